/*
 * Abstract binding for one exchange-connection row. It exposes the row's logo and sync icon and
 * holds the stored connection record to display. The subclass implements setExchangeConnection and
 * fills the row's texts from that record.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom;

public abstract class ExchangeConnectionRowBase extends ViewDataBinding {
  public final ImageView icExchangeConnectionSyncIcon;

  public final ImageView itemExchangeConnectionsRowLogo;

  /**
   * Set through the subclass's setExchangeConnection so a rebind is flagged; it is null until
   * then.
   */
  public ExchangeConnectionRoom mExchangeConnection;

  public ExchangeConnectionRowBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icExchangeConnectionSyncIcon, ImageView itemExchangeConnectionsRowLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icExchangeConnectionSyncIcon = icExchangeConnectionSyncIcon;
    this.itemExchangeConnectionsRowLogo = itemExchangeConnectionsRowLogo;
  }

  public abstract void setExchangeConnection(ExchangeConnectionRoom exchangeConnection);
}
