/*
 * Drives the entry screen of onboarding. `init` picks a start route from an explicit signup token,
 * a waiting flag or the intent's data path, and `updateUi` pushes each outcome to the view as one
 * `OnBoardingMainUiModel`. A token, passed in directly or cut from a signup deep link, goes
 * through `startWithSignupToken`, which unpairs, authenticates and on success runs
 * `updateUserAndFetchLastStep`. Server errors from any stage reach the view as `showError` via
 * `errorHandler`. `shouldShowDialogBeforeFinish` is written when a token flow starts and read
 * later by `showDialogIfShould`.
 */
package com.zalrilio.android.onboarding.navigation.presentation

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.dataPathContains
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder
import com.zalrilio.android.onboarding.domain.model.signup.AuthSignUpModel
import com.zalrilio.android.onboarding.domain.usecase.onboarding.FlushOnBoardingUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.SetPersonalInformationUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.error.StartOnBoardingErrorHandler
import com.zalrilio.android.onboarding.domain.usecase.onboarding.pin.HasPinCreatedUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase
import com.zalrilio.android.onboarding.domain.usecase.pre_register.FetchAndSaveInviteTokenUseCase
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.ClearUnderAgeSponsorLink
import com.zalrilio.android.onboarding.domain.usecase.signup.AuthSignUpUseCase
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase
import com.zalrilio.android.onboarding.domain.usecase.user.UpdateUserUseCase
import com.zalrilio.android.onboarding.presentation.onboarding.error.OnBoardingStartErrorModel
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import com.zalrilio.android.security.pin.usecase.UnPairUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnBoardingMainViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val updateUserUseCase: UpdateUserUseCase,
    private val saveUserPropertyUseCase: SaveUserPropertyUseCase,
    private val fetchAndSaveInviteTokenUseCase: FetchAndSaveInviteTokenUseCase,
    private val flushOnBoardingUseCase: FlushOnBoardingUseCase,
    private val setPersonalInformationUseCase: SetPersonalInformationUseCase,
    private val hasPinCreatedUseCase: HasPinCreatedUseCase,
    private val authSignUpUseCase: AuthSignUpUseCase,
    private val unPairUseCase: UnPairUseCase,
    private val clearUnderAgeSponsorLink: ClearUnderAgeSponsorLink,
    private val sender: OnBoardingSender,
    private val isNewOnBoardingOnUseCase: IsNewOnBoardingOnUseCase,
    private val personalInputHolder: PersonInputHolder,
    private val errorHandler: StartOnBoardingErrorHandler,

    ) : ViewModel() {

    /**
     * Each emission is one whole model in which every field is wrapped in an `Event`, and only the
     * field passed to `updateUi` is non-null.
     */
    private val _uiLiveData = MutableLiveData<OnBoardingMainUiModel>()
    val uiLiveData: LiveData<OnBoardingMainUiModel>
        get() = _uiLiveData
    /**
     * True only when `init` received `signupToken` directly. Tokens cut from a deep link set it
     * back to false.
     */
    private var shouldShowDialogBeforeFinish: Boolean = false

    /**
     * Saves the sign-up, then starts the PIN check and the personal-information step, which
     * overlap with the user update. Errors from personal information are reported before update
     * errors, and either one stops the flow before tracking and `saveHasPin`.
     */
    private suspend fun updateUserAndFetchLastStep(authSignUpModel: AuthSignUpModel) {
        saveUserPropertyUseCase.saveSignUp(authSignUpModel)
        clearUnderAgeSponsorLink.clear()
        // With new onboarding off, no PIN is assumed and nothing is asked.
        val hasPinDeferred = viewModelScope.async {
            if (isNewOnBoardingOnUseCase.isNewOnBoardingOn()) {
                hasPinCreatedUseCase.hasPinCreated()
            } else Result.Success(false)
        }

        val personalInformationDeferred = viewModelScope.async {
            if (isNewOnBoardingOnUseCase.isNewOnBoardingOn()) {
                setPersonalInformationUseCase(authSignUpModel)
            } else {
                // The old flow only keeps the sign-up model in the holder and reports success
                // without a remote call.
                personalInputHolder.applySignUpModel(authSignUpModel)
                Result.Success(NullModel())
            }
        }

        val updateResult = updateUserUseCase.update()

        // Both results are awaited even when `updateResult` already failed, so neither async block
        // is left running unobserved.
        val hasPinCreatedResult = hasPinDeferred.await()
        val setPersonalInformationUseCaseResult = personalInformationDeferred.await()

        if (setPersonalInformationUseCaseResult is Result.Error) {
            handleServerErrors(setPersonalInformationUseCaseResult.errors)
            return
        }

        if (updateResult is Result.Error) {
            handleServerErrors(updateResult.errors)
            return
        }
        trackOnboardingStart()
        // A PIN result whose data is not a Boolean counts as no PIN.
        saveUserPropertyUseCase.saveHasPin(hasPinCreatedResult.data as? Boolean ?: false)
        updateUi(fetchLastStep = NullModel())
        return
    }

    /**
     * A path containing the signup segment wins over the invites segment. Otherwise the first step
     * is shown at once, while flushing and unpairing run in separate, unawaited coroutines.
     */
    private suspend fun findStepByPath(intent: Intent) {
        if (intent.dataPathContains(SIGN_UP_PATH)) {
            // A null data URI gives an empty path.
            val path = intent.data?.path ?: ""
            filterSignUpToken(path).let {
                startWithSignupToken(signupToken = it)
            }
            return
        }

        updateUi(fetchFirstStep = NullModel())
        viewModelScope.launch { flushOnBoardingUseCase() }
        viewModelScope.launch { unPairUseCase() }
        if (intent.dataPathContains(INVITES_PATH)) {
            fetchAndSaveInviteTokenUseCase.fetchAndSaveInviteToken(intent)
        }
        sender.send(OnBoardingEvent.TrackPreregisterOpenAccountTap)
    }

    /**
     * For "/app/signup/abc123/extra" the segment is removed, leaving "abc123/extra", and the part
     * before the first slash, "abc123", is kept. "//app/signup//x" first collapses to
     * "/app/signup/x" and yields "x". A bare "/app/signup/" yields "".
     */
    private fun filterSignUpToken(path: String) =
        path.replace("//", "/").replace(SIGN_UP_PATH, "")
            .split("/").first()


    private suspend fun handleServerErrors(serverErrors: List<ServerError>) {
        updateUi(showError = errorHandler.toErrorModel(serverErrors))
    }

    /**
     * Runs on the computation dispatcher and resets the input holder on every call. Exactly one
     * route is taken, in priority order: token, waiting, under-age waiting, then the intent path.
     */
    fun init(
        intent: Intent,
        signupToken: String? = null,
        showWaiting: String? = null,
        showUnderAgeWaiting: String? = null
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        personalInputHolder.reset()
        if (!isNewOnBoardingOnUseCase.isNewOnBoardingOn()) {
            flushOnBoardingUseCase()
        }

        when {
            signupToken != null -> startWithSignupToken(signupToken = signupToken, showDialogBeforeFinish = true)
            showWaiting != null -> updateUi(showWaiting = showWaiting)
            showUnderAgeWaiting != null -> updateUi(showUnderAgeWaiting = showUnderAgeWaiting)
            else -> findStepByPath(intent)
        }
    }

    /**
     * Lets callers report server errors through the same mapping used internally.
     */
    fun onError(serverErrors: List<ServerError>) =
        viewModelScope.launch(dispatcherProvider.computation) {
            handleServerErrors(serverErrors)
        }

    /**
     * Emits `showDialog` or `finish` depending on how the flow was started.
     */
    fun showDialogIfShould() = viewModelScope.launch {
        if (shouldShowDialogBeforeFinish) updateUi(showDialog = NullModel())
        else updateUi(finish = NullModel())
    }

    /**
     * Loading is shown before unpairing and authentication. Here the unpairing is awaited before
     * `authSignUp`, unlike the fire-and-forget launch in `findStepByPath`.
     */
    private suspend fun startWithSignupToken(signupToken: String, showDialogBeforeFinish: Boolean = false) {
        shouldShowDialogBeforeFinish = showDialogBeforeFinish
        updateUi(showLoading = NullModel())
        unPairUseCase()
        val result = authSignUpUseCase.authSignUp(signupToken)
        when (result) {
            is Result.Success -> updateUserAndFetchLastStep(result.data)
            is Result.Error -> handleServerErrors(result.errors)
        }
    }

    private fun trackOnboardingStart() {
        sender.send(OnBoardingEvent.TrackUserTappedStartOnboarding)
        sender.send(OnBoardingEvent.TrackOnboardingStart)
    }

    /**
     * Switches to the main dispatcher because `LiveData.value` must be set on the main thread.
     * Each call replaces the whole model, so an event the observer has not read yet is overwritten
     * by the next call.
     */
    private suspend fun updateUi(
        showWaiting: String? = null,
        showUnderAgeWaiting: String? = null,
        fetchFirstStep: NullModel? = null,
        fetchLastStep: NullModel? = null,
        showError: OnBoardingStartErrorModel? = null,
        showLoading: NullModel? = null,
        finish: NullModel? = null,
        showDialog: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        _uiLiveData.value = OnBoardingMainUiModel(
            fetchLastStep = Event(fetchLastStep),
            showLoading = Event(showLoading),
            fetchFirstStep = Event(fetchFirstStep),
            showError = Event(showError),
            showWaiting = Event(showWaiting),
            showUnderAgeWaiting = Event(showUnderAgeWaiting),
            finish = Event(finish),
            showDialog = Event(showDialog)
        )
    }

    companion object {
        /**
         * Also stripped from the path by `filterSignUpToken`, so the trailing slash matters there.
         */
        private const val SIGN_UP_PATH = "/app/signup/"
        private const val INVITES_PATH = "/invites"
    }
}
