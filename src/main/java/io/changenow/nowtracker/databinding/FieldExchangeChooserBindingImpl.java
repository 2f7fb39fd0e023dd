/*
 * Connects an ExchangeViewModel to the chooser's label. executeBindings reads viewModel.label,
 * registers that LiveData in observable slot 0 and writes its current value into the label view.
 * setViewModel and label changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits before reading.
 */
package io.changenow.nowtracker.databinding;

import exchange.ExchangeViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;

import io.changenow.nowtracker.R;

import q1.b_2;

public class FieldExchangeChooserBindingImpl extends FieldExchangeChooserBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a label LiveData change, 0x2 a new view model and 0x4 the initial pass set by
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the logo and right icon are mapped, to 2 and 3; the constructor reads the container
        // and label from indices 0 and 1.
        sViewsWithIds.put(R.id.field_exchange_chooser_logo, 2);
        sViewsWithIds.put(R.id.field_exchange_chooser_right_icon, 3);
    }

    public FieldExchangeChooserBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, sViewsWithIds));
    }

    private FieldExchangeChooserBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLabelGetValue = null;
        LiveData<String> viewModelLabel = null;
        ExchangeViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any pending change reruns the whole read. For example,
        // setViewModel on a fresh binding leaves flags 0x4 | 0x2 = 6, and one pass handles both.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                }
                // Runs even when viewModel is null; slot 0 is then registered with null and the
                // label receives null.
                updateLiveDataRegistration(0, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label.getValue()
                    viewModelLabelGetValue = viewModelLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            b_2.a(this.label, viewModelLabelGetValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            {
                return onChangeViewModelLabel((d0_2) object, fieldId);
            }
        }
        return false;
    }
    // Field id 0 stands for a change of all properties.
    private boolean onChangeViewModelLabel(d0_2 viewModelLabel, int fieldId) {
        // Only fieldId 0 marks the label dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ExchangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
