/*
 * Common wallet-row shape: name, ticker, id, plus optional amount and estimated.
 */
package io.changenow.nowtracker.data.model.room

interface WalletItem {
    var name:String
    var ticker:String
    var id:Int
    var amount: Float?
    var estimated: Float?
}
