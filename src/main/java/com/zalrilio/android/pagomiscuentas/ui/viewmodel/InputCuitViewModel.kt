/*
 * Runs a screen where the user types a DNI or CUIT. showInputData publishes the texts and
 * character limit for the chosen mode. validateInput then checks only the length of the input and
 * publishes either a confirmation request or a length error. Each publish replaces the whole UI
 * model, so any field that is not passed goes back to false or null.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pagomiscuentas.R

class InputCuitViewModel : ViewModel() {
    private val minDniLength = 6
    private val maxDniLength = 8
    /**
     * maxCuitLength caps the field in both modes, both as the maxChars sent by showInputData and
     * as the upper bound in validateInput.
     */
    private val minCuitLength = 8
    private val maxCuitLength = 11

    private val _uiState = MutableLiveData<InputCuitUiModel>()
    val uiState: LiveData<InputCuitUiModel>
        get() = _uiState

    /**
     * Assigns through setValue, so it must be called on the main thread.
     */
    private fun postUiModel(
        showLoading: Boolean = false,
        showError: Event<Int>? = null,
        showInfoScreen: Event<InputData>? = null,
        showOnUserConfirmCuit: Event<String>? = null
    ) {
        _uiState.value =
            InputCuitUiModel(showLoading, showError, showInfoScreen, showOnUserConfirmCuit)
    }

    fun showInputData(showInputAsDni: Boolean) {
        // Both branches set the same 11-character limit; only the string resources differ.
        if (showInputAsDni) {
            postUiModel(
                showInfoScreen = Event(
                    InputData(
                        title = R.string.pmc_dni_input_title,
                        subtitle = R.string.pmc_dni_input_subtitle,
                        maxChars = maxCuitLength,
                        inputHint = R.string.pmc_dni_input_hint
                    )
                )
            )
        } else {
            postUiModel(
                showInfoScreen = Event(
                    InputData(
                        title = R.string.pmc_cuit_input_title,
                        subtitle = R.string.pmc_cuit_input_subtitle,
                        maxChars = maxCuitLength,
                        inputHint = R.string.pmc_cuit_input_hint
                    )
                )
            )
        }
    }

    fun validateInput(
        input: String,
        showInputAsDni: Boolean
    ) {
        // In DNI mode the range is 6..11, so "12345" shows the length error and "123456" goes to
        // confirmation.
        val minLength: Int = if (showInputAsDni) minDniLength else minCuitLength
        // The DNI field also takes a full CUIT (the generator's CUIT goes to the same vepDni), so
        // only its lower bound is the DNI one.
        val maxLength: Int = maxCuitLength
        // Bounds are inclusive: for CUIT, 8 or 11 characters go on to confirmation, 7 or 12 show the length
        // error. Only length is checked, not which characters are typed.
        if (input.length in minLength..maxLength) {
            // The input is passed on exactly as typed, with no trimming or formatting.
            postUiModel(showOnUserConfirmCuit = Event(input))
        } else {
            postUiModel(showError = Event(R.string.pmc_cuit_input_length_error))
        }
    }

    data class InputCuitUiModel(
        val showLoading: Boolean,
        val showError: Event<Int>?,
        val showInfoScreen: Event<InputData>?,
        val showOnUserConfirmCuit: Event<String>?
    )

    data class InputData(
        val title: Int,
        val subtitle: Int,
        val maxChars: Int,
        val inputHint: Int
    ) {
        /**
         * Returns the same resource id as inputHint.
         */
        val hint: Int get() = inputHint
    }
}
