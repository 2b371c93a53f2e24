/*
 * Backs a name-entry step: validateName, onButtonClick and preFetch each launch a coroutine on the
 * computation dispatcher, read or write the repository, and all end in updateUi. updateUi switches
 * to the main dispatcher and publishes a whole new PymesNameUiModel, wrapping every field in an
 * Event. draftName is set from outside and is read only when the button is clicked.
 */
package com.zalrilio.android.pymes_onboarding.name.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters
import com.zalrilio.android.coreui.R
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository
import com.zalrilio.android.pymes_onboarding.name.model.PymesNameUiModel
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesNameViewModel(
    private val repository: PymesRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pymesSender: PymesSender
) : ViewModel() {
    private val _nameLiveData = MutableLiveData<PymesNameUiModel>()

    val nameLiveData: LiveData<PymesNameUiModel>
        get() = _nameLiveData

    var draftName: String? = null

    /**
     * Strictly greater than the limit, so exactly 30 characters is still allowed.
     */
    private fun isNameTooLong(name: String) = name.length > PYMES_NAME_LIMIT

    /**
     * A null name counts as empty for the length check but is invalid through isNullOrBlank; for
     * example, 31 characters gives an invalid name and the Y0 counter color, while 30 gives L0.
     */
    fun validateName(name: String?) = viewModelScope.launch(dispatcherProvider.computation) {
        val nameIsTooLong = isNameTooLong(name ?: "")
        val isValidName = !name.isNullOrBlank() && !name.containsDisallowedCharacters() && !nameIsTooLong

        val limitReachedTextColor = if (nameIsTooLong) R.color.Y0 else R.color.L0

        updateUi(isValidName = isValidName, limitReachedTextColor = limitReachedTextColor)
    }

    fun onDropout() {
        pymesSender.send(PymesEvent.TrackOBPymesDropout)
    }


    /**
     * The name and the optional avatar are saved before showNextStep is published, so the next
     * screen reads them after they are stored.
     */
    fun onButtonClick(fantasyName: String) = viewModelScope.launch(dispatcherProvider.computation) {
        repository.setFantasyName(fantasyName)
        draftName?.let { uri -> repository.setAvatarUri(uri) }
        pymesSender.send(PymesEvent.TrackOBPymesCompanyData)
        updateUi(showNextStep = NullModel())
    }

    fun preFetch() = viewModelScope.launch(dispatcherProvider.computation) {
        val prevAvatar = repository.getAvatarUri()
        val prevFantasyName = repository.getFantasyName()
        updateUi(avatarUri = prevAvatar, fantasyName = prevFantasyName)
    }

    /**
     * Every parameter defaults to null and each call replaces the whole model, so a validation
     * update carries null avatar and name events.
     */
    private suspend fun updateUi(
        avatarUri: String? = null,
        fantasyName: String? = null,
        showNextStep: NullModel? = null,
        isValidName: Boolean? = null,
        limitReachedTextColor: Int? = null
    )  {
        // LiveData.value may only be set on the main thread, which is why the update switches
        // dispatcher here.
        withContext(dispatcherProvider.main) {
            _nameLiveData.value = PymesNameUiModel(
                Event(avatarUri),
                Event(fantasyName),
                Event(showNextStep),
                Event(isValidName),
                Event(limitReachedTextColor)
            )
        }
    }

    companion object {
        private const val PYMES_NAME_LIMIT = 30
    }
}
