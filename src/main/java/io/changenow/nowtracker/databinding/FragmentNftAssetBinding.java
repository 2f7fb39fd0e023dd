package io.changenow.nowtracker.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_nft_asset; its views are filled by the screen's observers. */
public final class FragmentNftAssetBinding implements ViewBinding {
  public final View rootView;

  private FragmentNftAssetBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentNftAssetBinding bind(View rootView) {
    return new FragmentNftAssetBinding(rootView);
  }
}
