package io.changenow.nowtracker.data.model.norvero

/** An asset picked on one screen and handed to the next through the shared view model. */
abstract class BaseWalletViewItem
