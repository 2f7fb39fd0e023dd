package io.changenow.nowtracker.ui.base

import app.assets.AssetCatalogLoader
import app.assets.StartupFlags
import app.di2.ApiModule
import app.di2.InteractorModule
import core.AppModule
import app.di.AppComponent
import app.di3.DaggerApplication
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.amplitude.api.Amplitude
import dagger.android.AndroidInjector
import data.DataModule
import network.UrlModule
import okhttp3.OkHttpClient
import org.threeten.bp.zone.ZoneRulesInitializer
import timber.log.Timber
import zendesk.chat.Chat

class PortfolioApplication : DaggerApplication(), ImageLoaderFactory {
    override fun createInjector(): AndroidInjector<out DaggerApplication> {
        return AppComponent(
                AppModule(),
                DataModule(),
                ApiModule(),
                UrlModule(),
                DataModule(),
                InteractorModule(),
                UrlModule(),
                this
        ) as AndroidInjector<out DaggerApplication>
    }

    override fun onCreate() {
        super.onCreate()

        // Time zone rules are loaded once from the bundled TZDB asset
        if (!StartupFlags.started.getAndSet(true)) {
            val initializer = AssetCatalogLoader(this, "org/threeten/bp/TZDB.dat")
            // Registration must happen before any time zone lookup. It throws if rules are
            // already loaded or another initializer won the race.
            ZoneRulesInitializer.setInitializer(initializer)
        }

        Chat.init(applicationContext, "YOUR_ZENDESK_ACCOUNT_KEY", "YOUR_ZENDESK_APP_ID")

        // Plant the debug logging tree
        Timber.plant(Timber.DebugTree())

        Amplitude.getInstance().initialize(this, "YOUR_ANALYTICS_API_KEY", null, null, null)
    }

    /** Coin icons are remote too, so their loader goes through the same stand-in setting as the APIs. */
    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(this).okHttpClient { ApiModule.stubbed(OkHttpClient()) }.build()
}
