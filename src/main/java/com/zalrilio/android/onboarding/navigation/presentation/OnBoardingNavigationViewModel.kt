/*
 * Turns onboarding navigation requests into UI models that a screen observes through a single
 * LiveData. Each public navigation method launches a coroutine on the computation dispatcher, asks
 * one use case for a NavigationModel and hands the result to updateUi. updateUi switches to the
 * main dispatcher and replaces the LiveData value. The only shared state is currentStep, which
 * only setCurrentStep changes, so the caller must set it before fetchNextStep or fetchPreviousStep
 * for those to start from the right destination.
 */
package com.zalrilio.android.onboarding.navigation.presentation

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.model.OnBoardingNavUiModel
import com.zalrilio.android.onboarding.navigation.model.NavigationModel
import com.zalrilio.android.onboarding.navigation.model.NavigationStep
import com.zalrilio.android.onboarding.navigation.usecase.FetchFirstOnBoardingStepUseCase
import com.zalrilio.android.onboarding.navigation.usecase.FetchLastOnBoardingStepUseCase
import com.zalrilio.android.onboarding.navigation.usecase.FetchNextOnBoardingStepUseCase
import com.zalrilio.android.onboarding.navigation.usecase.FetchOnBoardingStepUseCase
import com.zalrilio.android.onboarding.navigation.usecase.FetchPreviousOnBoardingStepUseCase
import com.zalrilio.android.onboarding.navigation.usecase.PushStepOnBoardingUseCase
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the OnBoarding navigation and publishes each resolved step through [getNavigationLiveData].
 * */
class OnBoardingNavigationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val fetchFirstStepUseCase: FetchFirstOnBoardingStepUseCase,
    private val fetchLastStepUseCase: FetchLastOnBoardingStepUseCase,
    private val fetchNextStepUseCase: FetchNextOnBoardingStepUseCase,
    private val fetchPreviousStepUseCase: FetchPreviousOnBoardingStepUseCase,
    private val fetchStepUseCase: FetchOnBoardingStepUseCase,
    private val pushStepUseCase: PushStepOnBoardingUseCase,
    private val sender: OnBoardingSender
) : ViewModel() {

    /**
     * Holds only the latest model, so an observer that subscribes later sees just the last
     * emission; the Event wrappers inside it carry the one-shot payloads.
     */
    private val navigationLiveData = MutableLiveData<OnBoardingNavUiModel>()
    /**
     * Stays at -1 until setCurrentStep is called; none of the fetch, push or setStep calls update
     * it, even after a new step is shown.
     */
    private var currentStep = -1

    /**
     * The observable liveData carrying the navigation events.
     * */
    fun getNavigationLiveData(): LiveData<OnBoardingNavUiModel> = navigationLiveData

    /**
     * Used for fetching the first OnBoarding navigation step manually and notifying the [navigationLiveData].
     * */
    fun fetchFirstStep() = viewModelScope.launch(dispatcherProvider.computation) {
        fetchFirstStepUseCase.fetchFirstStep()
            .also {
                updateUi(navigationModel = it)
            }
    }

    /**
     * Used for fetching the last OnBoarding navigation step manually and notifying the [navigationLiveData].
     * */
    fun fetchLastStep() = viewModelScope.launch(dispatcherProvider.computation) {
        fetchLastStepUseCase.fetchLastStep()
            .also {
                updateUi(navigationModel = it)
            }
    }

    /**
     * Used for fetching the next OnBoarding navigation step manually and notifying the [navigationLiveData].
     * */
    fun fetchNextStep(arguments: Map<String, String> = emptyMap()) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Reads currentStep when the coroutine runs, not when fetchNextStep is called, so a
            // setCurrentStep call in between changes which step is used.
            fetchNextStepUseCase.fetchNextStep(
                currentStepId = currentStep,
                arguments = arguments
            )
                .also {
                    updateUi(navigationModel = it)
                }
        }

    /**
     * Used for fetching the previous OnBoarding navigation step manually and notifying the [navigationLiveData].
     * */
    fun fetchPreviousStep() = viewModelScope.launch(dispatcherProvider.computation) {
        fetchPreviousStepUseCase.fetchPreviousStep(currentStep)
            .also {
                // A null result means there is no earlier step, so it is published as a
                // finishActivity event with an empty showStep; a non-null result is shown like any
                // other step.
                if (it == null) updateUi(nullModel = NullModel())
                else updateUi(navigationModel = it)
            }
    }

    /**
     * Used for pushing a navigation step and notifying the [navigationLiveData].
     * */
    fun pushStep(step: NavigationStep<*>) = viewModelScope.launch(dispatcherProvider.computation) {
        pushStepUseCase.pushStep(step = step)
            .also {
                updateUi(navigationModel = it)
            }
    }

    /**
     * Used for setting current step
     * */
    fun setCurrentStep(@IdRes destinationId: Int) {
        this.currentStep = destinationId
    }

    /**
     * Used for manually setting a step.
     * */
    fun setStep(
        @IdRes step: Int,
        arguments: Map<String, String> = emptyMap(),
        navOptionPopUpTo: List<Int>? = null
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // The given id is passed as currentStepId and navOptionPopUpTo as newStack, but
        // currentStep is left unchanged.
        fetchStepUseCase.fetchStep(
            currentStepId = step,
            arguments = arguments,
            newStack = navOptionPopUpTo
        )
            .also {
                updateUi(navigationModel = it)
            }
    }

    /**
     * Used for tracking screen names
     * */
    fun trackScreenName(screenName: String) {
        // Sends the event synchronously on the caller's thread, unlike the navigation methods,
        // which run in viewModelScope.
        sender.send(OnBoardingEvent.TrackOnboardingTrackScreenName(screenName))
    }

    /**
     * Calls with no argument publish a model whose two events both wrap null; each call replaces
     * the whole value, so overlapping launches publish in the order they finish.
     */
    private suspend fun updateUi(navigationModel: NavigationModel? = null, nullModel: NullModel? = null) =
        withContext(dispatcherProvider.main) {
            // Assigning value must happen on the main thread, which is why this runs inside
            // withContext on the main dispatcher rather than on the computation dispatcher the
            // callers run on.
            navigationLiveData.value = OnBoardingNavUiModel(
                showStep = Event(navigationModel),
                finishActivity = Event(nullModel)
            )
        }
}
