/*
 * Orders BNB balance entries by symbol through AppUtils.compareNullsFirst, for sorting account
 * balances.
 */
package address.interactor

import app.util2.AppUtils
import io.changenow.nowtracker.data.model.api.bnbexplorer.BnbBalanceResponse

class BnbSymbolComparator : Comparator<BnbBalanceResponse> {
    override fun compare(o1: BnbBalanceResponse, o2: BnbBalanceResponse): Int {
        return AppUtils.compareNullsFirst(o1.symbol, o2.symbol)
    }
}
