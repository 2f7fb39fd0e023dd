/*
 * Abstract data-binding class for the portfolios list layout, exposing the add-portfolio button
 * and the list. Instances come from ViewDataBinding, which creates the concrete binding registered
 * for fragment_portfolios_list, and each factory here casts that result to this type.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.changenow.nowtracker.R;

public abstract class FragmentPortfoliosListBinding extends ViewDataBinding {
  public final FloatingActionButton addPortfolioButton;

  public final RecyclerView portfoliosList;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding;
   * subclasses must supply the views in this parameter order.
   */
  public FragmentPortfoliosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addPortfolioButton, LinearLayout cardView, RecyclerView portfoliosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPortfolioButton = addPortfolioButton;
    this.portfoliosList = portfoliosList;
  }

  /**
   * Delegates to the component-taking overload with a null component.
   */
  public static FragmentPortfoliosListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reads the default binding component; the value is unused.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Calls the two-argument overload with no parent, so the root is inflated unattached and gets no
   * parent layout params.
   */
  public static FragmentPortfoliosListBinding inflate(LayoutInflater inflater) {
    // Reads the default binding component; the value is unused.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPortfoliosListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires the layout to map to a subclass of this type; a layout registered with
    // another binding class would throw ClassCastException here.
    return (FragmentPortfoliosListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_portfolios_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPortfoliosListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentPortfoliosListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_portfolios_list, null, false, component);
  }

  public static FragmentPortfoliosListBinding bind(View view) {
    // Reads the default binding component; the value is unused.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view with a null component; the layout id tells ViewDataBinding
    // which binding class to create for it.
    return (FragmentPortfoliosListBinding)ViewDataBinding.bind(null, view, R.layout.fragment_portfolios_list);
  }
}
