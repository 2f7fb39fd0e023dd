/*
 * Bare holder for one inflated fiat currency row, adding no behavior of its own.
 */
package app.fiat

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FiatCurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
