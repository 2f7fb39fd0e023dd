// Stand-in for the number keyboard view of com.davidmiguel:numberkeyboard (the app's variant, not
// served by the Maven registry): ten digit keys and two auxiliary keys in a grid. Each digit key
// tells the listener its digit; the right key (erase) tells it a key without a value.
package com.davidmiguel.numberkeyboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView

/** A key press; [value] is the digit, or null for a key without one. */
class NumberKeyboardEvent(val value: String?)

class NumberKeyboard(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {
    private var listener: ((NumberKeyboardEvent) -> Unit)? = null
    private val keys = ArrayList<Button>()

    /** The key left of 0; the host decides what it shows and does. */
    val leftAuxBtn: ImageView = ImageView(context).apply { setImageResource(android.R.drawable.ic_secure) }

    init {
        columnCount = 3
        (1..9).forEach { addKey(it.toString()) }
        addView(leftAuxBtn, keyParams())
        addKey("0")
        addView(Button(context).apply {
            text = "⌫"
            tag = "erase"
            setOnClickListener { listener?.invoke(NumberKeyboardEvent(null)) }
        }, keyParams())
    }

    private fun addKey(digit: String) {
        val key = Button(context).apply {
            text = digit
            tag = digit
            setOnClickListener { listener?.invoke(NumberKeyboardEvent(digit)) }
        }
        keys.add(key)
        addView(key, keyParams())
    }

    private fun keyParams() = LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)).apply {
        width = 0
        setGravity(Gravity.FILL)
    }

    fun setListener(listener: (NumberKeyboardEvent) -> Unit) {
        this.listener = listener
    }

    /** Marks the keyboard as showing an error (keys in red) or clears the mark. */
    fun showError(show: Boolean) {
        isActivated = show
        keys.forEach { it.setTextColor(if (show) Color.RED else Color.BLACK) }
    }
}
