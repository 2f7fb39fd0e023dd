/*
 * Routes a click on a list row to one of several actions chosen by the integer kind given at
 * construction. Kinds 0 and 1 pass the row view and the clicked view to the backup and
 * exchange-connection menu item handlers. Kinds 2 to 4 copy the text of one TextView in the row to
 * the clipboard and confirm with a snackbar. Kind 5 and any other value expand or collapse a
 * nested list of wallets inside the row.
 */
package io.changenow.nowtracker.features.backup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import logging.Logger

import com.google.android.material.snackbar.Snackbar

import io.changenow.nowtracker.R
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsSettingsMenuItem

/**
 * Holds the row view so that child views are looked up on every click, which reflects their
 * current text and visibility.
 */
class WalletItemClickListener(
	val itemView: View,
	val kind: Int
) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (kind) {
			0 -> {
				BackupSettingsMenuItem.onItemClick(itemView, v)
			}
			1 -> {
				ExchangeConnectionsSettingsMenuItem.onItemClick(itemView, v)
			}
			2 -> {
				// The text is read when the click happens, so a recycled row copies whatever it
				// shows at that moment.
				val string: String = itemView.findViewById<TextView>(R.id.tv_full_hash).text.toString()
				copyToClipboard(v!!, string)
				Snackbar
					.make(v, v.resources.getText(R.string.snackbar_copied), Snackbar.LENGTH_SHORT)
					.show()
			}
			3 -> {
				val string: String = itemView.findViewById<TextView>(R.id.tv_from).text.toString()
				copyToClipboard(v!!, string)
				Snackbar
					.make(v, v.resources.getText(R.string.snackbar_copied), Snackbar.LENGTH_SHORT)
					.show()
			}
			4 -> {
				val string: String = itemView.findViewById<TextView>(R.id.tv_to).text.toString()
				copyToClipboard(v!!, string)
				Snackbar
					.make(v, v.resources.getText(R.string.snackbar_copied), Snackbar.LENGTH_SHORT)
					.show()
			}
			5 -> {
				// The label and arrow are chosen from the visibility before the flip: a GONE list
				// gets the hide label and up arrow, then becomes VISIBLE.
				if (itemView.findViewById<RecyclerView>(R.id.rvHiddenSubWallets).visibility == View.GONE) {
					itemView.findViewById<TextView>(R.id.tvHiddenExpand)
						.setText(itemView.context.getString(R.string.hide_wallets))
					itemView.findViewById<ImageView>(R.id.imgHiddenExpand).setImageDrawable(
						ContextCompat.getDrawable(itemView.context, R.drawable.ic_grey_arrow_up)
					)
				} else {
					itemView.findViewById<TextView>(R.id.tvHiddenExpand)
						.setText(itemView.context.getString(R.string.show_wallets))
					itemView.findViewById<ImageView>(R.id.imgHiddenExpand).setImageDrawable(
						ContextCompat.getDrawable(itemView.context, R.drawable.ic_grey_arrow_down)
					)
				}
				// This flip reads the old visibility again, so it has to stay after the label and
				// arrow update above.
				itemView.findViewById<RecyclerView>(R.id.rvHiddenSubWallets).visibility =
					if (itemView.findViewById<RecyclerView>(R.id.rvHiddenSubWallets).visibility == View.GONE) View.VISIBLE else View.GONE
			}
			else -> {
				// Every kind other than 0 to 5, such as 6 or -1, reaches this branch.
				if (itemView.findViewById<RecyclerView>(R.id.rvSubWallets).visibility == View.GONE) {
					itemView.findViewById<TextView>(R.id.tv_expand)
						.setText(itemView.context.getString(R.string.hide_wallets))
					itemView.findViewById<ImageView>(R.id.img_expand).setImageDrawable(
						ContextCompat.getDrawable(itemView.context, R.drawable.ic_grey_arrow_up)
					)
				} else {
					itemView.findViewById<TextView>(R.id.tv_expand)
						.setText(itemView.context.getString(R.string.show_wallets))
					itemView.findViewById<ImageView>(R.id.img_expand).setImageDrawable(
						ContextCompat.getDrawable(itemView.context, R.drawable.ic_grey_arrow_down)
					)
				}
				itemView.findViewById<RecyclerView>(R.id.rvSubWallets).visibility =
					if (itemView.findViewById<RecyclerView>(R.id.rvSubWallets).visibility == View.GONE) View.VISIBLE else View.GONE
			}
		}
	}

	private fun copyToClipboard(view: View, text: String) {
		val context: Context = view.context
		// The string "clipboard" is the value of Context.CLIPBOARD_SERVICE.
		val manager = context.getSystemService("clipboard") as ClipboardManager
		val data = ClipData.newPlainText("Address for pay in", text)
		// A failed copy is only logged, so the caller still shows the copied snackbar.
		try {
			manager.setPrimaryClip(data)
		} catch (e: Exception) {
			Logger.error("ClipboardUtils.copyToClipBoard - " + e.message)
		}
	}
}
