/*
 * Wraps an inflated edit-text layout as a form item. setFormItem copies the key, requirement,
 * field type, validator and IME action from a FormItemModel onto the view and configures the
 * input. getValue later reads the visible input text and returns it only when validation passes.
 * Text can be written at once with setValue, or posted to the main thread with setRawValue. Focus
 * changes drive validation and field binding, and firstTime makes the first focus event skip
 * validation.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.zalrilio.android.core.util.extensions.addTextChangedCallback
import com.zalrilio.android.forms.databinding.LayoutFormEditTextBinding
import com.zalrilio.android.forms.models.FormItemModel

/**
 * Form item view that has an edit text for receiving input from the user.
 * The title [FormItemModel.title] of the form item is shown as the hint of the input
 * and validation errors are shown in the error view.
 * */

open class TextFormItemView : FormItemView {

    /**
     * Each constructor inflates this with attach-to-parent set, so the input, input layout and
     * error view become children of this view before any other member uses them.
     */
    protected val binding: LayoutFormEditTextBinding

    /**
     * Suppresses validation on the very first focus change; onFocusChanged clears it after that
     * first event, whether focus was gained or lost.
     */
    var firstTime = true

    /**
     * getValue passes this to validate; only the context-plus-flag constructor sets it.
     */
    var hideErrors = false

    // Only applied to the input; the property keeps its initial value
    var imeAction = EditorInfo.IME_ACTION_NEXT
        set(value) {
            binding.formItemInput.imeOptions = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutFormEditTextBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding =
            LayoutFormEditTextBinding.inflate(
                LayoutInflater.from(context), this, true
            )
    }

    constructor(context: Context, shouldHideErrors: Boolean = false) : super(context) {
        binding = LayoutFormEditTextBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        this.hideErrors = shouldHideErrors
    }


    private var formItem: FormItemModel? = null

    var editText: EditText? = null
        get() = binding.formItemInput

    override fun getFormItem(): FormItemModel? {
        return formItem
    }

    /**
     * Null when the input is hidden or validate rejects the text, so a hidden field never yields a
     * value.
     */
    override fun getValue(): String? =
        (if (binding.formItemInput.isVisible) binding.formItemInput.text.toString() else null)?.takeIf {
            validate(it, hideErrors = hideErrors)
        }


    /**
     * The text is posted to the main looper, so it lands after the current message finishes;
     * getValue called right after this still sees the old text. Values that aren't Strings are
     * ignored.
     */
    override fun setRawValue(value: Any) {
        (value as? String)?.let { rawValue ->
            Handler(Looper.getMainLooper()).post { applyText(rawValue) }
        }
    }

    private fun applyText(rawValue: String) =
        binding.formItemInput.let {
            it.setText(rawValue)
            // Puts the cursor after the last character, e.g. index 5 for "hello".
            it.setSelection(rawValue.length)
        }


    /**
     * function runs on each text change that leaves the field non-empty; clearing the field
     * doesn't invoke it.
     */
    override fun onInputViewsAddedToForm(function: () -> Unit) {
        editText?.addTextChangedCallback {
            if (it.isNotEmpty()) {
                function.invoke()
            }
        }
    }

    override fun initialize() {
        isSelected = true
        binding.formItemInput.apply {
            isActivated = true
            isCursorVisible = true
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

    private fun onFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus && !firstTime)
            validate(binding.formItemInput.text.toString())
        firstTime = false
        // Gaining focus asks inputFieldBinder to bind this item's key to its bindFormKey; nothing
        // happens when the binder is null.
        if (hasFocus) {
            inputFieldBinder?.bindFieldValue(
                getFormItem()?.key, getFormItem()?.bindFormKey
            )
        }
    }


    override fun setFormItem(formItem: FormItemModel?) {
        formItem?.let {

            binding.inputLayout.hint = formItem.title

            // Keeps a validator assigned before this call and falls back to the field type's
            // validator only when none is set.
            if (validator == null) validator = formItem.fieldType.validator

            key = formItem.key
            isRequired = formItem.isRequired
            fieldType = formItem.fieldType
            formItem.imeAction?.let {
                this@TextFormItemView.imeAction = it.toInt()
            }

            binding.formItemInput.apply {
                isVisible = true

                inputType = formItem.fieldType.inputType

                formItem.fieldType.let { field ->
                    if (field == FieldType.DATE) {
                        // The mask is constructed with the input only for DATE fields; other field
                        // types get no mask.
                        DateInputMask(this)
                    }
                }
            }

            binding.formItemInput.setOnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
        }
        // These steps run even for a null item, and the assignment below then clears the stored
        // formItem.
        isSelected = false

        setError(null)
        this.formItem = formItem
    }

    override fun setValue(value: String?) {
        set_value(value)
        if (binding.formItemInput.isVisible) {
            binding.formItemInput.setText(value ?: "")
        }
    }
}
