package app.txmap

import io.changenow.nowtracker.data.model.TxItem

/** Newest first; items without a time go last. */
class TxItemComparator : Comparator<TxItem> {
    override fun compare(o1: TxItem, o2: TxItem): Int = compareValues(o2.datetime, o1.datetime)
}
