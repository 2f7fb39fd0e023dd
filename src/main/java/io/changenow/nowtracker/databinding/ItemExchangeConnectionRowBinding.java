/*
 * Declares the data-binding base for item_exchange_connection_row, holding the row's sync-icon and
 * logo ImageViews and the ExchangeConnectionRoom it shows. Every inflate and bind overload passes
 * this row's layout ID to static ViewDataBinding helpers and casts their result to this type.
 * setRoom is abstract; the implementation stores the room and updates its flags.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom;

public abstract class ItemExchangeConnectionRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icSyncIcon;

    @NonNull
    public final ImageView itemLogo;

    /**
     * Last room given to setRoom. The implementation's f() reads it when it writes the row's
     * texts, and it may be null.
     */
    public ExchangeConnectionRoom room;

    /**
     * The two image views come from the subclass's own lookup. The binding component, root and
     * local field count go to the superclass unchanged.
     */
    public ItemExchangeConnectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView icSyncIcon, ImageView itemLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icSyncIcon = icSyncIcon;
        this.itemLogo = itemLogo;
    }

    /**
     * May be given null; the implementation then shows no name and an empty date.
     */
    public abstract void setRoom(@Nullable ExchangeConnectionRoom room);

    @NonNull
    public static ItemExchangeConnectionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        d_2 defaultComponent = g_2.a;
        // Passes a null component on to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemExchangeConnectionRowBinding inflate(@NonNull LayoutInflater inflater) {
        d_2 defaultComponent = g_2.a;
        // Omits the parent, so the row is inflated unattached with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemExchangeConnectionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shares the layout ID with the other overloads, so each inflate path casts the same
        // helper's result.
        return (ItemExchangeConnectionRowBinding) ViewDataBinding.j(inflater, R.layout.item_exchange_connection_row, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemExchangeConnectionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemExchangeConnectionRowBinding) ViewDataBinding.j(inflater, R.layout.item_exchange_connection_row, null, false, component);
    }

    /**
     * Does not inflate. It hands the existing view and the row layout ID, with a null component,
     * to ViewDataBinding and casts what comes back.
     */
    public static ItemExchangeConnectionRowBinding bind(@NonNull View view) {
        d_2 defaultComponent = g_2.a;
        return (ItemExchangeConnectionRowBinding) ViewDataBinding.d(null, view, R.layout.item_exchange_connection_row);
    }
}
