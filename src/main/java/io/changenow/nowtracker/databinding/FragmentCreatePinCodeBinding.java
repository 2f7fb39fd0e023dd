/*
 * Gives typed access to the views of R.layout.fragment_create_pin_code, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind, which
 * finds each required child by id under the root and then either builds the binding or throws. The
 * constructor only stores what bind found. Because bind casts the root to ConstraintLayout and the
 * fields are final, one binding belongs to exactly one inflated view tree.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.davidmiguel.numberkeyboard.NumberKeyboard;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.ui.base.custom_view.PinCodeDots;

import androidx.viewbinding.ViewBinding;

/**
 * Each field is non-null once bind returns, because bind throws before it constructs the binding
 * if any lookup fails.
 */
public final class FragmentCreatePinCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewPortfolio;

  @NonNull
  public final Group grCreatePin;

  @NonNull
  public final Group grSuccess;

  @NonNull
  public final NumberKeyboard numberKeyboard;

  @NonNull
  public final PinCodeDots pinCodeDots;

  @NonNull
  public final TextView tvPinCodeDescription;

  @NonNull
  public final TextView tvPinCodeTitle;

  /**
   * Stores the references as given and does no lookup or checking of its own, so the non-null
   * guarantee on the fields rests on bind.
   */
  public FragmentCreatePinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewPortfolio, @NonNull Group grCreatePin, @NonNull Group grSuccess,
      @NonNull ImageView ivPinCrated, @NonNull NumberKeyboard numberKeyboard,
      @NonNull PinCodeDots pinCodeDots, @NonNull TextView tvPinCodeDescription,
      @NonNull TextView tvPinCodeTitle) {
    this.rootView = rootView;
    this.btnViewPortfolio = btnViewPortfolio;
    this.grCreatePin = grCreatePin;
    this.grSuccess = grSuccess;
    this.numberKeyboard = numberKeyboard;
    this.pinCodeDots = pinCodeDots;
    this.tvPinCodeDescription = tvPinCodeDescription;
    this.tvPinCodeTitle = tvPinCodeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind, so every bound field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView makes inflate return the new
    // root rather than the parent, which is the view bind needs; the parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_create_pin_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block sends every failed lookup to one shared error path, and id still holds
    // the id that was not found.
    missingId: {
      id = R.id.btnViewPortfolio;
      Button btnViewPortfolio = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnViewPortfolio == null) {
        break missingId;
      }

      id = R.id.grCreatePin;
      Group grCreatePin = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grCreatePin == null) {
        break missingId;
      }

      id = R.id.grSuccess;
      Group grSuccess = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grSuccess == null) {
        break missingId;
      }

      id = R.id.ivPinCrated;
      ImageView ivPinCrated = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPinCrated == null) {
        break missingId;
      }

      id = R.id.numberKeyboard;
      NumberKeyboard numberKeyboard = (NumberKeyboard) ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.pinCodeDots;
      PinCodeDots pinCodeDots = (PinCodeDots) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDots == null) {
        break missingId;
      }

      id = R.id.tvPinCodeDescription;
      TextView tvPinCodeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPinCodeDescription == null) {
        break missingId;
      }

      id = R.id.tvPinCodeTitle;
      TextView tvPinCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPinCodeTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all the children were found.
      return new FragmentCreatePinCodeBinding((ConstraintLayout) rootView, btnViewPortfolio,
          grCreatePin, grSuccess, ivPinCrated, numberKeyboard, pinCodeDots, tvPinCodeDescription,
          tvPinCodeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing title
    // produces a message ending in id/tvPinCodeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
