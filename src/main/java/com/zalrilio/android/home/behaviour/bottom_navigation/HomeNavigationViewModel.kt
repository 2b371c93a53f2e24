/*
 * Drives the home bottom navigation by publishing HomeNavigationUiModel snapshots through one
 * LiveData. Tab selection, menu reload and the card first-time check each launch a coroutine in
 * viewModelScope and end in updateUi. Each snapshot replaces the whole model and carries only that
 * call's value, while its other fields wrap null.
 */
package com.zalrilio.android.home.behaviour.bottom_navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.model.navigation.MainNavigationItem
import com.zalrilio.android.home.api.domain.MarkCardFtuAsSeenUseCase
import com.zalrilio.android.home.domain.domain.ShouldShowCardFtuUseCase
import com.zalrilio.android.home.usecase.GetHomeNavBarUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeNavigationViewModel internal constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getHomeNavBarUseCase: GetHomeNavBarUseCase,
    private val shouldShowCardFtuUseCase: ShouldShowCardFtuUseCase,
    private val markCardFtuAsSeenUseCase: MarkCardFtuAsSeenUseCase
) : ViewModel() {

    /**
     * Only updateUi writes this, and always on the main dispatcher.
     */
    private val uiState = MutableLiveData<HomeNavigationUiModel>()

    /**
     * Empty until the first reloadMenu finishes; each reload replaces the whole list.
     */
    var navigationItems = listOf<MainNavigationItem>()

    /**
     * Starts at a resource id; nothing in this class changes it.
     */
    var selectedTabIndex: Int = R.id.default_navigation_tab

    fun getUiState(): LiveData<HomeNavigationUiModel> = uiState

    fun navigateToTab(tab: Int, isSelected: Boolean = false) = viewModelScope.launch(dispatcherProvider.main) {
        updateUi(
            selectedTab = Pair(tab, isSelected)
        )
    }

    fun reloadMenu(initCallBack: () -> Unit = {}) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Runs on the computation dispatcher, so this field is written off the main thread.
            navigationItems = getHomeNavBarUseCase()
            updateUi(listItems = navigationItems)
            // updateUi has already set the list on main, so the callback runs after uiState holds
            // the new items.
            withContext(dispatcherProvider.main) {
                initCallBack()
            }
        }

    fun shouldShowCardFragment() =
        viewModelScope.launch(dispatcherProvider.computation) {
            // When the first-time card need not show, only showCardHome=false is posted; otherwise
            // it is marked seen before showCardFtu is posted.
            if (!shouldShowCardFtuUseCase.shouldShowCardFtu()) {
                updateUi(showCardHome = false)
            } else {
                markCardFtuAsSeenUseCase.markAsSeen()
                updateUi(showCardFtu = NullModel())
            }
        }

    // Posts a fresh UI model on the main dispatcher; unset values are wrapped as empty events
    private suspend fun updateUi(
        selectedTab: Pair<Int, Boolean>? = null,
        listItems: List<MainNavigationItem>? = null,
        showCardFtu: NullModel? = null,
        showCardHome: Boolean? = null
    ) {
        withContext(dispatcherProvider.main) {
            uiState.value = HomeNavigationUiModel(
                Event(selectedTab),
                Event(listItems),
                Event(showCardFtu),
                Event(showCardHome),
            )
        }
    }
}
