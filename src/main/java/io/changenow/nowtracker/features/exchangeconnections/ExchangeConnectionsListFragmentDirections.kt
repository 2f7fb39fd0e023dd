/*
 * Builds NavDirections for the three navigation actions that leave the connections list. The add
 * and info actions carry no arguments, so they use ActionOnlyNavDirections. The edit action is a
 * data class that passes the connection id in a Bundle under "connectionId". The outer class
 * cannot be instantiated, and callers use its companion functions.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import io.changenow.nowtracker.R

class ExchangeConnectionsListFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same connectionId compare equal.
   */
  data class ActionExchangeConnectionsSettingsFragmentToExchangeConnectionEditFragment(
    val connectionId: Int
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_exchangeConnectionsSettingsFragment_to_exchangeConnectionEditFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name the edit destination reads, or the id will not reach
      // it.
      result.putInt("connectionId", this.connectionId)
      return result
    }
  }

  companion object {
    fun actionNavigationExchangeConnectionsSettingsFragmentToExchangeConnectionAddFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_exchangeConnectionsSettingsFragment_to_exchangeConnectionAddFragment)

    fun actionNavigationExchangeConnectionsSettingsFragmentToConnectionsInfoDialogFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_exchangeConnectionsSettingsFragment_to_connectionsInfoDialogFragment)

    fun actionExchangeConnectionsSettingsFragmentToExchangeConnectionEditFragment(connectionId:
        Int): NavDirections =
        ActionExchangeConnectionsSettingsFragmentToExchangeConnectionEditFragment(connectionId)
  }
}
