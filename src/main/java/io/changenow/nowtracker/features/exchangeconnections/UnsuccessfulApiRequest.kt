/*
 * Failed API request; handlers catching ImplementationException also catch it.
 */
package io.changenow.nowtracker.features.exchangeconnections

class UnsuccessfulApiRequest(message: String) : ImplementationException(message)
