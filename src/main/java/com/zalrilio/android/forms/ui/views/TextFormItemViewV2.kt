/*
 * Edit-text form item that reports to an optional confirm-button listener. setFormItem configures
 * the input from a FormItemModel and wires editor-action, focus and touch listeners, which route
 * through validateAndAdvance, validation and the keyboard helper. setValue, and a successful
 * validateAndAdvance, store the value with set_value and call onDismiss when it is non-empty;
 * setValue also calls onConfirm when the value is empty or null. firstTime gates validation on
 * focus loss and is reset by each touch. Unlike TextFormItemView, the placeholder becomes the
 * input's own hint and the validator is always replaced.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.zalrilio.android.forms.databinding.LayoutFormEditTextBinding
import com.zalrilio.android.forms.models.FormItemModel
import com.zalrilio.android.forms.utils.openKeyboardOnView

class TextFormItemViewV2 : FormItemView {

    private val binding: LayoutFormEditTextBinding

    var firstTime = true

    // Only applied to the input; the property keeps its initial value
    var imeAction = EditorInfo.IME_ACTION_NEXT
        set(value) {
            binding.formItemInput.imeOptions = value
        }

    constructor(context: Context) : super(context) {
        binding = LayoutFormEditTextBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutFormEditTextBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = LayoutFormEditTextBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Only the listener constructor sets it; it receives onDismiss and onConfirm from setValue and
     * validateAndAdvance.
     */
    private var confirmButtonListener: NonScrollableFormViewConfirmButtonListener? = null

    constructor(context: Context, listener: NonScrollableFormViewConfirmButtonListener?)
            : super(context) {

        binding = LayoutFormEditTextBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        confirmButtonListener = listener
    }


    private var formItem: FormItemModel? = null

    var editText: EditText? = null
        get() = binding.formItemInput

    override fun getFormItem(): FormItemModel? {
        return formItem
    }

    /**
     * Null when the input is hidden or validate rejects the text.
     */
    override fun getValue(): String? =
        (if (binding.formItemInput.isVisible) binding.formItemInput.text.toString() else null)?.takeIf { validate(it) }

    /**
     * Unlike TextFormItemView, the text is applied synchronously; non-String values are ignored
     * and the cursor moves to the end.
     */
    override fun setRawValue(value: Any) {
        (value as? String)?.let { rawValue ->
            editText.apply {
                this?.setText(rawValue)
                this?.setSelection(rawValue.length)
            }
        }
    }


    /**
     * Selection and activation are applied only to an enabled input, but focus is requested either
     * way.
     */
    override fun initialize() {
        editText?.let {
            if (it.isEnabled) {
                isSelected = true
                binding.formItemInput.apply {
                    isActivated = true
                    isCursorVisible = true
                }
            }
        }
        binding.formItemInput.apply {
            requestFocus()
        }
    }

    override fun setupListeners() {
        isSelected = false
        clearFocus()
        binding.formItemInput.apply {
            isActivated = false
            clearFocus()
        }
    }

    override fun getErrorTextView(): TextView = binding.errorView

    /**
     * Validation runs only on a focus loss after the first event, and gaining focus opens the
     * keyboard on the input. A focus loss while firstTime is set neither validates nor opens the
     * keyboard.
     */
    private fun onFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus && !firstTime)
            validate(binding.formItemInput.text.toString())
        else {
            if (hasFocus) {
                openKeyboardOnView(this, binding.formItemInput)
            }
        }
        firstTime = false

    }

    /**
     * When a key is set, firstTime is reset so the next focus loss skips validation, and onFocus
     * receives the key. Returning true consumes the touch, so the keyboard is opened here instead
     * of by the input's own touch handling.
     */
    private fun onTouch(view: View?, event: MotionEvent?): Boolean {
        key?.let {
            firstTime = true
            onFocus?.invoke(it)
        }
        openKeyboardOnView(this, binding.formItemInput)
        return true
    }

    override fun setFormItem(formItem: FormItemModel?) {
        // Stored before the null check, so a null item clears it.
        this.formItem = formItem
        formItem?.let {


            // Always overwrites any validator set earlier.
            validator = formItem.fieldType.validator

            key = formItem.key
            isRequired = formItem.isRequired
            fieldType = formItem.fieldType
            formItem.imeAction?.let {
                this@TextFormItemViewV2.imeAction = it.toInt()
            }

            binding.formItemInput.apply {
                isVisible = true

                hint = formItem.placeholder

                inputType = formItem.fieldType.inputType

                formItem.fieldType.let { field ->
                    if (field == FieldType.DATE) {
                        DateInputMask(this)
                    }
                }

                setOnEditorActionListener { textView, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE
                    ) {
                        // For next or done actions, a successful validateAndAdvance returns false
                        // so the default IME action still runs; a failed one consumes the action,
                        // so focus doesn't move on.
                        return@setOnEditorActionListener !validateAndAdvance(binding.formItemInput.text.toString())
                    }
                    return@setOnEditorActionListener false
                }
            }

            binding.formItemInput.setOnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }

            binding.formItemInput.setOnTouchListener { view, event ->
                onTouch(view, event)
            }
        }
        isSelected = false

        setError(null)
    }

    override fun setValue(value: String?) {
        set_value(value)
        if (binding.formItemInput.isVisible) {
            binding.formItemInput.setText(value ?: "")
        }

        // Example: "abc" triggers onDismiss, while "" or a null stored value triggers onConfirm.
        this.get_value()?.let {
            if (it.isNotEmpty()) {
                confirmButtonListener?.apply {
                    onDismiss()
                }
            } else {
                confirmButtonListener?.apply {
                    onConfirm()
                }
            }
        } ?: confirmButtonListener?.apply {
            onConfirm()
        }
    }

    override fun validateAndAdvance(value: String): Boolean {

        val notified: Boolean
        // A disabled view or a missing input reports false without calling the base validation, so
        // nothing is stored and no listener is called.
        if (editText == null || isEnabled == false) {
            notified = false
        } else {
            notified = super.validateAndAdvance(value)
        }

        // Only a successful result stores the value; an empty stored value calls no listener
        // method.
        if (notified) {
            set_value(value)
            this.get_value()?.let {
                if (it.isNotEmpty()) {
                    confirmButtonListener?.apply {
                        onDismiss()
                    }
                }
            }
        }
        return notified
    }
}
