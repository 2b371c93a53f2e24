/*
 * Shows a two-option selector whose labels come from the model's options, with error text shown in
 * titleText. bindOptions builds the label list and preselects the option matching the stored
 * value. When the user picks one, onItemSelected restyles the item as active and writes the
 * matching option's value into the model, which the base validate later reads back.
 */
package com.zalrilio.android.forms.ui.views.itemView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.databinding.BinaryChoiceFormBinding
import com.zalrilio.android.forms.ui.views.BynarySelectionListener
import com.zalrilio.android.forms.ui.views.listener.FormViewListener
import com.zalrilio.android.forms.ui.views.mask.IformatView

/**
 * A view that allows a binary choice.
 */
class BinaryChoiceFormItemViewNC @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : AbstractFormItemViewNC(context, attrs, defStyle, defStyleRes), BynarySelectionListener {

    constructor(context: Context, listener: FormViewListener) : this(context) {
        setFormListener(listener)
    }

    private val selectedColor: Int = context.getColorCompat(CoreUiR.color.selected_color)
    private val unselectedColor: Int = context.getColorCompat(CoreUiR.color.unselected_color)

    /**
     * The binding is inflated and attached to this view during construction, so focusView already
     * exists when bind calls setFocusListener.
     */
    private val binding: BinaryChoiceFormBinding = BinaryChoiceFormBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setFormatView(formatView: IformatView?) {}

    override val layoutRes: Int
        get() = R.layout.binary_choice_form

    override val focusView: View
        get() = binding.formItemContent

    /**
     * If several options share the model's value, the last index wins, since each match overwrites
     * selected. Example: options with values A and B and a stored value B select index 1.
     */
    override fun bindOptions() {
        val optionsLabel: MutableList<CharSequence> = ArrayList()
        var selected: Int? = null
        val optionsList = formItemModel?.options
        formItemModel?.let { model ->
            optionsList?.forEachIndexed { index, options ->
                optionsLabel.add(options.label)
                if(model.formValue == options.value){
                    selected = index
                }
            }
        }

        binding.subtitleText.text = formItemModel?.itemTitle

        binding.choiceSelector.setListener(this)
        binding.choiceSelector.setOptions(optionsLabel.toTypedArray())
        // selectOption is called only when a matching index was found and the stored value is
        // non-null.
        selected?.let {
            formItemModel?.formValue?.let { value ->
                binding.choiceSelector.selectOption(it, value)
            }
        }
    }

    /**
     * Clears the error, marks the content as activated and tints the title with the selected color.
     */
    fun applyActiveStyle() {
        clearError()
        binding.formItemContent.isActivated = true
        binding.subtitleText.setTextColor(selectedColor)
    }

    /**
     * Only the first message is shown. An empty list leaves the error text as it was.
     */
    override fun showErrors(errors: List<String>) {
        val error = errors.firstOrNull()
        error ?.let {
            binding.titleText.text = it
            binding.titleText.visibility = VISIBLE
        }
    }

    /**
     * Clears and hides the error text.
     */
    override fun clearError() {
        binding.titleText.text = ""
        binding.titleText.visibility = GONE
    }

    override fun onItemSelected(itemIndex: Int, itemValue: String) {
        applyActiveStyle()
        formItemModel?.let { model ->
            model.formValue = model.options?.find { it.value == itemValue || it.label == itemValue }?.value
        }
    }

    override fun setValue(value: String) {}
}
