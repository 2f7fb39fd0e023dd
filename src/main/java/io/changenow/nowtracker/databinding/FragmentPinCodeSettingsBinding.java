package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.BindingViews;

import io.changenow.nowtracker.R;

import binding.RootBinding;

/**
 * View binding for the fragment_pin_code_settings layout with a ConstraintLayout root. It exposes
 * the fingerprint row and the two switches.
 */
public final class FragmentPinCodeSettingsBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clFingerprint;

  public final SwitchCompat swFingerprint;

  public final SwitchCompat swPinCode;

  public FragmentPinCodeSettingsBinding(ConstraintLayout rootView,
      ConstraintLayout clCnLink, ConstraintLayout clFingerprint,
      SwitchCompat swFingerprint, SwitchCompat swPinCode,
      TextView tvFingerprintTitle, TextView tvTitle,
      TextView tvUsePinCode) {
    this.rootView = rootView;
    this.clFingerprint = clFingerprint;
    this.swFingerprint = swFingerprint;
    this.swPinCode = swPinCode;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentPinCodeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPinCodeSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so bind gets the layout
    // root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pin_code_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven ids must be present, and the first absent one, in this order, is named in the error.
   * A view of another class under a checked id throws ClassCastException instead.
   */
  public static FragmentPinCodeSettingsBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.cl_cn_link;
      ConstraintLayout clCnLink = (ConstraintLayout) BindingViews.findChildView(rootView, id);
      if (clCnLink == null) {
        break missingId;
      }

      id = R.ViewIds.clFingerprint;
      ConstraintLayout clFingerprint = (ConstraintLayout) BindingViews.findChildView(rootView, id);
      if (clFingerprint == null) {
        break missingId;
      }

      id = R.ViewIds.swFingerprint;
      // Both switches must be AppCompat SwitchCompat, not the platform Switch, for these casts to
      // hold.
      SwitchCompat swFingerprint = (SwitchCompat) BindingViews.findChildView(rootView, id);
      if (swFingerprint == null) {
        break missingId;
      }

      id = R.ViewIds.swPinCode;
      SwitchCompat swPinCode = (SwitchCompat) BindingViews.findChildView(rootView, id);
      if (swPinCode == null) {
        break missingId;
      }

      id = R.ViewIds.tvFingerprintTitle;
      TextView tvFingerprintTitle = (TextView) BindingViews.findChildView(rootView, id);
      if (tvFingerprintTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) BindingViews.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvUsePinCode;
      TextView tvUsePinCode = (TextView) BindingViews.findChildView(rootView, id);
      if (tvUsePinCode == null) {
        break missingId;
      }

      return new FragmentPinCodeSettingsBinding((ConstraintLayout) rootView, clCnLink, clFingerprint,
          swFingerprint, swPinCode, tvFingerprintTitle, tvTitle, tvUsePinCode);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
