package network

import dagger.Module

/** The module for the fiat currency list and the CoinMarketCap pager. */
@Module
class UrlModule
