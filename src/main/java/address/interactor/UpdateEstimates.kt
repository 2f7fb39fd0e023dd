/*
 * Refreshes the fiat estimates of every stored asset kind and returns their combined total. It
 * reads addresses, non-address records, token records and exchange positions. For each item it
 * fetches a rate in the settings' fiat ticker, applies it and writes the group back. Groups run in
 * a fixed order. A network error in any of the first three groups saves that group as it stands
 * and returns at once, so later groups stay stale and no sum is computed. Exchange positions are
 * the last group and never stop the run.
 */
package address.interactor

internal suspend fun AnalyticsInteractor.updateEstimates(): AnalyticsInteractor.Result {
    val addressRooms = addressRepository.database.addressDao().getAllAddresses()
    val nonAddressRooms = addressRepository.database.nonAddressDao().getAll()
    val tokenRooms = addressRepository.database.regexDao().getAll()
    // The false flag is passed as given; a null result counts as having no positions.
    val exchangePositions = exchConnectionRepository.getPositionsOnExchanges(false) ?: emptyList()
    val localCurrencyTicker = settingsService.getFiatTicker()

    if (addressRooms.isNotEmpty()) {
        for (room in addressRooms) {
            // The rate call is made once per record and in order, so a failure stops at the first
            // record that fails.
            when (val res = fetchCryptocompareRate(room, localCurrencyTicker)) {
                is AnalyticsInteractor.Result.SuccessExchange -> applyEstimate(
                    room,
                    res.data,
                    localCurrencyTicker
                )

                is AnalyticsInteractor.Result.NetworkError -> {
                    // Saves the rooms before returning, so estimates applied to earlier items are
                    // kept. For example, if the third address fails, the first two are stored
                    // updated, and non-address, token and exchange data are not refreshed.
                    addressRepository.updateAddressRooms(addressRooms)
                    return AnalyticsInteractor.Result.NetworkError()
                }

                else -> {}
            }
        }
        // Reached only when every address finished without a network error.
        addressRepository.updateAddressRooms(addressRooms)
    }
    if (nonAddressRooms.isNotEmpty()) {
        for (room in nonAddressRooms) {
            when (val res = fetchCryptocompareRate(room, localCurrencyTicker)) {
                is AnalyticsInteractor.Result.SuccessExchange -> applyEstimate(
                    room,
                    res.data,
                    localCurrencyTicker
                )

                is AnalyticsInteractor.Result.NetworkError -> {
                    // Same early exit as for addresses: save the partly updated group, then skip
                    // the tokens and exchange positions.
                    addressRepository.database.nonAddressDao().updateAll(nonAddressRooms)
                    return AnalyticsInteractor.Result.NetworkError()
                }

                else -> {}
            }
        }
        addressRepository.database.nonAddressDao().updateAll(nonAddressRooms)
    }

    if (tokenRooms.isNotEmpty()) {
        for (room in tokenRooms) {
            when (val res = fetchCryptocompareRate(room, localCurrencyTicker)) {
                is AnalyticsInteractor.Result.SuccessExchange -> applyEstimate(
                    room,
                    res.data,
                    localCurrencyTicker
                )

                is AnalyticsInteractor.Result.NetworkError -> {
                    // A token failure happens after addresses and non-address records are saved in
                    // full, so only the tokens and exchange positions stay stale.
                    addressRepository.database.regexDao().updateAll(tokenRooms)
                    return AnalyticsInteractor.Result.NetworkError()
                }

                else -> {}
            }
        }
        addressRepository.database.regexDao().updateAll(tokenRooms)
    }

    // Exchange positions ignore network errors and are always stored
    if (exchangePositions.isNotEmpty()) {
        for (position in exchangePositions) {
            when (val res = fetchCryptocompareRate(position, localCurrencyTicker)) {
                is AnalyticsInteractor.Result.SuccessExchange -> applyEstimate(
                    position,
                    res.data,
                    localCurrencyTicker
                )

                else -> {}
            }
        }
        // Positions whose rate call failed are saved with their old estimates.
        exchConnectionRepository.updatePositions(exchangePositions)
    }

    // Reached only when none of the first three groups hit a network error, so the sum covers the
    // estimates saved above.
    val result = getEstimatesSum()

    return AnalyticsInteractor.Result.Success(result)
}
