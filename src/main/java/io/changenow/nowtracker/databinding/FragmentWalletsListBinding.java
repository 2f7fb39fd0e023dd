/*
 * Defines the data-binding base for the fragment_wallets_list layout. It holds the list, search,
 * empty-state and refresh views plus a WalletsViewModel slot for a subclass to fill through
 * setViewModel. The static inflate and bind methods all end in ViewDataBinding calls for
 * R.layout.fragment_wallets_list, with the no-component overloads handing a null component on.
 * They return the resulting binding cast to this type, and getViewModel reads back mViewModel.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.changenow.nowtracker.R;

import walletlist.WalletsViewModel;

/**
 * Data-bound wrapper for the wallet list layout. Only nine views are kept as fields.
 */
public abstract class FragmentWalletsListBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  public final Button addWalletButton;

  public final ConstraintLayout emptyStateLayout;

  public final ConstraintLayout mainDataLayout;

  public final RecyclerView listOfAddresses;

  public final SearchView searchView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView errorMessagePrimary;

  public final TextView addressName;

  /**
   * Protected, so only this class, its subclasses and its package can write it. getViewModel
   * returns it as stored, and it is null until set.
   */
  protected WalletsViewModel mViewModel;

  /**
   * Receives all fifteen views of the layout in a fixed order. The first three arguments go to the
   * superclass, where _localFieldCount gives how many observable slots a subclass may use.
   */
  public FragmentWalletsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, Button addWalletButton, ConstraintLayout emptyStateLayout,
      ConstraintLayout mainDataLayout, ConstraintLayout searchLayout, ImageView ivEmpty,
      RecyclerView listOfAddresses, LinearLayout llAddButton, LinearLayout llTextEmpty,
      SearchView searchView, SwipeRefreshLayout refreshLayout, TextView tvEmpty,
      TextView tvEmptyTitle, TextView errorMessagePrimary, TextView addressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addWalletButton = addWalletButton;
    this.emptyStateLayout = emptyStateLayout;
    this.mainDataLayout = mainDataLayout;
    this.listOfAddresses = listOfAddresses;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.errorMessagePrimary = errorMessagePrimary;
    this.addressName = addressName;
  }

  public abstract void setViewModel(WalletsViewModel viewModel);

  public WalletsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Detached inflation with no parent and attachToRoot false, through the two-argument overload
   * with a null component.
   */
  public static FragmentWalletsListBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentWalletsListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentWalletsListBinding>inflateInternal(inflater, R.layout.fragment_wallets_list, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added under root; component stays null either
   * way.
   */
  public static FragmentWalletsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentWalletsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWalletsListBinding>inflateInternal(inflater, R.layout.fragment_wallets_list, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout with no component; the cast fails if the framework
   * returns a binding of another type.
   */
  public static FragmentWalletsListBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentWalletsListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallets_list);
  }
}
