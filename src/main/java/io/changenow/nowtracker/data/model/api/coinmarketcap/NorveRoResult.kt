/*
 * Wraps a list of NorveRoModel entries under one data property.
 */
package io.changenow.nowtracker.data.model.api.coinmarketcap

data class NorveRoResult(val data: List<NorveRoModel>)
