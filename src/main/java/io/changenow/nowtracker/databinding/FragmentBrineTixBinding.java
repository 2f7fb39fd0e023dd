/*
 * Defines the data-binding base for the fragment_wallet_edit layout. Its final fields hold the
 * form's input fields, tabs, labels, images, shimmer and progress views, and mViewModel holds the
 * current view model for a concrete subclass to fill through setViewModel. Every static factory
 * ends in a ViewDataBinding call with R.layout.fragment_wallet_edit, so what comes back is the
 * binding the framework builds for that layout, cast to this type. Callers get an instance from
 * inflate or bind and then set the view model; getViewModel only hands back what was last stored.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser;
import io.changenow.nowtracker.ui.base.custom_view.GodField;
import io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton;

import brinetix.WalletPositionEditViewModel;

public abstract class FragmentBrineTixBinding extends ViewDataBinding {
  public final GodField autoField;

  public final GodField exchangeField;

  public final GodField passphraseField;

  public final GodField secretKeyField;

  public final GodField manualField;

  public final ImageView assetImage;

  public final TextView assetName;

  public final TextView assetTicker;

  public final WalletEditorTabButton autoTab;

  public final TextView balanceText;

  public final WalletEditorTabButton connectionTab;

  public final FieldExchangeChooser exchangeChooser;

  public final ConstraintLayout formLayout;

  public final TextView linkLabel;

  public final ProgressBar progressAction;

  public final ShimmerFrameLayout shimmerContainer;

  public final WalletEditorTabButton manualTab;

  public final Button submitButton;

  public final TextView apiKeyLabel;

  public final TextView secretLabel;

  public final TextView warningText;

  public final ImageView exchangeLogoImage;

  /**
   * Stays null until a view model is stored; getViewModel returns this field unchanged.
   */
  public WalletPositionEditViewModel mViewModel;

  /**
   * Receives every view of the layout in one fixed order and keeps the ones exposed as fields.
   * _bindingComponent, _root and _localFieldCount go to the superclass, where the count sets how
   * many observable values a subclass can track in numbered slots.
   */
  public FragmentBrineTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GodField autoField, GodField exchangeField, GodField passphraseField,
      GodField secretKeyField, GodField manualField, ImageView assetImage, TextView assetName,
      TextView assetTicker, WalletEditorTabButton autoTab, WalletEditorTabButton connectionTab,
      WalletEditorTabButton manualTab, Button submitButton, ConstraintLayout formLayout,
      TextView linkLabel, ImageView imageView2, ProgressBar progressAction,
      ShimmerFrameLayout shimmerContainer, View shimmerView, TextView apiKeyLabel,
      TextView secretLabel, FieldExchangeChooser exchangeChooser,
      TextView balanceText, TextView warningText, ImageView exchangeLogoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoField = autoField;
    this.exchangeField = exchangeField;
    this.passphraseField = passphraseField;
    this.secretKeyField = secretKeyField;
    this.manualField = manualField;
    this.assetImage = assetImage;
    this.assetName = assetName;
    this.assetTicker = assetTicker;
    this.autoTab = autoTab;
    this.connectionTab = connectionTab;
    this.manualTab = manualTab;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.linkLabel = linkLabel;
    this.progressAction = progressAction;
    this.shimmerContainer = shimmerContainer;
    this.apiKeyLabel = apiKeyLabel;
    this.secretLabel = secretLabel;
    this.exchangeChooser = exchangeChooser;
    this.balanceText = balanceText;
    this.warningText = warningText;
    this.exchangeLogoImage = exchangeLogoImage;
  }

  public abstract void setViewModel(WalletPositionEditViewModel viewModel);

  public WalletPositionEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Creates a detached binding by passing a null component to inflate(inflater, component), and
   * that overload passes no parent with attachToRoot false.
   */
  public static FragmentBrineTixBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentBrineTixBinding inflate(LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates R.layout.fragment_wallet_edit and returns its binding. With a null
    // parent there is nothing to attach to, so the caller has to add the new root view to a
    // container.
    return ViewDataBinding.<FragmentBrineTixBinding>inflateInternal(inflater, R.layout.fragment_wallet_edit, null, false, component);
  }

  /**
   * Delegates with a null component. root and attachToRoot keep their LayoutInflater meaning, so
   * with attachToRoot true the new views are added under root.
   */
  public static FragmentBrineTixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentBrineTixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBrineTixBinding>inflateInternal(inflater, R.layout.fragment_wallet_edit, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using no binding component. The cast to
   * FragmentBrineTixBinding fails with ClassCastException if the framework yields a binding of
   * another class for that view.
   */
  public static FragmentBrineTixBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentBrineTixBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_edit);
  }
}
