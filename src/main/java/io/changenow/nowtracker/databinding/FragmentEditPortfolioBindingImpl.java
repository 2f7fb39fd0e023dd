/*
 * Keeps the edit-portfolio views in sync with EditPortfolioViewModel's color and title LiveData.
 * Changes set bits in mDirtyFlags: n routes a LiveData change by local field id, and setViewModel
 * marks a model swap. f takes and clears those bits, then reads the model again and updates only
 * the views whose bits were set. It checks the RadioButton whose color resource matches the
 * model's color and puts the title into etName. All reads and writes of mDirtyFlags happen under
 * the lock on this.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import io.changenow.nowtracker.R;

import portfolio.EditPortfolioViewModel;

import bindingadapters.CheckedBindingAdapter;

public class FragmentEditPortfolioBindingImpl extends FragmentEditPortfolioBinding {

    /**
     * Maps three view ids to slots 6, 7 and 8 of the nine-slot bindings array that the constructor
     * unpacks.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rg_portfolio_colors, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    // Bit 0: viewModel.color, bit 1: viewModel.title, bit 2: viewModel, bit 3: rebind everything
    public long mDirtyFlags = -1L;

    /**
     * Builds the nine-slot bindings array by calling ViewDataBinding.m with sViewsWithIds, then
     * passes it to the private constructor.
     */
    public FragmentEditPortfolioBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, sViewsWithIds));
    }
    /**
     * Slots 0–5 hold the root ConstraintLayout and the views the model writes to; slots 6–8 are
     * the ids listed in sViewsWithIds.
     */
    private FragmentEditPortfolioBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.RadioButton) bindings[1]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the slot 0–5 views, the ones without an entry in sViewsWithIds.
        this.blue.setTag(null);
        this.dark.setTag(null);
        this.etName.setTag(null);
        this.green.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.orange.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 3 matches both the 0xd and 0xe masks in f, so the first pass refreshes the
                // radio buttons and the name field.
                mDirtyFlags = 0x8L;
        }
        q();
    }

    @Override
    public boolean i() {
        // Reports whether any bit is pending; f clears all bits, so this returns false right after
        // it runs.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the color LiveData and local id 1 is the title LiveData, matching the ids
        // that f passes to u; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelColor, int fieldId) {
        // Only fieldId 0 marks color dirty; any other field id leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule as for color, but it sets bit 1, so only the name field refreshes.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable EditPortfolioViewModel ViewModel) {
        // Sets bit 2, which both masks in f include, so a new model, or null, refreshes the colors
        // and the title together.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        c(5);
        super.q();
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under one lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        EditPortfolioViewModel viewModel = mViewModel;

        java.lang.Integer viewModelColorGetValue = null;
        boolean viewModelColorGetValueEquals2 = false;
        boolean viewModelColorGetValueEquals4 = false;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelColorGetValueEquals1 = false;
        boolean viewModelColorGetValueEquals3 = false;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3. A title-only change (0x2) skips this block, while a color
            // change (0x1) enters it.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColor = viewModel.color;
                }
                // Passes u the current color LiveData, or null when there is no model, under local
                // id 0.
                u(0, viewModelColor);


                if (viewModelColor != null) {
                    // read viewModel.color.getValue()
                    viewModelColorGetValue = viewModelColor.getValue();
                }


                // A null color leaves all four flags false, so every button is set unchecked.
                // Since the four color resources are distinct ids, at most one flag can be true.
                if (viewModelColorGetValue != null) {
                    // read viewModel.color.getValue().equals(R.color.dark_portfolio)
                    viewModelColorGetValueEquals2 = viewModelColorGetValue.equals(R.color.dark_portfolio);
                    // read viewModel.color.getValue().equals(R.color.orange_portfolio)
                    viewModelColorGetValueEquals4 = viewModelColorGetValue.equals(R.color.orange_portfolio);
                    // read viewModel.color.getValue().equals(R.color.green_portfolio)
                    viewModelColorGetValueEquals1 = viewModelColorGetValue.equals(R.color.green_portfolio);
                    // read viewModel.color.getValue().equals(R.color.blue_portfolio)
                    viewModelColorGetValueEquals3 = viewModelColorGetValue.equals(R.color.blue_portfolio);
                }
            }

            // 0xe is bits 1, 2 and 3. A color-only change (0x1) skips reading the title.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registers the title LiveData, or null, under local id 1, which n maps to
                    // onChangeViewModelTitle.
                    u(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // Uses the same mask as the read block, so the buttons are only written when their flags
        // were computed during this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            CheckedBindingAdapter.setChecked(this.blue, viewModelColorGetValueEquals3);
            CheckedBindingAdapter.setChecked(this.dark, viewModelColorGetValueEquals2);
            CheckedBindingAdapter.setChecked(this.green, viewModelColorGetValueEquals1);
            CheckedBindingAdapter.setChecked(this.orange, viewModelColorGetValueEquals4);
        }
        // When there is no model or no title value, etName gets null text.
        if ((dirtyFlags & 0xeL) != 0) {
            this.etName.setText(viewModelTitleGetValue);
        }
    }
}
