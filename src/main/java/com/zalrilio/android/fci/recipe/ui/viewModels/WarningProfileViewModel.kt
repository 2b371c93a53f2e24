/*
 * Exposes a warning screen's state as LiveData snapshots. Each public action launches on the
 * computation dispatcher and calls updateUi, which replaces the whole snapshot on the main
 * dispatcher. Only the field for the triggering action carries a value; the other three are Events
 * wrapping null, so observers must not expect earlier fields to persist.
 */
package com.zalrilio.android.fci.recipe.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.recipe.model.WarningProfileModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WarningProfileViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val uiState = MutableLiveData<WarningProfileUiModel>()

    fun getUiState(): LiveData<WarningProfileUiModel> = uiState

    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showInfo: WarningProfileModel? = null,
        btnCloseClicked: NullModel? = null,
        btnGoForwardClicked: NullModel? = null
    ) {
        // LiveData.setValue must be called on the main thread, so the assignment switches away
        // from the computation dispatcher that every caller launches on.
        withContext(dispatcherProvider.main) {
            uiState.value = WarningProfileUiModel(
                Event(showLoading),
                Event(showInfo),
                Event(btnCloseClicked),
                Event(btnGoForwardClicked)
            )
        }
    }

    fun initView(isAccepted: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        val model = WarningProfileModel(
            iconRes = R.drawable.ic_warning_profile,
            titleRes = R.string.warning_profile_title,
            descriptionRes = if (isAccepted) R.string.warning_profile_text_accepted else R.string.warning_profile_text_not_accepted
        )
        updateUi(showInfo = model)
    }

    fun onCloseClick() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(btnCloseClicked = NullModel())

    }

    fun onGoForwardClick() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(btnGoForwardClicked = NullModel())

    }

    data class WarningProfileUiModel(
        val showLoading: Event<Boolean?>,
        val showInfo: Event<WarningProfileModel?>,
        val btnCloseClicked: Event<NullModel?>,
        val btnGoForwardClicked: Event<NullModel?>,
    )
}
