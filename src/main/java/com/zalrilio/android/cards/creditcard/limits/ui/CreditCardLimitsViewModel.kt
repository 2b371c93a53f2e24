/*
 * Loads and presents a credit card's limits, temporary limit offers and a usage wheel through one
 * LiveData of LimitsUiModel. `init` collects the account flow and turns each account into
 * CreditCardLimits. For each successful result it checks the temporary-limit offer, builds the
 * rows and toggle, stores the limits in `limits` and emits them. `onItemSelected` reads that
 * stored value, so it has nothing to draw until `init` has produced a success. `onLimitIncreased`
 * confirms an offer and then runs `init` again. Every emission replaces the whole model, and any
 * field the caller does not pass is null.
 */
package com.zalrilio.android.cards.creditcard.limits.ui

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.limits.data.dto.TemporaryLimitsDto.TemporaryLimitOfferStatus
import com.zalrilio.android.cards.creditcard.limits.domain.ConfirmTemporaryLimitsUseCase
import com.zalrilio.android.cards.creditcard.limits.domain.GetCreditCardLimitsFromDtoUseCase
import com.zalrilio.android.cards.creditcard.limits.domain.GetTemporaryLimitsUseCase
import com.zalrilio.android.cards.creditcard.limits.domain.LimitsToLimitsRowMapper
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimits
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimitsHintExplanation
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimitsTitleExplanation
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimitsToggleModel
import com.zalrilio.android.cards.creditcard.limits.model.LimitsActivityArgument
import com.zalrilio.android.cards.creditcard.limits.model.LimitsPosition
import com.zalrilio.android.cards.creditcard.limits.ui.mapper.ExpirationDateMapper
import com.zalrilio.android.cards.creditcard.limits.ui.model.CreditCardLimitIncreaseModel
import com.zalrilio.android.cards.creditcard.limits.ui.model.CreditCardLimitsOption
import com.zalrilio.android.cards.creditcard.limits.ui.model.CreditCardLimitsWheelUiModel
import com.zalrilio.android.cards.creditcard.limits.ui.model.LimitsUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt

/**
 * Public entry points start coroutines on the computation dispatcher, and every UI update goes
 * through `emitUiModel`.
 */
class CreditCardLimitsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val limitsToLimitsRowMapper: LimitsToLimitsRowMapper,
    private val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    private val getAccountLimitsUseCase: GetCreditCardLimitsFromDtoUseCase,
    private val getTemporaryLimitsUseCase: GetTemporaryLimitsUseCase,
    private val confirmTemporaryLimitsUseCase: ConfirmTemporaryLimitsUseCase,
    private val expirationDateMapper: ExpirationDateMapper,
    private val getStringUtil: GetStringUtil,
) : ViewModel() {

    /**
     * Written only by a successful `init` emission and read by `onItemSelected`; it stays null
     * until the first success.
     */
    private var limits: CreditCardLimits? = null

    /**
     * Mutable backing store; the screen observes it only through the read-only
     * `visibleUiModelLiveData`.
     */
    private val uiModelLiveData = MutableLiveData<LimitsUiModel>()
    val visibleUiModelLiveData: LiveData<LimitsUiModel>
        get() = uiModelLiveData

    /**
     * Maps the limit type from the screen argument to a tab position, ignoring case: "unified" or
     * "unfoldedSinglePayment" give 0 and "unfoldedInstallmentsPayment" gives 1. Any other text
     * gives null, and the model is then emitted with no position.
     */
    private suspend fun setLimitTypePosition(limitType: String) {
        val position = when {
            limitType.equals("unified", true) ||
                limitType.equals("unfoldedSinglePayment", true) ->
                LimitsPosition(0)

            limitType.equals("unfoldedInstallmentsPayment", true) ->
                LimitsPosition(1)

            else -> null
        }

        emitUiModel(position = position)
    }

    /**
     * Only `LimitsReached` causes an emission; `OldLimitAnimation` is accepted and does nothing
     * here.
     */
    private suspend fun handleArgumentSuspend(argument: LimitsActivityArgument) {
        when (argument) {
            is LimitsActivityArgument.LimitsReached -> setLimitTypePosition(argument.limitType)
            is LimitsActivityArgument.OldLimitAnimation -> Unit
        }
    }

    /**
     * Returns how much of `total` is still available, as a percentage: available 250 of total 1000
     * gives 25.0.
     */
    private fun percentOf(available: Float, total: Long): Float {
        // A zero total would make the float division return NaN or Infinity, so it reports 0
        // instead.
        if (total == 0L) {
            return 0F
        }

        return available / total.toFloat() * 100
    }

    /**
     * Every parameter defaults to null, so each caller names only the parts it wants shown. All
     * other parts of the new model are null.
     */
    private suspend fun emitUiModel(
        loading: Boolean? = null,
        limitAvailable: CreditCardLimits? = null,
        limitOptions: List<CreditCardLimitsOption>? = null,
        errors: List<ServerError>? = null,
        newLimitNotification: CreditCardLimitIncreaseModel? = null,
        hideTemporaryLimitsButton: NullModel? = null,
        titleExplanation: Spannable? = null,
        limitsIncreaseSuccess: NullModel? = null,
        toggleModel: CreditCardLimitsToggleModel? = null,
        hintExplanations: List<String>? = null,
        percentageWheel: CreditCardLimitsWheelUiModel? = null,
        position: LimitsPosition? = null,

    ) {
        // Callers run on the computation dispatcher, but LiveData.value may only be set on the
        // main thread, so the assignment is moved there and the call suspends until it is done.
        return withContext(dispatcherProvider.main) {
            // Every part except `toggleModel` and `hintExplanations` is wrapped with `toEvent`.
            // `position` uses a safe call, so a null position stays null instead of being wrapped.
            uiModelLiveData.value = LimitsUiModel(
                loading.toEvent(),
                limitAvailable.toEvent(),
                limitOptions.toEvent(),
                errors.toEvent(),
                newLimitNotification.toEvent(),
                hideTemporaryLimitsButton.toEvent(),
                titleExplanation.toEvent(),
                limitsIncreaseSuccess.toEvent(),
                toggleModel,
                hintExplanations,
                percentageWheel.toEvent(),
                position?.toEvent()
            )
        }
    }

    /**
     * Takes the label and the formatted percentage text from string resources, with
     * `roundedPercentage` inserted into the percentage string. It keeps the exact
     * `decimalPercentage` as a separate value and takes the colour from the limits' `statusColor`.
     */
    private fun createWheelModel(
        available: Long,
        roundedPercentage: String,
        decimalPercentage: Float,
        creditCardLimits: CreditCardLimits,
    ): CreditCardLimitsWheelUiModel {
        return CreditCardLimitsWheelUiModel(
            available,
            getStringUtil.getStringWithOptionalParam(R.string.credit_card_limits_wheel_label),
            getStringUtil.getStringWithVarArgs(
                R.string.credit_card_limits_wheel_percentage,
                roundedPercentage
            ),
            decimalPercentage,
            creditCardLimits.statusColor,
        )
    }

    /**
     * Emits a separate update based on the offer status. AVAILABLE shows a notification that pairs
     * the offer with the current limits. ALREADY_TAKEN shows the formatted expiration date as a
     * title, or a null title when no date is present. Any other status emits nothing, and a failed
     * fetch emits its errors.
     */
    private suspend fun getTemporaryLimits(currentLimits: CreditCardLimits) {
        when (val result = getTemporaryLimitsUseCase.fetch()) {
            is Result.Success -> {
                val status = result.data.status

                when (status) {
                    TemporaryLimitOfferStatus.AVAILABLE -> emitUiModel(
                        newLimitNotification = CreditCardLimitIncreaseModel(
                            result.data,
                            currentLimits
                        )
                    )
                    TemporaryLimitOfferStatus.ALREADY_TAKEN -> {
                        emitUiModel(
                            titleExplanation = result.data.expirationDate?.let {
                                expirationDateMapper.formatExpirationDate(
                                    it
                                )
                            }
                        )
                    }
                    else -> Unit
                }
            }
            is Result.Error -> emitUiModel(errors = result.errors)
        }
    }

    /**
     * The order is unified first, then unfolded; the toggle shows these titles in that order.
     */
    private fun getLimitTitles(): List<String> = listOf(
        getStringUtil.getStringWithOptionalParam(CreditCardLimitsTitleExplanation.UNIFIED.limitTitle),
        getStringUtil.getStringWithOptionalParam(CreditCardLimitsTitleExplanation.UNFOLDED.limitTitle),
    )

    private fun buildToggleModel(isVisible: Boolean): CreditCardLimitsToggleModel {
        return CreditCardLimitsToggleModel(
            titleExplanation = getLimitTitles(),
            isVisible = isVisible
        )
    }

    /**
     * First shows loading and hides the temporary-limits button so the offer cannot be sent twice
     * while the confirmation is pending, then sends the chosen value.
     */
    fun onLimitIncreased(limitValue: Int?) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(loading = true, hideTemporaryLimitsButton = NullModel())

        when (val result = confirmTemporaryLimitsUseCase.confirm(limitValue)) {
            is Result.Success -> emitUiModel(limitsIncreaseSuccess = NullModel())
            is Result.Error -> emitUiModel(errors = result.errors)
        }

        // Runs whether the confirmation succeeded or failed, so the screen reloads the limits. No
        // argument is passed, so no tab position is emitted again. It starts its own coroutine,
        // separate from this one.
        init()
    }

    fun init(argument: LimitsActivityArgument? = null) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Turns each account result into a limits result; an error result passes through
            // unchanged.
            getCreditCardAccountUsecase.getCreditCardAccount().map { res ->
                when (res) {
                    is Result.Success -> getAccountLimitsUseCase.map(res.data.limitsDTO).toSuccess()

                    is Result.Error -> res
                }
            }.collect { limitsResult ->
                when (limitsResult) {
                    is Result.Success -> {
                        val limits = limitsResult.data
                        // Runs before the main emission, so any offer notification or title is
                        // emitted first and is then replaced by the model built below.
                        getTemporaryLimits(limits)

                        val mappedResponse = limitsToLimitsRowMapper.mapToRows(limits)
                        // Stored before the emission below, so an `onItemSelected` call that
                        // follows the emission sees the new limits.
                        this@CreditCardLimitsViewModel.limits = limits

                        // The toggle is shown only when the mapper returns more than one row; a
                        // single row hides it.
                        emitUiModel(
                            loading = false,
                            limitAvailable = this@CreditCardLimitsViewModel.limits,
                            limitOptions = mappedResponse,
                            toggleModel = buildToggleModel(isVisible = mappedResponse.size > 1)
                        )

                        // Handled after the main emission on each flow value, so the tab position
                        // arrives last and is applied again every time the account flow emits.
                        argument?.let { handleArgumentSuspend(it) }
                    }

                    is Result.Error -> emitUiModel(loading = false, errors = limitsResult.errors)
                }
            }
        }

    /**
     * Builds the hint texts and the percentage wheel for the selected tab from the stored limits.
     */
    fun onItemSelected(index: Int) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // A local copy lets `when` smart-cast the mutable property and keeps one snapshot for
            // the rest of this coroutine.
            val limits = limits

            if (limits != null) {
                when (limits) {
                    is CreditCardLimits.UnfoldedLimit -> {
                        // Index 0 selects the single-payment limit; any other index, such as 1 or
                        // 5, selects the installments limit.
                        val limit =
                            if (index == 0) limits.singlePayment else limits.installmentsPayment
                        // For example, available 300 of limit 1200 gives 25.0, which the line
                        // below turns into "25".
                        val decimalPercentage = percentOf(
                            available = limit.available.toFloat(),
                            total = limit.limit.toLong()
                        )
                        // `roundToInt` rounds to the nearest whole number, so 33.33 becomes "33"
                        // and 66.67 becomes "67".
                        val roundedPercentage = decimalPercentage.roundToInt().toString()

                        // Unfolded limits always show both hints, whichever tab is selected.
                        val hintExplanations = listOf(
                            getStringUtil.getStringWithOptionalParam(
                                CreditCardLimitsHintExplanation.UNFOLDED_ONE_PAYMENT.limitHint
                            ),
                            getStringUtil.getStringWithOptionalParam(
                                CreditCardLimitsHintExplanation.UNFOLDED_INSTALLMENT.limitHint
                            )
                        )
                        val wheelModel = createWheelModel(
                            limit.available.toLong(),
                            roundedPercentage,
                            decimalPercentage,
                            limits
                        )

                        emitUiModel(
                            hintExplanations = hintExplanations,
                            percentageWheel = wheelModel
                        )
                    }
                    is CreditCardLimits.UnifiedLimit -> {
                        // Unified limits have one total, so the wheel uses it and the index is
                        // ignored.
                        val decimalPercentage = percentOf(
                            available = limits.total.available.toFloat(),
                            total = limits.total.limit.toLong()
                        )
                        val roundedPercentage = decimalPercentage.roundToInt().toString()

                        val hintExplanations = listOf(
                            getStringUtil.getStringWithOptionalParam(
                                CreditCardLimitsHintExplanation.UNIFIED.limitHint
                            )
                        )

                        val wheelModel = createWheelModel(
                            limits.total.available.toLong(),
                            roundedPercentage,
                            decimalPercentage,
                            limits
                        )
                        emitUiModel(
                            hintExplanations = hintExplanations,
                            percentageWheel = wheelModel
                        )
                    }
                }
            } else {
                // Nothing has loaded yet, so it only clears the loading state.
                emitUiModel(
                    loading = false
                )
            }
        }
}
