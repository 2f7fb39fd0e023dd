/*
 * Resolves generated data-binding classes for this module's layouts: a resource layout id is
 * turned into a local number from 1 to 15, and the root view's tag is checked before the matching
 * binding is built. LayoutTagMapper turns a root tag back into a layout id, and InnerBrLookup
 * turns binding variable ids into names. layoutIds, the switch in getDataBinder and tagToLayoutId
 * all list the same fifteen layouts, so a layout added to one must be added to the others. Layouts
 * and variable ids this mapper does not know are left to the base-adapters mapper returned by
 * collectDependencies.
 */
package io.changenow.nowtracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AddConnectionBinding;
import app.binding.BackupActionsBinding;
import app.binding.BackupCreateBinding;
import app.binding.BackupRestoreBinding;
import app.binding.CoinChooserBinding;
import app.binding.ExchangeChooserBinding;
import app.binding.ExchangeConnectionRowBinding;
import app.binding.ExchangeConnectionsBinding;
import app.binding.EditConnectionBinding;
import app.binding.FrameBinding;
import app.binding.PasswordEyeBindingImpl;
import app.binding.PasswordInputBindingImpl;
import app.binding.PieChartBinding;
import app.binding.WalletEditorBinding;
import app.binding.WalletTabBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers from the static tables alone and keeps no instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout id to a local case number from 1 to 15. SparseIntArray.get returns 0 for
     * a missing key, so 0 can never be used as a case number.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(15);

    static {
        layoutIds.put(R.layout.backup_choose_action_fragment, 1);
        layoutIds.put(R.layout.backup_create_fragment, 2);
        layoutIds.put(R.layout.backup_restore_fragment, 3);
        layoutIds.put(R.layout.field_coin_chooser, 4);
        layoutIds.put(R.layout.field_exchange_chooser, 5);
        layoutIds.put(R.layout.fragment_analytics, 6);
        layoutIds.put(R.layout.fragment_connections_info_dialog_list_dialog, 7);
        layoutIds.put(R.layout.fragment_exchange_connection_add, 8);
        layoutIds.put(R.layout.fragment_exchange_connection_edit, 9);
        layoutIds.put(R.layout.fragment_exchange_connections_list, 10);
        layoutIds.put(R.layout.fragment_wallet_edit, 11);
        layoutIds.put(R.layout.god_field, 12);
        layoutIds.put(R.layout.input_password, 13);
        layoutIds.put(R.layout.item_exchange_connection_row, 14);
        layoutIds.put(R.layout.wallet_editor_tab, 15);
    }

    /**
     * Returns the base-adapters mapper as the one dependency, so a lookup that gets null or no
     * name here can still be answered from that library's layouts and ids.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. For example, R.layout.fragment_analytics becomes
     * case 6, and a root tagged "layout/fragment_analytics_0" yields a PieChartBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module is not in the table and reads as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the fifteen registered layouts reach the tag checks. Any other id falls through to
        // return null.
        if(localizedLayoutId > 0) {
            // The tag is what decides which binding class fits the view, so a known layout without
            // one cannot be bound.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case first compares the tag exactly with the layout's root tag. A view tagged
            // for a different layout throws, and the exception names the layout and the tag that
            // was received.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/backup_choose_action_fragment_0".equals(tag)) {
                        return new BackupActionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for backup_choose_action_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/backup_create_fragment_0".equals(tag)) {
                        return new BackupCreateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for backup_create_fragment is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/backup_restore_fragment_0".equals(tag)) {
                        return new BackupRestoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for backup_restore_fragment is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/field_coin_chooser_0".equals(tag)) {
                        return new CoinChooserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for field_coin_chooser is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/field_exchange_chooser_0".equals(tag)) {
                        return new ExchangeChooserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for field_exchange_chooser is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/fragment_analytics_0".equals(tag)) {
                        return new PieChartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_analytics is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/fragment_connections_info_dialog_list_dialog_0".equals(tag)) {
                        return new FrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connections_info_dialog_list_dialog is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/fragment_exchange_connection_add_0".equals(tag)) {
                        return new AddConnectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exchange_connection_add is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/fragment_exchange_connection_edit_0".equals(tag)) {
                        return new EditConnectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exchange_connection_edit is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/fragment_exchange_connections_list_0".equals(tag)) {
                        return new ExchangeConnectionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exchange_connections_list is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/fragment_wallet_edit_0".equals(tag)) {
                        return new WalletEditorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallet_edit is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/god_field_0".equals(tag)) {
                        return new PasswordInputBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for god_field is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/input_password_0".equals(tag)) {
                        return new PasswordEyeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for input_password is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/item_exchange_connection_row_0".equals(tag)) {
                        return new ExchangeConnectionRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exchange_connection_row is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/wallet_editor_tab_0".equals(tag)) {
                        return new WalletTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_editor_tab is invalid. Received: " + tag);
                }
            }
        }
        // Null marks the layout as not handled by this mapper.
        return null;
    }

    /**
     * Version for a layout whose root is several views. A null or empty array returns null before
     * any lookup is made.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view version, an unknown layout id reads as 0 and skips the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a missing tag throws just as it does for a
            // single root.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw reaches this line, so this overload yields null for each
        // layout id, known or not.
        return null;
    }

    /**
     * Inverse of the tag lookup. It turns a root tag such as "layout/god_field_0" into
     * R.layout.god_field and returns 0 when there is no match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is checked here first and returns 0, so a null key never reaches the map
        // lookup below.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed values, so a missing key gives null, and that null is turned into 0
        // rather than unboxed.
        Integer tmpVal = LayoutTagMapper.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name. For example, 4 gives "walletTab", while an
     * unlisted id such as 2 or 3 gives null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Names of the binding variable ids the bindings of this module notify and accept. The backup
     * bindings number viewModel 6, the others 5.
     */
    private static class InnerBrLookup {
        /**
         * Holds only the ids 0, 1, 4, 5 and 6. Ids 5 and 6 both map to the same name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 is named "_all".
            sKeys.put(0, "_all");
            sKeys.put(1, "exchangeConnection");
            sKeys.put(4, "walletTab");
            sKeys.put(5, "viewModel");
            sKeys.put(6, "viewModel");
        }
    }

    /**
     * Reverse table for getLayoutId, public so code outside this class can read it. Its values
     * must be the same layout ids used as keys in layoutIds.
     */
    public static class LayoutTagMapper {
        /**
         * Each key is the exact tag string that the matching case in getDataBinder compares
         * against.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(15);

        static {
            tagToLayoutId.put("layout/backup_choose_action_fragment_0", R.layout.backup_choose_action_fragment);
            tagToLayoutId.put("layout/backup_create_fragment_0", R.layout.backup_create_fragment);
            tagToLayoutId.put("layout/backup_restore_fragment_0", R.layout.backup_restore_fragment);
            tagToLayoutId.put("layout/field_coin_chooser_0", R.layout.field_coin_chooser);
            tagToLayoutId.put("layout/field_exchange_chooser_0", R.layout.field_exchange_chooser);
            tagToLayoutId.put("layout/fragment_analytics_0", R.layout.fragment_analytics);
            tagToLayoutId.put("layout/fragment_connections_info_dialog_list_dialog_0", R.layout.fragment_connections_info_dialog_list_dialog);
            tagToLayoutId.put("layout/fragment_exchange_connection_add_0", R.layout.fragment_exchange_connection_add);
            tagToLayoutId.put("layout/fragment_exchange_connection_edit_0", R.layout.fragment_exchange_connection_edit);
            tagToLayoutId.put("layout/fragment_exchange_connections_list_0", R.layout.fragment_exchange_connections_list);
            tagToLayoutId.put("layout/fragment_wallet_edit_0", R.layout.fragment_wallet_edit);
            tagToLayoutId.put("layout/god_field_0", R.layout.god_field);
            tagToLayoutId.put("layout/input_password_0", R.layout.input_password);
            tagToLayoutId.put("layout/item_exchange_connection_row_0", R.layout.item_exchange_connection_row);
            tagToLayoutId.put("layout/wallet_editor_tab_0", R.layout.wallet_editor_tab);
        }
    }
}
