/*
 * bind looks up the recyclerview child once and keeps it with the root view. Callers then reach
 * the list without calling findViewById again.
 */
package io.changenow.nowtracker.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.changenow.nowtracker.R;

/** View binding of fragment_fiat: the fiat list. */
public final class FragmentFiatBinding implements ViewBinding {
  public final View rootView;

  public final RecyclerView recyclerview;

  private FragmentFiatBinding(View rootView, RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  public View getRoot() {
    // Returns the view that was passed to bind.
    return rootView;
  }

  public static FragmentFiatBinding bind(View rootView) {
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
    // A layout without that id fails at bind time, with the resource name in the message, rather
    // than with a null later.
    if (recyclerview == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.recyclerview)));
    }
    return new FragmentFiatBinding(rootView, recyclerview);
  }
}
