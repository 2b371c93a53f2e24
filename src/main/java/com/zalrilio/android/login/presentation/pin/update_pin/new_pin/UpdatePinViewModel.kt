/*
 * Holds the state of the new-PIN entry screen. Pin-pad taps arrive through onPinPadAction, digits
 * collect in pinText, and on the sixth digit the entered PIN is sent, together with the current
 * PIN, as an event to observers of getEvents. uiState carries the screen texts and keypad, which
 * are built once at construction from string resources. setCurrentPin must be called before a PIN
 * is completed.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.new_pin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.model.dropLastChar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpdatePinViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getString: GetStringUtil
) : ViewModel() {

    /**
     * Seeded during construction, so getString must already work when the ViewModel is created;
     * afterwards only pinSuccess is changed.
     */
    private val uiStateFlow: MutableStateFlow<PinModel> = MutableStateFlow(buildInitialModel())
    val uiState: StateFlow<PinModel> = uiStateFlow.asStateFlow()
    /**
     * Compose state, so a composable that reads it through getPinText recomposes as digits are
     * added or removed.
     */
    private val pinText = mutableStateOf("")
    private val eventsLiveData: MutableLiveData<Event<UpdatePinEvent>> = MutableLiveData()
    /**
     * lateinit: emitEvent throws UninitializedPropertyAccessException if a sixth digit arrives
     * before setCurrentPin.
     */
    private lateinit var currentPin: String

    fun getEvents(): LiveData<Event<UpdatePinEvent>> {
        return eventsLiveData
    }

    fun setCurrentPin(
        currentPin: String
    ) {
        this.currentPin = currentPin
    }

    fun getPinText(): String {
        return pinText.value
    }

    private fun setPinText(value: String) {
        pinText.value = value
    }

    private fun buildInitialModel(): PinModel {
        return PinModel(
            title = getString.getStringWithOptionalParam(R.string.stringResLowerB),
            toolbarActionTitle = getString.getStringWithOptionalParam(R.string.stringResLowerA),
            message = getString.getStringWithOptionalParam(R.string.stringResLowerI),
            pinPad = PinPadFactory.createKeypad()
        )
    }

    private fun emitEvent(newPin: String) {
        // LiveData.value may only be set on the main thread, where onEnteredDigit runs.
        val event: Event<UpdatePinEvent> = Event(
            content = UpdatePinEvent(newPin, currentPin),
        )
        eventsLiveData.value = event
    }

    /**
     * Returns the launched Job for a digit and Unit for delete; any other PinPadAction is ignored.
     */
    fun onPinPadAction(pinPadAction: PinPadAction): Any = when (pinPadAction) {
        is PinPadAction.PinPadDigit -> onEnteredDigit(pinPadAction)
        is PinPadAction.PinPadDelete -> setPinText(getPinText().dropLastChar())
        else -> Unit
    }

    /**
     * Runs on the main thread, like delete, so digits are appended one at a time in tap order.
     */
    private fun onEnteredDigit(popPadDigit: PinPadAction.PinPadDigit): Job = viewModelScope.launch(dispatcherProvider.main) {
        // Example: pinText "12345" plus digit 6 gives "123456", whose length is 6, so the
        // submission block below runs.
        setPinText(getPinText() + popPadDigit.number)
        // Submit once the full six-digit PIN has been entered
        if (getPinText().length == 6) {
            // Resets pinSuccess to false each time a full PIN is submitted.
            uiStateFlow.update {
                it.copy(
                    pinSuccess = false
                )
            }
            // Captured before clearing, so the event carries all six digits while the pad starts
            // empty for the next entry.
            val finalPin = getPinText()
            setPinText("")
            emitEvent(finalPin)
        }
    }
}
