/*
 * Wraps the tab_crypto layout, whose root is a single TextView, so bind needs no child lookups.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.changenow.nowtracker.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TabCryptoBinding implements ViewBinding {
    public final TextView root;

    public TabCryptoBinding(TextView rootView, TextView textView) {
        this.root = rootView;
    }

    @Override // binding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public static TabCryptoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabCryptoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.tab_crypto, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static TabCryptoBinding bind(View view) {
        // A null view fails here with a NullPointerException whose message is rootView. A non-null
        // view that is not a TextView fails at the cast instead.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // The root TextView is passed both as the root and as the text view, since they are the
        // same object.
        return new TabCryptoBinding(textView, textView);
    }
}
