/*
 * Binds view_spinner_item, a layout that is a single TextView, so bind only casts the root and
 * makes no child lookups.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class ViewSpinnerItemBinding implements a_2 {
    public final TextView root;

    public static ViewSpinnerItemBinding bind(View rootView) {
        // A null view throws NullPointerException with message "rootView", and a root that is not
        // a TextView throws ClassCastException. The same TextView is passed as both rootView and
        // fullOption.
        if (rootView != null) {
            TextView rootView2 = (TextView) rootView;
            return new ViewSpinnerItemBinding(rootView2, rootView2);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewSpinnerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ViewSpinnerItemBinding(TextView rootView, TextView fullOption) {
        this.root = rootView;
    }

    @Override
    public View a() {
        return this.root;
    }

}
