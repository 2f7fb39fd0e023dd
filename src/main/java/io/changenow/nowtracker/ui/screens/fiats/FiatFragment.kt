/*
 * Lists fiats in one vertical RecyclerView that joins a section adapter and a filterable lazy
 * adapter through a ConcatAdapter, section rows first. FiatViewModel feeds both: data goes to the
 * section list, filtered goes to the lazy list, and each filter value is passed to the lazy
 * adapter's filter. Every onStart launches fetchFiats in the view model's scope, so the fetch
 * repeats each time the screen comes back to the foreground.
 */
package io.changenow.nowtracker.ui.screens.fiats

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentFiatBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import kb.FiatLazyAdapter
import kb.FiatSectionAdapter
import kb.FiatViewModel
import kb.fetchFiats
import kotlinx.coroutines.launch

class FiatFragment : BaseDaggerFragment() {
    private val viewModel: FiatViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentFiatBinding
    /**
     * Built on first access of value, and then reused for the fragment's whole life, so recreated
     * views get the same adapter and its click listener bound to this fragment.
     */
    private val lazyAdapter = lazy { FiatLazyAdapter(FiatClickListener(this)) }
    private val sectionAdapter = FiatSectionAdapter()
    private var adapter: ConcatAdapter? = null

    override fun layoutId(): Int = R.layout.fragment_fiat

    override fun hasKeyboardListener(): Boolean = true

    override fun onStart() {
        super.onStart()
        viewModel.viewModelScope.launch { viewModel.fetchFiats() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getToolbarTitleRes(): Int? = R.string.title_norvero

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFiatBinding.bind(view)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = layoutManager
        // Only does anything when the view is recreated and an adapter exists from the previous
        // view; on first creation adapter is still null.
        adapter?.let { binding.recyclerview.adapter = it }
        viewModel.apply {
            // Observers use viewLifecycleOwner, so they are dropped with the view and registered
            // again on each onViewCreated.
            data.observe(viewLifecycleOwner, { items -> sectionAdapter.submitList(items) })
            filtered.observe(viewLifecycleOwner, { items -> lazyAdapter.value.submitList(items) })
            filter.observe(viewLifecycleOwner, { lazyAdapter.value.filter(it) })
        }
        // A fresh ConcatAdapter wraps the same two child adapters on each view creation and
        // replaces the one attached above.
        adapter = ConcatAdapter(sectionAdapter, lazyAdapter.value)
        binding.recyclerview.adapter = adapter
    }
}
