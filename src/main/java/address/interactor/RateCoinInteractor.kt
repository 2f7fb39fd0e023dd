package address.interactor

import app.repository.CryptocompareRepository

/**
 * Gives screens the rate repository that prices single wallet items.
 */
class RateCoinInteractor(val rateRepository: CryptocompareRepository)
