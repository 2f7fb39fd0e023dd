/*
 * Builds the toolbar block by inflating R.layout.toolbar into this vertical LinearLayout and
 * caching its child views in public fields for callers to configure. Every field is assigned in
 * init, so all are usable right after construction.
 */
package io.changenow.nowtracker.ui.base.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import io.changenow.nowtracker.R

class CnToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var toolbar: Toolbar
    lateinit var balanceTitle: TextView
    lateinit var openSearch: ImageView
    lateinit var ivIcon: ImageView
    lateinit var clSearch: ConstraintLayout
    lateinit var searchView: SearchView
    lateinit var infoButton: ImageView

    init {
        // Inflating with this as root attaches the layout here, which is why the findViewById
        // calls below find its views.
        inflate(context, R.layout.toolbar, this)
        toolbar = findViewById(R.id.toolbar)
        balanceTitle = findViewById(R.id.balanceTitle)
        openSearch = findViewById(R.id.open_search)
        ivIcon = findViewById(R.id.iv_icon)
        clSearch = findViewById(R.id.cl_search)
        searchView = findViewById(R.id.searchView)
        infoButton = findViewById(R.id.info_button)
        // SearchView's inner text field is reached by its AppCompat id so its hint color can be
        // set.
        val editText: EditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        editText.setHintTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.textLabel, null))
        this.orientation = VERTICAL
    }

}
