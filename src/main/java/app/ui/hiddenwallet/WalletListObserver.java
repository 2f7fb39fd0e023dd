/*
 * Updates the wallet list screen from swipe-to-refresh gestures and from androidx Observer
 * updates, acting through the captured fragment's view models, adapter and views. The label given
 * at construction picks which update onChanged handles, so the fragment needs one instance per
 * observed value. Label 1 takes contact groups, 2 the toolbar balance string, 3 the refresh
 * spinner flag, 4 the hide-wallet prompt, 5 ticker data, and any other label wallet-type changes.
 * Refresh gestures ignore the label.
 */
package app.ui.hiddenwallet;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.changenow.nowtracker.ui.screens.hide_wallet_dialog.HideWalletDialogFragment;
import app.fragment.BaseFragment;
import app.util2.AppUtils;
import shared.SharedViewModel;
import io.changenow.nowtracker.R;
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem;
import io.changenow.nowtracker.data.model.wallet_edit.TrackWalletType;
import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WalletListObserver implements SwipeRefreshLayout.OnRefreshListener, Observer {
    public final WalletListFragment $fragment;
    /**
     * Selects the branch of onChanged; values outside 1 to 5 fall into the default branch.
     */
    public final int label;

    public WalletListObserver(WalletListFragment walletListFragment, int i) {
        this.label = i;
        this.$fragment = walletListFragment;
    }

    @Override
    public final void onRefresh() {
        WalletListFragment walletListFragment = this.$fragment;
        int i = WalletListFragment.requestCode;
        Intrinsics.checkNotNullParameter(walletListFragment, "this$0");
        // A manual refresh passes false, false, while the wallet-type branch below passes true as
        // the first flag; the meaning of the flags is decided by the view model.
        WalletListViewModel walletListViewModel = walletListFragment.walletListViewModel;
        if (walletListViewModel != null) {
            walletListViewModel.loadWallets(false, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("walletListViewModel");
            throw null;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Holds views looked up by id; it stays null when the fragment has no view.
        View foundView = null;
        switch (this.label) {
            default:
                WalletListFragment walletListFragment = this.$fragment;
                // The cast only checks the type and the value is not read further; the update
                // itself is what triggers the reload.
                TrackWalletType trackWalletType = (TrackWalletType) obj;
                int i = WalletListFragment.requestCode;
                Intrinsics.checkNotNullParameter(walletListFragment, "this$0");
                WalletListViewModel walletListViewModel = walletListFragment.walletListViewModel;
                if (walletListViewModel != null) {
                    walletListViewModel.loadWallets(true, false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("walletListViewModel");
                    throw null;
                }
            case 1:
                WalletListFragment walletListFragment2 = this.$fragment;
                List list = (List) obj;
                int i2 = WalletListFragment.requestCode;
                Intrinsics.checkNotNullParameter(walletListFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The full list, hidden groups included, is handed to the fragment before any view
                // changes.
                walletListFragment2.setContactGroups(list);
                // An empty list hides the main data layout (8 is View.GONE) and shows the
                // empty-state layout (0 is View.VISIBLE). The adapter is not touched in this case,
                // so it keeps its previous items.
                if (list.isEmpty()) {
                    View view = walletListFragment2.getView();
                    ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.cl_main_data))).setVisibility(8);
                    View view2 = walletListFragment2.getView();
                    if (view2 != null) {
                        foundView = view2.findViewById(R.id.cl_empty_state);
                    }
                    ((ConstraintLayout) foundView).setVisibility(0);
                } else {
                    View view3 = walletListFragment2.getView();
                    // The layouts are swapped back only while the empty state is showing, so
                    // repeated non-empty updates skip these view changes.
                    if (((ConstraintLayout) (view3 == null ? null : view3.findViewById(R.id.cl_empty_state))).getVisibility() == 0) {
                        View view4 = walletListFragment2.getView();
                        ((ConstraintLayout) (view4 == null ? null : view4.findViewById(R.id.cl_main_data))).setVisibility(0);
                        View view5 = walletListFragment2.getView();
                        if (view5 != null) {
                            foundView = view5.findViewById(R.id.cl_empty_state);
                        }
                        ((ConstraintLayout) foundView).setVisibility(8);
                    }
                    SharedViewModel sharedViewModel = walletListFragment2.sharedViewModel;
                    if (sharedViewModel != null) {
                        // The currency symbol is recomputed on every non-empty update, so the
                        // adapter follows the current currency setting.
                        String currencySymbol = AppUtils.INSTANCE.currencySymbol(sharedViewModel.getCurrency());
                        walletListFragment2.walletAdapter.setFiatSign(currencySymbol);
                        WalletListAdapter walletListAdapter = walletListFragment2.walletAdapter;
                        ArrayList visibleGroups = new ArrayList();
                        // Two passes over the same list split it by isHidden while keeping each
                        // group's original order within each part.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (!((ContactListGroupItem) next).isHidden()) {
                                visibleGroups.add(next);
                            }
                        }
                        ArrayList hiddenGroups = new ArrayList();
                        Iterator iterator1 = list.iterator();
                        while (iterator1.hasNext()) {
                            Object next = iterator1.next();
                            if (((ContactListGroupItem) next).isHidden()) {
                                hiddenGroups.add(next);
                            }
                        }
                        // Visible groups first; hidden groups follow after a header item.
                        ArrayList visibleItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleGroups, 10));
                        // items starts as the visible holders and is replaced only when hidden
                        // groups exist.
                        List items = visibleItems;
                        for (Object group : visibleGroups) {
                            visibleItems.add(new WalletItemHolder((ContactListGroupItem) group));
                        }
                        // For groups A, B (hidden) and C, the items become A, C, HiddenTitleItem,
                        // B. With no hidden groups, no header is added.
                        if (!hiddenGroups.isEmpty()) {
                            List itemsWithHeader = CollectionsKt.plus(items, new HiddenTitleItem());
                            // collectionSizeOrDefault returns the group count for these lists, so
                            // the ArrayList is presized exactly; the 10 would apply only to a
                            // non-collection iterable.
                            ArrayList hiddenItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(hiddenGroups, 10));
                            for (Object group : hiddenGroups) {
                                hiddenItems.add(new HiddenWalletItemHolder((ContactListGroupItem) group));
                            }
                            items = CollectionsKt.plus(itemsWithHeader, hiddenItems);
                        }
                        // Assigns the list through the adapter's delegated property.
                        walletListAdapter.setWalletItemsList(items);
                        return;
                    }
                    // This throw is reached only with a non-empty list and an unset
                    // sharedViewModel, after the layouts may already have been swapped.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                break;
            case 2:
                BaseFragment baseFragment = this.$fragment;
                String str2 = (String) obj;
                int i3 = WalletListFragment.requestCode;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // A null balance throws here, so the toolbar only ever receives a non-null string.
                Intrinsics.checkNotNullExpressionValue(str2, "it");
                baseFragment.setToolbarBalance(str2);
                return;
            case 3:
                WalletListFragment walletListFragment3 = this.$fragment;
                Boolean bool = (Boolean) obj;
                int i4 = WalletListFragment.requestCode;
                Intrinsics.checkNotNullParameter(walletListFragment3, "this$0");
                // A null flag skips the update and leaves the spinner in its current state.
                if (bool != null) {
                    bool.booleanValue();
                    View view6 = walletListFragment3.getView();
                    if (view6 != null) {
                        foundView = view6.findViewById(R.id.swipeRefresh);
                    }
                    ((SwipeRefreshLayout) foundView).setRefreshing(bool.booleanValue());
                    return;
                }
                break;
            case 4:
                WalletListFragment walletListFragment4 = this.$fragment;
                int i5 = WalletListFragment.requestCode;
                Intrinsics.checkNotNullParameter(walletListFragment4, "this$0");
                // Only true opens the dialog and false is ignored; a null value would throw while
                // unboxing.
                if (((Boolean) obj).booleanValue()) {
                    HideWalletDialogFragment confirmDialogFragment = new HideWalletDialogFragment();
                    // Request code 0 registers this fragment as the dialog's target, so the dialog
                    // can reach it through getTargetFragment.
                    confirmDialogFragment.setTargetFragment(walletListFragment4, 0);
                    // The dialog class name is used as the fragment manager tag.
                    confirmDialogFragment.show(walletListFragment4.getParentFragmentManager(), HideWalletDialogFragment.class.getName());
                    return;
                }
                return;
            case 5:
                WalletListFragment walletListFragment5 = this.$fragment;
                List list2 = (List) obj;
                int i6 = WalletListFragment.requestCode;
                Intrinsics.checkNotNullParameter(walletListFragment5, "this$0");
                WalletListAdapter walletListAdapter2 = walletListFragment5.walletAdapter;
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                // A null ticker list throws at the check above, before the adapter changes;
                // otherwise the whole list is replaced and every row is rebound, with no per-item
                // diff.
                walletListAdapter2.setListTicker(list2);
                walletListFragment5.walletAdapter.notifyDataSetChanged();
                return;
        }
    }
}
