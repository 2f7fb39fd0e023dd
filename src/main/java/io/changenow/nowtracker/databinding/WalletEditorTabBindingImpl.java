/*
 * Implements the wallet editor tab binding with a dirty-flag scheme. Setters set bits in
 * dirtyFlags, and f() takes and clears them under the lock, then writes the button caption into
 * the caption TextView when bit 1 or 2 is set. Bit 2 is set at construction, so the first f() pass
 * writes the caption. i() reports whether any bit is still pending.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton;

import q1.b_2;

public class WalletEditorTabBindingImpl extends WalletEditorTabBinding {
    /**
     * Maps add_wallet_tab_icon to slot 2 of the bindings array, which the private constructor
     * casts to the icon ImageView. Slots 0 and 1 are read as the root layout and the caption.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.ViewIds.add_wallet_tab_icon, 2);
        viewIndexMap = sparseIntArray;
    }

    public WalletEditorTabBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // The three-slot array matches the indexes 0 to 2 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, viewIndexMap));
    }

    private WalletEditorTabBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.caption.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial bind, so f() writes the caption even if setTabButton is
            // never called. With no button set, null is written.
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public void setTabButton(WalletEditorTabButton TabButton) {
        this.mTabButton = TabButton;
        synchronized (this) {
            // Bit 1 marks the button as changed. The lock keeps this OR from interleaving with f()
            // reading and clearing the flags.
            this.dirtyFlags |= 1;
        }
        c(4);
        q();
    }

    @Override
    public void f() {
        long dirtyFlags;
        String tabButtonCaption = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalletEditorTabButton tabButton = this.mTabButton;
        // After construction the flags are 2, and 2 & 3 = 2, so the caption is written. After a
        // setTabButton that follows a completed pass, the flags are 1, and 1 & 3 = 1, also
        // non-zero. A null button leaves tabButtonCaption null, which is still passed on.
        long j = dirtyFlags & 3;
        if (j != 0 && tabButton != null) {
            tabButtonCaption = tabButton.getCaption();
        }
        if (j != 0) {
            b_2.a(this.caption, tabButtonCaption);
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including bits that f() does not test.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean n(int localFieldId, Object data, int fieldId) {
        // Always false: this binding observes no local fields, consistent with the 0 local field
        // count given to the superclass.
        return false;
    }
}
