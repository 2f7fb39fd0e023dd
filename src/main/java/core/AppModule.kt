package core

import dagger.Module

/** The application module; its bindings are built by CoreServiceProvider and MiscServiceProvider. */
@Module
class AppModule
