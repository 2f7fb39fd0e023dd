package io.changenow.nowtracker.data.model.api.xtzexplorer

import j7.m_2

/**
 * Wraps a single m_2 value and adds no fields of its own.
 */
data class XtzTransaction(
    val txWrapped: m_2
)
