/*
 * Concrete binding for the choose-assets layout with no observed fields. n returns false for every
 * input, and f only clears the pending mask, so i stays true from construction until the first f
 * call.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import assets.AssetsViewModel;

import io.changenow.nowtracker.R;

public class ChooseAssetsFragmentBindingImpl extends ChooseAssetsFragmentBinding {
    /**
     * Slot 0 is not in the map; the constructor casts it to the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cl_search, 1);
        viewIdMap.put(R.id.searchAssets, 2);
        viewIdMap.put(R.id.tabs_assets, 3);
        viewIdMap.put(R.id.assets_list, 4);
    }
    public long dirtyFlags = -1L;
    public ChooseAssetsFragmentBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // Slots 0 to 4 of the five requested are read below.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, viewIdMap));
    }
    private ChooseAssetsFragmentBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the local field count, which fits n handling no slot.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Pending bit 0x2 keeps i returning true until f runs.
                dirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean n(int localFieldId, Object observable, int fieldId) {
        return false ;
    }

    @Override
    public void setViewModel(@Nullable AssetsViewModel ViewModel) {
    }

    /**
     * Clears the mask under the same lock that i reads, so i returns false afterwards.
     */
    @Override
    public void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
