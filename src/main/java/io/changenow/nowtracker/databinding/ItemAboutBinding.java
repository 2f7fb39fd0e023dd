/*
 * View binding for the item_about layout, built on androidx.viewbinding. inflate inflates without
 * attaching, adds the view to the parent when asked, and hands it to bind. bind casts the root to
 * ConstraintLayout first, then finds four required children by id in order. It either returns the
 * binding or throws a NullPointerException naming the first missing id; getRoot returns the stored
 * root.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAboutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemAboutBinding(ConstraintLayout rootView, ConstraintLayout root,
      ImageView ivCollapse, ImageView ivExpand, TextView tvAnswer,
      TextView tvQuestion) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemAboutBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent serves only for layout params, and attaching is
    // done by addView.
    View root = inflater.inflate(R.layout.item_about, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAboutBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a null result that breaks out leaves id naming the missing
    // view for the throw below.
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.iv_collapse;
      // ViewBindings.findChildViewById returns null when no child has the id, which leads to the
      // break.
      ImageView ivCollapse = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_collapse);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_expand);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as root.
      return new ItemAboutBinding(root, root, ivCollapse, ivExpand, tvAnswer,
          tvQuestion);
    }
    // Reached only through break; for example, a missing tv_answer after both icons are found
    // leaves id as R.id.tv_answer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
