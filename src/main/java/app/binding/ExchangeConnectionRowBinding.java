/*
 * Binds one exchange-connection row. The connection's name goes into the first text, and its
 * last-update time, formatted by a shared UI date formatter, goes into the second. The connection
 * object is not observed, so the row refreshes only when setExchangeConnection or invalidateAll
 * raises a dirty bit and executeBindings runs. Changing fields on the same object does not update
 * the row by itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

import java.util.Date;

public class ExchangeConnectionRowBinding extends ExchangeConnectionRowBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps the logo and sync icon to slots 3 and 4. Slots 0 to 2 hold the root frame and the two
    // texts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_exchange_connections_row_logo, 3);
    sViewsWithIds.put(R.id.ic_exchange_connection_sync_icon, 4);
  }

  /**
   * Text in slot 1, showing the connection name.
   */
  public final android.widget.TextView mboundView1;

  /**
   * Text in slot 2, showing the formatted last-update time.
   */
  public final android.widget.TextView mboundView2;

  // bit 0: exchangeConnection changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public ExchangeConnectionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ExchangeConnectionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. The sync icon comes from slot 4 and the
    // logo from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1 with the full-rebind bit so that the first pass fills both texts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setExchangeConnection(io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom ExchangeConnection) {
    this.mExchangeConnection = ExchangeConnection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the same id that setVariable accepts for the connection.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Long exchangeConnectionLastUpdate = null;
    java.lang.String exchangeConnectionName = null;
    io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom exchangeConnection = mExchangeConnection;
    java.lang.String exchangeConnectionLastUpdateMilliUiString = null;

    // Either bit, a new connection or a full rebind, re-reads both values.
    if ((dirtyFlags & 0x3L) != 0) {
            // With no connection the name stays null and the timestamp falls to 0, which gives an
            // empty date text.
            if (exchangeConnection != null) {
              // read exchangeConnection.lastUpdate
              exchangeConnectionLastUpdate = exchangeConnection.getLastUpdate();
              // read exchangeConnection.name
              exchangeConnectionName = exchangeConnection.getName();
            }

        // a missing or zero timestamp is shown as an empty text
        long timestamp = exchangeConnectionLastUpdate == null ? 0L : exchangeConnectionLastUpdate;
        if (timestamp == 0L) {
          exchangeConnectionLastUpdateMilliUiString = "";
        } else {
          // Date reads the value as milliseconds since the epoch; pattern and time zone come from
          // the shared formatter in DateFormatHolder.
          exchangeConnectionLastUpdateMilliUiString = app.date.DateFormatHolder.uiFormatter.format(new Date(timestamp));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both texts are set together under the same 0x3 mask that computed them.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, exchangeConnectionName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exchangeConnectionLastUpdateMilliUiString);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the full-rebind bit, which refreshes both texts from the current connection.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 1, the connection, is accepted; other ids return false.
    if (variableId == 1) {
      setExchangeConnection((io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom) variable);
      return true;
    }
    return false;
  }
}
