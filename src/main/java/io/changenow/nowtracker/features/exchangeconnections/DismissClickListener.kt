package io.changenow.nowtracker.features.exchangeconnections

/** Negative button of a dialog (index 2 = ClearDataDialogFragment): closes it, as CancelClickListener does. */
typealias DismissClickListener = CancelClickListener
