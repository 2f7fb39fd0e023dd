package io.changenow.nowtracker.features.exchangeconnections

/**
 * Runtime-retained function marker carrying one ExchangeType, readable through reflection.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExchangeKey(
    val value: ExchangeType
)
