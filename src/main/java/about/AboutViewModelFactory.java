package about;

import javax.inject.Provider;

/** Provider of the About screen's view model, which has no dependencies. */
public final class AboutViewModelFactory implements Provider<AboutViewModel> {

    @Override
    public AboutViewModel get() {
        return new AboutViewModel();
    }

    public static final class Holder {
        public static final AboutViewModelFactory INSTANCE = new AboutViewModelFactory();
    }
}
