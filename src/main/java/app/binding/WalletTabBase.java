/*
 * Abstract binding for a wallet editor tab. It exposes the tab's root layout, its add icon and its
 * caption text, and holds the tab button model. The subclass implements setWalletTab and fills the
 * caption from that model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton;

public abstract class WalletTabBase extends ViewDataBinding {
  public final ImageView addWalletTabIcon;

  public final TextView caption;

  public final RelativeLayout root;

  /**
   * Set through the subclass's setWalletTab, which raises a dirty bit and requests a rebind.
   */
  public WalletEditorTabButton mWalletTab;

  public WalletTabBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView addWalletTabIcon, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.addWalletTabIcon = addWalletTabIcon;
    this.caption = caption;
  }

  public abstract void setWalletTab(WalletEditorTabButton walletTab);
}
