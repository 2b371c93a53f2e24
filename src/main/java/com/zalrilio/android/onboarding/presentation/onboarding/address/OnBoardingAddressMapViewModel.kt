/*
 * Drives the onboarding address step: it loads provinces and the user's stored address into a
 * form, runs debounced place searches, turns a chosen place into the selected address, and saves
 * the completed form. Three state flows feed the screen: map state, the form and a loading flag.
 * One-shot signals go out through a LiveData of events. The provinces fetched in fetchUserAddress
 * are kept in a field and passed to every later form build, place lookup and save, so startLoading
 * or fetchUserAddress should run first. The selected address in map state connects marker updates
 * to the form shown by showAddressForm and to the saved input.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.address

import com.zalrilio.android.onboarding.data.service.dto.ProvinceDto
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.domain.model.form.item.FormItem
import com.zalrilio.android.onboarding.domain.model.onboarding.OnBoardingSearchedPlace
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.CreateAddressFormUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.CreateAddressInputFromAddressAndForm
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.FindAddressByPlaceIdUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.GetProvincesUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.SearchAddressUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.SetUserAddressUseCase
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OnBoardingAddressMapViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getUserUseCase: GetUserUseCase,
    private val searchAddressUseCase: SearchAddressUseCase,
    private val findAddressByPlaceIdUseCase: FindAddressByPlaceIdUseCase,
    private val getProvincesUseCase: GetProvincesUseCase,
    private val createAddressInputFromAddressAndForm: CreateAddressInputFromAddressAndForm,
    private val createAddressFormUseCase: CreateAddressFormUseCase,
    private val setUserAddressUseCase: SetUserAddressUseCase,
    private val sender: OnBoardingSender,
) : ViewModel() {
    /**
     * Holds the pending search so that each new query in findAddress cancels the previous one
     * before its delay ends.
     */
    private var searchJob: Job? = null

    private val mutableMapState = MutableStateFlow(OnBoardingAddressMapState())
    val uiState = mutableMapState.asStateFlow()

    /**
     * Stays an empty list until fetchUserAddress finishes, and that empty list is what the use
     * cases receive if they are called earlier.
     */
    private var provinces = listOf<ProvinceDto>()

    private val mutableFormState = MutableStateFlow(OnBoardingForm.createEmpty())
    val formState = mutableFormState.asStateFlow()

    private val mutableLoadingState = MutableStateFlow(false)
    val loadingState = mutableLoadingState.asStateFlow()

    private val mutableEvent = MutableLiveData<OnBoardingAddressEvent>()
    val events: LiveData<OnBoardingAddressEvent> get() = mutableEvent

    /**
     * Each call replaces the whole event object. Arguments left out become Events wrapping null,
     * and the two province flags are passed through as they are, not wrapped in Event.
     */
    private suspend fun updateEvent(
        showAddressForm: NullModel? = null,
        showServerError: List<ServerError>? = null,
        showNextStep: NullModel? = null,
        showFormIncompleteMessage: NullModel? = null,
        showNoProvincesError: NullModel? = null,
        hideNoProvinceError: NullModel? = null
    ) {
        // LiveData.value may only be set on the main thread, and every caller runs on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            mutableEvent.value = OnBoardingAddressEvent(
                showAddressForm = Event(showAddressForm),
                showServerError = Event(showServerError),
                showNextStep = Event(showNextStep),
                showFormIncompleteMessage = Event(showFormIncompleteMessage),
                showNoProvincesError = showNoProvincesError,
                hideNoProvinceError = hideNoProvinceError
            )
        }
    }

    /**
     * The form loading flag is turned on before the save and off after it, whether the save
     * succeeds or fails. With no address picked on the map, an empty Address is combined with the
     * form fields.
     */
    private fun onCompleteAddressFormValidly(value: OnBoardingForm) = viewModelScope.launch(dispatcherProvider.computation) {
        mutableFormState.update {
            it.withLoading(true)
        }
        val input = createAddressInputFromAddressAndForm(
            mutableMapState.value.selectedAddress
                ?: Address(),
            value,
            provinces
        )
        when (val result = setUserAddressUseCase(input)) {
            is Result.Success -> {
                trackAddressTap()
            }
            is Result.Error -> {
                updateEvent(showServerError = result.errors)
            }
        }

        mutableFormState.update {
            it.withLoading(false)
        }
    }

    /**
     * The flag goes true at once, and the launched fetchUserAddress turns it off in both of its
     * branches.
     */
    internal fun startLoading() {
        mutableLoadingState.update { true }

        fetchUserAddress()
    }

    /**
     * A selected address builds the form from that address with the third argument true; otherwise
     * the form is built from an empty Address with false. The form state is set before the show
     * event goes out.
     */
    internal fun showAddressForm() = viewModelScope.launch(dispatcherProvider.computation) {
        mutableMapState.value.selectedAddress?.let { address ->
            mutableFormState.update { createAddressFormUseCase(address, provinces, true) }
        } ?: run {
            mutableFormState.update { createAddressFormUseCase(Address(), provinces, false) }
        }

        updateEvent(showAddressForm = NullModel())
    }

    /**
     * Clearing the selection first makes showAddressForm build the form from an empty address.
     */
    internal fun resetAddress() {
        mutableMapState.update { it.copy(selectedAddress = null) }

        showAddressForm()
    }

    private suspend fun trackAddressTap() {
        sender.send(OnBoardingEvent.TrackUserTappedAddress)
        updateEvent(showNextStep = NullModel())
    }

    /**
     * Resolves the chosen search result by its place id. On success it becomes the selected
     * address, and the result's title is written into the query of the copied state.
     */
    internal fun updateMarker(address: OnBoardingSearchedPlace) = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = findAddressByPlaceIdUseCase(address.placeId, provinces)) {
            is Result.Success -> {
                mutableMapState.update {
                    it.copy(selectedAddress = result.data).apply {
                        query = address.title
                    }
                }
            }
            is Result.Error -> {
                updateEvent(showServerError = result.errors)
            }
        }
    }

    internal fun fetchUserAddress() = viewModelScope.launch(dispatcherProvider.computation) {
        provinces = getProvincesUseCase()

        // With no provinces, the map stays in its loading state and the form is never built. The
        // loading flag set by startLoading is turned off here and once the form is built.
        if (provinces.isEmpty()) {
            // Writes the flag on the current state object in place instead of emitting a new copy.
            mutableMapState.value.loading = true
            mutableLoadingState.update { false }

            updateEvent(showNoProvincesError = NullModel())
            return@launch
        }

        updateEvent(hideNoProvinceError = NullModel())

        mutableMapState.value.loading = false

        // If the user fetch returns no data or no address, the form starts from an empty Address.
        val userAddress = getUserUseCase.getUser().data?.address
        mutableFormState.update { createAddressFormUseCase(userAddress ?: Address(), provinces, false) }
        mutableLoadingState.update { false }
    }

    /**
     * The query is written on the existing state object before any search starts. For example,
     * typing "ab" clears the results at once with no request. Typing "abc" waits 350 ms, and
     * another keystroke inside that window cancels it, so only the last query reaches
     * searchAddressUseCase.
     */
    internal fun findAddress(searchValue: String) {
        mutableMapState.update {
            it.apply { query = searchValue }
        }

        searchJob?.cancel()
        searchJob = viewModelScope.launch(dispatcherProvider.computation) {
            if (searchValue.length < 3) {
                mutableMapState.update { it.apply { results = emptyList() } }
                return@launch
            }

            // Debounce typing before querying the search service
            delay(350)
            mutableMapState.update { it.apply { results = searchAddressUseCase(searchValue) } }
        }
    }

    /**
     * A valid form goes on to be saved. An invalid one raises the incomplete message and toggles
     * the per-item errors so the screen can mark them.
     */
    internal fun onFormComplete(form: OnBoardingForm) = viewModelScope.launch(dispatcherProvider.computation) {
        if (form.isValid()) {
            onCompleteAddressFormValidly(form)
        } else {
            updateEvent(showFormIncompleteMessage = NullModel())
            mutableFormState.update { it.toggleItemErrors() }
        }
    }

    /**
     * Swaps in the edited item, applied through update on the current form.
     */
    internal fun onFormUpdate(updatedItem: FormItem<*>) = viewModelScope.launch(dispatcherProvider.computation) {
        mutableFormState.update { it.replaceItem(updatedItem) }
    }

    internal companion object
}
