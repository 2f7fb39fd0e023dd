/*
 * Holds two private string constants for argument keys.
 */
@file:JvmName("ExchangeConnectionEditFragmentKt")

package io.changenow.nowtracker.features.exchangeconnections

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
