/*
 * Drives a recovery screen that collects an email and a DNI, and exposes its whole state as one
 * StateFlow of RecoverEmailUiModel that starts from a freshly built default. fetchFields resets
 * that model, checks whether the user is paired, and fills in the form fields and the prefilled
 * email. onFormFilled toggles the next button. onNextButtonClick writes the email and DNI into the
 * recovery keychain repositories and signals the next step through a one-shot Event. The email
 * saved on next is the recoverEmail that fetchFields put into the state, so fetchFields is
 * expected to run first.
 */
package com.zalrilio.android.recover_selfie.presentation.email_dni.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.sections.TitleSubtitleUiModel
import com.zalrilio.android.forms.R as FormsR
import com.zalrilio.android.mediamodule.R as MediaR
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_selfie.R
import com.zalrilio.android.recover_selfie.data.repository.EmailFilledByUserRepository
import com.zalrilio.android.recover_selfie.domain.factory.RecoveryInfoConfigFactory
import com.zalrilio.android.recover_selfie.domain.model.RecoverEmailFieldsModel
import com.zalrilio.android.recover_selfie.domain.model.RecoverEmailUiModel
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RecoverEmailDNIViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val recoverDniKeyChainRepository: RecoverDniKeyChainRepository,
    private val recoveryInfoConfigFactory: RecoveryInfoConfigFactory,
    private val recoverEmailKeyChainRepository: RecoverEmailKeyChainRepository,
    private val getStringUtil: GetStringUtil,
    private val isUserPairedUseCase: IsUserPairedUseCase,
    private val getEmailUseCase: GetEmailUseCase,
    private val emailFilledByUserRepository: EmailFilledByUserRepository
) : ViewModel() {

    companion object {
        /**
         * DNI_KEY and EMAIL are the keys looked up in the map that onNextButtonClick receives.
         */
        private const val DNI_KEY = "DNI"
        private const val EMAIL = "EMAIL"
    }

    /**
     * The default model is built eagerly during construction, so getStringUtil is already called
     * at that point; fetchFields later rebuilds the same default.
     */
    private val mutableUiState: MutableStateFlow<RecoverEmailUiModel> =
        MutableStateFlow(buildRecoverEmailUiModel())
    val uiState: StateFlow<RecoverEmailUiModel> = mutableUiState

    private fun buildRecoverEmailUiModel(): RecoverEmailUiModel {
        val titleSubtitleUiModel = buildTitleSubtitleUiModel()

        val recoverFieldsEmailModel = RecoverEmailFieldsModel(
            titleSubtitleUiModel
        )

        return RecoverEmailUiModel(
            showLoading = false,
            showRecoverSendEmail = null,
            initView = recoverFieldsEmailModel,
            showErrorMessage = null,
            nextEnabled = false
        )
    }

    private fun buildTitleSubtitleUiModel(): TitleSubtitleUiModel {
        return TitleSubtitleUiModel(
            title = getStringUtil.getStringWithOptionalParam(R.string.recover_email_dni_title),
            subtitle = getStringUtil.getStringWithOptionalParam(R.string.recover_email_dni_subtitle),
            icon = MediaR.drawable.ic_recover_email
        )
    }

    /**
     * Yields null and saves nothing when the map has no DNI entry.
     */
    private suspend fun saveDniFromRecoveryInfoIfCould(recoveryMap: Map<String, String>): Unit? {
        return recoveryMap[DNI_KEY]?.let { value ->
            recoverDniKeyChainRepository.saveDni(value)
        }
    }

    /**
     * An EMAIL entry from the map is saved and flagged as user-filled. Without one, the session
     * email from getEmailUseCase is saved instead and the flag is left as it is. If neither
     * exists, nothing is written.
     */
    private suspend fun saveEmailFromRecoveryInfoIfCould(recoveryMap: Map<String, String>): Any? {
        return recoveryMap[EMAIL]?.let { value ->
            recoverEmailKeyChainRepository.saveEmail(value)
            emailFilledByUserRepository.setEmailFilledByUser(isEmailFilledByUser = true)
        } ?: getEmailUseCase.getEmail()?.let {
            recoverEmailKeyChainRepository.saveEmail(it)
        }
    }

    /**
     * Flags the email as not user-filled, because it comes from the state's recoverEmail, which
     * fetchFields loaded from the keychain rather than from the form.
     */
    private suspend fun saveRecoverEmail(value: String) {
        recoverEmailKeyChainRepository.saveEmail(value)
        emailFilledByUserRepository.setEmailFilledByUser(isEmailFilledByUser = false)
    }

    /**
     * The first update resets the state to its defaults, which clears any earlier loading flag,
     * error or navigation event before the fields are loaded.
     */
    fun fetchFields() = viewModelScope.launch(context = dispatcherProvider.computation) {
        mutableUiState.update { buildRecoverEmailUiModel() }
        val userPaired = isUserPairedUseCase.isUserPaired()
        // Paired users take the email from the session, others from the recovery keychain
        val email = if (userPaired) {
            getEmailUseCase.getEmail()
        } else {
            recoverEmailKeyChainRepository.getEmail()
        }

        // Copies the session email into the recovery keychain so later steps find it there; a null
        // email leaves the keychain untouched.
        if (userPaired && email != null) {
            recoverEmailKeyChainRepository.saveEmail(email)
        }

        mutableUiState.update {
            it.copy(
                initView = it.initView.copy(
                    fields = recoveryInfoConfigFactory.create(userPaired),
                    recoverEmail = if (userPaired) "" else email,
                )
            )
        }
    }

    fun onFormFilled(isFilled: Boolean) = viewModelScope.launch(context = dispatcherProvider.main) {
        mutableUiState.update { it.copy(nextEnabled = isFilled) }
    }

    fun onNextButtonClick(recoveryData: Map<String, String>?) =
        viewModelScope.launch(context = dispatcherProvider.computation) {
            mutableUiState.update { it.copy(showLoading = true) }

            // A null map shows the generic form error and clears loading, and it returns before
            // any save or navigation happens.
            if (recoveryData == null) {
                mutableUiState.update {
                    it.copy(
                        showLoading = false,
                        showErrorMessage = Event(
                            listOf(
                                getStringUtil.getStringWithOptionalParam(
                                    FormsR.string.form_generic_error
                                )
                            )
                        )
                    )
                }
                return@launch
            }

            val recoverEmailValue = uiState.value.initView.recoverEmail
            recoverEmailValue.takeIf { !it.isNullOrEmpty() }
                ?.also { saveRecoverEmail(it) }
                ?: saveEmailFromRecoveryInfoIfCould(recoveryData)

            // The DNI is saved whichever email branch ran.
            saveDniFromRecoveryInfoIfCould(recoveryData)

            // The navigation event is emitted even when no email or DNI was written.
            mutableUiState.update {
                it.copy(
                    showLoading = false,
                    showRecoverSendEmail = Event(NullModel())
                )
            }
        }
}
