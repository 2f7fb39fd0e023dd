package splash;

import app.ui.splash.SplashScreenViewModel;
import javax.inject.Provider;

/** Provider of the splash screen's view model, which has no dependencies. */
public final class SplashScreenViewModelFactory implements Provider<SplashScreenViewModel> {

    @Override
    public SplashScreenViewModel get() {
        return new SplashScreenViewModel();
    }

    public static final class Holder {
        public static final SplashScreenViewModelFactory INSTANCE = new SplashScreenViewModelFactory();
    }
}
