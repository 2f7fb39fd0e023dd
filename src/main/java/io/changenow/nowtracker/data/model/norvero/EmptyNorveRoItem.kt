/*
 * A placeholder bindable item whose bind leaves the given view unchanged.
 */
package io.changenow.nowtracker.data.model.norvero

import android.view.View

class EmptyNorveRoItem : NorveroItemBindable {
    override fun bind(itemView: View) {
    }
}
