/*
 * Concrete binding for the wallet list layout that pulls the views out of the bindings array by
 * index and hands them to FragmentWalletsListBinding. No values are observed and no expressions
 * are bound, so a binding pass only clears mDirtyFlags. This class never changes the views after
 * construction.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

import walletlist.WalletsViewModel;

public class FragmentWalletsListBindingImpl extends FragmentWalletsListBinding  {

    /**
     * Every mapped view gets a fixed slot from 1 to 12. Index 0 has no entry here and is read by
     * the constructor as the SwipeRefreshLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_main_data, 1);
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.listOfAddresses, 4);
        sViewsWithIds.put(R.id.ll_add_button, 5);
        sViewsWithIds.put(R.id.addButton, 6);
        sViewsWithIds.put(R.id.cl_empty_state, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.ll_text_empty, 9);
        sViewsWithIds.put(R.id.tv_empty_title, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.button_add_wallet, 12);
    }

    public FragmentWalletsListBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 13, sViewsWithIds));
    }
    private FragmentWalletsListBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so there are no observable slots for onFieldChange to
        // receive.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Only the view at index 0 has its tag cleared, since it is the one view without an entry
        // in sViewsWithIds.
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks only the static-bindings bit 0x2; the rebind it leads to just zeroes the flags
        // again.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since nothing in this class sets
        // a bit afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(WalletsViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered there is no change to react to, so no rebind is ever requested
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is all a pass does, and it is what makes hasPendingBindings turn
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets every bit, and the constructor body then replaces them with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
