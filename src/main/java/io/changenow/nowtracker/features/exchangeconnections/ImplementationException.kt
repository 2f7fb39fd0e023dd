/*
 * Open base exception carrying a message, extended by UnsuccessfulApiRequest.
 */
package io.changenow.nowtracker.features.exchangeconnections

open class ImplementationException(message:String): Exception(message)
