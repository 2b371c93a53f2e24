/*
 * Drives a group options menu. checkOptions loads the caller's own membership on the computation
 * dispatcher and stores the group id and member. showOptions builds the option labels from that
 * member's status, onOptionSelected maps a chosen label to an action, and confirmLeaveGroup sends
 * the leave request. Each state change goes through updateUiState on the main dispatcher, which
 * replaces the whole GroupOptionsUiModel. The shared groupId and currentMember must be filled by
 * checkOptions before showOptions or confirmLeaveGroup do anything.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.models.GroupMember
import com.zalrilio.android.brusplit.models.GroupMemberStatus
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupOptionsViewModel(
    private val repository: BrusplitRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val context: Context
) : ViewModel() {

    /**
     * Labels are read once from resources, and onOptionSelected matches on their exact text, so
     * the menu must hand back these same strings.
     */
    private val editOption: String =context.getText(R.string.group_options_edit).toString()
    private val leaveOption: String =context.getText(R.string.group_options_leave).toString()
    private val deleteOption: String =context.getText(R.string.group_options_delete).toString()

    /**
     * Assigned by checkOptions before the member fetch, so it is set even when that fetch fails.
     */
    private var groupId: String? = null

    /**
     * Only replaced when the self-member fetch succeeds, so after a failed first fetch it stays
     * null.
     */
    private var currentMember: GroupMember? = null

    private val mutableUiState = MutableLiveData<GroupOptionsUiModel>()
    val uiState: LiveData<GroupOptionsUiModel>
        get() = mutableUiState

    /**
     * Emits loading first; the later success or error update clears it, because updateUiState
     * defaults showLoading to false.
     */
    private fun leaveGroup(groupId: String, memberId: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) { showLoading() }
            when (val res = repository.leaveGroup(groupId, memberId)) {
                is Result.Success -> withContext(dispatcherProvider.main) {
                    updateUiState(showLeaveGroupSuccess = Event(true))
                }
                is Result.Error -> withContext(dispatcherProvider.main) {
                    updateUiState(showError = Event(res.errors))
                }
            }
        }


    /**
     * Builds a fresh model on every call, so any argument left out falls back to false or null.
     * For example, showLoading() also turns enableOptions off. It sets LiveData.value, so it must
     * run on the main thread.
     */
    internal fun updateUiState(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        enableOptions: Boolean = false,
        showOptionsList: Event<GroupOptionsListUiModel>? = null,
        showLeaveGroupAlert: Event<Boolean>? = null,
        showLeaveGroupSuccess: Event<Boolean>? = null,
        openEditGroup: Event<NullModel>? = null,
        openDeleteGroup: Event<NullModel>? = null

    ) {
        mutableUiState.value = GroupOptionsUiModel(
            showLoading = showLoading,
            showError = showError,
            enableOptions = enableOptions,
            showOptionsList = showOptionsList,
            showLeaveGroupAlert = showLeaveGroupAlert,
            showLeaveGroupSuccess = showLeaveGroupSuccess,
            openEditGroup = openEditGroup,
            openDeleteGroup = openDeleteGroup
        )
    }

    private fun showLoading() {
        updateUiState(showLoading = true)
    }

    fun checkOptions(groupId: String) = viewModelScope.launch(dispatcherProvider.computation) {
        this@GroupOptionsViewModel.groupId = groupId
        // Options are enabled only after the caller's own membership in this group is known.
        when (val data = repository.getSelfMember(groupId = groupId)) {
            is Result.Success -> {
                currentMember = data.data
                withContext(dispatcherProvider.main) {
                    updateUiState(enableOptions = true)
                }
            }
            is Result.Error -> withContext(dispatcherProvider.main) {
                updateUiState(showError = Event(data.errors))
            }
        }
    }

    /**
     * Does nothing if checkOptions has not succeeded or either id is empty.
     */
    fun confirmLeaveGroup() {
        val groupIdLocal = groupId
        val memberId = currentMember?.id
        if (!groupIdLocal.isNullOrEmpty() && !memberId.isNullOrEmpty()) {
            leaveGroup(groupIdLocal, memberId)
        }
    }

    fun onOptionSelected(value: String) {
        // Any text that matches none of the three labels is ignored.
        when (value) {
            leaveOption ->
                updateUiState(showLeaveGroupAlert = Event(true))
            editOption ->
                updateUiState(openEditGroup = Event(NullModel()))
            deleteOption ->
                updateUiState(openDeleteGroup = Event(NullModel()))
        }
    }

    /**
     * Does nothing until checkOptions has stored both the group and the member.
     */
    fun showOptions() {
        if (groupId != null && currentMember != null) {
            val list = mutableListOf<String>()
            val adminStatus = GroupMemberStatus.ADMIN
            // Admins can delete the group; other members can only leave it
            if (adminStatus != currentMember?.status) list.add(leaveOption)
            list.add(editOption)
            // For an ADMIN member the list is [edit, delete], and for any other status it is
            // [leave, edit].
            if (adminStatus == currentMember?.status) list.add(deleteOption)
            updateUiState(showOptionsList = Event(GroupOptionsListUiModel(context.getString(R.string.group_options_title), list)))
        }
    }

    /**
     * A whole-screen snapshot. A nullable field is null when that action was not asked for in this
     * update.
     */
    data class GroupOptionsUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val enableOptions: Boolean,
        val showOptionsList: Event<GroupOptionsListUiModel>?,
        val showLeaveGroupAlert: Event<Boolean>?,
        val showLeaveGroupSuccess: Event<Boolean>?,
        val openEditGroup: Event<NullModel>?,
        val openDeleteGroup: Event<NullModel>?
    )

    /**
     * Dialog title plus option labels in display order.
     */
    data class GroupOptionsListUiModel(
        val title: String,
        val options: List<String>
    )
}
