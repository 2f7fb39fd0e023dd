/*
 * Binds a coin-chooser field whose two text views are driven by two observable slots: slot 0 feeds
 * secondaryText and slot 1 feeds primaryText. A change in a slot reaches onFieldChange, which sets
 * that slot's bit in mDirtyFlags. A later executeBindings snapshots and clears the bits and
 * refreshes only the views whose masks match. The constructor sets the initial-pass bit, so the
 * first pass touches both views.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.d0_2;

import io.changenow.nowtracker.R;

import q1.b_2;

public class FieldCoinChooserBindingImpl extends FieldCoinChooserBinding {

    /**
     * Maps layout ids to array indices: the shimmer container, shimmer view and logo land at 3, 4
     * and 5, matching the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_container, 3);
        sViewsWithIds.put(R.id.shimmer_view, 4);
        sViewsWithIds.put(R.id.field_coin_chooser_coin_logo, 5);
    }

    public FieldCoinChooserBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, sViewsWithIds));
    }

    private FieldCoinChooserBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 start value with only the initial-pass bit 0x8, so
            // hasPendingBindings reports true until the first executeBindings clears it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers bits 0x1, 0x4 and 0x8, while 0xe covers 0x2, 0x4 and 0x8. After
            // construction (flags 8) both branches run. A slot-0 change alone (flags 1) passes 1 &
            // 0xd and fails 1 & 0xe, so only secondaryText is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                updateLiveDataRegistration(1, null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            b_2.a(this.primaryText, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            b_2.a(this.secondaryText, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            {
                return onChangeSecondaryText((d0_2) object, fieldId);
            }
            case 1:
            {
                return onChangePrimaryText((d0_2) object, fieldId);
            }
        }
        return false;
    }

    // Field id 0 stands for a change of all properties.
    private boolean onChangeSecondaryText(d0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryText(d0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
