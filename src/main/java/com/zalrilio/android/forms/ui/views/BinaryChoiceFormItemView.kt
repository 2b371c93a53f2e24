/*
 * A form field that shows the dataItems of a FormItemModel as options in a BinaryChoiceSelector
 * and stores the chosen string as its value. setFormItem has to run first: it copies the title,
 * validator, key, required flag and items, then builds the selector and registers this view as its
 * listener. A pick calls back onItemSelected, which applies the focused style, stores the value,
 * clears the error and notifies the optional confirm listener. initialize and setupListeners
 * toggle the focused and unfocused styles, and container focus changes choose between them.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.util.extensions.getColor as getColorCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.databinding.BinaryChoiceFormBinding
import com.zalrilio.android.forms.models.FormItemModel

class BinaryChoiceFormItemView : FormItemView, BynarySelectionListener {

    private lateinit var binding: BinaryChoiceFormBinding

    var dataItems: List<String>? = null


    constructor(context: Context) : super(context) {
        binding = BinaryChoiceFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This is the only constructor that sets confirmButtonListener. The others leave it null, so
     * onItemSelected then notifies nobody.
     */
    constructor(
        context: Context,
        nonScrollableFormViewConfirmButtonListener: NonScrollableFormViewConfirmButtonListener? = null
    ) : super(context) {
        binding = BinaryChoiceFormBinding.inflate(LayoutInflater.from(context), this, true)
        this.confirmButtonListener = nonScrollableFormViewConfirmButtonListener
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = BinaryChoiceFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = BinaryChoiceFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var confirmButtonListener: NonScrollableFormViewConfirmButtonListener?=null



    /**
     * Focused style: requests focus on the container, raises its elevation to 1 and colours the
     * subtitle titleFocused.
     */
    override fun initialize() {
        binding.container.requestFocus()
        binding.container.elevation=1f
        binding.subtitleText.setTextColor(
            context.getColorCompat(color.titleFocused)
        )
    }

    /**
     * Unfocused style, the reverse of initialize: elevation 0 and subtitle colour titleUnfocused.
     */
    override fun setupListeners() {
        binding.container.elevation=0f
        binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                context,
                color.titleUnfocused
            )
        )
    }

    /**
     * Both this and getNoErrorheight return the current layout height, so showing an error does
     * not change the reported height.
     */
    override fun getErrorHeight(): Int {
        return layoutParams.height
    }

    override fun getErrorTextView(): TextView? {
        return binding.titleText
    }

    override fun getFormItem(): FormItemModel? {
        return formItemModel
    }

    override fun getNoErrorheight(): Int {
        return layoutParams.height
    }

    /**
     * A stored value that fails validate comes back as null, not as the raw string.
     */
    override fun getValue(): String? {
        return get_value()?.takeIf { validate(it) }
    }

    /**
     * Only a value found in dataItems is applied. With items ["Yes","No"] and value "No", the
     * index is 1 and select(1, "No") goes through the selector listener to onItemSelected.
     * setupListeners then restores the unfocused style. A null list or an unknown value does
     * nothing. A match means value equals a String item, so the cast succeeds.
     */
    override fun setRawValue(value: Any) {
       val index= dataItems?.indexOf(value)
        if (index != null && index!=-1) {
            binding.choiceSelector.select(itemIndex = index, value as String)
            setupListeners()
        }
    }

    override fun setValue(value: String?) {
        set_value(value)
    }

    override fun showError() {
        setError(context.getString(R.string.stringSixteen))
    }

    private var formItemModel: FormItemModel? = null

    /**
     * Rebuilds the selector from dataItems. A null or empty list leaves it with no options.
     */
    private fun setUpListener(item: FormItemModel) {
        val options = mutableListOf<CharSequence>()
        dataItems?.forEach {
            options.add(it)
        }
        binding.choiceSelector.setOptions(options.toTypedArray())
        binding.choiceSelector.setListener(this)
    }

    private fun onFocusChanged(
        hasFocus: Boolean

    ) {
        if (hasFocus) {
            initialize()
        } else {
            setupListeners()
        }
    }

    /**
     * A null item only clears the stored model; selection and error are reset in both cases.
     */
    override fun setFormItem(item: FormItemModel?) {
        formItemModel = item

        item?.apply {
            // Inside apply, this is the item, so the qualified receiver is needed to reach the
            // view's binding and dataItems. At 233 an unqualified dataItems would read the item's
            // own property.
            this@BinaryChoiceFormItemView.binding.subtitleText.text = this.title
            setValidator(item.fieldType.validator)
            setKey(item.key)
            setRequired(required)
            setFieldType(item.fieldType)
            this@BinaryChoiceFormItemView.dataItems=item.dataItems
            // Has to come after dataItems is assigned, because setUpListener reads that field.
            setUpListener(this)



            this@BinaryChoiceFormItemView.binding.container.setOnFocusChangeListener{ _, hasFocus ->
                onFocusChanged(hasFocus)
            }
        }
        setSelected(false)
        setError(null)
    }

    override fun onItemSelected(itemIndex: Int, itemValue: String) {
        initialize()
        setValue(itemValue)
        clearError()
        this.confirmButtonListener?.onDismiss()
    }
}
