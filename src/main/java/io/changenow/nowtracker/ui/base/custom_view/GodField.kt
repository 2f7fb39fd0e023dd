/*
 * A text field built on the god_field layout: an EditText with an optional jumping hint label
 * above it and a right icon area. Init reads the GodField attributes and the standard text
 * attributes and applies them to the bound views. A specific eye drawable turns the icon into a
 * password toggle, and with the jumping hint on, a text watcher keeps the label's visibility and
 * padding in step with the text.
 */
package io.changenow.nowtracker.ui.base.custom_view

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.binding.PasswordInputBinding
import app.ui.handlers.ClickHandler
import app.ui.handlers.EmptyStateViewModel
import app.ui.handlers.GodFieldTextWatcher
import io.changenow.nowtracker.R

class GodField @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_FLAG)
    : RelativeLayout(context, attrs, defStyleAttr) {

    var binding: PasswordInputBinding? = null

    lateinit var viewModel: EmptyStateViewModel

    private var passwordToggle = false

    /**
     * Empty string when there is no binding; the setter's JVM name avoids a clash with
     * setText(String?) below.
     */
    var text: String
        get() = binding?.passwordEdit?.text?.toString() ?: ""
        @JvmName("updateText") set(text) {
            binding?.passwordEdit?.setText(text)
        }

    /** A null argument leaves the current text unchanged (the data bindings pass null before their data loads). */
    fun setText(text: String?) {
        text?.let { this.text = it }
    }

    /**
     * Example: at density 2.0, 16dp becomes 32px, so empty text hides the hint and pads only the
     * left by 32px, while any text shows the hint and adds 32px top padding to make room for it.
     */
    fun updateHint(text: String?, w: PasswordInputBinding) {
        val extraPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

        if (TextUtils.isEmpty(text)) {
            w.jumpingHint.visibility = View.GONE
            w.passwordEdit.setPadding(extraPadding, 0, 0, 0)
        } else {
            w.jumpingHint.visibility = View.VISIBLE
            w.passwordEdit.setPadding(extraPadding, extraPadding, 0, 0)
        }
    }

    init {
        val w: PasswordInputBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.god_field, this, true)
        viewModel = EmptyStateViewModel()
        w.setViewModel(viewModel)
        binding = w

        val styleables = context.obtainStyledAttributes(
                attrs,
                R.styleable.GodField
        )

        // Positions in the GodField styleable: 1 shows the icon area (default true), 0 enables the
        // jumping hint (default false), 2 is an optional right icon, with 0 meaning none.
        val showIcon = styleables.getBoolean(1, true)
        val useJumpingHint = styleables.getBoolean(0, false)
        val rightIconResource = styleables.getResourceId(2, 0)
        if (rightIconResource != 0) {
            w.rightIcon.background = context.getDrawable(rightIconResource)
        }

        w.rightArea.visibility = if (showIcon) View.VISIBLE else View.INVISIBLE

        // Only this drawable makes the icon a password toggle; the icon is swapped and a click
        // handler set further down.
        if (rightIconResource == R.drawable.ic_backup_clarity_eye_show_pass) {
            passwordToggle = true
        }

        styleables.recycle()


        // Indices of the returned array follow this array's order: 0 textSize, 1 text, 2 hint, 3
        // inputType.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(
                android.R.attr.textSize,
                android.R.attr.text,
                android.R.attr.hint,
                android.R.attr.inputType
        ))

        val textSize = a.getDimension(0, 10f)
        // The pixel size already includes the font scale, so it is applied as pixels.
        w.passwordEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val text = a.getString(1)
        w.passwordEdit.setText(text)

        val hint = a.getString(2)
        // The same hint fills both the EditText's own hint and the jumping label.
        if (hint != null) {
            w.passwordEdit.hint = hint
            w.jumpingHint.text = hint
        }

        val type = a.getInt(3, InputType.TYPE_NULL)
        if (hint != null) {
            w.passwordEdit.inputType = type
        }

        a.recycle()

        if (passwordToggle) {
            w.rightIcon.setBackgroundResource(R.drawable.ic_backup_clarity_eye_hide_pass)
            w.rightIcon.setOnClickListener(ClickHandler(w))
        }

        // The initial text decides the first hint state; the watcher updates it on later edits.
        if (useJumpingHint) {
            updateHint(text, w)
            w.passwordEdit.addTextChangedListener(GodFieldTextWatcher(this, w))
        } else {
            w.jumpingHint.visibility = View.GONE
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
