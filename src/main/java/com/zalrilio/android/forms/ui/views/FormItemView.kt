/*
 * Base class for a single form field view. It holds the field's key, type, required flag and
 * validator, checks strings through Validator, and shows or hides an error TextView supplied by
 * the subclass. The view grows to 120dp while an error shows and shrinks to 85dp without one.
 * Subclasses supply value storage, the error view and listeners, and validateAndAdvance moves
 * focus on through onNextFocus only after a value passes.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalrilio.android.core.util.extensions.dpToPx
import com.zalrilio.android.forms.models.FormItemModel
import com.zalrilio.android.forms.ui.views.validators.Validator

abstract class FormItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeSetId: Int = 0,
) : LinearLayout(context, attrs, attributeSetId) {

    @JvmField
    var validator: ValidatorConditions? = null
    @JvmField
    var key: String? = null
    @JvmField
    protected var required: Boolean = false
    /**
     * The JvmName renames here and on value, error, errorTextView and the two heights keep the
     * generated accessors from clashing with the explicit getX and setX functions that have the
     * same JVM signature.
     */
    var isRequired: Boolean
        get() = required
        @JvmName("assignRequired") set(value) {
            required = value
        }
    @JvmField
    var fieldType: FieldType? = null

    fun setValidator(validator: ValidatorConditions?) {
        this.validator = validator
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun setRequired(required: Boolean) {
        this.required = required
    }

    fun setFieldType(fieldType: FieldType?) {
        this.fieldType = fieldType
    }
    var recoverable: Boolean = false
    abstract fun getFormItem(): FormItemModel?
    abstract fun setFormItem(formItem: FormItemModel?)
    var onNextFocus: (() -> Unit)? = null
    open fun setNextFocusListener(function: () -> Unit) {
    }
    var onFocus: ((key: String) -> Unit)? = null
    var inputFieldBinder: InputFieldBinder? = null
    open fun applyValue(value: Any?) {}

    open fun onInputViewsAddedToForm(function: () -> Unit) {}

    open fun showError() {}

    abstract fun initialize()

    abstract fun setupListeners()

    /**
     * Null values and values whose text is empty are skipped, so setRawValue never receives them.
     */
    fun setValueIfPresent(value: Any?) {
        if (value != null && value.toString().isNotEmpty()) {
            setRawValue(value)
        }
    }

    abstract fun setRawValue(value: Any)

    private fun updateHeight(hasError: Boolean) {
        // Reads layoutParams without a null check, so errors should only be set once the view has
        // layout params.
        layoutParams = layoutParams.apply {
            height = when {
                else -> when (hasError) {
                    true -> errorHeight
                    else -> noErrorheight
                }
            }
        }
        requestLayout()
    }

    abstract fun getErrorTextView(): TextView?

    private val errorTextView: TextView?
        @JvmName("errorTextViewOrNull") get() = getErrorTextView()

    open fun getErrorHeight(): Int = context.dpToPx(120f)

    open fun getNoErrorheight(): Int = context.dpToPx(85f)

    private val errorHeight: Int
        @JvmName("errorHeightValue") get() = getErrorHeight()
    private val noErrorheight: Int
        @JvmName("noErrorHeightValue") get() = getNoErrorheight()

    /**
     * Plain storage reached through get_value and set_value; it is not tied to getValue or
     * setValue.
     */
    @JvmField
    var _value: String? = null
    abstract fun getValue(): String?

    abstract fun setValue(value: String?)

    fun get_value(): String? = _value

    var value: String?
        @JvmName("currentValue") get() = getValue()
        @JvmName("assignValue") set(value) {
            setValue(value)
        }

    /**
     * Takes the value of the field this one is bound to.
     */
    fun bindValue(value: String?) {
        setValue(value)
    }

    fun set_value(value: String?) {
        _value = value
    }

    fun validate(value: String, hideErrors: Boolean = false): Boolean {
        // An optional empty field passes without changing any error already shown.
        if (!required && value.isEmpty())
            return true
        // With no validator, every value passes. Validator.validate returns a message on failure;
        // with hideErrors set, the error text is cleared but the call still returns false.
        validator?.let { validator ->
            Validator.validate(value, validator, context)?.let {

                setError(if (hideErrors) null else it)
                return false
            }
            setError(null)
        }
        return true
    }

    open fun validateAndAdvance(value: String): Boolean {
        if (validate(value)) {
            onNextFocus?.invoke()
            return true
        }
        return false
    }

    fun setError(value: String?) {
        value?.let {
            errorTextView?.visibility = View.VISIBLE
            errorTextView?.text = it
            updateHeight(true)
        } ?: clearError()
    }

    val error: String?
        @JvmName("currentError") get() = getError()

    /**
     * Text counts as an error while the view is VISIBLE or INVISIBLE; only GONE yields null.
     */
    fun getError(): String? =
        errorTextView?.let { if (it.visibility != View.GONE) it.text.toString() else null }

    open fun clearError() {
        errorTextView?.visibility = View.GONE
        errorTextView?.text = ""
        updateHeight(false)
    }

    var firstLoad = true
}
