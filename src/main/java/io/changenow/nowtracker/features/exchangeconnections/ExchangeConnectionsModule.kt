/*
 * Dagger module that wires the exchange-connections feature. The @ContributesAndroidInjector
 * methods generate subcomponents, so the three fragments, Exchanges and the settings menu item can
 * receive member injection. The @Binds @IntoMap methods add each of the three view models to a map
 * of ViewModel bindings keyed by class through ViewModelKey. None of the methods has a body;
 * Dagger generates the implementations at compile time.
 */
package io.changenow.nowtracker.features.exchangeconnections

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges

@dagger.Module
abstract class ExchangeConnectionsModule {

    @ContributesAndroidInjector()
    abstract fun exchangeConnectionsSettingsFragment(): ExchangeConnectionsListFragment

    @ContributesAndroidInjector()
    abstract fun exchangeConnectionAddFragment(): ExchangeConnectionAddFragment

    @ContributesAndroidInjector()
    abstract fun exchangeConnectionEditFragment(): ExchangeConnectionEditFragment

    @Binds
    @IntoMap
    @ViewModelKey(ExchangeConnectionsViewModel::class)
    abstract fun bindExchangeConnectionsViewModel(
        viewModel: ExchangeConnectionsViewModel,
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExchangeConnectionAddViewModel::class)
    abstract fun bindExchangeConnectionAddViewModel(
        viewModel: ExchangeConnectionAddViewModel,
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExchangeConnectionEditViewModel::class)
    abstract fun bindExchangeConnectionEditViewModel(
        viewModel: ExchangeConnectionEditViewModel,
    ): ViewModel

    @ContributesAndroidInjector
    abstract fun excnahges(): Exchanges

    @ContributesAndroidInjector
    abstract fun exchangeConnectionsSettingsMenuItem(): ExchangeConnectionsSettingsMenuItem
}
