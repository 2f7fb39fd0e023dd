package app.di2

import dagger.Module

/** The module for the interactors built by AnalyticsProvider, RepositoryProvider and ExchangeRepositoryProvider. */
@Module
class InteractorModule
