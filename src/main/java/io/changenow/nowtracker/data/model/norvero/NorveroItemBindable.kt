/*
 * Contract for any item that can fill a given row view.
 */
package io.changenow.nowtracker.data.model.norvero

import android.view.View

interface NorveroItemBindable {
    fun bind(itemView: View)
}
