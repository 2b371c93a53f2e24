/*
 * Decides the title and visibility of the add-cards button from two checks: whether the user can
 * request a physical card for themselves, and whether the extension card button should appear.
 * Both checks run concurrently inside a coroutineScope. An Error from either is returned
 * unchanged, with the self-request check taking precedence. Otherwise the two booleans select a
 * string resource and a shouldShow flag, returned as a Success.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.AddCardsButtonModel
import com.zalrilio.android.cards.creditcard.requestcard.domain.ShouldShowAddExtensionCardButtonUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetMyCardsAddCardsButtonModelUseCase(
    private val shouldShowAddExtensionCardButtonUseCase: ShouldShowAddExtensionCardButtonUseCase,
    private val canUserRequestPhysicalPlasticForHimSelfUseCase: CanUserRequestPhysicalPlasticForHimSelfUseCase
) {
    suspend operator fun invoke(): Result<AddCardsButtonModel> =
        coroutineScope {
            val canRequestForHimselfDeferred = async {
                canUserRequestPhysicalPlasticForHimSelfUseCase.canRequestPhysicalPlastic()
            }
            val shouldShowAddExtensionDeferred = async {
                shouldShowAddExtensionCardButtonUseCase.shouldShowAddButton()
            }
            // This result is awaited first, so if both checks fail, its error is the one returned.
            // Returning early from coroutineScope still waits for the other async to finish,
            // because the scope waits for its children.
            val canRequestForHimself =
                when (val canRequestForHimselfResult = canRequestForHimselfDeferred.await()) {
                    is Result.Success -> canRequestForHimselfResult.data
                    is Result.Error -> return@coroutineScope canRequestForHimselfResult
                }
            val shouldShowAddExtension =
                when (val shouldShowAddExtensionResult = shouldShowAddExtensionDeferred.await()) {
                    is Result.Success -> shouldShowAddExtensionResult.data
                    is Result.Error -> return@coroutineScope shouldShowAddExtensionResult
                }
            // Title choice: only the extension check true gives the extension text; only the
            // self-request check true gives the physical card text. Both true or both false give
            // the generic text, but with both false shouldShow is false and the button is hidden.
            AddCardsButtonModel(
                title = if (!canRequestForHimself && shouldShowAddExtension) {
                    R.string.add_cards_button_extension_text
                } else if (canRequestForHimself && !shouldShowAddExtension) {
                    R.string.add_cards_button_physical_card_text
                } else {
                    R.string.add_cards_button_text
                },
                shouldShow = canRequestForHimself || shouldShowAddExtension
            ).toSuccess()
        }
}
