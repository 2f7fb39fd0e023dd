package io.changenow.nowtracker.ui.base

import app.di2.ApiModule
import core.ApplicationModule
import app.di.AppComponent
import app.di3.a_2
import app.di3.b_2
import network.UrlModule
import persistence.PersistenceModule
import wc.h_2
import zendesk.chat.Chat

class PortfolioApplication : b_2() {
    override fun a(): a_2<out b_2> {
        return AppComponent(
                ApplicationModule(5),
                PersistenceModule(12),
                ApiModule(),
                UrlModule(7),
                PersistenceModule(13),
                u5.e_2(5),
                UrlModule(8),
                this
        )
    }

    override fun onCreate() {
        super.onCreate()

        // Time zone rules are loaded once from the bundled TZDB asset
        if (!f8.a_2.a.getAndSet(true)) {
            val initializer = f8.b_2(this, "org/threeten/bp/TZDB.dat")
            // Registration must happen before any time zone lookup. Both checks throw if rules are
            // already loaded or another initializer won the race.
            if (h_2.a.get()) {
                throw IllegalStateException("Already initialized")
            }
            if (!h_2.b.compareAndSet(null, initializer)) {
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }

        Chat.init(applicationContext, "YOUR_ZENDESK_ACCOUNT_KEY", "YOUR_ZENDESK_APP_ID")

        // Plant the debug logging tree
        val tree = bd.a_2.b_2()
        // Planting the forwarding tree into itself would make each log call recurse.
        if (tree === bd.a_2.c) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = bd.a_2.a
        // The array is rebuilt under the same lock as the list, so it always matches the list
        // after each add.
        synchronized(trees) {
            trees.add(tree)
            bd.a_2.b = trees.toTypedArray()
        }

        c3.a_2.a().e(this, "YOUR_ANALYTICS_API_KEY", null, null, null)
    }
}
