/*
 * Binds the item_wallet layout, a SwipeRevealLayout row that contains a nested RecyclerView, to a
 * binding object. inflate builds the tree and calls bind. bind checks twenty-one required children
 * by id in a fixed order and throws on the first one missing. The constructor then stores only the
 * root, which getRoot returns.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindingutil.BindingViews;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import io.changenow.nowtracker.R;

import binding.ViewBinding;

public final class ItemWalletBinding implements ViewBinding {
    /**
     * The swipe container is the root itself; bind passes the same instance as rootView and as
     * swipeRevealLayout.
     */
    public final SwipeRevealLayout root;

    /**
     * Receives each found view in lookup order, with the root cast inserted after rvSubWallets;
     * only rootView is assigned.
     */
    public ItemWalletBinding(SwipeRevealLayout rootView, ConstraintLayout clAmounts, ConstraintLayout clMain, ImageView deltaImage, RelativeLayout flContainer, ImageView imgExpand, ImageView imgIcon, ImageView ivEdit, ImageView ivHide, ImageView ivRemove, LinearLayout llExpand, View lnBtm, RecyclerView rvSubWallets, SwipeRevealLayout swipeRevealLayout, TextView tvAddress, TextView tvBalance, TextView tvCurrency, TextView tvDelta, TextView tvExpand, TextView tvFiatBalance, TextView tvIconTicker, TextView tvNetwork, TextView tvTicker) {
        this.root = rootView;
    }

    @Override // binding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    public static ItemWalletBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached and added afterwards, so bind always receives the row root
     * rather than the parent. Calling with attachToParent true and a null viewGroup throws at
     * addView.
     */
    public static ItemWalletBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_wallet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemWalletBinding bind(View view) {
        // Before every lookup, id is set to the id being searched, so the final exception names
        // the first missing view. The order is alphabetical by id. For example, if rv_sub_wallets
        // is missing, all eleven earlier views were found, id is rv_sub_wallets, and none of the
        // tv_ views are searched.
        int id = R.ViewIds.cl_amounts;
        ConstraintLayout clAmounts = (ConstraintLayout) BindingViews.findChildViewById(view, R.ViewIds.cl_amounts);
        if (clAmounts != null) {
            id = R.ViewIds.cl_main;
            ConstraintLayout clMain = (ConstraintLayout) BindingViews.findChildViewById(view, R.ViewIds.cl_main);
            if (clMain != null) {
                id = R.ViewIds.delta_image;
                ImageView deltaImage = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.delta_image);
                if (deltaImage != null) {
                    id = R.ViewIds.fl_container;
                    // fl_container must be a RelativeLayout for this cast to succeed.
                    RelativeLayout flContainer = (RelativeLayout) BindingViews.findChildViewById(view, R.ViewIds.fl_container);
                    if (flContainer != null) {
                        id = R.ViewIds.img_expand;
                        ImageView imgExpand = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.img_expand);
                        if (imgExpand != null) {
                            id = R.ViewIds.img_icon;
                            ImageView imgIcon = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.img_icon);
                            if (imgIcon != null) {
                                id = R.ViewIds.iv_edit;
                                ImageView ivEdit = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.iv_edit);
                                if (ivEdit != null) {
                                    id = R.ViewIds.iv_hide;
                                    ImageView ivHide = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.iv_hide);
                                    if (ivHide != null) {
                                        id = R.ViewIds.iv_remove;
                                        ImageView ivRemove = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.iv_remove);
                                        if (ivRemove != null) {
                                            id = R.ViewIds.ll_expand;
                                            LinearLayout llExpand = (LinearLayout) BindingViews.findChildViewById(view, R.ViewIds.ll_expand);
                                            if (llExpand != null) {
                                                id = R.ViewIds.ln_btm;
                                                // ln_btm is not cast, so a view of any View class
                                                // satisfies it.
                                                View lnBtm = BindingViews.findChildViewById(view, R.ViewIds.ln_btm);
                                                if (lnBtm != null) {
                                                    id = R.ViewIds.rv_sub_wallets;
                                                    // The nested list must be a RecyclerView. This
                                                    // binding only locates it; no adapter or layout
                                                    // manager is set here.
                                                    RecyclerView rvSubWallets = (RecyclerView) BindingViews.findChildViewById(view, R.ViewIds.rv_sub_wallets);
                                                    if (rvSubWallets != null) {
                                                        // The root is cast only after the first twelve
                                                        // lookups succeed, so when an earlier view is
                                                        // missing the NullPointerException comes first. A
                                                        // root that is not a SwipeRevealLayout raises
                                                        // ClassCastException here. id is left unchanged
                                                        // because no lookup happens at this step.
                                                        SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) view;
                                                        id = R.ViewIds.tv_address;
                                                        TextView tvAddress = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_address);
                                                        if (tvAddress != null) {
                                                            id = R.ViewIds.tv_balance;
                                                            TextView tvBalance = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_balance);
                                                            if (tvBalance != null) {
                                                                id = R.ViewIds.tv_currency;
                                                                TextView tvCurrency = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_currency);
                                                                if (tvCurrency != null) {
                                                                    id = R.ViewIds.tv_delta;
                                                                    TextView tvDelta = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_delta);
                                                                    if (tvDelta != null) {
                                                                        id = R.ViewIds.tv_expand;
                                                                        TextView tvExpand = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_expand);
                                                                        if (tvExpand != null) {
                                                                            id = R.ViewIds.tv_fiat_balance;
                                                                            TextView tvFiatBalance = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_fiat_balance);
                                                                            if (tvFiatBalance != null) {
                                                                                id = R.ViewIds.tv_icon_ticker;
                                                                                TextView tvIconTicker = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_icon_ticker);
                                                                                if (tvIconTicker != null) {
                                                                                    id = R.ViewIds.tv_network;
                                                                                    TextView tvNetwork = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_network);
                                                                                    if (tvNetwork != null) {
                                                                                        id = R.ViewIds.tv_ticker;
                                                                                        TextView tvTicker = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_ticker);
                                                                                        if (tvTicker != null) {
                                                                                            // Reached only after all twenty-one lookups returned
                                                                                            // non-null.
                                                                                            return new ItemWalletBinding(swipeRevealLayout, clAmounts, clMain, deltaImage, flContainer, imgExpand, imgIcon, ivEdit, ivHide, ivRemove, llExpand, lnBtm, rvSubWallets, swipeRevealLayout, tvAddress, tvBalance, tvCurrency, tvDelta, tvExpand, tvFiatBalance, tvIconTicker, tvNetwork, tvTicker);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check lands here with id naming the view that was being searched.
        // getResourceName turns that id into package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
