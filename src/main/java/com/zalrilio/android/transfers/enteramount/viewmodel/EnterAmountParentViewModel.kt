/*
 * Decides which screen the enter-amount activity shows. checkState looks up a transfer warning for
 * one of the contact's accounts off the main thread. updateUi then publishes the outcome on the
 * main thread as a destination whose two events carry the chosen screen's data.
 */
package com.zalrilio.android.transfers.enteramount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.contacts.domain.TransferWarningScreenFactory
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.disable.domain.DisableModel
import com.zalrilio.android.transfers.enteramount.model.EnterAmountDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EnterAmountParentViewModel @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatcherProvider,
    private val transferWarningFactory: TransferWarningScreenFactory,
) : ViewModel() {

    private val destinationsLiveData = MutableLiveData<EnterAmountDestination>()
    val destinations: LiveData<EnterAmountDestination>
        get() = destinationsLiveData

    /**
     * LiveData.value may only be set on the main thread, hence the switch; each argument is
     * wrapped in its own Event, with null for the screen not chosen.
     */
    private suspend fun updateUi(
        enterAmount: NullModel? = null,
        disable: DisableModel? = null,
    ) = withContext(dispatchersProvider.main) {
        destinationsLiveData.value = EnterAmountDestination(
            showEnterAmount = Event(enterAmount),
            showDisable = Event(disable),
        )
    }

    // Shows the disable screen when the selected account has a transfer warning, otherwise the amount entry.
    fun checkState(contact: Contact?, accountIndex: Int): Job {
        // Runs on the computation dispatcher inside viewModelScope, so clearing the ViewModel
        // cancels it; the returned Job lets callers wait on or cancel the check.
        return viewModelScope.launch(dispatchersProvider.computation) {
            // getOrNull passes null instead of throwing when the contact is null or the index is
            // out of range, e.g. index 3 on a contact with two accounts.
            val warning = transferWarningFactory.getTransferWarning(
                contact?.getAccounts()?.getOrNull(accountIndex)
            )

            if (warning != null) {
                updateUi(disable = warning)
            } else {
                // A NullModel instance is the non-null content that selects the amount screen.
                updateUi(enterAmount = NullModel())
            }
        }
    }
}
