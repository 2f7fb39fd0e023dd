/*
 * The layout's root is itself a SwipeRefreshLayout, so the binding keeps it as both the root and
 * the refresh control. bind looks up only the asset grid.
 */
package io.changenow.nowtracker.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.changenow.nowtracker.R;

/** View binding of fragment_nft_collection: the pull-to-refresh root and the asset grid. */
public final class FragmentNftCollectionBinding implements ViewBinding {
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView listOfAssets;

  private FragmentNftCollectionBinding(SwipeRefreshLayout swipeRefreshLayout, RecyclerView listOfAssets) {
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.listOfAssets = listOfAssets;
  }

  @Override
  public View getRoot() {
    // Returns the refresh layout, since it is the root.
    return swipeRefreshLayout;
  }

  public static FragmentNftCollectionBinding bind(View rootView) {
    RecyclerView listOfAssets = ViewBindings.findChildViewById(rootView, R.id.list_of_assets);
    // A missing list_of_assets fails at bind time with its resource name.
    if (listOfAssets == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.list_of_assets)));
    }
    // The cast requires the bound root to be the SwipeRefreshLayout; any other root throws
    // ClassCastException.
    return new FragmentNftCollectionBinding((SwipeRefreshLayout) rootView, listOfAssets);
  }
}
