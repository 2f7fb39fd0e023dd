/*
 * Binds a wallet editor tab by copying the tab model's caption into the caption text. The model is
 * a plain object, not observed, so the caption changes only when setWalletTab or invalidateAll
 * raises a dirty bit and executeBindings runs. executeBindings takes and clears the bits under the
 * lock before reading the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

public class WalletTabBinding extends WalletTabBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the add icon needs an id mapping, at slot 2. Slots 0 and 1 hold the root layout and the
    // caption.
    sViewsWithIds.put(R.id.add_wallet_tab_icon, 2);
  }

  // bit 0: walletTab changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public WalletTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WalletTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observables are registered.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.root.setTag(null);
    this.caption.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1 with the full-rebind bit so that the first pass sets the caption.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setWalletTab(io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton WalletTab) {
    this.mWalletTab = WalletTab;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 4 matches the id handled in setVariable.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String walletTabCaption = null;
    io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton walletTab = mWalletTab;

    // Either bit, a new tab or a full rebind, re-reads the caption.
    if ((dirtyFlags & 0x3L) != 0) {
                // With no tab model the caption stays null and the text is set to null.
                if (walletTab != null) {
                  // read walletTab.caption
                  walletTabCaption = walletTab.getCaption();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, walletTabCaption);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the full-rebind bit, which the 0x3 mask picks up.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 4, the wallet tab, is accepted; other ids return false.
    if (variableId == 4) {
      setWalletTab((io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton) variable);
      return true;
    }
    return false;
  }
}
