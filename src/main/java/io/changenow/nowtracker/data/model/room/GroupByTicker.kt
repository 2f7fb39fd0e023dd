/*
 * Holds a mutable ticker string paired with a nullable, mutable estimated value.
 */
package io.changenow.nowtracker.data.model.room

data class GroupByTicker(var estimated:Float?, var groupTicker:String)
