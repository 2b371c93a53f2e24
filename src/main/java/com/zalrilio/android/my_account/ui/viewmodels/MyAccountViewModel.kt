/*
 * Drives an account screen: each public action launches a coroutine in viewModelScope on the
 * computation dispatcher, calls one use case or the profile repository, and publishes the outcome
 * as a new MyAccountUIModel through uiState. Most actions first emit a loading-only state, then a
 * state carrying either the returned value or an Event wrapping the server errors. Every write to
 * the LiveData goes through emitUiState, which switches to the main dispatcher first.
 * getPersonalData fills the sex and address fields, and saveAddress later replaces address;
 * because both are lateinit, reading them before a successful load throws.
 */
package com.zalrilio.android.my_account.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.models.user.MaritalStatus
import com.zalrilio.android.core.models.user.Occupation
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.forms.services.repository.UserProfileRepository
import com.zalrilio.android.user.domain.model.person.PersonModel
import com.zalrilio.android.user.domain.model.person.address.AddressModel
import com.zalrilio.android.user.domain.model.person.address.toAddress
import com.zalrilio.android.user.domain.usecase.person.ChangeMaritalStatusUseCase
import com.zalrilio.android.user.domain.usecase.person.ChangeOccupationUseCase
import com.zalrilio.android.user.domain.usecase.person.GetPersonUseCase
import com.zalrilio.android.user.domain.usecase.person.SetAddressUseCase
import com.zalrilio.android.user.domain.usecase.person.SetPhoneNumberUseCase
import com.zalrilio.android.user.domain.usecase.user.GetLastSessionDateUseCase
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MyAccountViewModel constructor(
    private val getPersonUseCase: GetPersonUseCase,
    private val changeMaritalStatusUseCase: ChangeMaritalStatusUseCase,
    private val changeOccupationUseCase: ChangeOccupationUseCase,
    private val getLastSessionDateUseCase: GetLastSessionDateUseCase,
    private val setAddressUseCase: SetAddressUseCase,
    private val setPhoneNumberUseCase: SetPhoneNumberUseCase,
    private val userProfileRepository: UserProfileRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {
    /**
     * Assigned only when the person load succeeds in applyPersonalData, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sex: Sex
    /**
     * Holds the converted main address from the person load, and is overwritten by each successful
     * saveAddress so it follows the last saved value.
     */
    lateinit var address: Address
    private val uiStateLiveData = MutableLiveData<MyAccountUIModel>()
    /**
     * Exposes the mutable holder read-only, so only this view model can post states.
     */
    val uiState: LiveData<MyAccountUIModel> get() = uiStateLiveData

    /**
     * Each emitted instance has showLoading set, true only for the loading state, and at most one
     * other field non-null, because every caller of emitUiState passes a single value; the screen
     * reacts to whichever field is present.
     */
    data class MyAccountUIModel(
        val showSuccessPerson: PersonModel? = null,
        val showSuccessMaritalStatus: List<MaritalStatus>? = null,
        val showSuccessOccupations: List<Occupation>? = null,
        val showSuccessMaritalStatusChange: String? = null,
        val showSuccessOccupationChange: String? = null,
        val showSuccessLastSessionDate: Date? = null,
        val showSuccessSetAddress: AddressModel? = null,
        val showSuccessPhoneNumber: String? = null,
        val showLoading: Boolean? = null,
        val showError: Event<List<ServerError>>? = null,
        val hideLastSessionDate: NullModel? = null
    )

    /**
     * A failed session-date lookup is not shown as an error: it emits a NullModel marker so the
     * screen hides the date instead.
     */
    private suspend fun applyUserData(userDataResult: Result<Date>) {
        when (userDataResult) {
            is Result.Success -> {
                emitUiState(lastSessionDate = userDataResult.data)
            }
            is Result.Error -> {
                emitUiState(hideLastSessionDate = NullModel())
            }
        }
    }

    /**
     * Stores sex and address before emitting, so both fields are already set when an observer
     * reacts to the person state.
     */
    private suspend fun applyPersonalData(personalDataResult: Result<PersonModel>) {
        when (personalDataResult) {
            is Result.Success -> {
                personalDataResult.data.run {
                    sex = identification.sex
                    address = mainAddress.toAddress()
                    emitUiState(person = this)
                }
            }
            is Result.Error -> {
                emitUiState(error = Event(personalDataResult.errors))
            }
        }
    }

    /**
     * Builds a whole new state from scratch, so fields from earlier emissions are not carried
     * over; since loading defaults to false, every result emission also clears the loading flag.
     */
    private suspend fun emitUiState(
        person: PersonModel? = null,
        maritalStatuses: List<MaritalStatus>? = null,
        occupations: List<Occupation>? = null,
        maritalStatusChange: String? = null,
        occupationChange: String? = null,
        lastSessionDate: Date? = null,
        addressModel: AddressModel? = null,
        phoneNumber: String? = null,
        loading: Boolean = false,
        error: Event<List<ServerError>>? = null,
        hideLastSessionDate: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        uiStateLiveData.value = MyAccountUIModel(
            showSuccessPerson = person,
            showSuccessMaritalStatus = maritalStatuses,
            showSuccessOccupations = occupations,
            showSuccessMaritalStatusChange = maritalStatusChange,
            showSuccessOccupationChange = occupationChange,
            showSuccessLastSessionDate = lastSessionDate,
            showSuccessSetAddress = addressModel,
            showSuccessPhoneNumber = phoneNumber,
            showLoading = loading,
            showError = error,
            hideLastSessionDate = hideLastSessionDate
        )
    }

    /**
     * For example, a successful call emits two states in order: first showLoading true, then
     * showSuccessPhoneNumber with the returned string and showLoading false.
     */
    fun setPhoneNumber(phoneNumber: String) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiState(loading = true)
        when (val result = setPhoneNumberUseCase.setPhoneNumber(phoneNumber)) {
            is Result.Success -> {
                emitUiState(phoneNumber = result.data)
            }
            is Result.Error -> {
                emitUiState(error = Event(result.errors))
            }
        }
    }

    fun changeMaritalStatus(maritalStatus: MaritalStatus) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiState(loading = true)
            when (val result =
                changeMaritalStatusUseCase.changeMaritalStatus(maritalStatus = maritalStatus)) {
                is Result.Success -> {
                    emitUiState(maritalStatusChange = result.data)
                }
                is Result.Error -> {
                    emitUiState(error = Event(result.errors))
                }
            }
        }

    fun changeOccupation(occupation: Occupation) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiState(loading = true)
            when (val result = changeOccupationUseCase.changeOccupation(occupation = occupation)) {
                is Result.Success -> {
                    emitUiState(occupationChange = result.data)
                }
                is Result.Error -> {
                    emitUiState(error = Event(result.errors))
                }
            }
        }

    /**
     * The sex parameter shadows the sex field, so the caller chooses which value the lookup uses.
     */
    fun getMaritalStatus(sex: Sex) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiState(loading = true)
        when (val result = userProfileRepository.getMaritalStatus(sex)) {
            is Result.Success -> {
                emitUiState(maritalStatuses = result.data)
            }
            is Result.Error -> {
                emitUiState(error = Event(result.errors))
            }
        }
    }

    fun getOccupations(sex: Sex) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiState(loading = true)
        when (val result = userProfileRepository.getOccupations(sex)) {
            is Result.Success -> {
                emitUiState(occupations = result.data)
            }
            is Result.Error -> {
                emitUiState(error = Event(result.errors))
            }
        }
    }

    /**
     * No loading state is emitted here, unlike the other actions.
     */
    fun getPersonalData() = viewModelScope.launch(dispatcherProvider.computation) {
        // Both requests start in the view model scope before either result is applied
        val personalData = viewModelScope.async { getPersonUseCase() }
        val userData = viewModelScope.async { getLastSessionDateUseCase() }
        // Awaiting in this order means the person state is always posted before the session-date
        // state, even if the date arrives first.
        applyPersonalData(personalData.await())
        applyUserData(userData.await())
    }

    fun saveAddress(address: Address) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiState(loading = true)
        // The use case takes an AddressInput, so the UI-level Address is converted before sending.
        val addressInput = AddressInput.fromAddress(address)
        when (val result = setAddressUseCase.setAddress(addressInput)) {
            is Result.Success -> {
                result.data.run {
                    // The label is required because the address parameter shadows the field; an
                    // unqualified name would refer to the parameter.
                    this@MyAccountViewModel.address = this.toAddress()
                    emitUiState(addressModel = this)
                }
            }
            is Result.Error -> {
                emitUiState(error = Event(result.errors))
            }
        }
    }
}
