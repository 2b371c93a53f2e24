/*
 * Drives the first-time-use screen: it loads the available amount, pricing and terms, builds the
 * content model, and then records the user's acceptance of the terms. Both public entry points run
 * on the computation dispatcher, and every state change goes through emitUiModel, which replaces
 * the whole LiveData state on the main dispatcher. The terms version saved by onActivityStarted is
 * the one onTermsAccepted submits, so the first must succeed before the second can.
 */
package com.zalrilio.android.patear.ui.ftu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.domain.model.AvailableAmountAndPricing
import com.zalrilio.android.patear.domain.model.ftu.PatearFtuModel
import com.zalrilio.android.patear.domain.usecase.FetchAmountAvailableAndPricingUseCase
import com.zalrilio.android.patear.tracking.PatearEvent
import com.zalrilio.android.patear.tracking.PatearSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatearFtuViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val patearFTURepository: PatearRepository,
    private val fetchAmountAvailableAndPricingUseCase: FetchAmountAvailableAndPricingUseCase,
    private val getStringUtil: GetStringUtil,
    private val patearSender: PatearSender
) : ViewModel() {

    /**
     * Holds a single combined state. Each emission sets every flag afresh, so any flag not passed
     * falls back to false or null and clears the previous one.
     */
    private val uiModel = MutableLiveData<PatearFtuUiModel>()

    fun getUiModel(): LiveData<PatearFtuUiModel> = uiModel

    /**
     * Stays null until onActivityStarted gets both results successfully. While null,
     * onTermsAccepted emits an error instead of calling the repository.
     */
    private var tycId: Long? = null

    /**
     * Shows loading first and marks the screen as shown before any fetch starts. The two fetches
     * run one after the other, and the screen content is emitted only when both succeed.
     */
    fun onActivityStarted() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showLoading = true)
        patearFTURepository.markFtuShown()
        val amountAndPricingResult =
            fetchAmountAvailableAndPricingUseCase()
        val tncResult = patearFTURepository.fetchTerms()
        if (amountAndPricingResult is Result.Success && tncResult is Result.Success) {
            val amountAndPricing = amountAndPricingResult.data
            val tnc = tncResult.data
            val ftuModel = buildFtuModel(
                amountAndPricing,
                tnc.text,
                amountAndPricing.availableAmount
            )
            tycId = tnc.version
            emitUiModel(showFtu = Event(ftuModel))
            return@launch
        }
        // Amount-and-pricing errors take precedence over terms errors. If neither result is a
        // Result.Error, nothing more is emitted and the loading state remains.
        val amountAndPricingErrors =
            (amountAndPricingResult as? Result.Error)?.errors
        val tncErrors =
            (tncResult as? Result.Error)?.errors
        (amountAndPricingErrors ?: tncErrors)?.let {
            emitUiModel(showError = Event(it))
        }
    }

    fun onTermsAccepted() = viewModelScope.launch(dispatcherProvider.computation) {
        // Without a known terms version the acceptance is treated as an error
        val fetchNewVersionResult = tycId?.let {
            patearFTURepository.fetchVersion(it)
        } ?: (Result.Error(listOf()))
        if (fetchNewVersionResult is Result.Success) {
            trackAndEmitOnBoardingComplete()
            return@launch
        }
        if (fetchNewVersionResult is Result.Error) {
            emitUiModel(showError = Event(fetchNewVersionResult.errors))
        }
    }

    /**
     * Sends the tracking event before emitting the one-shot subscription event.
     */
    private suspend fun trackAndEmitOnBoardingComplete() {
        patearSender.send(PatearEvent.TrackOnBoardingComplete)
        emitUiModel(showSubscriptionEvent = Event(true))
    }

    /**
     * The amount fills the title and the price fills the button text, and both are formatted with
     * formatCentsLong. The four rows are fixed and appear in this order.
     */
    private fun buildFtuModel(
        availableAmountAndPricing: AvailableAmountAndPricing,
        tycText: String,
        amount: Long
    ): PatearFtuModel {
        val topText = getStringUtil.getFormattedString(
            R.string.dont_miss_zalrilio_interest_rate,
            amount.formatCentsLong()
        )
        val ftuRows = listOf(
            CoreFtuRow(
                iconId = R.drawable.ic_1,
                titleId = R.string.get_paid_every_day
            ),
            CoreFtuRow(
                iconId = R.drawable.ic_4,
                titleId = R.string.you_spend_your_money
            ),
            CoreFtuRow(
                iconId = R.drawable.ic_5,
                titleId = R.string.you_get_one_transfer_for_free
            ),
            CoreFtuRow(
                iconId = R.drawable.ic_2,
                titleId = R.string.you_can_access_flexible_loan_anytime_anywhere
            )
        )
        val bottomButtonText = getStringUtil.getFormattedString(
            R.string.sign_up_with_non_decimal_rials_or_tomans_cost_otc,
            availableAmountAndPricing.price.formatCentsLong()
        )
        return PatearFtuModel(
            title = topText,
            list = ftuRows,
            buttonTitle = bottomButtonText,
            tycText = tycText
        )
    }

    /**
     * Switches to the main dispatcher because LiveData.value must be set on the main thread, while
     * the callers run on the computation dispatcher.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showFtu: Event<PatearFtuModel>? = null,
        showSubscriptionEvent: Event<Boolean>? = null
    ) = withContext(dispatcherProvider.main) {
        uiModel.value = PatearFtuUiModel(
            showLoading,
            showError,
            showFtu,
            showSubscriptionEvent
        )
    }

    /**
     * Wraps one-shot signals in Event, while showLoading is a plain flag that each new emission
     * resets.
     */
    data class PatearFtuUiModel constructor(
        val showLoading: Boolean = false,
        val showError: Event<List<ServerError>>? = null,
        val showFtu: Event<PatearFtuModel>? = null,
        val showSubscriptionEvent: Event<Boolean>? = null
    )
}
