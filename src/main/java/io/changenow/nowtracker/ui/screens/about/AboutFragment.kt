/*
 * Shows ten fixed question-and-answer entries in a vertical list, on a screen with a back arrow,
 * an overlapping toolbar and the nav bar hidden. BaseFragment asks the overrides for the title,
 * layout and toolbar behaviour. onViewCreated builds the entries from string resources each time
 * the view is made. It then hands them to the single AboutAdapter that the fragment keeps for its
 * whole life.
 */
package io.changenow.nowtracker.ui.screens.about

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fragment.BaseFragment

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.settings.AboutItem

import about.AboutAdapter
import about.AboutViewModel

class AboutFragment : BaseFragment() {
    private var items: MutableList<AboutItem> = mutableListOf()
    /**
     * Created with the fragment, so it outlives each view; onViewCreated attaches it again to
     * every new RecyclerView.
     */
    private val adapter = AboutAdapter()


    override fun getToolbarTitle(): Int = R.string.title_about

    override fun hasBackArrow(): Boolean = true

    override fun isOverlapToolbar(): Boolean = true

    override fun isNavBarShowed(): Boolean = false

    override fun layoutId(): Int = R.layout.fragment_about

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(this.viewModelStore, viewModelFactory).get(AboutViewModel::class.java)

        // Cleared first because items belongs to the fragment and this code runs again whenever
        // the view is recreated; without it the ten entries would pile up to twenty, thirty and so
        // on.
        items.clear()
        items.add(AboutItem(getString(R.string.faq1_title), getString(R.string.faq1_snip)))
        items.add(AboutItem(getString(R.string.faq2_title), getString(R.string.faq2_snip)))
        items.add(AboutItem(getString(R.string.faq3_title), getString(R.string.faq3_snip)))
        items.add(AboutItem(getString(R.string.faq4_title), getString(R.string.faq4_snip)))
        items.add(AboutItem(getString(R.string.faq5_title), getString(R.string.faq5_snip)))
        items.add(AboutItem(getString(R.string.faq6_title), getString(R.string.faq6_snip)))
        items.add(AboutItem(getString(R.string.faq7_title), getString(R.string.faq7_snip)))
        items.add(AboutItem(getString(R.string.faq8_title), getString(R.string.faq8_snip)))
        items.add(AboutItem(getString(R.string.faq9_title), getString(R.string.faq9_snip)))
        items.add(AboutItem(getString(R.string.faq10_title), getString(R.string.faq10_snip)))

        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_abouts).apply {
            this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            this.adapter = this@AboutFragment.adapter
            // The adapter receives the fragment's own list, so the ten entries built above are
            // exactly what it shows.
            this@AboutFragment.adapter.items = items
        }

    }
}
