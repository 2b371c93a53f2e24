/*
 * Drives a screen that either creates a group or edits an existing one. loadGroup stores the group
 * id and fetches the group to prefill the form, and that id later makes upsertGroup edit rather
 * than create. onNameChanged and onAvatarSelected record input and recompute whether saving is
 * allowed. saveGroup reads the name on the main dispatcher, calls the repository off it, and
 * publishes the outcome. Every state change goes out as a complete CreateGroupUiModel built by
 * emitUiModel.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.brusplit.tracking.BrusplitAnalyticsSender
import com.zalrilio.android.brusplit.tracking.BrusplitEvent
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View Model to handle creating or editing a group.
 */
class CreateGroupViewModel(
    private val brusplitRepository: BrusplitRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val appContext: Context,
    private val brusplitAnalyticsSender: BrusplitAnalyticsSender
) : ViewModel() {
    /**
     * Null or empty means create mode; only loadGroup sets it.
     */
    private var groupId: String? = null
    private var selectedAvatar: Uri? = null
    private val nameInput = MutableLiveData<String>()
    /**
     * Starts unbounded, so no length limit applies until onNameChanged supplies one.
     */
    private var maxNameCharacters = Int.MAX_VALUE

    data class GroupSuccessUiModel(
        val name: String,
        val avatar: String?
    )

    /**
     * UI model class to represent group creation status.
     */
    data class CreateGroupUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val showSuccess: Event<String>?,
        val createGroupEnabled: Boolean,
        val showAvatar: Uri?,
        val preFilledName: Event<LiveData<GroupSuccessUiModel>>?,
        val saveButtonText: String
    )

    private val mutableUiModel = MutableLiveData<CreateGroupUiModel>()
    val uiModel: LiveData<CreateGroupUiModel>
        get() = mutableUiModel

    /**
     * Each call replaces the whole model, and any argument left out falls back to its default, so
     * callers must pass every field they want kept. The saveButtonText default is evaluated per
     * call from the current groupId.
     */
    private fun emitUiModel(
        isLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showSuccess: Event<String>? = null,
        createGroupEnabled: Boolean = false,
        showAvatar: Uri? = null,
        prefilledName: Event<LiveData<GroupSuccessUiModel>>? = null,
        saveButtonText: String = getSaveButtonText()
    ) {
        // LiveData.setValue must run on the main thread, which is why the coroutines switch to
        // dispatcherProvider.main before emitting.
        mutableUiModel.value = CreateGroupUiModel(
            isLoading,
            showError,
            showSuccess,
            createGroupEnabled,
            showAvatar,
            prefilledName,
            saveButtonText
        )
    }

    private fun getSaveButtonText(): String {
        // An empty id is treated like null and selects the create label.
        return if (groupId.isNullOrEmpty())
            appContext.getString(R.string.w)
        else appContext.getString(R.string.l0)
    }

    private fun showLoadingState() {
        emitUiModel(isLoading = true)
    }

    fun loadGroup(groupId: String) = viewModelScope.launch {
        // Assigned before the fetch, so a later save edits this id even if loading fails.
        this@CreateGroupViewModel.groupId = groupId
        withContext(dispatcherProvider.main) {
            showLoadingState()
        }
        when (val result = brusplitRepository.getGroup(groupId)) {
            is Result.Success -> {
                withContext(dispatcherProvider.main) {
                    // The avatar is read once from the LiveData's current value. The name is
                    // passed on as a mapped LiveData, so later repository updates still reach the
                    // UI.
                    val prefilledAvatar = result.data.value?.avatar?.let { Uri.parse(it) }
                    val prefilledName = Event(result.data.map {
                        GroupSuccessUiModel(it.name, it.avatar)
                    })
                    emitUiModel(
                        showAvatar = prefilledAvatar,
                        prefilledName = prefilledName,
                        saveButtonText = appContext.getString(R.string.l0)
                    )
                }
            }
            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    emitUiModel(
                        showError = Event(result.errors),
                        createGroupEnabled = !nameInput.value.isNullOrBlank()
                    )
                }
            }
        }
    }

    fun onAvatarSelected(avatar: Uri) {
        selectedAvatar = avatar
        emitUiModel(
            createGroupEnabled = isNameValid(),
            showAvatar = avatar
        )
    }

    /**
     * Creates or updates the Group.
     */
    fun saveGroup() = viewModelScope.launch(dispatcherProvider.computation) {
        var groupName = ""

        withContext(dispatcherProvider.main) {
            // An empty or missing name throws inside the coroutine before any repository call. A
            // blank but non-empty name passes this check.
            groupName = nameInput.value?.takeIf { it.isNotEmpty() }
                ?: throw IllegalStateException("Group name must not be null")
            showLoadingState()
        }

        // The description is always sent empty.
        when (val result = upsertGroup(groupId, groupName, "", selectedAvatar)) {
            is Result.Success -> {
                // Sent from the computation dispatcher after both creates and edits.
                brusplitAnalyticsSender.send(BrusplitEvent.TrackCreateGroup)
                withContext(dispatcherProvider.main) {
                    emitUiModel(
                        showSuccess = Event(result.data),
                        createGroupEnabled = false
                    )
                }
            }

            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    emitUiModel(
                        showError = Event(result.errors),
                        createGroupEnabled = !nameInput.value.isNullOrBlank()
                    )
                }
            }
        }
    }

    suspend fun upsertGroup(
        groupId: String?,
        name: String,
        description: String,
        avatar: Uri?
    ): Result<String> {
        // Chooses edit for any non-empty id, otherwise create. Both paths return the repository's
        // Result unchanged.
        return if (!groupId.isNullOrEmpty())
            brusplitRepository.editGroup(groupId, name, description, avatar)
        else
            brusplitRepository.createGroup(name, description, avatar)
    }

    /**
     * Stores the entered name and enables saving if it is valid.
     */
    fun onNameChanged(name: String, maxCharacters: Int) {
        // The limit is stored before validating, so isNameValid compares against the limit that
        // came with this same name.
        nameInput.value = name
        maxNameCharacters = maxCharacters
        emitUiModel(
            createGroupEnabled = isNameValid()
        )
    }

    /**
     * For example, with a limit of 20, "   " is rejected as blank and a 21-character name as too
     * long. A name that was never entered yields false.
     */
    private fun isNameValid(): Boolean =
        nameInput.value?.let { it.isNotBlank() && it.length <= maxNameCharacters } ?: false
}
