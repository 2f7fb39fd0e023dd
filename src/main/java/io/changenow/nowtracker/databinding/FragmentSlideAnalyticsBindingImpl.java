/*
 * Concrete binding for the slide analytics layout: a ConstraintLayout root with a container and a
 * pager. The static table gives the pager slot 1 and the container slot 2 in the three-element
 * array from mapBindings. The constructor casts those slots, tags the root, sets dirty bit 0x2 and
 * calls requestRebind. executeBindings clears the flags and hasPendingBindings reports whether any
 * remain. invalidateAll sets 0x2 again and calls requestRebind, and setVariable stores any
 * SlideAnalyticsViewModel it receives.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import gb.SlideAnalyticsViewModel;

import io.changenow.nowtracker.R;

public class FragmentSlideAnalyticsBindingImpl extends FragmentSlideAnalyticsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
        // Insertion order differs from slot order; the table is keyed by view id, so only the slot
        // numbers matter.
        sViewsWithIds.put(R.id.vp_portfolio, 1);
    }
    public long mDirtyFlags = -1L;

    public FragmentSlideAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSlideAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are observed, so no field change ever marks this binding dirty.
        return false;
    }
    @Override
    public void setSlideAnalyticsViewModel(SlideAnalyticsViewModel slideAnalyticsViewModel) {
        this.mSlideAnalyticsViewModel = slideAnalyticsViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the same bit the constructor sets, so after invalidateAll
                // hasPendingBindings returns true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is the layout's only variable, and nothing reads it.
        if (variable instanceof SlideAnalyticsViewModel) {
            setSlideAnalyticsViewModel((SlideAnalyticsViewModel) variable);
            return true;
        }
        return false;
    }
}
