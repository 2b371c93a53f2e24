/*
 * Drives a sign-up screen that loads terms and conditions, creates an account once the user
 * accepts, and opens the two terms documents. Each public action launches a coroutine on the
 * computation dispatcher and reports progress through updateUi, which publishes one full
 * SignUpUiModel on the main dispatcher. The terms loaded by getTermsAndConditions are kept in
 * termsAndConditions. onClickAccepted, onClickBalanzTerms and onClickZalrilioPrivacy read those
 * terms, so until a load has succeeded they only switch their loading flag on and off.
 */
package com.zalrilio.android.dollar_mep.signup.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.documentation.usecases.GetDocumentUriUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.common.domain.usecase.GetCustomErrorModelUseCase
import com.zalrilio.android.dollar_mep.signup.data.dto.TermsAndConditions
import com.zalrilio.android.dollar_mep.signup.domain.CreateMepAccountUseCase
import com.zalrilio.android.dollar_mep.signup.domain.GetMepTermsAndConditionsUseCase
import com.zalrilio.android.dollar_mep.signup.domain.GetSignUpModelUseCase
import com.zalrilio.android.dollar_mep.signup.model.SignUpModel
import com.zalrilio.android.dollar_mep.signup.model.SignUpUiModel
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getMepTermsAndConditionsUseCase: GetMepTermsAndConditionsUseCase,
    private val createMepAccountUseCase: CreateMepAccountUseCase,
    private val getSignUpModelUseCase: GetSignUpModelUseCase,
    private val getDocumentUriUseCase: GetDocumentUriUseCase,
    private val getCustomErrorModelUseCase: GetCustomErrorModelUseCase
) : ViewModel() {

    /**
     * Every emission is a complete snapshot: any flag or payload that the caller does not pass is
     * reset to false or null. Showing a result therefore also clears whatever loading indicator
     * was on.
     */
    private val _uiState = MutableLiveData<SignUpUiModel>()
    val uiState: LiveData<SignUpUiModel> get() = _uiState

    /**
     * Stays null until a successful load, and a later failed load does not clear it.
     */
    private var termsAndConditions: TermsAndConditions? = null

    fun getTermsAndConditions() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        when (val result = getMepTermsAndConditionsUseCase.getTermsAndConditions()) {
            is Result.Success -> {
                // The terms are stored before the sign-up model is fetched, so the click handlers
                // can use them even if the screen has not yet shown the detail.
                termsAndConditions = result.data
                val signUpModel = getSignUpModelUseCase.getSignUpModel()
                updateUi(
                    showLoading = false,
                    showDetail = signUpModel
                )
            }
            is Result.Error -> {
                // On failure the terms keep their previous value, so a screen that loaded once can
                // still act on the older data.
                updateUi(
                    showLoading = false,
                    showErrors = Event(result.errors)
                )
            }
        }
    }

    fun onClickAccepted(featureName: InvestmentFeatureType) =
        viewModelScope.launch(dispatcherProvider.computation) {
            updateUi(showButtonLoading = true)
            // If the terms or their version are missing, the button loading flag is switched off
            // and no account is created.
            val version = termsAndConditions?.alycStocksTerms?.version ?: run {
                updateUi(showButtonLoading = false)
                return@launch
            }
            when (val result =
                createMepAccountUseCase(version, featureName)) {
                is Result.Success -> {
                    // The other fields take their defaults here, so this emission also turns the
                    // button loading off.
                    updateUi(showSuccess = NullModel())
                }
                is Result.Error -> {
                    // This check comes before emitError, so a missing phone number never produces
                    // the bottom sheet, even when error extras could be extracted.
                    if (result.errors.containsAnyCode(ServerErrorCode.RequireNumberPhone)) {
                        // The user has no phone number: the errors are emitted as they are.
                        updateUi(showErrors = Event(result.errors))
                    } else {
                        emitError(errors = result.errors)
                    }
                }
            }
        }

    fun onClickBalanzTerms() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showSkeletonLoading = true)
        // Uses the same guard as onClickAccepted. Without loaded terms, the skeleton is shown and
        // then cleared without opening anything.
        val balanzTerms = termsAndConditions?.alycStocksTerms ?: run {
            updateUi(showSkeletonLoading = false)
            return@launch
        }
        // The document URL is resolved to a URI, and its string form is sent wrapped in an Event.
        val documentUri = getDocumentUriUseCase(balanzTerms.url)
        updateUi(showBalanzTerms = Event(documentUri.toString()))
    }

    fun onClickZalrilioPrivacy() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showSkeletonLoading = true)
        val zalrilioTerms = termsAndConditions?.zalrilioTerms ?: run {
            updateUi(showSkeletonLoading = false)
            return@launch
        }
        val documentUri = getDocumentUriUseCase(zalrilioTerms.url)
        updateUi(showZalrilioPrivacy = Event(documentUri.toString()))
    }

    /**
     * Chooses how to present an error: extractable extras go to a bottom sheet, otherwise the raw
     * server errors are shown.
     */
    private suspend fun emitError(errors: List<ServerError>) {
        val errorExtras = getCustomErrorModelUseCase.extractErrorExtras(errors)
        if (errorExtras != null) {
            updateUi(showBottomSheetError = Event(errorExtras))
        } else {
            updateUi(showErrors = Event(errors))
        }
    }

    private suspend fun updateUi(
        showLoading: Boolean = false,
        showSkeletonLoading: Boolean = false,
        showButtonLoading: Boolean = false,
        showErrors: Event<List<ServerError>>? = null,
        showDetail: SignUpModel? = null,
        showSuccess: NullModel? = null,
        showBalanzTerms: Event<String>? = null,
        showZalrilioPrivacy: Event<String>? = null,
        showBottomSheetError: Event<ErrorExtrasModel>? = null
    ) {
        // LiveData.setValue must run on the main thread, and the callers run on the computation
        // dispatcher, so the assignment is switched to the main dispatcher here.
        withContext(dispatcherProvider.main) {
            _uiState.value = SignUpUiModel(
                showLoading = showLoading,
                showSkeletonLoading = showSkeletonLoading,
                showButtonLoading = showButtonLoading,
                showErrors = showErrors,
                showDetail = showDetail,
                showSuccess = showSuccess,
                showBalanzTerms = showBalanzTerms,
                showZalrilioPrivacy = showZalrilioPrivacy,
                showBottomSheetError = showBottomSheetError
            )
        }
    }
}
