/*
 * Binds the view_portfolio_header layout, whose root is a CardView. bind requires five child ids,
 * each checked in order, and throws a NullPointerException naming the first one missing. inflate
 * creates the view unattached before optionally adding it to the parent.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.b_2;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class ViewPortfolioHeaderBinding implements a_2 {
    public final CardView root;

    public static ViewPortfolioHeaderBinding bind(View rootView) {
        ConstraintLayout clPortfolio = (ConstraintLayout) b_2.k(rootView, R.ViewIds.cl_portfolio);
        if (clPortfolio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.cl_portfolio)));
        }
        // The cast comes after the cl_portfolio check. A missing cl_portfolio is therefore
        // reported first, and a root that is not a CardView surfaces as ClassCastException only
        // once that child has been found.
        CardView root = (CardView) rootView;
        ImageView ivPortfolioSettings = (ImageView) b_2.k(rootView, R.ViewIds.iv_portfolio_settings);
        if (ivPortfolioSettings == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.iv_portfolio_settings)));
        }
        TextView tvCurrencySymbol = (TextView) b_2.k(rootView, R.ViewIds.tv_currency_symbol);
        if (tvCurrencySymbol == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.tv_currency_symbol)));
        }
        TextView tvPortfolioEstimate = (TextView) b_2.k(rootView, R.ViewIds.tv_portfolio_estimate);
        if (tvPortfolioEstimate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.tv_portfolio_estimate)));
        }
        // Success returns the binding here, and falling through throws for tv_portfolio_name,
        // matching the earlier checks.
        TextView tvPortfolioName = (TextView) b_2.k(rootView, R.ViewIds.tv_portfolio_name);
        if (tvPortfolioName != null) {
            return new ViewPortfolioHeaderBinding((CardView) rootView, clPortfolio, root, ivPortfolioSettings, tvCurrencySymbol, tvPortfolioEstimate, tvPortfolioName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.tv_portfolio_name)));
    }

    public static ViewPortfolioHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static ViewPortfolioHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_portfolio_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * root2 receives the same CardView as rootView, and only rootView is assigned to the root
     * field.
     */
    public ViewPortfolioHeaderBinding(CardView rootView, ConstraintLayout clPortfolio, CardView root2, ImageView ivPortfolioSettings, TextView tvCurrencySymbol, TextView tvPortfolioEstimate, TextView tvPortfolioName) {
        this.root = rootView;
    }

    @Override
    public View a() {
        return this.root;
    }

}
