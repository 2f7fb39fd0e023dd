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
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

import portfolio.EditPortfolioViewModel;

/**
 * Data binding for R.layout.fragment_edit_portfolio. The views are handed in by the subclass
 * constructor, and mViewModel is read by the subclass when it binds.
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
   * null is accepted. The implementation then unchecks all four color buttons and sets etName text
   * to null.
   */
  public abstract void setViewModel(@Nullable EditPortfolioViewModel viewModel);

  /**
   * Delegates with a null component to the four-argument overload.
   */
  @NonNull
  public static FragmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    d_2 component = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEditPortfolioBinding) ViewDataBinding.j(inflater, R.layout.fragment_edit_portfolio, root, attachToRoot, component);
  }

  /**
   * No parent and no attach. Delegates with a null component.
   */
  @NonNull
  public static FragmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 component = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEditPortfolioBinding) ViewDataBinding.j(inflater, R.layout.fragment_edit_portfolio, null, false, component);
  }

  public static FragmentEditPortfolioBinding bind(@NonNull View view) {
    d_2 component = g_2.a;
    return (FragmentEditPortfolioBinding) ViewDataBinding.d(null, view, R.layout.fragment_edit_portfolio);
  }
}
