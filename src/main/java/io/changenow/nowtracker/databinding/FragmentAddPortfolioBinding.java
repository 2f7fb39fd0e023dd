/*
 * Abstract data-binding class for fragment_add_portfolio that keeps the name field, submit button
 * and colour RadioGroup and declares no binding variables. Each inflate overload funnels into the
 * four-argument one, which calls ViewDataBinding.inflateInternal with this layout and the given
 * component. bind attaches an existing view to the same layout.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

public abstract class FragmentAddPortfolioBinding extends ViewDataBinding {

  // views
  public final GodField addPortfolioName;
  public final Button submitButton;
  public final RadioGroup colorsGroup;

  /**
   * Subclasses pass views in this parameter order. FragmentAddPortfolioBindingImpl reads them from
   * fixed array indices, so any reordering here needs matching changes there.
   */
  public FragmentAddPortfolioBinding(Object bindingComponent, View root, int localFieldCount,
      GodField addPortfolioName, RadioButton bluePortfolio, Button submitButton,
      RadioButton darkPortfolio, RadioButton greenPortfolio, RadioButton orangePortfolio,
      RadioGroup colorsGroup, TextView pageTitle) {
    super(bindingComponent, root, localFieldCount);
    this.addPortfolioName = addPortfolioName;
    this.submitButton = submitButton;
    this.colorsGroup = colorsGroup;
  }

  @Deprecated
  public static FragmentAddPortfolioBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentAddPortfolioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentAddPortfolioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_portfolio, root, attachToRoot, bindingComponent);
  }

  public static FragmentAddPortfolioBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, Object) overload with a null component, giving no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  public static FragmentAddPortfolioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passes root and attachToRoot through with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentAddPortfolioBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view against fragment_add_portfolio, with no component.
    return (FragmentAddPortfolioBinding) ViewDataBinding.bind(null, view, R.layout.fragment_add_portfolio);
  }
}
