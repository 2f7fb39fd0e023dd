/*
 * Wraps the item_sub_wallet layout, whose root is a SwipeRevealLayout, in a binding object that
 * exposes that root. inflate creates the tree and passes it to bind. bind checks that each
 * required child id is present before calling the constructor. Only the root is held as a field,
 * so callers reach the children through it.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindingutil.BindingViews;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import io.changenow.nowtracker.R;

import binding.ViewBinding;

public final class ItemSubWalletBinding implements ViewBinding {
    public final SwipeRevealLayout root;

    /**
     * bind passes the root view both as rootView and as swipeRevealLayout; only rootView is
     * assigned.
     */
    public ItemSubWalletBinding(SwipeRevealLayout rootView, ConstraintLayout clAmounts, ConstraintLayout clMain, ImageView ivEdit, ImageView ivHide, ImageView ivRemove, SwipeRevealLayout swipeRevealLayout, TextView tvAddress, TextView tvBalance, TextView tvFiatBalance, TextView tvNetwork, View vDevider) {
        this.root = rootView;
    }

    @Override // binding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public static ItemSubWalletBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent is carried out by a separate addView after inflation, so bind always gets the
     * row root. viewGroup may be null only when attachToParent is false.
     */
    public static ItemSubWalletBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_sub_wallet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemSubWalletBinding bind(View view) {
        // As each lookup starts, id is set to its target so that the exception names the first
        // missing view. Lookups stop at the first null; for example, if iv_edit is missing, ivHide
        // and everything after it are never searched.
        int id = R.ViewIds.cl_amounts;
        ConstraintLayout clAmounts = (ConstraintLayout) BindingViews.findChildViewById(view, R.ViewIds.cl_amounts);
        if (clAmounts != null) {
            id = R.ViewIds.cl_main;
            ConstraintLayout clMain = (ConstraintLayout) BindingViews.findChildViewById(view, R.ViewIds.cl_main);
            if (clMain != null) {
                id = R.ViewIds.iv_edit;
                ImageView ivEdit = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.iv_edit);
                if (ivEdit != null) {
                    id = R.ViewIds.ivHide;
                    ImageView ivHide = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.ivHide);
                    if (ivHide != null) {
                        id = R.ViewIds.iv_remove;
                        ImageView ivRemove = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.iv_remove);
                        if (ivRemove != null) {
                            // The root is cast here, only after the first five lookups succeed. If
                            // an earlier view is missing, the NullPointerException below is raised
                            // before this cast; a root that is not a SwipeRevealLayout raises
                            // ClassCastException here. id is not updated, because no lookup
                            // happens at this step.
                            SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) view;
                            id = R.ViewIds.tvAddress;
                            TextView tvAddress = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tvAddress);
                            if (tvAddress != null) {
                                id = R.ViewIds.tv_balance;
                                TextView tvBalance = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_balance);
                                if (tvBalance != null) {
                                    id = R.ViewIds.tv_fiat_balance;
                                    TextView tvFiatBalance = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_fiat_balance);
                                    if (tvFiatBalance != null) {
                                        id = R.ViewIds.tv_network;
                                        TextView tvNetwork = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_network);
                                        if (tvNetwork != null) {
                                            id = R.ViewIds.vDevider;
                                            // There is no cast, so vDevider only needs to exist; a
                                            // view of any View class passes.
                                            View vDevider = BindingViews.findChildViewById(view, R.ViewIds.vDevider);
                                            if (vDevider != null) {
                                                return new ItemSubWalletBinding(swipeRevealLayout, clAmounts, clMain, ivEdit, ivHide, ivRemove, swipeRevealLayout, tvAddress, tvBalance, tvFiatBalance, tvNetwork, vDevider);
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
        // Reached whenever any null check fails. getResourceName converts id into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
