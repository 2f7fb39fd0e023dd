package interactor

import javax.inject.Inject

/** The background update's interactor, handed to UpdateDataWorker; its work calls no member yet. */
class UpdateBalanceAndEstimateInteractor @Inject constructor()
