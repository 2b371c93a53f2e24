/*
 * Drives the card limits screen: init checks whether an international account can be selected,
 * then builds dropdown options for the online limit and, for physical cards only, the ATM and
 * store limits, from the card's current and maximum limits. Each piece goes out as its own
 * LimitsScreenUiModel, wrapped in Event, with every other field left null. setCardLimits sends an
 * update through the use case; only a successful result sends an analytics event and then a
 * one-shot action on actionLiveData. init must be called with the card before any options appear.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.card.models.CardType
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.card.models.DebitCardLimitsInput
import com.zalrilio.android.cards.analytics.CardsAnalyticsSender
import com.zalrilio.android.cards.analytics.CardsEvent
import com.zalrilio.android.cards.domain.CanSelectInternationalAccountUseCase
import com.zalrilio.android.cards.domain.UpdateCardLimitsUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.insertIfValidPosition
import com.zalrilio.android.core.util.extensions.stepRange
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardLimitsViewModel(
    private val updateCardLimitsUseCase: UpdateCardLimitsUseCase,
    private val canSelectInternationalAccountUseCase: CanSelectInternationalAccountUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val analyticsSender: CardsAnalyticsSender
) : ViewModel() {
    val actionLiveData = ActionLiveData<Resource<*>>()

    private val uiModelLiveData = MutableLiveData<LimitsScreenUiModel>()
    val liveUiModel get() = uiModelLiveData as LiveData<LimitsScreenUiModel>

    /**
     * Each getUiModel call launches its own coroutine, so init does not wait for one model to be
     * posted before building the next.
     */
    fun init(debitCard: DebitCard) = viewModelScope.launch(dispatcherProvider.computation) {

        val canSelectInternationalAccount = canSelectInternationalAccountUseCase.canSelectInternationalAccount()
        getUiModel(showInternationalAccountSelection = canSelectInternationalAccount, showContent = NullModel())

        // A card without limits stops here, so only the international-selection and showContent
        // model is posted.
        val currentDebitCardLimits = debitCard.limits ?: return@launch
        val debitCardMaxLimits = debitCard.maxLimits

        getUiModel(
            onlineLimits = buildLimitOptions(currentDebitCardLimits.onlineArs, debitCardMaxLimits?.onlineArs)
        )

        // Non-physical cards get the hidePhysicalSpinners event instead of ATM and store options.
        if (debitCard.cardType == CardType.PHYSICAL) {
            getUiModel(
                atmLimits = buildLimitOptions(currentDebitCardLimits.atmArs, debitCardMaxLimits?.atmArs),
                storeLimits = buildLimitOptions(currentDebitCardLimits.posArs, debitCardMaxLimits?.posArs)
            )
        } else {
            getUiModel(hidePhysicalSpinners = NullModel())
        }
    }

    /**
     * A result that is not Result.Success sends neither the action nor the analytics event.
     */
    fun setCardLimits(input: DebitCardLimitsInput) {
        viewModelScope.launch(dispatcherProvider.computation) {
            val result = updateCardLimitsUseCase(input)
            if (result is Result.Success) {
                analyticsSender.send(CardsEvent.SetDebitCardLimitsMutation)

                withContext(dispatcherProvider.main) {
                    actionLiveData.sendAction(Resource.success(result.data))
                }
            }
        }
    }

    fun trackChangeLimitTap(card: CardType, limitType: String, oldLimitValue: Int, change: String) {
        analyticsSender.send(
            CardsEvent.UserTappedChangeCardLimits(
                card,
                limitType,
                oldLimitValue,
                change
            )
        )
    }

    /**
     * Every call posts a new model, so fields not passed are null and each post carries only the
     * parts given in that call.
     */
    private fun getUiModel(
        showInternationalAccountSelection: Boolean? = null,
        showContent: NullModel? = null,
        onlineLimits: List<Int>? = null,
        atmLimits: List<Int>? = null,
        storeLimits: List<Int>? = null,
        hidePhysicalSpinners: NullModel? = null
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Setting LiveData.value must happen on the main thread, hence the switch from the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = LimitsScreenUiModel(
                showInternationalAccountSelection?.toEvent(),
                onlineLimits?.toEvent(),
                atmLimits?.toEvent(),
                storeLimits?.toEvent(),
                hidePhysicalSpinners?.toEvent(),
                showContent?.toEvent()
            )
        }
    }

    /**
     * All options are in hundreds; currentSelectedIndex is the first option at or above the
     * converted current limit, or -1 if no option reaches it.
     */
    private fun buildLimitOptions(
        currentSelectedLimit: Int,
        currentMaxLimit: Int?
    ): MutableList<Int> {
        val maxLimitConverted = convertToHundreds(currentMaxLimit)
        val currentSelectedLimitConverted = convertToHundreds(currentSelectedLimit)
        // The step size comes from the converted maximum, so a missing maximum gives a base of 0
        // and a step of 1000.
        val range = (maxLimitConverted).stepRange(getStepSize(maxLimitConverted)).toMutableList()
        val currentSelectedIndex: Int = range.indexOfFirst { limitOption ->
            limitOption >= currentSelectedLimitConverted
        }
        // The current limit stays selectable even when it is not one of the range steps
        val shouldInsert = !range.contains(currentSelectedLimitConverted)
        range.insertIfValidPosition(shouldInsert, currentSelectedIndex, currentSelectedLimitConverted)
        return range
    }

    private fun getStepSize(maxLimit: Int): Int {
        // The boundary is inclusive: a converted maximum of 20000 steps by 1000, while 20001 steps
        // by 5000.
        return if (maxLimit <= 20000) {
            1000
        } else {
            5000
        }
    }

    /**
     * Integer division truncates and null becomes 0, e.g. 250099 becomes 2500.
     */
    private fun convertToHundreds(maxOnlineLimit: Int?): Int = (maxOnlineLimit ?: 0) / 100

    data class LimitsScreenUiModel(
        val showInternationalAccountSelection: Event<Boolean>? = null,
        val showOnlineLimitsArray: Event<List<Int>>? = null,
        val showAtmLimitsArray: Event<List<Int>>? = null,
        val showStoreLimitsArray: Event<List<Int>>? = null,
        val hidePhysicalSpinners: Event<NullModel>? = null,
        val showContent: Event<NullModel>? = null
    )

    companion object
}
