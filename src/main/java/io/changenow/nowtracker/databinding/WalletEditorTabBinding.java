/*
 * Declares the data-binding base for wallet_editor_tab. It holds the root RelativeLayout, the icon
 * and caption views, and the bound WalletEditorTabButton, while a subclass supplies setTabButton
 * and the refresh logic. Each static factory hands the wallet_editor_tab layout id to static
 * ViewDataBinding methods and casts the result to this type.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton;

public abstract class WalletEditorTabBinding extends ViewDataBinding {
    public final TextView caption;
    public final ImageView icon;
    public final RelativeLayout rootLayout;
    /**
     * Holds the last button given to setTabButton; the subclass reads it when refreshing the
     * caption text.
     */
    public WalletEditorTabButton mTabButton;

    public abstract void setTabButton(WalletEditorTabButton walletEditorTabButton);

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 here.
     */
    public WalletEditorTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView icon, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.caption = caption;
    }

    /**
     * Delegates to the deprecated four-argument overload with a null component.
     */
    public static WalletEditorTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        d_2 component = g_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static WalletEditorTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WalletEditorTabBinding) ViewDataBinding.j(inflater, R.layout.wallet_editor_tab, root, attachToRoot, component);
    }

    public static WalletEditorTabBinding inflate(LayoutInflater inflater) {
        d_2 component = g_2.a;
        return inflate(inflater, null);
    }

    @Deprecated
    public static WalletEditorTabBinding inflate(LayoutInflater inflater, Object component) {
        return (WalletEditorTabBinding) ViewDataBinding.j(inflater, R.layout.wallet_editor_tab, null, false, component);
    }

    /**
     * Passes a null component with the view and layout id. The cast throws ClassCastException if
     * the result is not a WalletEditorTabBinding.
     */
    public static WalletEditorTabBinding bind(View view) {
        d_2 component = g_2.a;
        return (WalletEditorTabBinding) ViewDataBinding.d(null, view, R.layout.wallet_editor_tab);
    }
}
