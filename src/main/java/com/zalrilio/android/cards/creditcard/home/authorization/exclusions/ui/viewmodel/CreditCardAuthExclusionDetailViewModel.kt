/*
 * Drives the detail screen for one card's authorization exclusion, exposing screen state as a
 * StateFlow and one-off UI events through a buffered channel. init stores the card and computes
 * the one-shot until date, then updateState builds a Success state from the mapper and use cases.
 * Toggling the switch only emits a dialog event, chosen by whether the until date falls on the
 * bank calendar's current day. activateOneShotExclusion requests the exclusion, reports the
 * outcome to analytics, and either restores the earlier state or stores the new until time. The
 * other methods read the lateinit fields, so init must first complete with a non-null exclusion.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.home.authorization.analytics.CreditCardVrmAnalyticsSender
import com.zalrilio.android.cards.creditcard.home.authorization.analytics.CreditCardVrmEvent
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardWithAuthExclusion
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.GetOneShotSwitchModelUseCase
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.GetOneShotUntilDateUseCase
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.RequestCreditCardExclusionsUseCase
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.mapper.CreditCardInfoToUiModelMapper
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.ChipWithIconModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.core.util.formatWithPattern
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class CreditCardAuthExclusionDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val calendarProvider: CalendarProvider,
    private val requestCreditCardExclusionsUseCase: RequestCreditCardExclusionsUseCase,
    private val getOneShotSwitchModelUseCase: GetOneShotSwitchModelUseCase,
    private val creditCardInfoToUiModelMapper: CreditCardInfoToUiModelMapper,
    private val getOneShotUntilDateUseCase: GetOneShotUntilDateUseCase,
    private val creditCardVrmAnalyticsSender: CreditCardVrmAnalyticsSender,
) : ViewModel() {

    /**
     * trySend never suspends, so an event is dropped rather than awaited if the buffer is full;
     * receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<CreditCardAuthExclusionDetailEvent>(Channel.BUFFERED)
    internal val eventFlow = events.receiveAsFlow()

    private val mutableState =
        MutableStateFlow<CreditCardAuthExclusionDetailState>(CreditCardAuthExclusionDetailState.Loading)
    val state = mutableState.asStateFlow()
    /**
     * Unset until init succeeds; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardWithAuthExclusion: CreditCardWithAuthExclusion
    private lateinit var untilDate: Date

    fun activateOneShotExclusion(cardId: String) = viewModelScope.launch(dispatcherProvider.computation) {
        // Captured before switching to Loading so a failed request can put back the previous
        // screen, such as an existing Success, instead of leaving the spinner.
        val previousState = mutableState.value
        mutableState.update { CreditCardAuthExclusionDetailState.Loading }

        val response = requestCreditCardExclusionsUseCase.requestExclusions(cardId)

        when (response) {
            is Result.Error -> {
                creditCardVrmAnalyticsSender.dispatch(CreditCardVrmEvent.TrackDisableVrmForTheDay(false))
                events.trySend(CreditCardAuthExclusionDetailEvent.Error(response.errors))
                mutableState.update { previousState }
            }
            is Result.Success<DateTime> -> {
                creditCardVrmAnalyticsSender.dispatch(CreditCardVrmEvent.TrackDisableVrmForTheDay(true))
                // Only oneShotExclusionUntilTime changes; untilDate is not recomputed, so
                // formattedUntilDate keeps the value set in init.
                cardWithAuthExclusion = cardWithAuthExclusion.copy(
                    exclusion = cardWithAuthExclusion.exclusion.copy(oneShotExclusionUntilTime = response.data)
                )
                updateState(cardWithAuthExclusion)
                events.trySend(CreditCardAuthExclusionDetailEvent.ShowOneShotActivationSuccess)
            }
        }
    }

    fun init(exclusion: CreditCardWithAuthExclusion?) = viewModelScope.launch(dispatcherProvider.computation) {
        if (exclusion == null) {
            // The state stays Loading and both lateinit fields stay unset, so later switch or
            // activation calls would throw.
            events.trySend(CreditCardAuthExclusionDetailEvent.Error(listOf(createUnexpectedError())))
            return@launch
        }

        cardWithAuthExclusion = exclusion
        // Must be assigned before updateState, which formats this field rather than anything on
        // the parameter.
        untilDate = getOneShotUntilDateUseCase.getUntilDate(exclusion.exclusion)

        updateState(exclusion)
    }

    /**
     * The auth status chip is derived from the exclusion against calendarProvider, so the same
     * exclusion can yield a different chip at a different time.
     */
    private fun updateState(cardWithAuthExclusion: CreditCardWithAuthExclusion) {
        mutableState.update {
            CreditCardAuthExclusionDetailState.Success(
                cardModel = creditCardInfoToUiModelMapper.toUiModel(cardWithAuthExclusion.card),
                authStatusModel = ChipWithIconModel.toChipModel(
                    cardWithAuthExclusion.exclusion.getAuthStatus(
                        calendarProvider
                    )
                ),
                buttonModel = getOneShotSwitchModelUseCase.buildSwitchModel(cardWithAuthExclusion.exclusion),
                formattedUntilDate = untilDate.formatUntilDate()
            )
        }
    }

    /**
     * Takes the current day from the bank calendar but the compared date from a default Calendar,
     * and matches year, month and day of year; a date later on the bank calendar's current day
     * counts as today.
     */
    private fun isSameDayAsToday(date: Date): Boolean {
        val today = calendarProvider.bankCalendar
        val compareDate = Calendar.getInstance()
        compareDate.time = date
        return today.get(Calendar.YEAR) == compareDate.get(Calendar.YEAR) &&
                today.get(Calendar.MONTH) == compareDate.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_YEAR) == compareDate.get(Calendar.DAY_OF_YEAR)
    }

    private fun createUnexpectedError() = ServerError(ServerErrorCode.UnexpectedError.value)

    fun onOneShotCheckedChanged(checked: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        // Reads the lateinit field once into a local so both branches test the same value.
        val untilDate = untilDate

        if (checked) {
            // Example: if untilDate is on the bank calendar's current day, checking the switch
            // asks for the until-today confirmation and unchecking shows the until-today
            // can't-deactivate dialog; otherwise the until-tomorrow variants are used.
            if (isSameDayAsToday(untilDate)) {
                events.trySend(CreditCardAuthExclusionDetailEvent.ShowOneShotActivationUntilTodayConfirmation)
            } else {
                events.trySend(CreditCardAuthExclusionDetailEvent.ShowOneShotActivationUntilTomorrowConfirmation)
            }
        } else {
            if (isSameDayAsToday(untilDate)) {
                events.trySend(CreditCardAuthExclusionDetailEvent.ShowOneShotCantDeactivateUntilTodayDialog)
            } else {
                events.trySend(CreditCardAuthExclusionDetailEvent.ShowOneShotCantDeactivateUntilTomorrowDialog)
            }
        }
    }

    /**
     * utc defaults to false and is passed straight to formatWithPattern.
     */
    private fun Date.formatUntilDate(utc: Boolean = false): String = formatWithPattern(FORMAT, this, utc)

    companion object {
        // Quoted parts are literal and minutes are omitted, so day 5 at 14:30 renders as "5 de
        // <month name>, 14 hs.".
        const val FORMAT = "d 'de' MMMM',' HH 'hs.'"
    }
}
