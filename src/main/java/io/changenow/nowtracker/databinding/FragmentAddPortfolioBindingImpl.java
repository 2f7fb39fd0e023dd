/*
 * Binding implementation for the add-portfolio layout with no observable fields: localFieldCount
 * is 0, onFieldChange always returns false and executeBindings only clears the flags. Its work
 * happens in the constructor, which takes the nine-entry view array and hands each entry to the
 * base constructor.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import io.changenow.nowtracker.R;

public class FragmentAddPortfolioBindingImpl extends FragmentAddPortfolioBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // These indices must match the casts below: tv_title 1, rg_portfolio_colors 2, dark,
        // green, orange and blue 3 to 6, add_portfolio_name 7 and btn_submit 8. Index 0 is the
        // root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rg_portfolio_colors, 2);
        sViewsWithIds.put(R.id.dark_portfolio, 3);
        sViewsWithIds.put(R.id.green_portfolio, 4);
        sViewsWithIds.put(R.id.orange_portfolio, 5);
        sViewsWithIds.put(R.id.blue_portfolio, 6);
        sViewsWithIds.put(R.id.add_portfolio_name, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    public FragmentAddPortfolioBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, sViewsWithIds));
    }

    private FragmentAddPortfolioBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[7]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.Button) bindings[8]
                , (android.widget.RadioButton) bindings[3], (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // No other code here sets a bit, so after one executeBindings pass hasPendingBindings
            // stays false.
            mDirtyFlags = 2L;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is no field change to record.
        return false;
    }
}
