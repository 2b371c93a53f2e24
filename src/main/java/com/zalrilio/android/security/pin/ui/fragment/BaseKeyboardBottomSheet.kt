/*
 * A keypad bottom sheet base that inflates a pin pad above an error line and turns each key press
 * into one of three subclass hooks. getCustomContentView builds the view, reads the delete-key and
 * decimal-key strings, and installs one listener on the pad. Every press vibrates for 50 ms,
 * clears the error, then calls onClearPressed, onSubmitPressed or onDigitEntered by matching the
 * pressed value against those strings. Subclasses call showError and clearError to toggle the
 * error area.
 */
package com.zalrilio.android.security.pin.ui.fragment

import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalrilio.android.core.util.extensions.startDefaultAnimation
import com.zalrilio.android.core.util.extensions.vibrateFor
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.util.getVibrator
import com.zalrilio.android.security.databinding.LayoutBaseBottomKeyboardBinding
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseKeyboardBottomSheet : Hilt_BaseKeyboardBottomSheet() {

    private var pinpad: Pinpad? = null
    private var errorView: TextView? = null
    private var errorContainer: LinearLayout? = null
    private var vibrator: Vibrator? = null
    private var clearValue: String? = null
    private var submitValue: String? = null

    /**
     * GONE collapses the container, so the hidden error takes no layout space.
     */
    protected fun clearError() {
        errorView?.text = ""
        errorContainer?.visibility = View.GONE
    }

    protected fun showError(error: String) {
        errorView?.text = error
        errorContainer?.visibility = View.VISIBLE
        errorView?.startDefaultAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no context at this point the vibrator stays null, and each later vibrateFor call is
        // skipped by the safe call.
        context?.let { vibrator = it.getVibrator() }
    }

    override fun getCustomContentView(): View {
        val binding = LayoutBaseBottomKeyboardBinding.inflate(LayoutInflater.from(context), null, false)

        val view = binding.root

        // These strings are the values that presses are matched against. A key whose pin value
        // equals the decimal-key string is routed to onSubmitPressed, not to onDigitEntered.
        clearValue = resources.getString(R.string.pinpad_delete_key)
        submitValue = resources.getString(R.string.pinpad_decimal_key)

        pinpad = binding.pinpad
        errorView = binding.textView
        errorContainer = binding.keyboardLayout

        pinpad?.apply {
            // Shows the pinItem13 slot and hides slots 12 and 14. Setting the listener next pushes
            // it to every key of the pad.
            showSecondaryIndicator()
            onPinItemClickListener = { value ->
                vibrator?.vibrateFor(50L)
                clearError()
                when (value) {
                    // Any value that matches neither string, such as "5", falls through to
                    // onDigitEntered unchanged.
                    clearValue -> onClearPressed()
                    submitValue -> {
                        onSubmitPressed()
                    }
                    else -> {
                        onDigitEntered(value)
                    }
                }
            }
        }

        // Gives the inflated root a fresh unique id before it is handed to the sheet.
        view.id = View.generateViewId()
        return view
    }

    abstract fun onClearPressed()
    abstract fun onSubmitPressed()
    abstract fun onDigitEntered(text: String)
}
