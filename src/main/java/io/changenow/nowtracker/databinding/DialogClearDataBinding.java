/*
 * Binds a clear-data dialog layout: a LinearLayout root with negative and positive button texts, a
 * snippet and a title. inflate makes the view without attaching it, adds it to the parent if
 * asked, and then bind checks the four children in a fixed order. Only the root is kept and
 * exposed through getRoot. The first child that is missing stops binding with a
 * NullPointerException naming its resource.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.BindingViews;

import io.changenow.nowtracker.R;

import bindings.RootBinding;

public final class DialogClearDataBinding implements RootBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogClearDataBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonNegative,
      @NonNull TextView buttonPositive, @NonNull TextView dialogSnippet,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.dialog_clear_data, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearDataBinding bind(@NonNull View rootView) {
    // a missing view leaves the block with its id set
    int id;
    missingId: {
      id = R.id.button_negative;
      TextView buttonNegative = (TextView) BindingViews.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      TextView buttonPositive = (TextView) BindingViews.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_snippet;
      TextView dialogSnippet = (TextView) BindingViews.findChildViewById(rootView, id);
      if (dialogSnippet == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) BindingViews.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found views. A root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogClearDataBinding((LinearLayout) rootView, buttonNegative, buttonPositive,
          dialogSnippet, dialogTitle);
    }
    // If the lookups fail at dialog_snippet, id holds R.id.dialog_snippet and the later lookup of
    // dialog_title is never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
