/*
 * Drives a security settings screen by publishing a single model through LiveData. Row clicks and
 * refreshes launch on the computation dispatcher, either pick a navigation signal or load rows,
 * and end in updateUi. updateUi switches to the main dispatcher before it assigns the value. Each
 * emission holds only what its caller passed, so click emissions carry null rows.
 */
package com.zalrilio.android.security.setting.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.security.pin.usecase.RemovePinUseCase
import com.zalrilio.android.security.setting.domain.SecuritySettingsRowsProvider
import com.zalrilio.android.security.setting.model.SecurityRowModel
import com.zalrilio.android.security.setting.model.SecurityRowState
import com.zalrilio.android.security.setting.model.SecurityRowType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SecuritySettingsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val securityRowProvider: SecuritySettingsRowsProvider,
    private val removePinUseCase: RemovePinUseCase,
) : ViewModel() {

    private val uiState = MutableLiveData<SecuritySettingsModel>()
    fun getUiState(): LiveData<SecuritySettingsModel> = uiState

    /**
     * The row's type picks the signal; types not listed do nothing.
     */
    fun onRowClick(rowType: SecurityRowState) = viewModelScope.launch(dispatcherProvider.computation) {
        when (rowType.type) {
            SecurityRowType.CHANGE_PIN -> updateUi(showChangePinView = NullModel())
            SecurityRowType.LINKED_ACCOUNTS -> updateUi(showLinkedAccountsView = NullModel())
            SecurityRowType.LOCK_SESSION -> updateUi(showLockSessionOptions = NullModel())
            // For this type the row's state must be a Boolean, or the cast throws inside the
            // coroutine.
            SecurityRowType.FINGERPRINT -> applyFingerprintSetting(rowType.state as Boolean)
            else -> {
            }
        }
    }

    /**
     * Rows come from the provider; no navigation signal is set, so those Events wrap null.
     */
    fun refreshView() = viewModelScope.launch(dispatcherProvider.computation) {
        val rows = securityRowProvider.provide()
        updateUi(rows = rows)
    }

    /**
     * Turning the setting on only asks the view for the biometric dialog. Turning it off removes
     * the PIN and emits no new state.
     */
    private suspend fun applyFingerprintSetting(fingerprintSetting: Boolean) {
        if (fingerprintSetting) {
            updateUi(showBiometricDialog = NullModel())
        } else {
            removePinUseCase.removePin()
        }
    }

    private suspend fun updateUi(
        rows: List<SecurityRowModel<*>>? = null,
        showBiometricDialog: NullModel? = null,
        showLockSessionOptions: NullModel? = null,
        showChangePinView: NullModel? = null,
        showLinkedAccountsView: NullModel? = null,
    ) {
        // LiveData.value may only be set on the main thread, so the caller's computation context
        // cannot be used here.
        withContext(dispatcherProvider.main) {
            // Each call replaces the whole model, so fields left at their defaults become null or
            // wrap null.
            uiState.value = SecuritySettingsModel(
                rows,
                Event(showBiometricDialog),
                Event(showLockSessionOptions),
                Event(showChangePinView),
                Event(showLinkedAccountsView)
            )
        }
    }

    data class SecuritySettingsModel(
        val showRows: List<SecurityRowModel<*>>?,
        val showBiometricDialog: Event<NullModel?>,
        val showLockSessionOptions: Event<NullModel?>,
        val showChangePinView: Event<NullModel?>,
        val showLinkedAccountsView: Event<NullModel?>,
    )

}
