/*
 * Stores the inscription number when the next button is pressed, sends a tracking event, then
 * posts a new UI model to observers. The repository write and tracking run on the computation
 * dispatcher. The LiveData update switches to the main dispatcher, because assigning value
 * directly is only allowed on the main thread.
 */
package com.zalrilio.android.pymes_onboarding.inscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository
import com.zalrilio.android.pymes_onboarding.inscription.model.PymesInscriptionNumberUiModel
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PymesInscriptionNumberViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pymesRepository: PymesRepository,
    private val pymesSender: PymesSender
) : ViewModel() {

    /**
     * Only this class writes it; observers get the read-only view from getUiLiveData.
     */
    private val uiLiveData = MutableLiveData<PymesInscriptionNumberUiModel>()

    fun getUiLiveData(): LiveData<PymesInscriptionNumberUiModel> = uiLiveData

    /**
     * The steps run in order, so the UI model is posted only after storing and tracking finish; if
     * either throws, nothing is posted.
     */
    fun onNextButtonClick(inscriptionNumber: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
        pymesRepository.setInscriptionNumber(inscriptionNumber)
        pymesSender.send(PymesEvent.TrackOBPymesInscriptionNumber)
        updateUi(NullModel())
    }

    private suspend fun updateUi(nullModel: NullModel) = withContext(dispatcherProvider.main) {
        uiLiveData.value = PymesInscriptionNumberUiModel(Event(nullModel))
    }
}
