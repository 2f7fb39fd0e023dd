/*
 * Binds a token-removal dialog layout: a LinearLayout root with cancel and remove button texts, a
 * snippet and a title, checked in the same id order as the hide-wallet binding. inflate builds the
 * view unattached, adds it to the parent on request, and hands it to bind. Only the root is kept.
 * The first child that is not found stops binding with a NullPointerException naming its resource.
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

public final class DialogTokensRemoveBinding implements RootBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogTokensRemoveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonRemove,
      @NonNull TextView dialogSnippet, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokensRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokensRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the only attachment is the addView call below.
    View root = inflater.inflate(R.layout.dialog_tokens_remove, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokensRemoveBinding bind(@NonNull View rootView) {
    // a missing view leaves the block with its id set
    int id;
    missingId: {
      id = R.id.button_cancel;
      TextView buttonCancel = (TextView) BindingViews.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_remove;
      TextView buttonRemove = (TextView) BindingViews.findChildViewById(rootView, id);
      if (buttonRemove == null) {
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

      // Reached only when all four lookups returned views. The root must be a LinearLayout for the
      // cast to succeed.
      return new DialogTokensRemoveBinding((LinearLayout) rootView, buttonCancel, buttonRemove,
          dialogSnippet, dialogTitle);
    }
    // id holds the first id whose lookup returned null, so the message names that view, for
    // example dialog_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
