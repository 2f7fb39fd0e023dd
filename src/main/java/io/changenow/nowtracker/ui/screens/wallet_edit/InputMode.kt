/*
 * Lists three input modes: automatic, manual and connection.
 */
package io.changenow.nowtracker.ui.screens.wallet_edit

enum class InputMode {
    AUTO,
    MANUAL,
    CONNECTION
}
