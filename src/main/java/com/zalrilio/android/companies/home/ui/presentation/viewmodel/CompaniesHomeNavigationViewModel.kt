/*
 * Publishes bottom-navigation state for the companies home screen through a LiveData of
 * HomeNavigationUiModel. reloadMenu loads items from the use case on the computation dispatcher,
 * caches them in menuItems and publishes them, then runs its callback on main. navigateToTab
 * publishes a tab and badge flag. Both paths go through updateUi, which replaces the whole model
 * on each call, wrapping every field in an Event, so any field not passed arrives as Event(null).
 */
package com.zalrilio.android.companies.home.ui.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.companies.home.domain.usecase.GetCompaniesHomeNavBarUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.model.navigation.MainNavigationItem
import com.zalrilio.android.home.behaviour.bottom_navigation.HomeNavigationUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CompaniesHomeNavigationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCompaniesHomeNavBarUseCase: GetCompaniesHomeNavBarUseCase
) :
    ViewModel() {
    var selectedTabId: Int = R.id.D
    /**
     * Holds the last list loaded by reloadMenu and stays empty until one finishes.
     */
    var menuItems: List<MainNavigationItem> = listOf()
    private val mutableNavigationLiveData = MutableLiveData<HomeNavigationUiModel>()
    val navigationLiveData: LiveData<HomeNavigationUiModel> get() = mutableNavigationLiveData

    /**
     * Emits only the selection as a Pair of tab and badge flag, so this emission carries null
     * navigation items.
     */
    fun navigateToTab(tab: Int, showBadge: Boolean = false): Job = viewModelScope.launch(dispatcherProvider.main) {
        updateUi(navigationItem = Pair(tab, showBadge))
    }

    fun reloadMenu(initCallBack: () -> Unit): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            val items = getCompaniesHomeNavBarUseCase.getNavigationItems()
            menuItems = items
            updateUi(navigationItems = menuItems)
            // Runs after updateUi has set the new model, and on main so the callback may touch
            // views.
            withContext(dispatcherProvider.main) {
                initCallBack()
            }
        }

    private suspend fun updateUi(
        navigationItem: Pair<Int, Boolean>? = null,
        navigationItems: List<MainNavigationItem>? = null,
        needToCheckProfileItem: NullModel? = null,
        isNeededToBehaveProfile: Boolean? = null
    ) {
        // Assigning LiveData.value must happen on the main thread, so the switch is needed even
        // when called from the computation dispatcher.
        withContext(dispatcherProvider.main) {
            mutableNavigationLiveData.value = HomeNavigationUiModel(
                selectedTab = Event(navigationItem),
                navigationItems = Event(navigationItems),
                showCardFTU = Event(needToCheckProfileItem),
                showCardHome = Event(isNeededToBehaveProfile)
            )
        }
    }
}
