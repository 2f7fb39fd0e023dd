/*
 * Abstract data binding for the slide analytics layout. It exposes a ViewPager2 as vpPortfolio and
 * holds the SlideAnalyticsViewModel that a subclass stores through the abstract setter and the
 * getter returns. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_slide_analytics layout id and a null component. The
 * non-deprecated inflate overloads go through the deprecated ones.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import gb.SlideAnalyticsViewModel;

import io.changenow.nowtracker.R;

public abstract class FragmentSlideAnalyticsBinding extends ViewDataBinding {
  public final ViewPager2 vpPortfolio;

  /**
   * The subclass passes the FrameLayout container first and the pager second; the pager arrives as
   * viewPager and is stored as vpPortfolio.
   */
  public FragmentSlideAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPortfolio = viewPager;
  }

  public abstract void setSlideAnalyticsViewModel(SlideAnalyticsViewModel slideAnalyticsViewModel);

  /**
   * Null until the subclass setter stores a model; the getter returns whatever was last set,
   * including null.
   */
  protected SlideAnalyticsViewModel mSlideAnalyticsViewModel;

  public SlideAnalyticsViewModel getSlideAnalyticsViewModel() {
    return mSlideAnalyticsViewModel;
  }

  public static FragmentSlideAnalyticsBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, /* component= */ null);
  }

  @Deprecated
  public static FragmentSlideAnalyticsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentSlideAnalyticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_slide_analytics, null, false, component);
  }

  public static FragmentSlideAnalyticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, /* component */ null);
  }

  @Deprecated
  public static FragmentSlideAnalyticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // On the one-argument path, root is null and attachToRoot is false, so the view is inflated
    // with no parent.
    return (FragmentSlideAnalyticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_slide_analytics, root, attachToRoot, component);
  }

  public static FragmentSlideAnalyticsBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The component argument is null here as well, matching the inflate paths.
    return (FragmentSlideAnalyticsBinding)ViewDataBinding.bind(null, view, R.layout.fragment_slide_analytics);
  }
}
