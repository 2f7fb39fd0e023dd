/*
 * Binds the exchange connections screen to its view model in both directions. User actions leave
 * through three handlers made in the constructor, each tagged with a source id (1 refresh, 2
 * auto-sync toggle, 3 sync button), and these call back into onClick or
 * _internalCallbackOnRefresh. Data arrives through two observed LiveData values, the auto-sync
 * flag and the connections list. onFieldChange turns their changes into dirty bits, which
 * executeBindings reads to set the toggle and to switch between the list and the empty
 * placeholder. Without a view model, callbacks do nothing and the toggle is unchecked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsViewModel;
import listeners.ClickHandler;
import listeners.RefreshHandler;

import java.util.List;

public class ExchangeConnectionsBinding extends ExchangeConnectionsBaseBinding implements ClickHandler.ClickCallback, RefreshHandler.RefreshListener {

    /**
     * Slots 1 to 4 are absent because mapBindings finds those views through layout tags, which the
     * constructor clears. Slot 0 is the SwipeRefreshLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.exchange_connections_recycler, 5);
        sViewsWithIds.put(R.id.sync_toggle_row, 6);
        sViewsWithIds.put(R.id.connections_bottom_area, 7);
        sViewsWithIds.put(R.id.connections_add_connection_label, 8);
        sViewsWithIds.put(R.id.exchange_connection_info_label, 9);
        sViewsWithIds.put(R.id.exchange_connections_placeholder_add_connection_btn, 10);
    }

    public final View.OnClickListener autoSyncListener;
    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final LinearLayout emptyLayout;
    public final View.OnClickListener syncListener;
    /**
     * Bit 1 means the auto-sync LiveData changed, bit 2 the list LiveData changed, bit 4 the view
     * model was replaced, and bit 8 the first pass or invalidateAll. The value -1 holds only
     * during construction.
     */
    public long dirtyFlags;

    public ExchangeConnectionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ExchangeConnectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData registrations at indices 0 and 1.
        super(bindingComponent, root, 2, (TextView) bindings[8], (FrameLayout) bindings[7], (TextView) bindings[9], (Button) bindings[10], (RecyclerView) bindings[5], (Button) bindings[3], (ToggleButton) bindings[2], (SwipeRefreshLayout) bindings[0], (RelativeLayout) bindings[6]);
        this.dirtyFlags = -1;
        this.syncButton.setTag(null);
        this.autoSyncToggle.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick and the refresh callback switch on the source ids given here, so the ids must
        // stay in step with those callbacks.
        this.autoSyncListener = new ClickHandler(this, 2);
        this.syncListener = new ClickHandler(this, 3);
        this.refreshListener = new RefreshHandler(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // listeners.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 2 toggles auto-sync on start and source 3 starts a sync. Any other id, or any
        // click while viewModel is null, does nothing.
        boolean vmIsNull = true;
        if (sourceId != 2) {
            if (sourceId == 3) {
                ExchangeConnectionsViewModel vm = this.viewModel;
                if (vm == null) {
                    vmIsNull = false;
                }
                if (vmIsNull) {
                    vm.syncConnections();
                }
            }
        } else {
            ExchangeConnectionsViewModel vm2 = this.viewModel;
            if (vm2 == null) {
                vmIsNull = false;
            }
            if (vmIsNull) {
                vm2.toggleAutoSyncOnStart();
            }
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
        LiveData<Boolean> liveDataTogglerAutoSyncOnStart;
        boolean booleanValueTogglerAutoSyncOnStart;
        LiveData liveDataConnectionsList;
        boolean connectionsListIsEmpty;
        int contentLayoutVisibility;
        int emptyLayoutVisibility;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExchangeConnectionsViewModel vm = this.viewModel;
        // The masks combine bits: 13 is 1|4|8 for the toggle, 14 is 2|4|8 for the list, and 15 is
        // any of them. For example, a list update alone gives j = 2, so visibility is recomputed
        // while the toggle and listeners are left alone.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                if (vm != null) {
                    liveDataTogglerAutoSyncOnStart = vm.getTogglerAutoSyncOnStart();
                } else {
                    liveDataTogglerAutoSyncOnStart = null;
                }
                updateLiveDataRegistration(0, liveDataTogglerAutoSyncOnStart);
                // safeUnbox turns a missing view model, LiveData or value into false, which
                // unchecks the toggle.
                booleanValueTogglerAutoSyncOnStart = ViewDataBinding.safeUnbox(liveDataTogglerAutoSyncOnStart != null ? liveDataTogglerAutoSyncOnStart.getValue() : null);
            } else {
                booleanValueTogglerAutoSyncOnStart = false;
            }
            if ((j & 14) != 0) {
                if (vm != null) {
                    liveDataConnectionsList = vm.getConnectionsList();
                } else {
                    liveDataConnectionsList = null;
                }
                updateLiveDataRegistration(1, liveDataConnectionsList);
                // The LiveData value is cast to a raw List, and only isEmpty is used, so the
                // element type does not matter here.
                List list = liveDataConnectionsList != null ? (List) liveDataConnectionsList.getValue() : null;
                if (list != null) {
                    connectionsListIsEmpty = list.isEmpty();
                } else {
                    // A null list counts as not empty, so the content layout stays visible and the
                    // placeholder stays hidden.
                    connectionsListIsEmpty = false;
                }
                if (connectionsListIsEmpty) {
                    j = j | 32 | 128;
                } else {
                    j = j | 16 | 64;
                }
                // the list is shown when it has entries, the placeholder when it is empty
                emptyLayoutVisibility = connectionsListIsEmpty ? 0 : 8;
                contentLayoutVisibility = connectionsListIsEmpty ? 8 : 0;
            } else {
                // These zeros are never applied, since the visibility calls below run only under
                // mask 14.
                contentLayoutVisibility = 0;
                emptyLayoutVisibility = 0;
            }
        } else {
            booleanValueTogglerAutoSyncOnStart = false;
            contentLayoutVisibility = 0;
            emptyLayoutVisibility = 0;
        }
        // Listeners are attached only on bit 8, that is, on the first pass or after invalidateAll,
        // and not on every data change.
        if ((j & 8) != 0) {
            this.syncButton.setOnClickListener(this.syncListener);
            this.autoSyncToggle.setOnClickListener(this.autoSyncListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((13 & j) != 0) {
            this.autoSyncToggle.setChecked(booleanValueTogglerAutoSyncOnStart);
        }
        if ((j & 14) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        // Local field 0 is the auto-sync LiveData (bit 1) and local field 1 the list (bit 2),
        // matching the updateLiveDataRegistration indices. Only fieldId 0 counts as a change.
        if (localFieldId == 0) {
            // the cast checks the type of the observed object
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) variable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        } else if (localFieldId != 1) {
            return false;
        } else {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) variable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override // app.binding.ExchangeConnectionsBaseBinding
    public void setViewModel(ExchangeConnectionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model refreshes the toggle and the
            // list visibility and registers both LiveData values again.
            this.dirtyFlags |= 4;
        }
        // Property id 5 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 8 still refreshes everything, because 8 is part of masks 13 and 14
            // as well as the listener mask.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setViewModel((ExchangeConnectionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // listeners.RefreshHandler.RefreshListener
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Pull-to-refresh reloads the connections list.
        ExchangeConnectionsViewModel vm = this.viewModel;
        if (vm != null) {
            vm.refreshConnections();
        }
    }
}
