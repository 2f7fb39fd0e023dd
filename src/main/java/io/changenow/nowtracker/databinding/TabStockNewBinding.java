/*
 * Binds the tab_stock_new layout and exposes its LinearLayout root through a(). inflate builds the
 * tree unattached and adds it to the parent only when asked. bind then requires a tv_stocks child
 * before wrapping the root.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.b_2;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class TabStockNewBinding implements a_2 {
    public final LinearLayout root;

    public static TabStockNewBinding bind(View rootView) {
        TextView tvStocks = (TextView) b_2.k(rootView, R.ViewIds.tv_stocks);
        if (tvStocks == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.tv_stocks)));
        }
        return new TabStockNewBinding((LinearLayout) rootView, tvStocks);
    }

    public static TabStockNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false returns the layout's own root, which bind needs. When
     * the flag is true, addView is called on parent, so parent must be non-null in that case.
     */
    public static TabStockNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_stock_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public TabStockNewBinding(LinearLayout rootView, TextView tvStocks) {
        this.root = rootView;
    }

    @Override
    public View a() {
        return this.root;
    }

}
