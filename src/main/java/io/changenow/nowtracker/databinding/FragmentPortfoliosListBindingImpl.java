/*
 * Concrete binding for a portfolio list layout made of a list, an add-button container and a
 * floating add button, with no bindable variables. The static id table gives each child view a
 * slot in the bindings array. The constructor casts those slots into the superclass fields, tags
 * the root with this binding and sets one dirty bit. f clears the dirty flags and i reports
 * whether any remain, so work is pending only until the first f call.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

public class FragmentPortfoliosListBindingImpl extends FragmentPortfoliosListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 index the four-element bindings array passed to m; slot 0 is read in the
        // constructor as the root ConstraintLayout.
        sViewsWithIds.put(R.ViewIds.rv_portfolio_list, 1);
        sViewsWithIds.put(R.ViewIds.ll_add_button, 2);
        sViewsWithIds.put(R.ViewIds.btn_add_portfolio, 3);
    }
    /**
     * A nonzero value means i reports pending work; the constructor replaces this starting value
     * with the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentPortfoliosListBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, sViewsWithIds));
    }
    private FragmentPortfoliosListBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Zero local fields are passed to the superclass, so there is no field change to react to
        // and this always reports false.
        return false;
    }
}
