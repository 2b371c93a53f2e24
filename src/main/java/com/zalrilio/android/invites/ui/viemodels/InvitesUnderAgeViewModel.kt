/*
 * Drives an under-age invite screen through three repository calls: loading pre-registration data
 * from a token, submitting terms and conditions, and pre-registering. Each outcome is published on
 * LiveData as one immutable state snapshot. Each public call launches a coroutine in
 * viewModelScope on the computation dispatcher and switches to the main dispatcher to post a
 * loading state. It then awaits the repository Result and switches to main again to post either a
 * success or an error event. Every post replaces the whole state, so any field not passed falls
 * back to its default.
 */
package com.zalrilio.android.invites.ui.viemodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.invites.analytics.InvitesAnalyticsSender
import com.zalrilio.android.invites.analytics.InvitesEvent
import com.zalrilio.android.invites.model.UnderAgePreregisterData
import com.zalrilio.android.invites.model.UnderAgeTermsAndConditionsModel
import com.zalrilio.android.invites.services.repository.InvitesUnderAgeRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvitesUnderAgeViewModel(
    private val invitesUnderAgeRepository: InvitesUnderAgeRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val invitesAnalyticsSender: InvitesAnalyticsSender,
) : ViewModel() {

    private val liveState = MutableLiveData<InvitesUnderAgeModel>()

    /**
     * Builds a complete snapshot from named arguments and sets it with setValue, which LiveData
     * only allows on the main thread; that is why every caller first switches to
     * dispatcherProvider.main. For example, postState(showError = Event(errors)) yields
     * showLoading false, the errors, and null for every other event.
     */
    internal fun postState(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showUnderAgePreRegisterSuccess: Event<NullModel>? = null,
        showUnderAgePreRegisterDataSuccess: Event<UnderAgePreregisterData>? = null,
        showInvitesUnderAgeTermsAndConditions: Event<String>? = null
    ) {
        InvitesUnderAgeModel(
            showLoading,
            showError,
            showUnderAgePreRegisterSuccess,
            showUnderAgePreRegisterDataSuccess,
            showInvitesUnderAgeTermsAndConditions
        ).also(liveState::setValue)
    }

    private fun showLoading() = postState(true)

    /**
     * Exposes the mutable holder under its read-only LiveData type, so observers cannot post
     * states themselves.
     */
    fun getLiveState() = liveState as LiveData<InvitesUnderAgeModel>

    /**
     * Looks up pre-registration data for the given token and, on success, posts it as
     * showUnderAgePreRegisterDataSuccess.
     */
    fun changeUnderAgeToken(underAgeToken: String) = viewModelScope.launch(dispatcherProvider.computation) {

        // The loading state is posted before the repository call, so the screen shows loading
        // while the request runs; the next post clears it.
        withContext(dispatcherProvider.main) { showLoading() }

        when (val result = invitesUnderAgeRepository.getUnderAgePreregisterData(underAgeToken)) {
            is Result.Success -> {
                withContext(dispatcherProvider.main) {
                    postState(showUnderAgePreRegisterDataSuccess = Event(result.data))
                }
            }
            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    postState(showError = Event(result.errors))
                }
            }
        }
    }

    /**
     * Submits the terms-and-conditions model; on success the String from the Result is posted as
     * showInvitesUnderAgeTermsAndConditions.
     */
    fun getUnderAgeTermsAndconditions(underAgeTermsAndConditionsModel: UnderAgeTermsAndConditionsModel) =
        viewModelScope.launch(dispatcherProvider.computation) {

            withContext(dispatcherProvider.main) { showLoading() }

            when (val result = invitesUnderAgeRepository.submitUnderAgeTermsAndConditions(underAgeTermsAndConditionsModel)) {
                is Result.Success -> {
                    withContext(dispatcherProvider.main) {
                        postState(showInvitesUnderAgeTermsAndConditions = Event(result.data))
                    }
                }
                is Result.Error -> {
                    withContext(dispatcherProvider.main) {
                        postState(showError = Event(result.errors))
                    }
                }
            }
        }

    fun underAgePreRegister(
        underAgePreregisterData: UnderAgePreregisterData
    ) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The analytics event is sent before loading is shown and before the request, so it is
            // recorded whether the pre-registration succeeds or fails.
            invitesAnalyticsSender.send(InvitesEvent.TrackUnderAgePreRegisterMutation())
            withContext(dispatcherProvider.main) { showLoading() }

            when (val result = invitesUnderAgeRepository.preRegisterUnderAge(underAgePreregisterData)) {
                is Result.Success -> {
                    withContext(dispatcherProvider.main) {
                        postState(showUnderAgePreRegisterSuccess = Event(result.data))
                    }
                }
                is Result.Error -> {
                    withContext(dispatcherProvider.main) {
                        postState(showError = Event(result.errors))
                    }
                }
            }
        }

    /**
     * One snapshot per post; the calls in this class set at most one of the nullable event fields
     * in each snapshot, and showLoading is true only in the loading snapshot.
     */
    data class InvitesUnderAgeModel(
        val showLoading: Boolean,
        val showErrors: Event<List<ServerError>>?,
        val showPreRegisterSuccess: Event<NullModel>?,
        val showUnderAgePreRegisterDataSuccess: Event<UnderAgePreregisterData>?,
        val showInvitesUnderAgeTermsAndConditions: Event<String>?
    )
}
