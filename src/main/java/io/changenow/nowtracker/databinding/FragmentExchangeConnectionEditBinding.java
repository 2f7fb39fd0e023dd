/*
 * Declares the data-binding type for R.layout.fragment_exchange_connection_edit. It holds final
 * references to a container LinearLayout, four GodField inputs, an action button and a message
 * TextView, plus the bound ExchangeConnectionEditViewModel. Subclasses implement setViewModel.
 * Each inflate and bind overload delegates to ViewDataBinding with this layout id and casts the
 * result to this type.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionEditViewModel;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

/**
 * The fields are set once in the constructor and keep pointing at the same inflated tree.
 */
public abstract class FragmentExchangeConnectionEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GodField firstField;

  @NonNull
  public final GodField secondField;

  @NonNull
  public final GodField thirdField;

  @NonNull
  public final GodField fourthField;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageText;

  /**
   * Holds whatever model a subclass stores when setViewModel is called; null until then.
   */
  public ExchangeConnectionEditViewModel mViewModel;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * seven views in the order given.
   */
  public FragmentExchangeConnectionEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, GodField firstField, GodField secondField,
      GodField thirdField, GodField fourthField, Button actionButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  /**
   * Accepts null, so implementations must handle the case where there is no model.
   */
  public abstract void setViewModel(@Nullable ExchangeConnectionEditViewModel viewModel);

  @NonNull
  public static FragmentExchangeConnectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    d_2 component = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeConnectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires ViewDataBinding.j to produce a FragmentExchangeConnectionEditBinding for
    // this layout.
    return (FragmentExchangeConnectionEditBinding) ViewDataBinding.j(inflater, R.layout.fragment_exchange_connection_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeConnectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 component = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeConnectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root wherever it is
    // needed.
    return (FragmentExchangeConnectionEditBinding) ViewDataBinding.j(inflater, R.layout.fragment_exchange_connection_edit, null, false, component);
  }

  public static FragmentExchangeConnectionEditBinding bind(@NonNull View view) {
    d_2 component = g_2.a;
    // Binds an existing view tree; it must have been inflated from
    // fragment_exchange_connection_edit for the cast to succeed.
    return (FragmentExchangeConnectionEditBinding) ViewDataBinding.d(null, view, R.layout.fragment_exchange_connection_edit);
  }
}
