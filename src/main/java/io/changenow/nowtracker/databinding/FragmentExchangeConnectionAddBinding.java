/*
 * Declares the data-binding type for R.layout.fragment_exchange_connection_add, the form that adds
 * an exchange connection. It holds final references to the exchange chooser, four GodField inputs
 * (name, API key, secret key, passphrase), the account-link label, the add button, the portfolio
 * name label and the invalid-credentials warning. A subclass implements setViewModel and fills
 * mViewModel. Each inflate and bind overload delegates to ViewDataBinding with this layout id and
 * casts the result.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionAddViewModel;
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

/**
 * Abstract because the refresh logic that writes model values into these views lives in the
 * subclass.
 */
public abstract class FragmentExchangeConnectionAddBinding extends ViewDataBinding {
  @NonNull
  public final FieldExchangeChooser addConnectionChooseType;

  @NonNull
  public final GodField addWalletConnectionApiKey;

  @NonNull
  public final GodField addWalletConnectionName;

  @NonNull
  public final GodField addWalletConnectionPassphrase;

  @NonNull
  public final GodField addWalletConnectionSecretKey;

  @NonNull
  public final TextView exchangeConnectionAddAccountLinkLabel;

  @NonNull
  public final Button exchangeConnectionsEditAddButton;

  @NonNull
  public final TextView portfolioName;

  @NonNull
  public final TextView warningInvalidCredentials;

  /**
   * Set only through the subclass's setViewModel; it may be null.
   */
  public ExchangeConnectionAddViewModel mViewModel;

  public FragmentExchangeConnectionAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FieldExchangeChooser addConnectionChooseType,
      GodField addWalletConnectionApiKey, GodField addWalletConnectionName,
      GodField addWalletConnectionPassphrase, GodField addWalletConnectionSecretKey,
      TextView exchangeConnectionAddAccountLinkLabel, Button exchangeConnectionsEditAddButton,
      TextView portfolioName, TextView warningInvalidCredentials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addConnectionChooseType = addConnectionChooseType;
    this.addWalletConnectionApiKey = addWalletConnectionApiKey;
    this.addWalletConnectionName = addWalletConnectionName;
    this.addWalletConnectionPassphrase = addWalletConnectionPassphrase;
    this.addWalletConnectionSecretKey = addWalletConnectionSecretKey;
    this.exchangeConnectionAddAccountLinkLabel = exchangeConnectionAddAccountLinkLabel;
    this.exchangeConnectionsEditAddButton = exchangeConnectionsEditAddButton;
    this.portfolioName = portfolioName;
    this.warningInvalidCredentials = warningInvalidCredentials;
  }

  /**
   * Implementations keep the model and schedule the portfolio name to be rewritten.
   */
  public abstract void setViewModel(@Nullable ExchangeConnectionAddViewModel viewModel);

  @NonNull
  public static FragmentExchangeConnectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    d_2 component = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeConnectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made by ViewDataBinding.j for this layout; the cast fails with
    // ClassCastException if the layout yields another binding type.
    return (FragmentExchangeConnectionAddBinding) ViewDataBinding.j(inflater, R.layout.fragment_exchange_connection_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeConnectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 component = g_2.a;
    // Goes to the two-argument overload, which uses no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeConnectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FragmentExchangeConnectionAddBinding) ViewDataBinding.j(inflater, R.layout.fragment_exchange_connection_add, null, false, component);
  }

  public static FragmentExchangeConnectionAddBinding bind(@NonNull View view) {
    d_2 component = g_2.a;
    // For a view that is already inflated; the view must come from
    // fragment_exchange_connection_add for the cast to hold.
    return (FragmentExchangeConnectionAddBinding) ViewDataBinding.d(null, view, R.layout.fragment_exchange_connection_add);
  }
}
