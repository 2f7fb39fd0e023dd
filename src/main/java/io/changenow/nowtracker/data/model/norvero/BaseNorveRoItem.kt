/*
 * A bindable list item that also exposes a numeric id, name and symbol.
 */
package io.changenow.nowtracker.data.model.norvero

interface BaseNorveRoItem : NorveroItemBindable {
    val id: Int
    val name: String
    val symbol: String
}
