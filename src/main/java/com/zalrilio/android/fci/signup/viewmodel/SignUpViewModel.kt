/*
 * Drives a sign-up screen: it signs the user up for a broker, fetches the terms text, and builds
 * the screen's styled terms and login texts. Each public call launches a coroutine on the
 * computation dispatcher and reports every outcome through updateUi. updateUi switches to the main
 * dispatcher and replaces the whole state with a new snapshot. Any field not passed falls back to
 * its default (false or null), so each snapshot describes only the latest outcome.
 */
package com.zalrilio.android.fci.signup.viewmodel

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.ui.extensions.appendColoredString
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.funddetail.data.usecase.ReloadProfileUseCase
import com.zalrilio.android.fci.signup.data.repository.SignUpRepository
import com.zalrilio.android.fci.signup.model.SignUpModel
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val signUpRepository: SignUpRepository,
    private val reloadProfileUseCase: ReloadProfileUseCase,
    private val fciSender: FciSender,
    private val getStringUtil: GetStringUtil,
    private val context: Context
) : ViewModel() {

    /**
     * Holds only the newest snapshot, and each updateUi call overwrites it entirely.
     */
    private val uiState = MutableLiveData<SignUpUiModel>()

    /**
     * Only showLoading is a plain Boolean; every other field is wrapped in Event.
     */
    data class SignUpUiModel(
        val showLoading: Boolean,
        val showButtonLoading: Event<Boolean>,
        val showError: Event<List<ServerError>?>,
        val showDetail: Event<SignUpModel?>,
        val showNextScreen: Event<NullModel?>,
        val showTermsAndConditions: Event<String?>,
        val showAlert: Event<AlertModel?>,
    )

    fun getUiState(): LiveData<SignUpUiModel> = uiState

    /**
     * A null brokerId is sent to the repository as an empty string, but tracking only fires when
     * an id was given. The next snapshot resets showButtonLoading to false.
     */
    fun signUp(brokerId: String?) = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showButtonLoading = true)

        when (val result = signUpRepository.signUp(brokerId.orEmpty())) {
            is Result.Success -> {
                brokerId?.let { fciSender.send(FciEvent.TrackBrokerSignup(brokerId)) }
                // The profile reload is started before navigation is published, so the next screen
                // is requested only after this call returns.
                reloadProfileUseCase.reloadProfile()
                updateUi(showNextScreen = NullModel())
            }
            is Result.Error -> {
                // A wrong zip code is shown as an alert instead of the generic error
                if (result.errors.find { it.code == ServerErrorCode.WrongZipCode.value } != null) {
                    updateUi(
                        showAlert = AlertModel(
                            R.string.sign_up_wrong_zip_code_title,
                            R.string.sign_up_wrong_zip_code_message
                        )
                    )
                } else {
                    // Reached only when no error carries the wrong zip code; when that code is
                    // present, the other errors in the same list are not shown.
                    updateUi(showError = result.errors)
                }
            }
        }
    }

    /**
     * Builds the title resource id and both spannable texts on the computation dispatcher, then
     * publishes them as the detail event.
     */
    fun initView() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(
            showDetail = SignUpModel(
                R.string.sign_up_title,
                termsText,
                loginLinkText
            )
        )
    }

    /**
     * Sets showLoading first; the success or error snapshot that follows turns it back to false.
     */
    fun getTermsAndConditions(brokerId: String?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            updateUi(showLoading = true)

            when (val response = signUpRepository.fetchTerms(brokerId.orEmpty())) {
                is Result.Success -> updateUi(showTermsAndConditions = response.data)
                is Result.Error -> updateUi(showError = response.errors)
            }
        }

    /**
     * A getter, so each read rebuilds the text: the plain sentence, one space, then the link text
     * colored with terms_link.
     */
    private val termsText: Spannable
        get() = SpannableStringBuilder()
            .append(getStringUtil.getStringWithOptionalParam(R.string.sign_up_terms_text))
            .appendSpace()
            .appendColoredString(
                context,
                color.terms_link,
                getStringUtil.getStringWithOptionalParam(R.string.sign_up_terms_link)
            )

    /**
     * Built the same way as termsText, but with the login strings and the login_link color.
     */
    private val loginLinkText: Spannable
        get() = SpannableStringBuilder()
            .append(getStringUtil.getStringWithOptionalParam(R.string.sign_up_login_text))
            .appendSpace()
            .appendColoredString(
                context,
                color.login_link,
                getStringUtil.getStringWithOptionalParam(R.string.sign_up_login_link)
            )

    private suspend fun updateUi(
        showLoading: Boolean = false,
        showButtonLoading: Boolean = false,
        showError: List<ServerError>? = null,
        showDetail: SignUpModel? = null,
        showNextScreen: NullModel? = null,
        showTermsAndConditions: String? = null,
        showAlert: AlertModel? = null
    ) {
        // LiveData.value must be set on the main thread, which is why this switches away from the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiState.value = SignUpUiModel(
                showLoading,
                Event(showButtonLoading),
                Event(showError),
                Event(showDetail),
                Event(showNextScreen),
                Event(showTermsAndConditions),
                Event(showAlert)
            )
        }
    }

    /**
     * title and message are string resource ids, not literal text.
     */
    data class AlertModel(
        val title: Int,
        val message: Int,
    )
}
