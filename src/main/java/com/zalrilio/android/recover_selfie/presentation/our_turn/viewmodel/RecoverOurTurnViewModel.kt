/*
 * Holds the state of a recovery screen that shows a masked email and an optional dialog, and
 * exposes it to the view as a read-only StateFlow. initView reads the stored email off the main
 * thread and writes its masked form into the state. showDialog and dismissDialog flip the dialog
 * flag. Every change goes through update, which copies the current model.
 */
package com.zalrilio.android.recover_selfie.presentation.our_turn.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_selfie.util.maskEmail
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecoverOurTurnViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val recoverEmailKeyChainRepository: RecoverEmailKeyChainRepository,
) : ViewModel() {

    private val mutableState = MutableStateFlow(RecoverOurTurnUiModel())

    val state: StateFlow<RecoverOurTurnUiModel> = mutableState

    fun initView(): Job =
        viewModelScope.launch(dispatcherProvider.computation) {

            // If getEmail or maskEmail yields null, nothing is written and email keeps its empty
            // default.
            recoverEmailKeyChainRepository.getEmail()?.maskEmail()?.let { email ->
                mutableState.update { it.copy(email = email) }
            }

        }

    fun showDialog() {
        // showDialog stays true until dismissDialog sets it back to false.
        mutableState.update { it.copy(showDialog = true) }
    }

    fun dismissDialog() {
        mutableState.update { it.copy(showDialog = false) }
    }

    data class RecoverOurTurnUiModel(
        val email: String = "",
        val showDialog: Boolean = false,
    )
}
