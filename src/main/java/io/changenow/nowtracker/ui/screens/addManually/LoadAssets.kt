package io.changenow.nowtracker.ui.screens.addManually

import assets.AssetsViewModel

/** Loads the market coins and the fiat currencies into the asset chooser. */
suspend fun loadAssets(viewModel: AssetsViewModel) {
    viewModel.setAll(viewModel.cmcInteractor.cmcRepository.getCurrenciesWithFiats())
}
