/*
 * Abstract data binding for the slide portfolio layout. It exposes its ViewPager2 as vpPortfolio
 * and keeps a PortfoliosListViewModel field that the getter reads and the abstract setter leaves
 * to a subclass. The inflate overloads without a component delegate to the deprecated ones, which
 * call ViewDataBinding.inflateInternal with the fragment_slide_portfolio layout id. bind calls
 * ViewDataBinding.bind with a null component and the same id.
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

import io.changenow.nowtracker.R;

import portfoliolist.PortfoliosListViewModel;

public abstract class FragmentSlidePortfolioBinding extends ViewDataBinding {
  public final ViewPager2 vpPortfolio;

  /**
   * Protected so a subclass setter can assign it; it stays null until something does.
   */
  protected PortfoliosListViewModel mSlidePortfolioViewModel;

  public FragmentSlidePortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPortfolio = viewPager;
  }

  public abstract void setSlidePortfolioViewModel(PortfoliosListViewModel slidePortfolioViewModel);

  public PortfoliosListViewModel getSlidePortfolioViewModel() {
    return mSlidePortfolioViewModel;
  }

  public static FragmentSlidePortfolioBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, /* component= */ null);
  }

  @Deprecated
  public static FragmentSlidePortfolioBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentSlidePortfolioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_slide_portfolio, null, false, component);
  }

  public static FragmentSlidePortfolioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, /* component */ null);
  }

  @Deprecated
  public static FragmentSlidePortfolioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass through unchanged; this class never calls addView itself.
    return (FragmentSlidePortfolioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_slide_portfolio, root, attachToRoot, component);
  }

  public static FragmentSlidePortfolioBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentSlidePortfolioBinding)ViewDataBinding.bind(null, view, R.layout.fragment_slide_portfolio);
  }
}
