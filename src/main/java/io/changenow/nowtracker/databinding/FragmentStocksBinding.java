/*
 * Abstract data binding for the stocks layout, exposing only its recycler view as a field and
 * declaring no variables. Every inflate path uses ViewDataBinding.inflateInternal with the
 * fragment_stocks layout id and a null component. The overloads without a component forward to the
 * deprecated ones, and bind uses ViewDataBinding.bind with the same layout id.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.changenow.nowtracker.R;

public abstract class FragmentStocksBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the progress bar before the recycler view, and 0 as the local field count.
   */
  public FragmentStocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentStocksBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, /* component= */ null);
  }

  @Deprecated
  public static FragmentStocksBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentStocksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stocks, null, false, component);
  }

  public static FragmentStocksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, /* component */ null);
  }

  @Deprecated
  public static FragmentStocksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go through unchanged, so any attaching happens inside ViewDataBinding.
    return (FragmentStocksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stocks, root, attachToRoot, component);
  }

  public static FragmentStocksBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentStocksBinding)ViewDataBinding.bind(null, view, R.layout.fragment_stocks);
  }
}
