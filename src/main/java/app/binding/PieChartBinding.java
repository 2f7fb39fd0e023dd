/*
 * Binds the pie chart screen's header text to an AnalyticsViewModel in both directions.
 * executeBindings observes the view model's header LiveData as local field 0 and shows its text in
 * headerText. A click on that header, routed through a ClickHandler with source id 1, moves
 * sortOrder to the next grouping, writes a matching header and calls loadGroups. The header change
 * that a click makes returns through onFieldChange as dirty bit 1, so the label updates on the
 * next rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import androidx.databinding.adapters.TextViewBindingAdapter;
import analytics2.AnalyticsViewModel;
import app.repository.CoinSource;
import io.changenow.nowtracker.R;
import listeners.ClickHandler;

public class PieChartBinding extends ChartScreenBase implements ClickHandler.ClickCallback {

    /**
     * Slot 1, the header text, is not in the table because mapBindings finds it through its layout
     * tag, which the constructor clears. Slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_empty_state, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.button_add_wallet, 5);
        sViewsWithIds.put(R.id.cl_main_data, 6);
        sViewsWithIds.put(R.id.pieChartProgress, 7);
        sViewsWithIds.put(R.id.pieChart, 8);
        sViewsWithIds.put(R.id.bottom_area, 9);
        sViewsWithIds.put(R.id.list_by_coin, 10);
    }

    public final View.OnClickListener clickListener;

    /**
     * Bit 1 means the header LiveData changed, bit 2 the view model was replaced, and bit 4 the
     * first pass or invalidateAll.
     */
    public long dirtyFlags;

    public PieChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PieChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header LiveData registered at index 0.
        super(bindingComponent, root, 1, (TextView) bindings[1], (RelativeLayout) bindings[9], (Button) bindings[5], (ConstraintLayout) bindings[2], (RelativeLayout) bindings[6], (ImageView) bindings[3], (RecyclerView) bindings[10], (PieChart) bindings[8], (ProgressBar) bindings[7], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.headerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // listeners.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        CoinSource coinSource;
        // sourceId is not checked; the only ClickHandler created here uses id 1.
        AnalyticsViewModel vm = this.viewModel;
        boolean vmisNull = false;
        if (vm != null) {
            vmisNull = true;
        }
        if (vmisNull) {
            // Each click moves one step: position 1 goes to BY_STORAGE, 2 to BY_NETWORK and 3 to
            // BY_TICKER, and the header text is set to match.
            coinSource = vm.sortOrder.getValue();
            int i;
            if (coinSource == null) {
                // A null sortOrder gives -1, so no branch runs and neither header nor order
                // changes, yet loadGroups below still runs.
                i = -1;
            } else {
                i = coinSource.ordinal() + 1; // BY_TICKER 1, BY_STORAGE 2, BY_NETWORK 3
            }
            if (i == 1) {
                vm.header.setValue("Group by storage");
                vm.sortOrder.setValue(CoinSource.BY_STORAGE);
            } else if (i == 2) {
                vm.header.setValue("Group by network");
                vm.sortOrder.setValue(CoinSource.BY_NETWORK);
            } else if (i == 3) {
                vm.header.setValue("Group by ticker");
                vm.sortOrder.setValue(CoinSource.BY_TICKER);
            }
            // loadGroups is called on every click that has a view model, after any new order has
            // been written, whichever branch ran.
            vm.loadGroups();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        LiveData<String> liveDataHeader;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnalyticsViewModel vm = this.viewModel;
        String stringValueHeader = null;
        // Mask 7 covers all three bits, so any of them re-reads the header; a null view model or
        // LiveData leaves the text null.
        if ((j & 7) != 0) {
            if (vm != null) {
                liveDataHeader = vm.header;
            } else {
                liveDataHeader = null;
            }
            updateLiveDataRegistration(0, liveDataHeader);
            if (liveDataHeader != null) {
                stringValueHeader = liveDataHeader.getValue();
            }
        }
        // The click listener is attached only on bit 4, that is, on the first pass or after
        // invalidateAll.
        if ((j & 4) != 0) {
            this.headerText.setOnClickListener(this.clickListener);
        }
        if ((7 & j) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.headerText, stringValueHeader);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header LiveData registered in executeBindings(), is tracked, and only fieldId
        // 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        // the cast checks the type of the observed object
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // app.binding.ChartScreenBase
    public void setViewModel(AnalyticsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // With mask 7, bit 2 makes the next pass read header from the new view model and move
            // the observer to it.
            this.dirtyFlags |= 2;
        }
        // Property id 5 matches the id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setViewModel((AnalyticsViewModel) variable);
            return true;
        }
        return false;
    }
}
