/*
 * Concrete binding for the slide portfolio layout, with a ConstraintLayout root, a FrameLayout
 * container and a ViewPager2. Its static id table puts the pager at slot 1 and the container at
 * slot 2 of the three-element array from m. The constructor passes the container and then the
 * pager to the superclass, tags the root and sets dirty bit 0x2. f clears the flags and i reports
 * whether any are set.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

import portfoliolist.PortfoliosListViewModel;

public class FragmentSlidePortfolioBindingImpl extends FragmentSlidePortfolioBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.fl_container, 2);
        sViewsWithIds.put(R.ViewIds.vp_portfolio, 1);
    }
    public long mDirtyFlags = -1L;

    public FragmentSlidePortfolioBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, sViewsWithIds));
    }
    private FragmentSlidePortfolioBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // There are no local fields to observe, so this always reports that nothing changed.
        return false;
    }
    @Override
    public void setSlidePortfolioViewModel(PortfoliosListViewModel slidePortfolioViewModel) {
    }
}
