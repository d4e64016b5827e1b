package com.telvinor.android.tipping.revamp

/**
 * Shows the tipping explanation for the current country.
 */
internal suspend fun initCoroutine(viewModel: RevampedTipDriverInfoViewModel) = with(viewModel) {
    uiState.mutable().value = uiMapper.mapUiModel(country)
}
