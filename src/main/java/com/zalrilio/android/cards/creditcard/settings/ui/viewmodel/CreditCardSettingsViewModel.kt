/*
 * Base view model for the credit card settings screens. It holds the injected collaborators as
 * protected fields and publishes a single SettingsUiModel through LiveData. Subclasses do their
 * work on background dispatchers and call emitUiModel to switch to the main thread and replace the
 * model. Each emission builds a fresh model, so observers should act only on the fields that are
 * non-null.
 */
package com.zalrilio.android.cards.creditcard.settings.ui.viewmodel

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.cards.creditcard.settings.domain.DeleteScheduledPaymentUseCase
import com.zalrilio.android.cards.creditcard.settings.domain.UpdatePaymentSettingsUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.withContext

abstract class CreditCardSettingsViewModel(
    protected val dispatcherProvider: CoroutinesDispatcherProvider,
    protected val deleteScheduledPaymentUseCase: DeleteScheduledPaymentUseCase,
    protected val updatePaymentSettingsUseCase: UpdatePaymentSettingsUseCase,
    protected val getStringUtil: GetStringUtil,
    protected val statementPeriodMapper: StatementPeriodMapper,
    protected val creditCardAccountRepository: CreditCardAccountRepository
) : ViewModel() {

    /**
     * The writable backing field is protected so only subclasses can change it, while observers
     * see the read-only settingsUiModel.
     */
    protected val mutableSettingsUiModel = MutableLiveData<SettingsUiModel>()
    val settingsUiModel: LiveData<SettingsUiModel>
        get() = mutableSettingsUiModel

    /**
     * Any field an emission doesn't name is null; emitUiModel(showLoading = true), for example,
     * yields a model whose other five fields are null.
     */
    data class SettingsUiModel(
        val showLoading: Event<Boolean>? = null,
        val showErrors: Event<List<ServerError>>? = null,
        val showStopDebitBottomSheet: Event<StopDebitUiModel>? = null,
        val showToastAndCloseSettings: Event<String>? = null,
        val showPaymentDescription: Event<Spannable>? = null,
        val showStatementPeriod: Event<Spannable>? = null
    )

    // Publishes a new UI model on the main dispatcher, wrapping each given value in a one-shot event.
    protected suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showErrors: List<ServerError>? = null,
        showStopDebitBottomSheet: StopDebitUiModel? = null,
        showToastAndCloseSettings: String? = null,
        showPaymentDescription: Spannable? = null,
        showStatementPeriod: Spannable? = null,
    ) {
        /**
         * LiveData.setValue must run on the main thread, and the suspend call waits until the
         * value is set, so successive emissions arrive in call order.
         */
        withContext(dispatcherProvider.main) {
            // Arguments are positional and must follow the constructor's order; swapping the two
            // Spannable fields would still compile.
            mutableSettingsUiModel.value = SettingsUiModel(
                showLoading?.toEvent(),
                showErrors?.toEvent(),
                showStopDebitBottomSheet?.toEvent(),
                showToastAndCloseSettings?.toEvent(),
                showPaymentDescription?.toEvent(),
                showStatementPeriod?.toEvent()
            )
        }
    }
}
