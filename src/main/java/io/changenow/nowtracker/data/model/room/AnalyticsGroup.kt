/*
 * Pairs a group name with its estimated value, which may be null.
 */
package io.changenow.nowtracker.data.model.room

data class AnalyticsGroup(var estimated: Float?, var groupName: String)
