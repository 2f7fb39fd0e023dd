/*
 * Keeps the portfolio name label in sync with ExchangeConnectionAddViewModel. A change in the
 * model's portfolioName LiveData sets bit 0 through n, a new model sets bit 1, and construction
 * sets bit 2. f takes and clears the bits under the lock and, if any were set, reads
 * getPortfolioName again and writes its value into the label. No other view is written by this
 * binding.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionAddViewModel;

public class FragmentExchangeConnectionAddBindingImpl extends FragmentExchangeConnectionAddBinding {

    /**
     * Assigns slots 2 to 9 of the ten-slot bindings array; slot 0 is the root LinearLayout and
     * slot 1 is the portfolio name label.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_connection_choose_type, 2);
        sViewsWithIds.put(R.id.add_wallet_connection_name, 3);
        sViewsWithIds.put(R.id.add_wallet_connection_api_key, 4);
        sViewsWithIds.put(R.id.add_wallet_connection_secret_key, 5);
        sViewsWithIds.put(R.id.add_wallet_connection_passphrase, 6);
        sViewsWithIds.put(R.id.exchange_connection_add_account_link_label, 7);
        sViewsWithIds.put(R.id.warning_invalid_credentials, 8);
        sViewsWithIds.put(R.id.exchange_connections_edit_add_button, 9);
    }

    // Bit 0: viewModel.portfolioName, bit 1: viewModel, bit 2: rebind everything
    public long mDirtyFlags = -1L;

    /**
     * Builds the ten-entry bindings array from root and sViewsWithIds via ViewDataBinding.m before
     * the private constructor unpacks it.
     */
    public FragmentExchangeConnectionAddBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 10, sViewsWithIds));
    }
    /**
     * The local field count of 1 matches the single id, 0, that n and f use for the portfolio-name
     * LiveData.
     */
    private FragmentExchangeConnectionAddBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser) bindings[2]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[4]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[3]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[6]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Only the slot 0 and slot 1 views have their tags cleared; they are the two views not
        // listed in sViewsWithIds.
        this.portfolioName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts with bit 2 set so the 0x7 mask in f matches on the first pass.
                mDirtyFlags = 0x4L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPortfolioName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPortfolioName, int fieldId) {
        // A fieldId other than 0 is not treated as a change, so the flags stay as they were.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ExchangeConnectionAddViewModel ViewModel) {
        // Setting bit 2's neighbor, bit 1, is enough to pass the 0x7 mask, so a new model or null
        // rewrites the label on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        c(5);
        super.q();
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and resetting the flags together keeps changes that arrive mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPortfolioName = null;
        java.lang.String viewModelPortfolioNameGetValue = null;
        ExchangeConnectionAddViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any pending change leads to rereading the model.
        if ((dirtyFlags & 0x7L) != 0) {



                // The value comes from getPortfolioName(), not from a field, so whatever that
                // getter returns is what gets tracked.
                if (viewModel != null) {
                    // read viewModel.portfolioName
                    viewModelPortfolioName = viewModel.getPortfolioName();
                }
                // Hands the LiveData, or null when there is no model, to u under local id 0, the
                // id n routes to onChangeViewModelPortfolioName.
                u(0, viewModelPortfolioName);


                if (viewModelPortfolioName != null) {
                    // read viewModel.portfolioName.getValue()
                    viewModelPortfolioNameGetValue = viewModelPortfolioName.getValue();
                }
        }
        // A missing model or an unset value writes null text into the label.
        if ((dirtyFlags & 0x7L) != 0) {
            this.portfolioName.setText(viewModelPortfolioNameGetValue);
        }
    }
}
