/*
 * Binds the PIN-code settings layout. Inflation yields a ConstraintLayout root, and bind resolves
 * each required child through ViewBindings.findChildViewById before it creates the binding. The
 * binding exposes the fingerprint container, the fingerprint and PIN switches and the startScreen
 * text view. A missing child stops binding with a NullPointerException naming it.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPinCodeSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clFingerprint;

  public final SwitchCompat swFingerprint;

  public final SwitchCompat swPinCode;

  /**
   * Text view under R.id.startScreen. The constructor takes it third, between clFingerprint and
   * swFingerprint, which matches bind's lookup order rather than field order.
   */
  public final TextView startScreen;

  /**
   * Parameter order must match the call at the end of bind. swFingerprint and swPinCode share a
   * type, so swapping them would compile and silently cross the two switches.
   */
  public FragmentPinCodeSettingsBinding(ConstraintLayout rootView,
      ConstraintLayout clCnLink, ConstraintLayout clFingerprint, TextView startScreen,
      SwitchCompat swFingerprint, SwitchCompat swPinCode,
      TextView tvFingerprintTitle, TextView tvTitle,
      TextView tvUsePinCode) {
    this.rootView = rootView;
    this.clFingerprint = clFingerprint;
    this.swFingerprint = swFingerprint;
    this.swPinCode = swPinCode;
    this.startScreen = startScreen;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate, so the root gets no layout params from a container until the caller
   * attaches it.
   */
  public static FragmentPinCodeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand only when asked; attachToParent
   * true with a null parent throws at addView.
   */
  public static FragmentPinCodeSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin_code_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight ids must be present, and the first absent one, in this order, is named in the error.
   * A view of another class under a checked id throws ClassCastException instead.
   */
  public static FragmentPinCodeSettingsBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view; for
    // instance, a layout lacking swPinCode passes the first four checks, and swPinCode is the id
    // reported.
    missingId: {
      id = R.id.cl_cn_link;
      ConstraintLayout clCnLink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCnLink == null) {
        break missingId;
      }

      id = R.id.clFingerprint;
      ConstraintLayout clFingerprint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFingerprint == null) {
        break missingId;
      }

      id = R.id.startScreen;
      TextView startScreen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startScreen == null) {
        break missingId;
      }

      id = R.id.swFingerprint;
      SwitchCompat swFingerprint = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swFingerprint == null) {
        break missingId;
      }

      id = R.id.swPinCode;
      SwitchCompat swPinCode = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swPinCode == null) {
        break missingId;
      }

      id = R.id.tvFingerprintTitle;
      TextView tvFingerprintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsePinCode;
      TextView tvUsePinCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsePinCode == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // passes every check and then throws ClassCastException.
      return new FragmentPinCodeSettingsBinding((ConstraintLayout) rootView, clCnLink, clFingerprint, startScreen,
          swFingerprint, swPinCode, tvFingerprintTitle, tvTitle, tvUsePinCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
