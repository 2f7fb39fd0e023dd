/*
 * Pairs one question with its answer as an immutable value.
 */
package io.changenow.nowtracker.data.model.settings

data class AboutItem(val question: String, val answer: String)
