/*
 * Binds the toolbar layout, whose views are inflated straight into a caller-supplied parent
 * instead of getting a separate root. bind then checks eleven child ids one by one in a fixed
 * order and throws at the first one missing, so the message names only that first gap. The parent
 * becomes root and is what a() returns.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.b_2;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class ToolbarBinding implements a_2 {
    public final View root;

    /**
     * rootView is the parent the toolbar views were inflated into, so any view holding all eleven
     * ids passes. Each lookup result is cast to a fixed widget type. A view with the right id but
     * another type fails with ClassCastException, not with the NullPointerException below.
     */
    public static ToolbarBinding bind(View rootView) {
        TextView balanceTitle = (TextView) b_2.k(rootView, R.ViewIds.balanceTitle);
        if (balanceTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.balanceTitle)));
        }
        ConstraintLayout clBalanceAndIcon = (ConstraintLayout) b_2.k(rootView, R.ViewIds.clBalanceAndIcon);
        if (clBalanceAndIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.clBalanceAndIcon)));
        }
        ConstraintLayout clSearch = (ConstraintLayout) b_2.k(rootView, R.ViewIds.cl_search);
        if (clSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.cl_search)));
        }
        ImageView ivIcon = (ImageView) b_2.k(rootView, R.ViewIds.iv_icon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.iv_icon)));
        }
        ImageView ivIconBack = (ImageView) b_2.k(rootView, R.ViewIds.iv_icon_back);
        if (ivIconBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.iv_icon_back)));
        }
        ImageView openSearch = (ImageView) b_2.k(rootView, R.ViewIds.open_search);
        if (openSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.open_search)));
        }
        RelativeLayout rlIcon = (RelativeLayout) b_2.k(rootView, R.ViewIds.rl_icon);
        if (rlIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.rl_icon)));
        }
        SearchView searchView = (SearchView) b_2.k(rootView, R.ViewIds.searchView);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.searchView)));
        }
        Toolbar toolbar = (Toolbar) b_2.k(rootView, R.ViewIds.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.toolbar)));
        }
        ImageView toolbarButton = (ImageView) b_2.k(rootView, R.ViewIds.toolbar_button);
        if (toolbarButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.toolbar_button)));
        }
        // The last check is inverted: success returns the binding here, and falling through throws
        // for tv_icon_ticker. The effect is the same as the earlier checks.
        TextView tvIconTicker = (TextView) b_2.k(rootView, R.ViewIds.tv_icon_ticker);
        if (tvIconTicker != null) {
            return new ToolbarBinding(rootView, balanceTitle, clBalanceAndIcon, clSearch, ivIcon, ivIconBack, openSearch, rlIcon, searchView, toolbar, toolbarButton, tvIconTicker);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.tv_icon_ticker)));
    }

    /**
     * There is no attach flag: the two-argument inflate attaches the layout to parent, and bind is
     * given parent itself. A null parent throws NullPointerException with message "parent" before
     * any inflation happens.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.toolbar, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public ToolbarBinding(View rootView, TextView balanceTitle, ConstraintLayout clBalanceAndIcon, ConstraintLayout clSearch, ImageView ivIcon, ImageView ivIconBack, ImageView openSearch, RelativeLayout rlIcon, SearchView searchView, Toolbar toolbar, ImageView toolbarButton, TextView tvIconTicker) {
        this.root = rootView;
    }

    @Override
    public View a() {
        return this.root;
    }

}
