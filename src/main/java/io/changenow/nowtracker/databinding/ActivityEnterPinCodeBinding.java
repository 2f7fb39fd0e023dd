/*
 * Connects the activity_enter_pin_code layout to code, exposing the number keyboard and the pin
 * dots view. inflate() builds the tree unattached, attaches it on request and calls bind(). bind()
 * requires three children and reports the first absent one by resource name. The title TextView
 * must exist for binding to succeed, yet the binding object does not keep it.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davidmiguel.numberkeyboard.NumberKeyboard;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.ui.base.custom_view.PinCodeDots;

public final class ActivityEnterPinCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumberKeyboard numberKeyboard;

  @NonNull
  public final PinCodeDots pinCodeDots;

  /**
   * pinCodeTitle is accepted but dropped; rootView, numberKeyboard and pinCodeDots are the only
   * references kept.
   */
  public ActivityEnterPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberKeyboard numberKeyboard, @NonNull PinCodeDots pinCodeDots,
      @NonNull TextView pinCodeTitle) {
    this.rootView = rootView;
    this.numberKeyboard = numberKeyboard;
    this.pinCodeDots = pinCodeDots;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPinCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order numberKeyboard, pinCodeDots, tvPinCodeTitle, and id is reassigned
    // before each one. When two are missing the error names the earlier one: a layout lacking both
    // pinCodeDots and tvPinCodeTitle reports pinCodeDots.
    missingId: {
      id = R.id.numberKeyboard;
      NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.pinCodeDots;
      PinCodeDots pinCodeDots = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDots == null) {
        break missingId;
      }

      id = R.id.tvPinCodeTitle;
      TextView pinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTitle == null) {
        break missingId;
      }

      return new ActivityEnterPinCodeBinding((ConstraintLayout) rootView, numberKeyboard,
          pinCodeDots, pinCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
