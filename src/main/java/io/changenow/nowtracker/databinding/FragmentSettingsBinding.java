/*
 * Abstract data binding for the settings layout. It exposes the recycler view and two text views
 * as public fields and declares a settings view model setter for a subclass to implement. Every
 * inflate and bind path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_settings layout id, and passes null as the binding component. The inflate overloads
 * without a component parameter forward to the deprecated overloads that take one explicitly.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.changenow.nowtracker.R;

import settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textAppAction;

  public final TextView textLinkSite;

  /**
   * The settings subclass passes its views in this parameter order and 0 as the local field count,
   * which goes straight to the superclass.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCnLink, View lineHorizontal, View lineVertical, TextView linkDesc,
      RecyclerView recyclerView, TextView textAppAction, TextView textLinkSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textAppAction = textAppAction;
    this.textLinkSite = textLinkSite;
  }

  public abstract void setSettingsViewModel(SettingsViewModel settingsViewModel);

  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, /* component= */ null);
  }

  @Deprecated
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, /* component */ null);
  }

  @Deprecated
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are forwarded unchanged, so ViewDataBinding does any attaching; unlike
    // the view binding classes, this class never calls addView itself.
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  public static FragmentSettingsBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The first argument is the binding component and is passed as null; the layout id selects
    // which binding ViewDataBinding produces for the view.
    return (FragmentSettingsBinding)ViewDataBinding.bind(null, view, R.layout.fragment_settings);
  }
}
