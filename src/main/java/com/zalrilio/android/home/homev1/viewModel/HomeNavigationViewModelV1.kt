/*
 * Builds the home screen's navigation bar state by running feature checks off the main thread and
 * publishing the results through one LiveData. Each entry point launches a coroutine in
 * viewModelScope on the computation dispatcher, asks one or more use cases, then calls updateUi.
 * updateUi switches to the main dispatcher and replaces the whole state. Each update builds a new
 * model holding only the fields passed, so observers see a series of partial changes rather than
 * an accumulated state. refresh starts three independent coroutines, so their updates may arrive
 * in any order.
 */
package com.zalrilio.android.home.homev1.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.R
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.domain.HasUserBusinessCreatedUseCase
import com.zalrilio.android.core.domain.IsPatearTurnOnUseCase
import com.zalrilio.android.core.models.BottomNavigationItem
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home.api.domain.MarkCardFtuAsSeenUseCase
import com.zalrilio.android.home.domain.domain.ShouldShowCardFtuUseCase
import com.zalrilio.android.home.domain.domain.ShouldShowCreditCardNavSparkUseCase
import com.zalrilio.android.home.homev1.model.HomeNavigationUiModelV1
import com.zalrilio.android.user.domain.usecase.user.WasOnceRequestDebitCardUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeNavigationViewModelV1(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isPatearEnabledUseCase: IsPatearTurnOnUseCase,
    private val hasUserBusinessCreatedUseCase: HasUserBusinessCreatedUseCase,
    private val wasOnceRequestDebitCardUseCase: WasOnceRequestDebitCardUseCase,
    private val shouldShowCardFtuUseCase: ShouldShowCardFtuUseCase,
    private val markCardFtuAsSeenUseCase: MarkCardFtuAsSeenUseCase,
    private val shouldShowCreditCardNavSparkUseCase: ShouldShowCreditCardNavSparkUseCase
) : ViewModel() {

    /**
     * Written only inside updateUi on the main dispatcher and exposed read-only through
     * getNavigationUiState.
     */
    private val navigationUiState: MutableLiveData<HomeNavigationUiModelV1> = MutableLiveData()
    fun getNavigationUiState(): LiveData<HomeNavigationUiModelV1> = navigationUiState

    /**
     * The three launches run concurrently, and none waits for another.
     */
    fun refresh() {
        reloadMenu()
        showBusinessNavigationItem()
        fetchOnceRequestedDebitCard()
    }

    /**
     * When the Patear flag is off, this emits twice: first the card icon, then either the
     * highlighted-card value or the badge-hide value, each as its own state.
     */
    fun reloadMenu() = viewModelScope.launch(dispatcherProvider.computation) {
        if (isPatearEnabledUseCase.isPatearTurnOn()) {
            updateUi(shortcutId = R.drawable.B)
        } else {
            updateUi(shortcutId = com.zalrilio.android.home.R.drawable.b)
            if (shouldShowCreditCardNavSparkUseCase.shouldShowCreditCardNavSpark()) {
                updateUi(marketShortcutId = 1)
            } else {
                updateUi(removeDebitOnceCardShortcut = 1)
            }
        }
    }

    /**
     * If the FTU is not due, only the card dot is turned off. Otherwise the FTU is marked as seen
     * before its event is emitted.
     */
    fun shouldShowCardFragment() = viewModelScope.launch(dispatcherProvider.computation) {
        if (!shouldShowCardFtuUseCase.shouldShowCardFtu()) {
            updateUi(shouldShowCardDot = false)
            return@launch
        }
        markCardFtuAsSeenUseCase.markAsSeen()
        updateUi(shouldShowCardFtuProfileMark = NullModel())
    }

    /**
     * Emits nothing when the user has no business, so the last state stays in place.
     */
    private fun showBusinessNavigationItem() = viewModelScope.launch(dispatcherProvider.computation) {
        if (hasUserBusinessCreatedUseCase.hasUserBusinessCreated()) {
            // Business entry for the bottom navigation
            BottomNavigationItem(0, 5, 2, R.string.u1, R.drawable.l, 4).also {
                updateUi(
                    bottomNavigationItem = it
                )
            }
        }
    }

    private fun fetchOnceRequestedDebitCard() = viewModelScope.launch(dispatcherProvider.computation) {
        val useCaseResponse = wasOnceRequestDebitCardUseCase()
        // The comparison is strict: a null data value, like true, falls to the hide-badge branch.
        if (useCaseResponse.data == false){
            updateUi(submitDebitOnceCardShortcut = 1)
        }else{
            updateUi(removeDebitOnceCardShortcut = 1)
        }
    }

    /**
     * Arguments left at null produce null fields, so earlier values such as cardIcon are dropped
     * from the new state.
     */
    private suspend fun updateUi(
        shortcutId: Int? = null,
        bottomNavigationItem: BottomNavigationItem? = null,
        marketShortcutId: Int? = null,
        submitDebitOnceCardShortcut: Int? = null,
        removeDebitOnceCardShortcut: Int? = null,
        shouldShowCardFtuProfileMark: NullModel? = null,
        shouldShowCardDot: Boolean? = null,
    ) {
        // Setting LiveData.value needs the main thread, so the write is moved there from the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            navigationUiState.value = HomeNavigationUiModelV1(
                cardIcon = shortcutId,
                showBusinessBottomNavigationItem = Event(bottomNavigationItem),
                showHighlightedCardOn = marketShortcutId,
                showBadgeOn = submitDebitOnceCardShortcut,
                hideBadgeOn = removeDebitOnceCardShortcut,
                showCardFTU = Event(shouldShowCardFtuProfileMark),
                showCardHome = Event(shouldShowCardDot),
            )
        }
    }
    companion object
}
