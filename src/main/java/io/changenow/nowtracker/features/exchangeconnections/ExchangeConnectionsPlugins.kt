/*
 * An injectable class with no members, which Dagger can build through its empty @Inject
 * constructor.
 */
package io.changenow.nowtracker.features.exchangeconnections

import javax.inject.Inject

class ExchangeConnectionsPlugins @Inject constructor() {
}
