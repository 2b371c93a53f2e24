/*
 * Drives a bottom sheet that resolves a pending card authorization. The caller picks confirm or
 * refuse, a loading state is shown, and then the matching repository or use-case call runs on the
 * IO dispatcher. Its outcome becomes either a success screen or a list of errors. All screen state
 * flows through one LiveData, written only by emitUiModel on the main dispatcher, so each emission
 * replaces the previous model whole. The button built into each success screen calls
 * dismissBottomSheet, and confirmation also sends an analytics event for both outcomes.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.PauseCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.authorization.analytics.CreditCardVrmAnalyticsSender
import com.zalrilio.android.cards.creditcard.home.authorization.analytics.CreditCardVrmEvent
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase.InvalidateAuthorizationExclusionCacheUseCase
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.AuthorizationsDataUiModel
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.AuthorizationsUiModel
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.ButtonModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.coreui.R.color
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PendingAuthorizationViewmodel(
    private val dispatcherProvider:CoroutinesDispatcherProvider,
    private val coreCreditCardRepository: CoreCreditCardRepository,
    private val getStringUtil: GetStringUtil,
    private val pauseCreditCardUseCase: PauseCreditCardUseCase,
    private val invalidateAuthorizationExclusionCacheUseCase: InvalidateAuthorizationExclusionCacheUseCase,
    private val creditCardVrmAnalyticsSender: CreditCardVrmAnalyticsSender

): ViewModel() {
    /**
     * Backing mutable holder; only emitUiModel writes it, and observers read it through uiModel.
     */
    private val _uiModel = MutableLiveData<AuthorizationsUiModel>()
    val uiModel: LiveData<AuthorizationsUiModel> = _uiModel

    /**
     * Every parameter defaults to null, so a call such as emitUiModel(showLoading = NullModel())
     * yields a model whose other fields are all null; a new state is never merged with the
     * previous one. Setting value must happen on the main thread, hence the context switch away
     * from the IO callers.
     */
    private suspend fun emitUiModel(
        showData: AuthorizationsDataUiModel? = null,
        showLoading: NullModel? = null,
        showSuccess: AuthorizationsDataUiModel? = null,
        showNoAuthorizations: NullModel? = null,
        dismiss: NullModel? = null,
        showErrors: List<ServerError>? = null
    ) {
        withContext(dispatcherProvider.main){
            _uiModel.value = AuthorizationsUiModel(
                showData = showData?.toEvent(),
                showLoading = showLoading?.toEvent(),
                showSuccess = showSuccess?.toEvent(),
                showNoAuthorizations = showNoAuthorizations?.toEvent(),
                dismissBottomSheet = dismiss?.toEvent(),
                showErrors = showErrors?.toEvent()
            )
        }
    }
    /**
     * Fallback error for a confirmation call that succeeded but returned false, so the emitted
     * error list is never empty.
     */
    private fun serverError(): ServerError {
        return ServerError(message = getStringUtil.getFormattedString(R.string.A0))
    }
    fun dismissBottomSheet() = viewModelScope.launch(dispatcherProvider.io){
        emitUiModel(dismiss = NullModel())
    }

    enum class AuthorizationAction {
        AUTHORIZATION_CONFIRMED, AUTHORIZATION_REFUSED
    }

    /**
     * Loading is emitted before the action starts; only refusal uses cardId and only confirmation
     * uses creditCardId.
     */
    fun init(
        action: AuthorizationAction,
        creditCardId: Long,
        cardId: String?
    ) = viewModelScope.launch(dispatcherProvider.io){
        emitUiModel(showLoading = NullModel())
        when(action){
            AuthorizationAction.AUTHORIZATION_CONFIRMED ->
                confirmAuthorization(creditCardId)
            AuthorizationAction.AUTHORIZATION_REFUSED ->
                refuseAuthorization(cardId)

        }
    }


    /**
     * Public, so it can also be called directly, in which case no loading state is emitted first.
     */
    fun confirmAuthorization(creditCardId: Long) = viewModelScope.launch(dispatcherProvider.io){
        val response = coreCreditCardRepository.getCreditCardById(creditCardId)
        // A successful response carrying false is reported as a generic server error
        if (response is Result.Success && response.data) {
            creditCardVrmAnalyticsSender.dispatch(CreditCardVrmEvent.TrackVrmPushConfirmException(success = true))
            // Runs as a child coroutine so the success screen is emitted without waiting for the
            // cache invalidation to finish.
            launch {
                invalidateAuthorizationExclusionCacheUseCase.invalidateCache()
            }
            val authorizationConfirmData = AuthorizationsDataUiModel(
                null,
                title = getStringUtil.getFormattedString(R.string.v0),
                description = getStringUtil.getFormattedString(R.string.u0),
                imageSrc = R.drawable.K,
                btnNegative = ButtonModel(
                    title = getStringUtil.getFormattedString(R.string.t0),
                    action = {
                        dismissBottomSheet()
                    },
                    backgroundColor = color.y,
                    textColor = color.D1
                )
            )
            emitUiModel(showSuccess = authorizationConfirmData)
            return@launch
        } else {
            creditCardVrmAnalyticsSender.dispatch(CreditCardVrmEvent.TrackVrmPushConfirmException(success = false))
            // An Error result passes its own server errors through, while a Success carrying false
            // falls back to the single generic error from serverError.
            emitUiModel(showErrors = if(response is Result.Error) response.errors else listOf(serverError()))
        }
    }
    /**
     * With a card id, the card is paused and the pause result drives the screen. Without one,
     * nothing is called and a refusal screen with a different description is shown through the
     * success channel.
     */
    fun refuseAuthorization(cardId: String?) = viewModelScope.launch(dispatcherProvider.io){
        cardId?.let {
            val response = pauseCreditCardUseCase.pauseCreditCard(it)
            // A result that is neither Error nor Success matches no branch and emits nothing
            // further.
            if(response is com.zalrilio.android.core.data.Result.Error){
                emitUiModel(showErrors = response.errors)
                return@launch
            } else if(response is com.zalrilio.android.core.data.Result.Success) {
                val authorizationRefusedData = AuthorizationsDataUiModel(
                    null,
                    title = getStringUtil.getFormattedString(R.string.s0),
                    description = getStringUtil.getFormattedString(R.string.q0),
                    imageSrc = R.drawable.S,
                    btnNegative = ButtonModel(
                        title = getStringUtil.getFormattedString(R.string.p0),
                        action = {
                            dismissBottomSheet()
                        },
                        backgroundColor = color.p0,
                        textColor = color.q0
                    )
                )
                emitUiModel(showSuccess = authorizationRefusedData)
            }
        } ?: run {
            // Uses the same title, image and button as the paused screen and differs only in the
            // description resource.
            val authorizationRefusedErrorData = AuthorizationsDataUiModel(
                null,
                title = getStringUtil.getFormattedString(R.string.s0),
                description = getStringUtil.getFormattedString(R.string.r0),
                imageSrc = R.drawable.S,
                btnNegative = ButtonModel(
                    title = getStringUtil.getFormattedString(R.string.p0),
                    action = {
                        dismissBottomSheet()
                    },
                    backgroundColor = color.p0,
                    textColor = color.q0
                )
            )
            emitUiModel(showSuccess = authorizationRefusedErrorData)
            return@launch
        }
    }
}
