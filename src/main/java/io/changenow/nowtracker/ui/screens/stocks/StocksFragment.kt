/*
 * Lists stocks in a vertical RecyclerView and asks the base class for a search toolbar and a
 * keyboard listener. Once the view exists, it collects the view model's state, keeps only the
 * stocks value, drops repeats, and submits each new value to the adapter. Collection runs in the
 * view lifecycle's scope, so it ends with the view.
 */
package io.changenow.nowtracker.ui.screens.stocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentStocksBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import stocks.StocksAdapter
import stocks.StocksViewModel

class StocksFragment : BaseDaggerFragment() {

    /**
     * The factory comes from the base class, and the model is scoped to this fragment.
     */
    private val viewModel: StocksViewModel by viewModels { viewModelFactory }
    private var binding: FragmentStocksBinding? = null

    override fun getToolbarTitleRes(): Int? =
        R.string.title_norvero

    override fun layoutId(): Int = R.layout.fragment_stocks

    override fun hasKeyboardListener(): Boolean {
        return true
    }

    override fun hasToolbarSearch(): Boolean {
        return true
    }

    /**
     * Built once per fragment and reused when the view is recreated.
     */
    private val adapter: StocksAdapter by lazy { StocksAdapter(StockClickListener(this)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStocksBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView.adapter = adapter

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // A state change that leaves stocks equal to the last value is not resubmitted.
            viewModel.state
                .map { state -> state.stocks }
                .distinctUntilChanged()
                .collect {
                    // lifecycle here is the fragment's own lifecycle, not the view's.
                    adapter.submitData(lifecycle, it)
                }
        }
    }

    override fun onDestroyView() {
        // Ensures view binding and all its references released
        binding!!.unbind()
        // Cleared after unbinding so a later onDestroyView without a new view fails on the !!
        // above.
        binding = null
        super.onDestroyView()
    }

}
