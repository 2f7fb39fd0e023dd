/*
 * Binds a dropdown dialog layout whose FrameLayout root must contain a close icon, a RecyclerView
 * and a SearchView. inflate creates the view unattached, adds it to the parent on request, and
 * passes it to bind. bind looks up the three children in order and keeps only the root. The first
 * child that is missing stops binding with a NullPointerException naming its resource.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import views.BindingViews;

import io.changenow.nowtracker.R;

import bindings.RootBinding;

public final class DialogChoiseAsDropdownBinding implements RootBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogChoiseAsDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeTck, @NonNull RecyclerView rvTck, @NonNull SearchView searchTck) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiseAsDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiseAsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. When attachToParent is true, the next lines attach
    // the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_choise_as_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiseAsDropdownBinding bind(@NonNull View rootView) {
    // a missing view leaves the block with its id set
    int id;
    missingId: {
      id = R.id.close_tck;
      ImageView closeTck = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (closeTck == null) {
        break missingId;
      }

      id = R.id.rv_tck;
      RecyclerView rvTck = (RecyclerView) BindingViews.findChildViewById(rootView, id);
      if (rvTck == null) {
        break missingId;
      }

      id = R.id.search_tck;
      SearchView searchTck = (SearchView) BindingViews.findChildViewById(rootView, id);
      if (searchTck == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The FrameLayout cast throws
      // ClassCastException for any other root type.
      return new DialogChoiseAsDropdownBinding((FrameLayout) rootView, closeTck, rvTck, searchTck);
    }
    // If only search_tck is missing, id is R.id.search_tck here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
