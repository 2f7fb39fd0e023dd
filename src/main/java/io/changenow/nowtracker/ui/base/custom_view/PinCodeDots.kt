/*
 * Draws four PIN progress dots from a layout inflated into this LinearLayout and recolors them by
 * PinDotState. showPinState is the public entry point. It first resets every dot to the default
 * color. It then fills the dots one after another through setDots, or paints all four in the error
 * color. Dot lookups go through findCachedViewById, which keeps each found view in viewCache so
 * later color changes skip the hierarchy search.
 */
package io.changenow.nowtracker.ui.base.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import io.changenow.nowtracker.R
import pincode.PinDotState

class PinCodeDots(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Maps a view id to its found view; it is filled lazily by findCachedViewById and never
     * cleared.
     */
    private val viewCache = mutableMapOf<Int, View>()
    init {
        // Inflation must run before any lookup, since all four dot ids come from this layout.
        inflate(context, R.layout.pin_code_dots, this)
    }

    /**
     * Tints exactly one dot with the accent color; ERROR and RESULT fall to the empty branch and
     * change nothing.
     */
    private fun setDots(state: PinDotState) {
        when (state) {
            PinDotState.FIRST -> (findCachedViewById(R.id.firstDot) as ImageView).setColorFilter(
                    ContextCompat.getColor(context, R.color.colorAccent)
            )
            PinDotState.SECOND -> (findCachedViewById(R.id.secondDot) as ImageView).setColorFilter(
                    ContextCompat.getColor(context, R.color.colorAccent)
            )
            PinDotState.THIRD -> (findCachedViewById(R.id.thirdDot) as ImageView).setColorFilter(
                    ContextCompat.getColor(context, R.color.colorAccent)
            )
            PinDotState.FOURTH -> (findCachedViewById(R.id.fourthDot) as ImageView).setColorFilter(
                    ContextCompat.getColor(context, R.color.colorAccent)
            )
            else -> {}
        }
    }

    /**
     * Sets all four dots to the default color, which clears any fill or error tint left by a
     * previous state.
     */
    fun resetDots() {
        (findCachedViewById(R.id.firstDot) as ImageView).setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.bgPinDot,
            ),
        )
        (findCachedViewById(R.id.secondDot) as ImageView).setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.bgPinDot,
            ),
        )
        (findCachedViewById(R.id.thirdDot) as ImageView).setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.bgPinDot,
            ),
        )
        (findCachedViewById(R.id.fourthDot) as ImageView).setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.bgPinDot,
            ),
        )
    }

    /**
     * Each state fills itself and every earlier dot. THIRD, for example, tints the first, second
     * and third dots and leaves the fourth at the default color after the reset above.
     */
    fun showPinState(state: PinDotState) {
        resetDots()
        when (state) {
            PinDotState.FIRST -> {
                setDots(PinDotState.FIRST)
            }
            PinDotState.SECOND -> {
                setDots(PinDotState.FIRST)
                setDots(PinDotState.SECOND)
            }
            PinDotState.THIRD -> {
                setDots(PinDotState.FIRST)
                setDots(PinDotState.SECOND)
                setDots(PinDotState.THIRD)
            }
            PinDotState.FOURTH -> {
                setDots(PinDotState.FIRST)
                setDots(PinDotState.SECOND)
                setDots(PinDotState.THIRD)
                setDots(PinDotState.FOURTH)
            }
            PinDotState.ERROR -> {
                (findCachedViewById(R.id.firstDot) as ImageView).setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bgPinDotError,
                    ),
                )
                (findCachedViewById(R.id.secondDot) as ImageView).setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bgPinDotError,
                    ),
                )
                (findCachedViewById(R.id.thirdDot) as ImageView).setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bgPinDotError,
                    ),
                )
                (findCachedViewById(R.id.fourthDot) as ImageView).setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bgPinDotError,
                    ),
                )
            }
            // Leaves all dots at the default color, the same as the reset done on entry.
            PinDotState.RESULT -> {
                resetDots()
            }
        }
    }

    /**
     * A missing view yields null and is not cached, so the next call for the same id searches the
     * hierarchy again.
     */
    fun findCachedViewById(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }
}
