/*
 * Builds the state for a screen that offers credit cards to request. On init it asks one use case
 * whether the user may request a physical card, and two others which extra-card buttons to show,
 * then publishes the result through LiveData. The work runs on the IO dispatcher, and every
 * publish switches to the main dispatcher. If the physical-card check fails, an error-only model
 * is published first. A second model follows with the add button off and the extra buttons, and
 * that second model carries no error.
 */
package com.zalrilio.android.cards.creditcard.requestcard.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.requestcard.domain.ShouldShowAddExtensionCardButtonUseCase
import com.zalrilio.android.cards.creditcard.requestcard.domain.ShouldShowAddVirtualCardButtonUseCase
import com.zalrilio.android.cards.creditcard.requestcard.ui.model.ExtraCardModel
import com.zalrilio.android.cards.domain.CanUserRequestPhysicalPlasticForHimSelfUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestCreditCardsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val canUserRequestPhysicalPlasticForHimSelfUseCase: CanUserRequestPhysicalPlasticForHimSelfUseCase,
    private val getStringUtil: GetStringUtil,
    private val shouldShowAddExtensionCardButtonUseCase: ShouldShowAddExtensionCardButtonUseCase,
    private val shouldShowAddVirtualCardButtonUseCase: ShouldShowAddVirtualCardButtonUseCase
) : ViewModel() {

    /**
     * A field left null means this emission has nothing to say about that part of the screen;
     * emitUiModel fills only the fields its caller passes.
     */
    data class RequestCreditCardsUiModel(
        val shouldShowAddCardButton: Event<Boolean>?,
        val showError: Event<List<ServerError>>?,
        val showAddExtraCardButtons: Event<List<ExtraCardModel>>?
    )

    private val uiModelLiveData = MutableLiveData<RequestCreditCardsUiModel>()
    val uiModel: LiveData<RequestCreditCardsUiModel> = uiModelLiveData

    /**
     * The two checks run one after the other, not in parallel, and the combined model is emitted
     * only after both have finished.
     */
    fun init(): Job = viewModelScope.launch(dispatcherProvider.io) {
        val shouldShowAddCardButton = shouldShowAddCardButton()
        val getExtraCardButtons = getExtraCardButtons()

        emitUiModel(
            shouldShowAddCardButton = shouldShowAddCardButton,
            showAddExtraCardButtons = getExtraCardButtons
        )
    }

    private suspend fun getExtraCardButtons(): List<ExtraCardModel> {
        val extraCardButtons = arrayListOf<ExtraCardModel>()

        // When shown, the virtual-card button always comes first in the list, and both buttons
        // share the same second text.
        if (shouldShowAddVirtualCardButtonUseCase.shouldShowAddButton()) {
            extraCardButtons += ExtraCardModel(
                R.drawable.A0,
                getStringUtil.getStringWithOptionalParam(R.string.C5),
                getStringUtil.getStringWithOptionalParam(R.string.A5)
            )
        }
        // Compared with == true so that null result data hides the extension button just as false
        // does.
        if (shouldShowAddExtensionCardButtonUseCase.shouldShowAddButton().data == true) {
            extraCardButtons += ExtraCardModel(
                R.drawable.s0,
                getStringUtil.getStringWithOptionalParam(R.string.B5),
                getStringUtil.getStringWithOptionalParam(R.string.A5)
            )
        }
        return extraCardButtons
    }

    private suspend fun shouldShowAddCardButton(): Boolean {
        when (val canRequestPhysicalPlastic =
            canUserRequestPhysicalPlasticForHimSelfUseCase.canRequestPhysicalPlastic()) {
            is Result.Success -> return canRequestPhysicalPlastic.data
            is Result.Error -> {
                emitUiModel(showError = canRequestPhysicalPlastic.errors)
            }
        }
        // An error counts as not allowed, so the add button stays hidden in the model that init
        // emits afterwards.
        return false
    }

    private suspend fun emitUiModel(
        shouldShowAddCardButton: Boolean? = null,
        showError: List<ServerError>? = null,
        showAddExtraCardButtons: List<ExtraCardModel>? = null
    ) = withContext(dispatcherProvider.main) {
        val uiModel = RequestCreditCardsUiModel(
            shouldShowAddCardButton = shouldShowAddCardButton?.toEvent(),
            showAddExtraCardButtons = showAddExtraCardButtons?.toEvent(),
            showError = showError?.toEvent()
        )
        // LiveData.value may only be set on the main thread, which is why this runs inside
        // withContext on the main dispatcher.
        uiModelLiveData.value = uiModel
    }
}
