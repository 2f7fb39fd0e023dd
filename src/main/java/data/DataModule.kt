package data

import dagger.Module

/** The data module: Gson, the converter factory, the settings and the repositories built over the database. */
@Module
class DataModule
