/*
 * Concrete binding for the stocks layout, with a RelativeLayout root, a recycler view at slot 1
 * and a progress bar at slot 2 of the three-element array from m. The constructor casts these into
 * the superclass, progress bar first and list second, tags the root with this binding and sets
 * dirty bit 0x1. f clears the flags and i reports whether any are set.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

public class FragmentStocksBindingImpl extends FragmentStocksBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rv_list_of_stocks, 1);
        sViewsWithIds.put(R.ViewIds.progress_bar, 2);
    }
    public long mDirtyFlags = -1L;

    public FragmentStocksBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, sViewsWithIds));
    }
    private FragmentStocksBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and must be a RelativeLayout. Slot 2, the progress bar, and slot 1,
        // the list, are cast in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean n(int localFieldId, Object variable, int fieldId) {
        // With zero local fields there is nothing to observe, so this always returns false.
        return false;
    }
}
