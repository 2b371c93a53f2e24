/*
 * Form item that shows a FormItemModel as a spinner whose first entry is the item title and whose
 * following entries are the model's dataItems, so list index i sits at spinner position i + 1.
 * setFormItem copies the model's key, validator and flags onto the view and, for PICKER fields,
 * builds the adapter and selection listener in setupListener. onItemSelected uses a view tag
 * holding the last handled position and the updated flag to skip repeated selections and ones made
 * by setRawValue before calling validateAndAdvance. getValue, setValue and setRawValue translate
 * between string values and the offset positions.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.databinding.LayoutFormSpinnerBinding
import com.zalrilio.android.forms.models.FormItemModel

class SpinnerFormItemView : FormItemView {

    private val binding: LayoutFormSpinnerBinding = LayoutFormSpinnerBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * The getter always returns the bound spinner, so what is read does not depend on any value
     * assigned.
     */
    var spinner: Spinner? = null
        get() = binding.spinner
    var dataItems: List<String>? = null
    /**
     * True while a selection started by setRawValue is still waiting for the listener, which then
     * skips validateAndAdvance and clears it.
     */
    var updated = false

    private var formItem: FormItemModel? = null

    override fun getFormItem(): FormItemModel? = formItem

    override fun setFormItem(formItem: FormItemModel?) {
        this.formItem = formItem
        val value = formItem
        value?.let {
            binding.valueText.text = it.title
            validator = it.fieldType.validator
            key = it.key
            required = it.isRequired
            fieldType = it.fieldType
            dataItems = it.dataItems
            // Adapter, touch handling and spinner visibility are set up only for PICKER fields.
            if (fieldType == FieldType.PICKER) {
                setupListener(it)
            }
        }
        // Each new model starts with the default label color and no error shown.
        isSelected = false
        setError(null)
    }

    override fun getErrorTextView(): TextView = binding.errorTextview

    override fun initialize() {
        // Marks the item selected, which switches the label color, then opens the dropdown.
        isSelected = true
        binding.spinner.requestFocus()
        binding.spinner.performClick()
    }

    override fun setupListeners() {
        isSelected = false
        clearFocus()
    }

    override fun getValue(): String? {
        // Position 0 is the title entry, so it means no value; an entry that fails validate also
        // gives null.
        if (binding.spinner.selectedItemPosition == 0) {
            return null
        }
        return (binding.spinner.selectedItem as? String)?.takeIf { validate(it) }
    }
    /**
     * Unlike setRawValue this leaves updated false, so a changed selection reaches
     * validateAndAdvance; with dataItems ["A","B"], "B" selects position 2, and a value not in the
     * list changes nothing.
     */
    override fun setValue(value: String?) {
        _value = value
        value?.let {
            dataItems?.indexOf(it)?.takeIf { i -> i != -1 }?.let { index ->
                binding.spinner.setSelection(index + 1, true)
            }
        }
    }

    override fun setRawValue(value: Any) {
        // With dataItems ["A","B"] and value "B", index 1 selects position 2; updated stays false
        // if the spinner or the tag is already at 2, since the listener would not clear it.
        dataItems?.indexOfFirst { it == value }?.takeIf { it != -1 }?.let {
            // Set before the selection, only when the listener will handle it, so the listener
            // skips validateAndAdvance for this programmatic change; the listener clears it again.
            updated = binding.spinner.selectedItemPosition != it.plus(1) &&
                binding.spinner.getTag(com.zalrilio.android.core.R.id.spinner_selected_position) != it.plus(1)
            // Offset by one for the title entry at position 0 of the spinner
            binding.spinner.setSelection(it.plus(1), false)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            binding.valueText.setTextColor(
                ContextCompat.getColor(
                    context, com.zalrilio.android.coreui.R.color.form_label_selected
                )
            )
        } else {
            binding.valueText.setTextColor(
                ContextCompat.getColor(
                    context, com.zalrilio.android.coreui.R.color.form_label_default
                )
            )
        }
    }

    private fun setupListener(item: FormItemModel) {
        binding.spinner.visibility = View.VISIBLE
        // Title first, then dataItems; null dataItems leaves only the title.
        val items = mutableListOf(item.title)
        item.dataItems?.let {
            items.addAll(it)
        }
        val itemsCopy = ArrayList(
            items
        )
        val adapter = ArrayAdapter(
            context,
            R.layout.form_spinner_item,
            itemsCopy
        )
        // Starting the tag at 0 makes the first callback for the title position stop at the repeat
        // check.
        adapter.setDropDownViewResource(R.layout.form_spinner_dropdown_item)
        // The tag keeps the last handled position so a repeated selection is ignored
        binding.spinner.setTag(com.zalrilio.android.core.R.id.spinner_selected_position, 0)

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Returning to the title after a real choice shows the required error unless
                // recoverable is set; during the first load the title position passes silently.
                if (position == 0 && !firstLoad) {
                    if (!recoverable)
                        setError(context.getString(R.string.form_spinner_required_error))
                    return
                }
                // Once a real entry is chosen, a later return to the title counts as an error.
                if (position != 0) {
                    firstLoad = false
                }

                setError(null)
                // The error is cleared before this check, so re-selecting the last handled
                // position still removes an earlier error.
                if (binding.spinner.getTag(com.zalrilio.android.core.R.id.spinner_selected_position) == position) {
                    return
                }

                val selectedText = binding.spinner.selectedItem as? String
                selectedText?.let {
                    if (!updated) {
                        validateAndAdvance(it)
                    }
                    // The flag is used for one selection only and is cleared whether or not it
                    // skipped validation.
                    updated = false
                }
                binding.spinner.setTag(com.zalrilio.android.core.R.id.spinner_selected_position, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Reports focus by key and hides the keyboard; returning false lets the spinner still
        // handle the touch and open.
        binding.spinner.setOnTouchListener { _, _ ->
            key?.let { onFocus?.invoke(it) }
            val inputMethodManager = context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.spinner.windowToken, 0)
            false
        }
        binding.spinner.adapter = adapter
    }

    /**
     * All constructors defer to FormItemView; the binding is inflated during construction.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )
}
