/*
 * Binds the tab_fiat_new layout: inflate builds the view tree unattached, optionally adds it to
 * the parent, then bind checks that a tv_stocks child exists and wraps the root, which must be a
 * LinearLayout and is the only view kept for getRoot.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

public final class TabFiatNewBinding implements ViewBinding {
    public final LinearLayout root;

    public static TabFiatNewBinding bind(View rootView) {
        TextView tvStocks = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stocks);
        // A missing tv_stocks throws a NullPointerException naming the resource, so dropping or
        // renaming that id in the layout fails here at bind time rather than later.
        if (tvStocks == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_stocks)));
        }
        return new TabFiatNewBinding((LinearLayout) rootView, tvStocks);
    }

    public static TabFiatNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabFiatNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_fiat_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public TabFiatNewBinding(LinearLayout rootView, TextView tvStocks) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

}
