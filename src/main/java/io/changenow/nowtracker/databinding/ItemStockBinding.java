/*
 * Holds typed references to the twelve child views of the item_stock layout and its
 * ConstraintLayout root, so a row can be filled without repeated lookups. inflate builds the view
 * tree from the layout and hands it to bind. bind looks up each child by id in a fixed order and
 * calls the constructor only after every lookup has succeeded. bind can also be called on a view
 * inflated elsewhere, as long as that view carries every required id. Once built, the object only
 * exposes the views it was given; all of its fields are final.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindingutil.BindingViews;

import io.changenow.nowtracker.R;

import binding.ViewBinding;

public final class ItemStockBinding implements ViewBinding {
    /**
     * Each field below is final and is set once in the constructor to the view that bind found, so
     * a binding returned by bind has every one of these views present.
     */
    public final ImageView deltaImage;
    public final ImageView imgIcon;
    /**
     * The root is the inflated view itself, cast to ConstraintLayout in bind; getRoot returns this
     * same object.
     */
    public final ConstraintLayout root;
    public final TextView tvCapAmount;
    public final TextView tvCapTicker;
    public final TextView tvCode;
    public final TextView tvDelta;
    public final TextView tvFiatAmount;
    public final TextView tvFiatTicker;
    public final TextView tvFiatTickerCapitalization;
    public final TextView tvIconTicker;
    public final TextView tvPosition;
    public final TextView tvTicker;

    /**
     * Stores its arguments as given and runs no checks, so passing null here would leave a null
     * field; bind verifies each lookup first and is the usual way to build one.
     */
    public ItemStockBinding(ConstraintLayout rootView, ImageView deltaImage, ImageView imgIcon, TextView tvCapAmount, TextView tvCapTicker, TextView tvCode, TextView tvDelta, TextView tvFiatAmount, TextView tvFiatTicker, TextView tvFiatTickerCapitalization, TextView tvIconTicker, TextView tvPosition, TextView tvTicker) {
        this.root = rootView;
        this.deltaImage = deltaImage;
        this.imgIcon = imgIcon;
        this.tvCapAmount = tvCapAmount;
        this.tvCapTicker = tvCapTicker;
        this.tvCode = tvCode;
        this.tvDelta = tvDelta;
        this.tvFiatAmount = tvFiatAmount;
        this.tvFiatTicker = tvFiatTicker;
        this.tvFiatTickerCapitalization = tvFiatTickerCapitalization;
        this.tvIconTicker = tvIconTicker;
        this.tvPosition = tvPosition;
        this.tvTicker = tvTicker;
    }

    @Override // binding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes have no parent to be resolved
     * against, and the caller must attach the returned view itself.
     */
    public static ItemStockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and added afterwards. LayoutInflater
     * then returns the row's own root rather than the parent, which is what bind needs, while a
     * given parent still supplies layout params. When attachToParent is true, viewGroup must be
     * non-null or addView throws.
     */
    public static ItemStockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_stock, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemStockBinding bind(View view) {
        // id always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below names exactly that view. Lookups run in alphabetical id order and stop
        // at the first miss. For example, with delta_image present but img_icon absent, id is
        // img_icon and the other ten views are never searched.
        int id = R.ViewIds.delta_image;
        ImageView deltaImage = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.delta_image);
        if (deltaImage != null) {
            id = R.ViewIds.img_icon;
            ImageView imgIcon = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.img_icon);
            if (imgIcon != null) {
                id = R.ViewIds.tv_cap_amount;
                TextView tvCapAmount = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_cap_amount);
                if (tvCapAmount != null) {
                    id = R.ViewIds.tv_cap_ticker;
                    TextView tvCapTicker = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_cap_ticker);
                    if (tvCapTicker != null) {
                        id = R.ViewIds.tv_code;
                        TextView tvCode = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_code);
                        if (tvCode != null) {
                            id = R.ViewIds.tv_delta;
                            TextView tvDelta = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_delta);
                            if (tvDelta != null) {
                                id = R.ViewIds.tv_fiat_amount;
                                TextView tvFiatAmount = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_fiat_amount);
                                if (tvFiatAmount != null) {
                                    id = R.ViewIds.tv_fiat_ticker;
                                    TextView tvFiatTicker = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_fiat_ticker);
                                    if (tvFiatTicker != null) {
                                        id = R.ViewIds.tv_fiat_ticker_capitalization;
                                        TextView tvFiatTickerCapitalization = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_fiat_ticker_capitalization);
                                        if (tvFiatTickerCapitalization != null) {
                                            id = R.ViewIds.tv_icon_ticker;
                                            TextView tvIconTicker = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_icon_ticker);
                                            if (tvIconTicker != null) {
                                                id = R.ViewIds.tv_position;
                                                TextView tvPosition = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_position);
                                                if (tvPosition != null) {
                                                    id = R.ViewIds.tv_ticker;
                                                    TextView tvTicker = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_ticker);
                                                    if (tvTicker != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. The cast of view to ConstraintLayout
                                                        // throws ClassCastException if the root is another
                                                        // type. Likewise, each lookup cast fails as soon as
                                                        // an id is attached to a view of the wrong class.
                                                        return new ItemStockBinding((ConstraintLayout) view, deltaImage, imgIcon, tvCapAmount, tvCapTicker, tvCode, tvDelta, tvFiatAmount, tvFiatTicker, tvFiatTickerCapitalization, tvIconTicker, tvPosition, tvTicker);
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
        // Every failed null check falls through to here. getResourceName turns the int id into its
        // package:type/entry form, so the message shows a resource name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
