/*
 * Defines the data-binding type for the choose-assets layout: the asset RecyclerView, the
 * SearchView, the TabLayout, and an AssetsViewModel slot that subclasses fill through
 * setViewModel. Every static inflate and bind overload goes through ViewDataBinding with
 * R.layout.choose_assets_fragment and casts the result, so that layout must produce this type. The
 * overloads without a component argument pass null for it.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import assets.AssetsViewModel;

import io.changenow.nowtracker.R;

public abstract class ChooseAssetsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assetsList;

  @NonNull
  public final SearchView searchAssets;

  @NonNull
  public final TabLayout tabsAssets;

  /**
   * The caller must supply the views in this parameter order. Only three of them are kept as final
   * fields.
   */
  public ChooseAssetsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assetsList, ConstraintLayout clSearch, SearchView searchAssets,
      TabLayout tabsAssets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsList = assetsList;
    this.searchAssets = searchAssets;
    this.tabsAssets = tabsAssets;
  }

  /**
   * getViewModel returns only what a subclass writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable AssetsViewModel viewModel);

  @Nullable
  protected AssetsViewModel mViewModel;

  @Nullable
  public AssetsViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static ChooseAssetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout yields a binding of another type.
    return (ChooseAssetsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_assets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseAssetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ChooseAssetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and unattached: root null and attachToRoot false.
    return (ChooseAssetsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_assets_fragment, null, false, component);
  }

  @NonNull
  public static ChooseAssetsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // This resolves to the (LayoutInflater, Object) overload with component null.
    return inflate(inflater, null);
  }

  public static ChooseAssetsFragmentBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated, passing null as the component together with this
    // layout's id.
    return (ChooseAssetsFragmentBinding) ViewDataBinding.bind(null, view, R.layout.choose_assets_fragment);
  }
}
