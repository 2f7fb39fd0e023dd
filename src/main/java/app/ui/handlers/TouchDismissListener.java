/*
 * Handles touches for three kinds of target. With kind 0 or 1 it dismisses the held PopupWindow
 * and consumes the event. With kind 2 it only null-checks the held OneCoinFragment and returns
 * false, leaving the touch to other handlers.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import io.changenow.nowtracker.ui.base.custom_view.FieldCoinChooser;
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser;
import io.changenow.nowtracker.ui.screens.one_coin.OneCoinFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TouchDismissListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                PopupWindow popupWindow = (PopupWindow) target;

                int defaultFlag = FieldCoinChooser.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return true;
            case 1:
                popupWindow = (PopupWindow) target;

                defaultFlag = FieldExchangeChooser.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return true;
            default:
                OneCoinFragment fragment = (OneCoinFragment) target;

                int colorDarkText = OneCoinFragment.Companion.getCOLOR_DARK_TEXT();

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs.
                return false;
        }
    }

    /**
     * kind must be 0 or 1 here; any other value routes the popup into the branch that casts target
     * to OneCoinFragment, and that cast throws.
     */
    public TouchDismissListener(PopupWindow popupWindow, int kind) {
        this.kind = kind;

        this.target = popupWindow;
    }

    public TouchDismissListener(OneCoinFragment fragment) {
        this.kind = 2;

        this.target = fragment;
    }

    public final int kind;
    public final Object target;
}
