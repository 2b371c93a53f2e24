/*
 * Loads the user's avatar and person name together, and saves a new avatar, publishing each
 * outcome as one UI model through LiveData. Work is launched on the computation dispatcher, and
 * every state update switches to the main dispatcher through emitUiState. Each emission replaces
 * the whole model rather than merging into the previous one.
 */
package com.zalrilio.android.my_account.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.user.domain.usecase.person.GetPersonNameUseCase
import com.zalrilio.android.user.domain.usecase.user.GetUserAvatarUseCase
import com.zalrilio.android.user.domain.usecase.user.SaveUserAvatarUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UserDetailTopViewModel(
	private val getUserAvatarUseCase: GetUserAvatarUseCase,
	private val getPersonNameUseCase: GetPersonNameUseCase,
	private val saveUserAvatarUseCase: SaveUserAvatarUseCase,
	private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

	data class UserDetailTopUiModel(
		val showSuccessPerson: String? = null,
		val showSuccessAvatar: String? = null,
		val showLoading: Boolean? = null,
		val showError: Event<List<ServerError>>? = null
	)

	private val _uiState = MutableLiveData<UserDetailTopUiModel>()

	val uiState: LiveData<UserDetailTopUiModel>
		get() = _uiState

	/**
	 * LiveData.value must be set on the main thread, hence the withContext. Any argument left out
	 * is cleared, so the avatar-only model from setUserAvatar carries a null person name and
	 * showLoading false.
	 */
	private suspend fun emitUiState(
		showSuccessPerson: String? = null,
		showSuccessAvatar: String? = null,
		showLoading: Boolean = false,
		showError: Event<List<ServerError>>? = null,
	) {
		withContext(dispatcherProvider.main) {
			_uiState.value = UserDetailTopUiModel(
				showSuccessPerson,
				showSuccessAvatar,
				showLoading,
				showError
			)
		}
	}

	fun getUserDetailTopData() =
		viewModelScope.launch(dispatcherProvider.computation) {
			// Both requests run in the ViewModel scope and are awaited before any state is emitted
			val userAvatarAsync = viewModelScope.async {
				getUserAvatarUseCase()
			}
			val personFullNameAsync = viewModelScope.async {
				getPersonNameUseCase()
			}
			// Both async calls are started before either await, so the two requests can run at the
			// same time.
			val userAvatarResults = userAvatarAsync.await()
			val personFullNameResults = personFullNameAsync.await()
			// The avatar result is checked first, so when both fail only the avatar errors are
			// shown. A name failure drops an avatar that loaded successfully.
			when (userAvatarResults) {
				is Result.Success -> {
					when (personFullNameResults) {
						is Result.Success -> {
							emitUiState(showSuccessPerson = personFullNameResults.data.fullName, showSuccessAvatar = userAvatarResults.data)
						}
						is Result.Error -> {
							emitUiState(showError = Event(personFullNameResults.errors))
						}
					}
				}
				is Result.Error -> {
					emitUiState(showError = Event(userAvatarResults.errors))
				}
			}
		}

	fun setUserAvatar(avatarUri: Uri) =
		viewModelScope.launch(dispatcherProvider.computation) {
			// This tells the view to show progress; the success or error emission that follows
			// sets showLoading back to false.
			emitUiState(showLoading = true)
			when (val result = saveUserAvatarUseCase.saveUserAvatar(avatarUri)) {
				is Result.Success -> {
					emitUiState(showSuccessAvatar = result.data)
				}
				is Result.Error -> {
					emitUiState(showError = Event(result.errors))
				}
			}
		}
}
