package app.ui.hiddenwallet

/** Network badge text of a token family ("" when there is none). */
fun String.getNetworkName(): String = WalletItemHolder.getNetworkName(this)

/** Network badge background of a token family. */
fun String.getBackgroundRes(): Int = WalletItemHolder.getBackgroundRes(this)
