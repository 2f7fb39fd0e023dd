/*
 * Drives a wallet screen fragment from observed values and from pull-to-refresh. The type chosen
 * at construction decides whether onChanged treats its value as the wallet item, the estimate, the
 * balance, an integer or the transaction list. The wallet-item branch stores the item on the
 * fragment, fills the header, QR code and adapter settings, and then requests transactions.
 * onRefresh and the estimate branch read that stored item, so they rely on the wallet item
 * arriving first. The transaction-list branch rebuilds the adapter rows and ends the loading state
 * that onRefresh starts.
 */
package app.wallet.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.common.BitMatrix;
import io.changenow.nowtracker.R;
import io.changenow.nowtracker.data.model.TxItem;
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem;
import io.changenow.nowtracker.data.model.room.AddressRoom;
import io.changenow.nowtracker.data.model.room.NonAddressRoom;
import io.changenow.nowtracker.data.model.room.TokenRoom;
import io.changenow.nowtracker.data.model.room.WalletItem;
import io.changenow.nowtracker.ui.screens.wallet.WalletFragment;
import app.ui.handlers.ClickHandler;
import logging.Logger;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import app.repository.AddressRepository;
import kotlin.jvm.internal.Intrinsics;
import shared.SharedViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

public final class WalletObserver implements Observer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 0 means wallet item, 1 estimate, 2 balance, 3 integer, and any other value the transaction
     * list; it also fixes the type onChanged casts its value to.
     */
    public final int type;
    /**
     * Fragment whose view models, views, stored wallet item and adapter are read and written by
     * every branch.
     */
    public final WalletFragment fragment;

    /**
     * Does nothing until the wallet-item branch has stored an item; after that it asks for a new
     * balance and transaction list and puts the adapter into its loading state.
     */
    @Override
    public void onRefresh() {
        WalletFragment fragment = this.fragment;
        int defaultZero = WalletFragment.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WalletItem it = fragment.walletItem;
        if (it != null) {
            WalletViewModel walletViewModel = fragment.walletViewModel;
            // walletViewModel is a late-initialised property, so reading it before the fragment
            // assigns it throws instead of yielding null.
            if (walletViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletViewModel");
                throw null;
            }
            walletViewModel.updateBalance(it);
            WalletViewModel walletViewModel2 = fragment.walletViewModel;
            if (walletViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletViewModel");
                throw null;
            }
            WalletItem walletItem = fragment.walletItem;
            if (walletItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletItem");
                throw null;
            }
            walletViewModel2.getTransactions(walletItem);
            // The transaction-list branch clears this loading state and stops the refresh spinner
            // once the new list arrives.
            fragment.adapter.setLoading(true);
        }
    }

    @Override
    public void onChanged(Object obj) {
        // type selects which of the fragment's observed values this instance handles
        switch (this.type) {
            case 0:
                WalletFragment fragment = this.fragment;
                WalletItem walletItem = (WalletItem) obj;
                int defaultZero = WalletFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null wallet item is ignored: no view, field or request is touched.
                if (walletItem != null) {
                    WalletViewModel walletViewModel = fragment.walletViewModel;
                    if (walletViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("walletViewModel");
                        throw null;
                    }
                    walletViewModel.updateBalance(walletItem);
                    Float amount = walletItem.getAmount();
                    Float estimated = walletItem.getEstimated();
                    // Storing the item here is what onRefresh and the estimate branch read later;
                    // the estimate branch throws if it runs before this.
                    fragment.walletItem = walletItem;
                    SharedViewModel sharedViewModel = fragment.sharedViewModel;
                    if (sharedViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    String ticker = walletItem.getTicker();
                    Intrinsics.checkNotNullParameter(ticker, "ticker");
                    BaseNorveRoItem baseNorveRoItem = null;
                    // Linear search of the shared list for the first item whose symbol equals the
                    // ticker exactly; a missing list leaves no match.
                    List list = (List) sharedViewModel.getNorveRoItems().getValue();
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (Intrinsics.areEqual(((BaseNorveRoItem) next).getSymbol(), ticker)) {
                                baseNorveRoItem = (BaseNorveRoItem) next;
                                break;
                            }
                        }
                    }
                    Integer valueOf = baseNorveRoItem == null ? null : Integer.valueOf(baseNorveRoItem.getId());
                    // With no match, or a match whose id is -1, the icon is chosen from the ticker
                    // alone; otherwise the matched id is passed along with the ticker.
                    if ((valueOf == null ? -1 : valueOf.intValue()) == -1) {
                        fragment.toolbarIconByTicker(walletItem.getTicker());
                    } else {
                        fragment.setToolbarIcon(walletItem.getTicker(), valueOf.intValue());
                    }
                    fragment.setScreenTitle(walletItem.getName());
                    fragment.showEstimate(estimated);
                    fragment.showBalance(walletItem.getAmount());
                    // Address wallets show their address and QR code, non-address wallets hide
                    // both, and token wallets show a family description instead.
                    if (walletItem instanceof AddressRoom) {
                        ((TextView) fragment.getView().findViewById(R.id.tv_address)).setText(((AddressRoom) walletItem).getAddress());
                        ((TextView) fragment.getView().findViewById(R.id.tv_address)).setOnClickListener(new ClickHandler(walletItem));
                        String address = ((AddressRoom) walletItem).getAddress();
                        // An empty address skips the QR code, but the adapter below still receives
                        // the address.
                        if (!(address.length() == 0)) {
                            // Render the address as a 165dp QR code
                            Activity activity = fragment.getActivity();
                            Resources resources = activity == null ? null : activity.getResources();
                            DisplayMetrics displayMetrics = resources == null ? null : resources.getDisplayMetrics();
                            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 165dp becomes pixels
                            // scaled by screen density, for example 330 px at density 2.0.
                            int intValue = (int) TypedValue.applyDimension(1, (float) 165, displayMetrics);
                            EnumMap<EncodeHintType, Object> enumMap = new EnumMap<>(EncodeHintType.class);
                            enumMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                            enumMap.put(EncodeHintType.MARGIN, 2);
                            // UTF-8 text, a quiet zone of 2 modules, and the lowest error
                            // correction level L, which keeps the symbol small.
                            enumMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                            BitMatrix bitMatrix = null;
                            // Encoding failures are only logged; bitMatrix then stays null and the
                            // QR image view keeps whatever it already showed.
                            try {
                                bitMatrix = new com.google.zxing.MultiFormatWriter().encode(address, BarcodeFormat.QR_CODE, intValue, intValue, enumMap);
                            } catch (IllegalArgumentException e) {
                                Logger.error("ignored=%s", e.getMessage());
                            } catch (WriterException e2) {
                                Logger.error("WriterException=%s", e2.getMessage());
                                e2.printStackTrace();
                            }
                            if (bitMatrix != null) {
                                int i = bitMatrix.getWidth();
                                int i2 = bitMatrix.getHeight();
                                int[] iArr = new int[i * i2];
                                // Fills the pixel array row by row, so pixel (x, y) lands at y *
                                // width + x; with width 330, pixel (5, 2) is index 665.
                                for (int i3 = 0; i3 < i2; i3++) {
                                    int i4 = i3 * i;
                                    for (int i5 = 0; i5 < i; i5++) {
                                        // Set modules become opaque black (0xFF000000) and clear
                                        // ones opaque white (0xFFFFFFFF).
                                        iArr[i4 + i5] = bitMatrix.get(i5, i3) ? -16777216 : -1;
                                    }
                                }
                                Bitmap bitmap2 = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_4444);
                                bitmap2.setPixels(iArr, 0, intValue, 0, 0, i, i2);
                                ((ImageView) fragment.getView().findViewById(R.id.iv_qr)).setImageBitmap(bitmap2);
                            }
                        }
                        TxAdapter walletAdapter = fragment.adapter;
                        String address2 = ((AddressRoom) walletItem).getAddress();
                        Objects.requireNonNull(walletAdapter);
                        Intrinsics.checkNotNullParameter(address2, "<set-?>");
                        walletAdapter.walletAddress = address2;
                        TxAdapter walletAdapter2 = fragment.adapter;
                        // A LoadingItem row is added and position 0 refreshed only when the
                        // adapter has no rows; an existing list is left as it is.
                        if (walletAdapter2.items.isEmpty()) {
                            walletAdapter2.items.add(new LoadingItem(false));
                            walletAdapter2.notifyItemChanged(0);
                        }
                    } else if (walletItem instanceof NonAddressRoom) {
                        ((TextView) fragment.getView().findViewById(R.id.tv_update_balance)).setVisibility(0);
                        ((ImageView) fragment.getView().findViewById(R.id.iv_qr)).setVisibility(8);
                        ((TextView) fragment.getView().findViewById(R.id.tv_address)).setVisibility(8);
                        AddressRepository.Companion companion = AddressRepository.Companion;
                        Set<String> set = AddressRepository.ADDRESS_TICKERS;
                        String upperCase = ((NonAddressRoom) walletItem).getTicker().toUpperCase();
                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
                        // The ticker is upper-cased before the lookup, so "btc" matches an entry
                        // stored as "BTC"; the add-address text is only ever made visible here,
                        // never hidden.
                        if (set.contains(upperCase)) {
                            ((TextView) fragment.getView().findViewById(R.id.tv_add_address)).setVisibility(0);
                        }
                    } else if (walletItem instanceof TokenRoom) {
                        TextView textView = (TextView) fragment.getView().findViewById(R.id.tv_address);
                        String string = fragment.getString(R.string.token_family_desc);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.token_family_desc)");
                        String upperCase2 = ((TokenRoom) walletItem).getFamily().toUpperCase();
                        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase()");
                        // The description string is formatted with the upper-cased token family as
                        // its single argument; buy and sell are hidden for tokens.
                        String format = String.format(string, Arrays.copyOf(new Object[]{upperCase2}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                        textView.setText(format);
                        ((Button) fragment.getView().findViewById(R.id.button_buy)).setVisibility(8);
                        ((Button) fragment.getView().findViewById(R.id.button_sell)).setVisibility(8);
                    }
                    TxAdapter walletAdapter3 = fragment.adapter;
                    String ticker2 = walletItem.getTicker();
                    Objects.requireNonNull(walletAdapter3);
                    Intrinsics.checkNotNullParameter(ticker2, "<set-?>");
                    walletAdapter3.ticker = ticker2;
                    // Float division of amount by estimate, for example 2.0 / 50.0 gives 0.04;
                    // either value being null makes the rate null, and an estimate of 0 gives
                    // Infinity, or NaN when the amount is also 0.
                    fragment.adapter.rate = (amount == null || estimated == null) ? null : Float.valueOf(amount.floatValue() / estimated.floatValue());
                    TxAdapter walletAdapter4 = fragment.adapter;
                    SharedViewModel sharedViewModel2 = fragment.sharedViewModel;
                    if (sharedViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    String str = sharedViewModel2.getFiat();
                    Objects.requireNonNull(walletAdapter4);
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    walletAdapter4.fiat = str;
                    // The transaction list this requests comes back through the default branch of
                    // another instance.
                    WalletViewModel walletViewModel2 = fragment.walletViewModel;
                    if (walletViewModel2 != null) {
                        walletViewModel2.getTransactions(walletItem);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("walletViewModel");
                        throw null;
                    }
                }
                return;
            // Shows the estimate; for non-address wallets it also stops the refresh spinner, and
            // it throws if no wallet item has been stored yet.
            case 1:
                WalletFragment fragment2 = this.fragment;
                Float f = (Float) obj;
                int defaultZero2 = WalletFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.showEstimate(f);
                WalletItem walletItem2 = fragment2.walletItem;
                if (walletItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("walletItem");
                    throw null;
                } else if (walletItem2 instanceof NonAddressRoom) {
                    ((SwipeRefreshLayout) fragment2.getView().findViewById(R.id.swipeRefresh)).setRefreshing(false);
                    return;
                } else {
                    return;
                }
            // Shows the new balance and changes nothing else.
            case 2:
                WalletFragment fragment3 = this.fragment;
                Float f2 = (Float) obj;
                int defaultZero3 = WalletFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.showBalance(f2);
                return;
            case 3:
                WalletFragment fragment4 = this.fragment;
                Integer num = (Integer) obj;
                int defaultZero4 = WalletFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                TxAdapter walletAdapter5 = fragment4.adapter;
                Intrinsics.checkNotNullExpressionValue(num, "it");
                num.intValue();
                Objects.requireNonNull(walletAdapter5);
                return;
            // Replaces every adapter row: one LoadingItem first, then one TxItemRow per
            // transaction with empty text fields, then an ExplorerItem last. Three transactions
            // therefore give five rows, and rows 0 and 4 are the ends that SelectClickListener
            // ignores.
            default:
                WalletFragment fragment5 = this.fragment;
                List<TxItem> list2 = (List) obj;
                int defaultZero5 = WalletFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                TxAdapter walletAdapter6 = fragment5.adapter;
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                Objects.requireNonNull(walletAdapter6);
                // explorerCount holds the number of transactions, not the number of rows, which is
                // two more.
                walletAdapter6.explorerCount = list2.size();
                walletAdapter6.items.clear();
                walletAdapter6.items.add(new LoadingItem(false));
                // The initial capacity is the list size, or 10 when the value is not a Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (TxItem txItem : list2) {
                    arrayList.add(new TxItemRow(txItem, "", null, "", "", false));
                }
                walletAdapter6.items.addAll(kotlin.collections.CollectionsKt.toMutableList(arrayList));
                walletAdapter6.items.add(new ExplorerItem(0, walletAdapter6.explorerCallback));
                // The row count changed, so the whole list is redrawn before the loading state and
                // the spinner are switched off.
                fragment5.adapter.notifyDataSetChanged();
                fragment5.adapter.setLoading(false);
                ((SwipeRefreshLayout) fragment5.getView().findViewById(R.id.swipeRefresh)).setRefreshing(false);
                return;
        }
    }

    /**
     * One instance is made per observed value, and all of them share the same fragment.
     */
    public WalletObserver(WalletFragment walletFragment, int i) {
        this.type = i;
        this.fragment = walletFragment;
    }
}
