/*
 * Fetches a link-account consent token for a wallet and reports progress through a StateFlow of
 * load states. One-shot actions go through a LiveData of event-wrapped models: errors, copying the
 * token, finishing, or showing home. initWithWalletId must run before any fetch, because the fetch
 * reads the lateinit walletId. postToken only carries a token after a fetch has succeeded.
 * onScreenCreated works on its own and may post a showHome model whatever the fetch state is.
 */
package com.zalrilio.android.linkaccounts.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.linkaccounts.domain.model.LinkAccountTokenState
import com.zalrilio.android.linkaccounts.domain.model.LinkAccountUiModel
import com.zalrilio.android.linkaccounts.domain.usecase.GetLinkAccountTokenUseCase
import com.zalrilio.android.security.linkaccounts.usecase.IsPullTransferEnabledUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LinkAccountTokenViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getLinkAccountTokenUseCase: GetLinkAccountTokenUseCase,
    private val isPullTransferEnabledUseCase: IsPullTransferEnabledUseCase,
) : ViewModel() {

    /**
     * Starts as Loading, and each fetch resets it to Loading before replacing it with Success or
     * Error.
     */
    private val _uiState = MutableStateFlow<LinkAccountTokenState>(LinkAccountTokenState.Loading)
    val uiState: StateFlow<LinkAccountTokenState> = _uiState.asStateFlow()

    private val uiModelLiveData = MutableLiveData<LinkAccountUiModel>()
    val liveUiModel: LiveData<LinkAccountUiModel> get() = uiModelLiveData

    /**
     * Set only when a fetch succeeds with a non-empty consent token, and it stays null until then.
     */
    private var token: String? = null
    private lateinit var walletId: String

    private fun fetchLinkAccountToken() {
        viewModelScope.launch(dispatcherProvider.computation) {
            _uiState.update { LinkAccountTokenState.Loading }
            when (val result = getLinkAccountTokenUseCase.fetchLinkAccountToken(walletId)) {
                is Result.Success -> {
                    // An empty consent token leaves both the state and token unchanged.
                    if (result.data.consentToken.isNotEmpty()) {
                        token = result.data.consentToken
                        _uiState.update { LinkAccountTokenState.Success(result.data) }
                    }
                }

                is Result.Error -> {
                    _uiState.update { LinkAccountTokenState.Error(result.errors) }
                    // Errors go to both observers: the state flow keeps them, and the LiveData
                    // delivers them once as an Event.
                    postUiModel(errors = result.errors)
                }
            }
        }
    }

    /**
     * Each call posts a whole new model, so only the arguments given become Events and all other
     * fields are null. For example, postEmptyModel yields a model with just onFinish set.
     */
    private suspend fun postUiModel(
        errors: List<ServerError>? = null,
        onFinish: NullModel? = null,
        copyToken: String? = null,
        showHome: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        uiModelLiveData.postValue(
            LinkAccountUiModel(
                errors?.let { Event(it) },
                copyToken?.let { Event(it) },
                onFinish?.let { Event(it) },
                showHome?.let { Event(it) }
            )
        )
    }

    internal suspend fun postToken() {
        // If no token has been fetched yet, copyToken is null and the posted model carries no
        // events.
        postUiModel(copyToken = token)
    }

    internal suspend fun postEmptyModel() {
        postUiModel(onFinish = NullModel())
    }

    internal fun onScreenCreated() {
        viewModelScope.launch(dispatcherProvider.computation) {
            // A showHome event is posted only when pull transfer is disabled. When it is enabled,
            // nothing is posted.
            if (isPullTransferEnabledUseCase.isEnabled().not()) {
                postUiModel(showHome = NullModel())
            }
        }
    }

    fun initWithWalletId(walletId: String) {
        // Assigned before the fetch starts, because the fetch reads it. Every call starts a new
        // fetch.
        this.walletId = walletId
        fetchLinkAccountToken()
    }
}
