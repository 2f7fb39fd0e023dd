/*
 * Holds the connections screen's views and the ExchangeConnectionsViewModel they work with, and
 * leaves setViewModel to a subclass. The constructor passes the local field count to
 * ViewDataBinding, then stores the view references under field names that differ from some
 * parameter names. For example, infoBalance becomes infoLabel and togglerAutoSync becomes
 * autoSyncToggle.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsViewModel;

public abstract class ExchangeConnectionsBaseBinding extends ViewDataBinding {
    public final TextView addConnectionLabel;
    public final TextView infoLabel;
    public final Button placeholderAddButton;
    public final RecyclerView connectionsRecycler;
    public final Button syncButton;
    public final ToggleButton autoSyncToggle;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Public and mutable; the subclass's click and refresh callbacks read it at call time and
     * ignore events while it is null.
     */
    public ExchangeConnectionsViewModel viewModel;

    public ExchangeConnectionsBaseBinding(Object bindingComponent, View root, int flags, TextView addConnectionLabel, FrameLayout node, TextView infoBalance, Button placeholdernAddButton, RecyclerView connectionsRecycler, Button syncButton, ToggleButton togglerAutoSync, SwipeRefreshLayout refreshLayout, RelativeLayout syncButtonRow) {
        super(bindingComponent, root, flags);
        this.addConnectionLabel = addConnectionLabel;
        this.infoLabel = infoBalance;
        this.placeholderAddButton = placeholdernAddButton;
        this.connectionsRecycler = connectionsRecycler;
        this.syncButton = syncButton;
        this.autoSyncToggle = togglerAutoSync;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ExchangeConnectionsViewModel exchangeConnectionsViewModel);
}
