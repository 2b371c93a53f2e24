/*
 * Drives the My Account screen. State goes out through a StateFlow, theme-change events through a
 * channel, and account-switch navigation through LiveData. `init` loads the account model and the
 * saved setting themes on the computation dispatcher and publishes them as `Success`. The avatar,
 * theme and switch-account handlers each run in `viewModelScope`; each one either reloads or
 * patches that state, or replaces it with an error, loading or splash state. After a successful
 * switch and a one-second splash, it posts a one-shot event to open either the companies home or
 * the plain home, depending on the login kind.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.companies.provider.SwitchAccountUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.documentation.R
import com.zalrilio.android.my_account.ui.model.SettingTheme
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountEvent
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountStateUi
import com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase.GetMyAccountModelUseCase
import com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase.SettingThemesStorageUseCase
import com.zalrilio.android.my_account.ui.myaccountV2.model.SwitchAccountUiModel
import com.zalrilio.android.user.domain.usecase.user.SaveUserAvatarUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class MyAccountViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getMyAccountModelUseCase: GetMyAccountModelUseCase,
    private val saveUserAvatarUseCase: SaveUserAvatarUseCase,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val settingThemesStorageUseCase: SettingThemesStorageUseCase,
    private val getStringUtil: GetStringUtil
) : ViewModel() {

    /**
     * Starts as `Loading` and stays there until `init` finishes, or until an error or switch state
     * replaces it.
     */
    private val uiStateFlow = MutableStateFlow<MyAccountStateUi>(MyAccountStateUi.Loading)
    val uiState: StateFlow<MyAccountStateUi> get() = uiStateFlow

    private val mutableSwitchAccountLiveData = MutableLiveData<SwitchAccountUiModel>()
    val switchAccountLiveData: LiveData<SwitchAccountUiModel> get() = mutableSwitchAccountLiveData

    /**
     * The caller must invoke this to leave `Loading`. It also reruns after an avatar save, so it
     * rebuilds the whole `Success` model from the use case with the stored themes merged in.
     */
    fun init() = viewModelScope.launch(dispatcherProvider.computation) {
        val myAccountModel = getMyAccountModelUseCase.invoke()
        val settingThemes = settingThemesStorageUseCase.getSettingThemes()

        uiStateFlow.update {
            MyAccountStateUi.Success(
                myAccountModel.copy(settingThemes = settingThemes)
            )
        }
    }

    /**
     * `receiveAsFlow` hands each event to only one collector. With a buffered channel, events sent
     * while no one collects wait in the buffer.
     */
    private val eventChannel = Channel<MyAccountEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Replaces whatever state is current with an `Error` holding one unexpected-error entry and a
     * localized message.
     */
    fun showUnexpectedError() {
        val unexpectedError = ServerError(
            ServerErrorCode.UnexpectedError.value,
            getStringUtil.getFormattedString(R.string.unexpected_error_message)
        )
        uiStateFlow.update {
            MyAccountStateUi.Error(listOf(unexpectedError))
        }
    }

    fun onNewAvatarSelected(data: Intent?) = viewModelScope.launch(dispatcherProvider.computation) {
        // If there is no intent or no `FILE_URI` extra, the coroutine stops here after the
        // unexpected error is shown. No save is attempted.
        val uriString = data?.getStringExtra("FILE_URI") ?: return@launch showUnexpectedError()
        val saveResult = saveUserAvatarUseCase.saveUserAvatar(Uri.parse(uriString))
        when (saveResult) {
            is Result.Success -> {
                // Launches a fresh `init` coroutine, so the screen reloads the model that now
                // carries the saved avatar.
                init()
            }

            is Result.Error -> {
                // A failed save replaces the current state with the use case's own error list.
                uiStateFlow.update {
                    MyAccountStateUi.Error(saveResult.errors)
                }
            }
        }
    }

    fun onSettingTheme(settingTheme: SettingTheme) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The theme is stored first, so the `getSettingThemes` read below sees the new choice.
            settingThemesStorageUseCase.saveSettingTheme(settingTheme)

            // Only a `Success` state gets its themes refreshed. `Loading`, `Error` and switch
            // states are returned unchanged; the stored theme appears once `init` next reads
            // storage.
            uiStateFlow.update { state ->
                if (state is MyAccountStateUi.Success) {
                    val settingThemes = settingThemesStorageUseCase.getSettingThemes()
                    val newModel = state.model.copy(settingThemes = settingThemes)
                    state.copy(model = newModel)
                } else {
                    state
                }
            }

            // The event is sent whatever the state was, so the collector can apply the theme right
            // away.
            eventChannel.trySend(MyAccountEvent.ChangeSettingTheme(settingTheme.type))
        }

    fun switchAccount(companyId: String?, avatar: String, fullName: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Shows the target avatar while the switch request runs.
            uiStateFlow.update { MyAccountStateUi.SwitchLoading(avatar) }
            // A null company id is passed on as an empty string.
            val switchResult= switchAccountUseCase(companyId ?: "")
            if(switchResult is Result.Success){
                uiStateFlow.update { MyAccountStateUi.Splash(avatar, fullName) }
                // Keeps the splash with avatar and name visible for one second before navigating.
                delay(1_000)
                // Exactly one navigation target gets a non-null `NullModel`, so the observer opens
                // only one home.
                if (isLoginCompanyUseCase.invoke()) {
                    emitUiState(showHomeCompanies = NullModel())
                } else {
                    emitUiState(showHome = NullModel())
                }
            }else if (switchResult is Result.Error) {
                // A failed switch shows `SwitchError` with the use case's errors. No navigation
                // event is posted.
                uiStateFlow.update { MyAccountStateUi.SwitchError(switchResult.errors) }
            }
        }

    // Publishes one-shot navigation events on the main dispatcher.
    private suspend fun emitUiState(
        showHome: NullModel? = null,
        showHomeCompanies: NullModel? = null,
        showErrors: List<ServerError>? = null
    ) {
        // `setValue` must run on the main thread, hence the switch to the main dispatcher. Each
        // field is wrapped in `Event` so it is consumed once.
        withContext(dispatcherProvider.main) {
            mutableSwitchAccountLiveData.setValue(
                SwitchAccountUiModel(
                    Event(showHome),
                    Event(showHomeCompanies),
                    Event(showErrors)
                )
            )
        }
    }
}
