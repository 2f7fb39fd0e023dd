/*
 * Fills the exchange-connection row from an ExchangeConnectionRoom: the name text and a formatted
 * last-update time. setRoom stores the room, sets bit 0x1 in mDirtyFlags under the object lock,
 * and then calls c and q. f takes and clears the flags under the same lock and, if either low bit
 * is set, reads the room and writes both text views. i reports pending work while any flag bit is
 * set, and n returns false for every call.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.e_2;

import formatters.UiFormatters;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom;

import java.util.Date;

public class ItemExchangeConnectionRowBindingImpl extends ItemExchangeConnectionRowBinding {

    /**
     * Maps the logo and sync-icon IDs to slots 3 and 4 of the bindings array the constructor
     * receives. Those are the slots the constructor casts to the two ImageViews.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.item_exchange_connections_row_logo, 3);
        sViewIds.put(R.id.ic_exchange_connection_sync_icon, 4);
    }


    /**
     * Bit 0x1 means a new room was set, and bit 0x2 is set by the constructor. The initial -1 (all
     * bits set) lasts only until the constructor body overwrites it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvLastUpdate;

    public ItemExchangeConnectionRowBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        // Requests a five-slot array for this root. Slot 0 is the FrameLayout root, slots 1 and 2
        // are the two TextViews, and slots 3 and 4 are the images listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, sViewIds));
    }

    private ItemExchangeConnectionRowBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvLastUpdate = (TextView) bindings[2];
        this.tvLastUpdate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves only bit 0x2 set, so i() reports pending work and the first f() passes the
            // 0x3 check even before any room is set.
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setRoom arriving while the
            // views are written sets a fresh bit, which the next f() still sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The room is read once, so both texts come from the same object even if setRoom replaces
        // it during this pass.
        ExchangeConnectionRoom temRoom = room;
        Long temRoomLastUpdate = null;
        String roomName = null;
        String androidxDatabindingViewDataBindingRoomLastUpdateRoomLastUpdateFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (temRoom != null) {
                    // read room.lastUpdate
                    temRoomLastUpdate = temRoom.getLastUpdate();
                    // read room.name
                    roomName = temRoom.getName();
                }

                // Null and 0 both become 0L. For example, a lastUpdate of 0 yields "" exactly like
                // a missing one, while 1000 becomes new Date(1000), one second after the epoch.
                long androidxDatabindingViewDataBindingRoomLastUpdate = temRoomLastUpdate == null ? 0L : temRoomLastUpdate;

                UiFormatters androidxDatabindingViewDataBindingUiFormattersInstance = UiFormatters.INSTANCE;
                // a missing timestamp is shown as empty text
                if (androidxDatabindingViewDataBindingRoomLastUpdate == 0L) {
                    androidxDatabindingViewDataBindingRoomLastUpdateRoomLastUpdateFormat = "";
                } else {
                    androidxDatabindingViewDataBindingRoomLastUpdateRoomLastUpdateFormat = UiFormatters.uiFormatter.format(new Date(androidxDatabindingViewDataBindingRoomLastUpdate));
                }
            }
        // With a null room, tvName receives null and tvLastUpdate receives the empty string.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, roomName);
            TextViewBindingAdapter.setText(this.tvLastUpdate, androidxDatabindingViewDataBindingRoomLastUpdateRoomLastUpdateFormat);
        }
    }

    @Override
    public boolean i() {
        // Reads the flags under the same lock that f and setRoom use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean n(int localFieldId, Object variable, int fieldId) {
        // Always returns false and leaves the flags untouched; mDirtyFlags is raised only in the
        // constructor and setRoom.
        return false;
    }

    @Override
    public void setRoom(@Nullable ExchangeConnectionRoom Room) {
        // The room is stored before the flag is raised, so an f() that later observes bit 0x1 also
        // observes this room through the shared lock.
        this.room = Room;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        c(1);
        q();
    }
}
