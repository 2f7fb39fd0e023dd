/*
 * Binds the pin_code_dots layout, a LinearLayout holding four dot ImageViews. bind confirms that
 * each dot exists before calling the constructor, which keeps the root for getRoot.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

public final class PinCodeDotsBinding implements ViewBinding {
    public final LinearLayout root;

    public PinCodeDotsBinding(LinearLayout rootView, ImageView firstDot, ImageView fourthDot, ImageView secondDot, ImageView thirdDot) {
        this.root = rootView;
    }

    @Override // binding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public static PinCodeDotsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PinCodeDotsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.pin_code_dots, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static PinCodeDotsBinding bind(View view) {
        // The dots are searched in alphabetical id order (first, fourth, second, third), not in
        // numeric order. id always holds the current target, so the exception names the first one
        // missing. androidx ViewBindings.findChildViewById searches the root's descendants only,
        // so the root's own id never matches.
        int id = R.id.firstDot;
        ImageView firstDot = (ImageView) ViewBindings.findChildViewById(view, R.id.firstDot);
        if (firstDot != null) {
            id = R.id.fourthDot;
            ImageView fourthDot = (ImageView) ViewBindings.findChildViewById(view, R.id.fourthDot);
            if (fourthDot != null) {
                id = R.id.secondDot;
                ImageView secondDot = (ImageView) ViewBindings.findChildViewById(view, R.id.secondDot);
                if (secondDot != null) {
                    id = R.id.thirdDot;
                    ImageView thirdDot = (ImageView) ViewBindings.findChildViewById(view, R.id.thirdDot);
                    if (thirdDot != null) {
                        // The constructor receives the dots in that same alphabetical order. The
                        // root must be a LinearLayout or the cast throws.
                        return new PinCodeDotsBinding((LinearLayout) view, firstDot, fourthDot, secondDot, thirdDot);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
