/*
 * Drives a credit card onboarding flow that moves step by step and reports every outcome as a
 * single UI model. startSteps must run first. It stores the onboarding type, clears local
 * onboarding data and loads request info. For first-time requests it also fetches plans, then
 * calls next(null) to show the first step. onPlanSelected fixes the plan that shapes the step
 * order. Each call to next validates the current step, looks it up in that order and emits the
 * following one.
 */
package com.zalrilio.android.cards.creditcard.core.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.DeleteCreditCardOnboardingLocalDataUseCase
import com.zalrilio.android.cards.creditcard.core.domain.analytics.SendOnboardingStepTrackingInfoUseCase
import com.zalrilio.android.cards.creditcard.core.domain.isonboardingcorrectlyfilled.IsOnboardingCorrectlyFilledUseCaseBridge
import com.zalrilio.android.cards.creditcard.core.domain.steporder.GetCreditCardOnboardingStepOrderProvider
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.model.CreditCardOnboardingUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardOnboardingViewmodel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val isOnboardingCorrectlyFilledUseCaseBridge: IsOnboardingCorrectlyFilledUseCaseBridge,
    private val getCreditCardOnboardingStepOrderProvider: GetCreditCardOnboardingStepOrderProvider,
    private val deleteOnboardingLocalDataUseCase: DeleteCreditCardOnboardingLocalDataUseCase,
    private val coreCreditCardRepository: CoreCreditCardRepository,
    private val sendOnboardingStepTrackingInfoUseCase: SendOnboardingStepTrackingInfoUseCase,
) : ViewModel() {
    /**
     * Set only by startSteps when the type is non-null; next reads it, so calling next before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onboardingType: CreditCardOnboardingType
    /**
     * Picked from plans by onPlanSelected; it feeds the step order in loadSteps and gates tracking
     * in next, and stays null when no plan matches.
     */
    private var selectedPlan: CreditCardPlan? = null
    /**
     * Filled only on first-time requests after a successful plan fetch; otherwise it stays null
     * and onPlanSelected can never find a plan.
     */
    private var plans: List<CreditCardPlan>? = null

    private val uiModelLiveData = MutableLiveData<CreditCardOnboardingUiModel>()
    val uiModel: LiveData<CreditCardOnboardingUiModel> = uiModelLiveData

    /**
     * Each call emits a brand-new model, so any field left null is absent from it; callers pass
     * exactly one outcome per call, and each non-null value is wrapped with toEvent.
     */
    private suspend fun emitUiModel(
        showStep: Pair<CreditCardOnboardingStep, CreditCardOnboardingType>? = null,
        showErrors: List<ServerError>? = null,
        showBlockingError: String? = null,
        finishOnboarding: Boolean? = null
    ) {
        // LiveData.value must be set on the main thread, while every caller runs on the io or
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = CreditCardOnboardingUiModel(
                showStep = showStep?.toEvent(),
                showErrors = showErrors?.toEvent(),
                showBlockingError = showBlockingError?.toEvent(),
                finishOnboarding = finishOnboarding?.toEvent()
            )
        }
    }

    /**
     * The same single generic error is returned for any step that fails validation, whatever field
     * is wrong.
     */
    private fun createGenericErrors(): List<ServerError> {
        return listOf(
            ServerError(
                ServerErrorCode.InvalidGeneric.value,
                getStringUtil.getFormattedString(
                    R.string.m1
                )
            )
        )
    }

    /**
     * The order depends on selectedPlan, so it is rebuilt on every call rather than cached, and
     * picking a plan changes later lookups.
     */
    private fun loadSteps(): List<CreditCardOnboardingStep> {
        return getCreditCardOnboardingStepOrderProvider.createStepOrderUseCase(selectedPlan).getOrder()
    }

    private fun loadErrorMessage(): String {
        return getStringUtil.getFormattedString(
            R.string.D2
        )
    }

    fun onPlanSelected(planId: Long): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // find returns the first plan whose id matches; a missing id or null plans gives null
            // and a blocking error.
            selectedPlan = plans?.find { it.id == planId }
            if (selectedPlan == null) {
                emitUiModel(
                    showBlockingError = getStringUtil.getFormattedString(R.string.H4)
                )
            }
        }
    }

    fun startSteps(onboardingType: CreditCardOnboardingType?): Job {
        return viewModelScope.launch(dispatcherProvider.io) {
            if (onboardingType == null) {
                emitUiModel(showBlockingError = getStringUtil.getFormattedString(R.string.f5))
                return@launch
            }
            this@CreditCardOnboardingViewmodel.onboardingType = onboardingType

            // Local onboarding data is cleared on every start, before request info is loaded and
            // before any step is shown.
            deleteOnboardingLocalDataUseCase.clearLocalData()
            val requestResult = getCreditCardOnboardingStepOrderProvider.loadRequestCardInfo(onboardingType)
            if (requestResult is Result.Error) {
                emitUiModel(showBlockingError = getStringUtil.getFormattedString(R.string.g5))
                return@launch
            }
            // no need to fetch plans unless requesting for first time.
            if (onboardingType != CreditCardOnboardingType.FIRST_TIME_REQUESTING_CREDIT_CARD) {
                // Passing null makes next emit the first step of the order.
                next(null)
                return@launch
            }

            val result = coreCreditCardRepository.getPlansAndFeatures()
            if (result is Result.Error) {
                emitUiModel(showBlockingError = getStringUtil.getFormattedString(R.string.g5))
                return@launch
            }
            // Only Success stores the plans; any other result leaves plans unchanged and the flow
            // still continues to the first step.
            if (result is Result.Success) {
                this@CreditCardOnboardingViewmodel.plans =
                    result.data
            }
            next(null)
        }
    }

    /**
     * Only forwards the flag as a finish event; no state is changed here.
     */
    fun finishOnboarding(finished: Boolean): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(finishOnboarding = finished)
        }
    }

    fun next(currentStep: CreditCardOnboardingStep?): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // A null step means the flow is starting; first() throws NoSuchElementException if the
            // step order is empty.
            if (currentStep != null) {
                // Check if current step is correctly filled.
                if (!isOnboardingCorrectlyFilledUseCaseBridge.isStepCorrectlyFilled(
                        creditCardOnboardingType = onboardingType,
                        stepToCheck = currentStep
                    )
                ) {
                    emitUiModel(showErrors = createGenericErrors())
                    return@launch
                }
            } else {
                emitUiModel(
                    showStep = loadSteps().first() to onboardingType
                )
                return@launch
            }
            // Example: with order [A, B, C] and current B, index is 1 and C is shown; with current
            // C, getOrNull(3) is null and nothing is emitted.
            val index = loadSteps().indexOf(currentStep)
            if (index == -1) {
                // The current step is not part of the step order.
                emitUiModel(showBlockingError = loadErrorMessage())
                return@launch
            }
            val nextStep = loadSteps().getOrNull(index + 1)
            // Tracking is sent only when a plan was selected, so flows that never loaded plans
            // advance without it.
            if (nextStep != null) {
                // Update tracking data with new step
                selectedPlan?.let { plan ->
                    sendOnboardingStepTrackingInfoUseCase.sendTrackingInfo(
                        onboardingType = onboardingType,
                        selectedPlan = plan,
                        step = nextStep
                    )
                }
                emitUiModel(
                    showStep = nextStep to onboardingType
                )
            }
        }
    }
}
