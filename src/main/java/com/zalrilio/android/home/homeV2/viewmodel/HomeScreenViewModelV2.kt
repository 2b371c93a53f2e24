/*
 * Holds the home screen's section list and header state, and exposes them as read-only StateFlows.
 * init loads the initial sections and header, then collects the update manager's flow and reloads
 * the sections whose type appears in each emission. refresh reloads every section with forceUpdate
 * set and raises the loading flag around the call. updateState streams one section's fetched
 * states into its slot. All writes to the list go through sectionsState by index.
 */
package com.zalrilio.android.home.homeV2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.home.homeV2.usecase.GetHeaderStateUseCase
import com.zalrilio.android.home.homeV2.usecase.GetHomeComponentsUseCase
import com.zalrilio.android.home_component.components.header.model.HomeHeaderModel
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeScreenViewModelV2(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val homeComponentsUseCase: GetHomeComponentsUseCase,
    private val headerStateUseCase: GetHeaderStateUseCase,
    private val componentUpdateManager: HomeComponentUpdateManager,
) : ViewModel() {
    private val sectionsState: MutableStateFlow<List<HomeSection>> = MutableStateFlow(emptyList())
    private val liveData = MutableLiveData<HomeUiModelV2>()
    private val loading = MutableStateFlow(false)
    private val headerState: MutableStateFlow<HomeComponentState<HomeHeaderModel>> =
        MutableStateFlow(HomeComponentState.Loading)

    fun getUiState(): StateFlow<List<HomeSection>> =
        sectionsState.asStateFlow()

    fun getHeaderState(): StateFlow<HomeComponentState<HomeHeaderModel>> =
        headerState.asStateFlow()

    fun getLiveData(): LiveData<HomeUiModelV2> =
        liveData

    fun getLoading(): StateFlow<Boolean> =
        loading.asStateFlow()

    /**
     * Sections are set before the collect starts, so reloads work on a populated list; collect
     * keeps this job suspended for as long as the components flow stays active.
     */
    fun init(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        sectionsState.value = homeComponentsUseCase()
        headerState.value = headerStateUseCase()
        componentUpdateManager.getComponentsFlow().collect { components ->
            loadHomeSections(components)
        }
    }

    /**
     * Passing no types reloads every section, and loading stays true until all the concurrent
     * fetches finish.
     */
    fun refresh(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        loading.value = true
        loadHomeSections(forceUpdate = true)
        loading.value = false
    }

    /**
     * index must be within the current list, or the assignment throws; each state emitted by fetch
     * replaces the slot with a copy of homeSection, not of the section currently stored there.
     */
    fun updateState(homeSection: HomeSection, index: Int): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            homeSection.fetch().collect { componentState ->
                sectionsState.update { sections ->
                    sections.toMutableList().apply {
                        this[index] = homeSection.copy(state = componentState)
                    }
                }
            }
        }

    private suspend fun loadHomeSections(
        homeComponentTypes: List<HomeComponentType>? = null,
        forceUpdate: Boolean = false
    ) {
        // A null type list selects every section; for example, with sections [A, B] and types [A],
        // only index 0 is refetched and B is returned as is.
        val deferredSections = sectionsState.value.mapIndexed { index, section ->
            viewModelScope.async {
                if (homeComponentTypes == null || homeComponentTypes.contains(section.type)) {
                    updateComponentState(section, index, forceUpdate)
                } else {
                    section
                }
            }
        }
        // All fetches run concurrently, and the reloaded sections are written into the current
        // list only after every one has finished, keeping the original order and indices.
        val reloaded = deferredSections.map { it.await() }
        sectionsState.update { current ->
            current.mapIndexed { index, section ->
                if (homeComponentTypes == null || homeComponentTypes.contains(section.type)) {
                    // If the list grew while fetching, indices past the reloaded results keep
                    // their current section.
                    reloaded.getOrElse(index) { section }
                } else {
                    section
                }
            }
        }
    }

    /**
     * Only the first state from fetch is used, and an empty flow leaves the snapshot's section
     * unchanged; the result is copied from the snapshot at index rather than from homeSection.
     */
    private suspend fun updateComponentState(
        homeSection: HomeSection,
        index: Int,
        forceUpdate: Boolean
    ): HomeSection {
        // Snapshot of the sections taken before fetching the new state
        val sections = sectionsState.value.toMutableList()
        return homeSection.fetch(forceUpdate).firstOrNull()?.let { state ->
            sections[index].copy(state = state)
        } ?: sections[index]
    }
}
