/*
 * Single-choice form item that lists a FormItemModel's dataItems in a vertical RecyclerView and
 * keeps the chosen string as its value. setFormItem copies the item's settings and builds a new
 * adapter whose click callback passes the item title to setValue and refreshes the selection.
 * setRawValue selects an entry by matching its string. getValue returns the stored value only when
 * a position is selected and validation passes. A non-empty value calls onDismiss on the optional
 * confirm-button listener.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.databinding.UniqueOptionFormBinding
import com.zalrilio.android.forms.models.FormItemModel
import com.zalrilio.android.forms.ui.FormItemRecyclerAdapter

class UniqueOptionFormItemView : FormItemView {

    private val binding: UniqueOptionFormBinding

    private var confirmButtonListener: NonScrollableFormViewConfirmButtonListener? = null

    constructor(context: Context) : super(context) {
        binding =
            UniqueOptionFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            UniqueOptionFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = UniqueOptionFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, listener: NonScrollableFormViewConfirmButtonListener?) :
            super(context) {

        binding =
            UniqueOptionFormBinding.inflate(LayoutInflater.from(context), this, true)

        confirmButtonListener = listener
    }


    private var formItem: FormItemModel? = null

    override fun getErrorTextView(): TextView? = null

    override fun getFormItem(): FormItemModel? {
        return formItem
    }

    /**
     * Plain strings from the form item, in display order; setRawValue looks values up by their
     * index here.
     */
    var dataItems: List<String>? = null

    var adapter: FormItemRecyclerAdapter<DisplayableStringFormItem>? = null

    /**
     * A null adapter doesn't equal NO_POSITION, so this check passes and the stored value goes on
     * to validation.
     */
    override fun getValue(): String? {
        if (adapter?.selectedPosition == RecyclerView.NO_POSITION) {
            return null
        }
        return get_value()?.takeIf { validate(it) }
    }

    override fun setRawValue(value: Any) {

        // indexOf gives -1 for an absent value, the same as RecyclerView.NO_POSITION, so nothing
        // changes; e.g. "B" in ["A", "B"] selects position 1 and then stores "B".
        dataItems?.indexOf(value)?.let {
            if (it != RecyclerView.NO_POSITION) {
                adapter?.selectedPosition = it
                setValue(value as String)
                adapter?.refreshSelection()
            }
        }

    }

    override fun initialize() {
        //ignore
    }

    override fun setupListeners() {
        //ignore
    }


    override fun setFormItem(formItem: FormItemModel?) {
        formItem?.let {
            this.formItem = formItem
            validator = formItem.fieldType.validator
            key = formItem.key
            isRequired = formItem.isRequired
            fieldType = formItem.fieldType

            dataItems = formItem.dataItems

            setUpListener(formItem)
        }
        isSelected = false
        setError(null)
    }

    private fun setUpListener(formItem: FormItemModel) {

        // Rebuilt on each setFormItem, so the previous adapter and its selection are replaced.
        val dataToDisplay = ArrayList<DisplayableStringFormItem>()
        dataItems?.forEach {
            dataToDisplay.add(
                DisplayableStringFormItem(it)
            )
        }
        adapter = FormItemRecyclerAdapter(
            dataToDisplay,
            { displayableItemValue ->
                setValue(displayableItemValue.itemTitle)
                adapter?.refreshSelection()
            },
            layoutRes = R.layout.item_unique_option
        )
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.adapter = this@UniqueOptionFormItemView.adapter
        }
    }

    /**
     * Unlike TextFormItemViewV2, an empty or null value calls nothing on the listener.
     */
    override fun setValue(value: String?) {
        set_value(value)
        get_value()?.let {
            if (it.isNotEmpty()) {
                confirmButtonListener?.apply {
                    onDismiss()
                }
            }
        }
    }

    /**
     * Both heights return the current layout height, so the error and no-error states report the
     * same value.
     */
    override fun getNoErrorheight() = layoutParams.height

    override fun getErrorHeight() = layoutParams.height
}
