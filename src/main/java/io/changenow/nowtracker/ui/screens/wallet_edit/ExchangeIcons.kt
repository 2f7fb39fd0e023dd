package io.changenow.nowtracker.ui.screens.wallet_edit

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges

/** The logo of the exchange whose plugin has this name; null for an unknown name. */
fun Fragment.getIcon(exchangeName: String): Drawable? =
    Exchanges.plugins.values.firstOrNull { it.name == exchangeName }
        ?.let { ContextCompat.getDrawable(requireContext(), it.icon) }
