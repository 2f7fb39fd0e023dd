/*
 * Shows one stock chosen through navigation arguments: the toolbar gets a combined title and a
 * symbol icon, and the add-asset button passes the symbol to addAssetClick. The binding lives only
 * between onViewCreated and onDestroyView.
 */
package io.changenow.nowtracker.ui.screens.stocks

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentStockDetailsBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import stocks.StockDetailsArgs

class StockDetailsFragment : BaseDaggerFragment() {

    private var binding: FragmentStockDetailsBinding? = null
    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val args by navArgs<StockDetailsArgs>()

    override fun layoutId(): Int = R.layout.fragment_stock_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStockDetailsBinding.bind(view)
        // For name "Apple" and symbol "AAPL" the title reads "Apple · AAPL".
        val title = String.format("%s · %s", args.name, args.symbol)
        setScreenTitle(title)
        setToolbarStockIcon(args.symbol)
        binding!!.addAssetButton.setOnClickListener {
            addAssetClick(args.symbol)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun hasToolbarIcon(): Boolean = true

    override fun hasBackArrow(): Boolean = true

}
