/*
 * Declares the data-binding type for R.layout.fragment_edit_portfolio: final fields for four color
 * RadioButtons, their RadioGroup, a name field and a submit button, plus the bound
 * EditPortfolioViewModel. Subclasses supply setViewModel and are the ones that fill mViewModel.
 * Every inflate and bind overload goes through ViewDataBinding and casts the result to this type,
 * so the layout must produce a FragmentEditPortfolioBinding.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

import portfolioedit.EditPortfolioViewModel;

/**
 * Abstract because subclasses implement setViewModel together with the rebind logic that reads
 * from mViewModel.
 */
public abstract class FragmentEditPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton blue;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton dark;

  @NonNull
  public final GodField etName;

  @NonNull
  public final RadioButton green;

  @NonNull
  public final RadioButton orange;

  @NonNull
  public final RadioGroup rgPortfolioColors;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the subclass's
   * rebinding.
   */
  public EditPortfolioViewModel mViewModel;

  public FragmentEditPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton blue, Button btnSubmit, RadioButton dark, GodField etName, RadioButton green,
      RadioButton orange, RadioGroup rgPortfolioColors, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blue = blue;
    this.btnSubmit = btnSubmit;
    this.dark = dark;
    this.etName = etName;
    this.green = green;
    this.orange = orange;
    this.rgPortfolioColors = rgPortfolioColors;
  }

  /**
   * Implementations store the model and mark the binding as needing a refresh; null is allowed.
   */
  public abstract void setViewModel(@Nullable EditPortfolioViewModel viewModel);

  @Nullable
  public EditPortfolioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is delegated to ViewDataBinding.inflateInternal with this layout id, and the cast
    // throws if that call yields some other binding class.
    return (FragmentEditPortfolioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return (FragmentEditPortfolioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_portfolio, null, false, component);
  }

  public static FragmentEditPortfolioBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_edit_portfolio.
    return (FragmentEditPortfolioBinding) ViewDataBinding.bind(null, view, R.layout.fragment_edit_portfolio);
  }
}
