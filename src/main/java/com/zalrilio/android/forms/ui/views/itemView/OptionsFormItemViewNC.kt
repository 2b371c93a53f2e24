/*
 * Shows the model's options as a vertical single-choice list in a RecyclerView. bindOptions
 * installs a fresh adapter with every option unselected. When onOptionsChanged is called, the list
 * is rebuilt with only the options equal to the reported one marked. The selection lives only in
 * the submitted UI models: getSelectedValue returns null, so validate stores null as formValue and
 * passes null to chained fields.
 */
package com.zalrilio.android.forms.ui.views.itemView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.databinding.UniqueOptionFormBinding
import com.zalrilio.android.forms.models.FormOptions
import com.zalrilio.android.forms.ui.model.FormOptionsUiModel
import com.zalrilio.android.forms.ui.views.adapters.FormOptionsAdapter
import com.zalrilio.android.forms.ui.views.listener.FormViewListener
import com.zalrilio.android.forms.ui.views.mask.IformatView

class OptionsFormItemViewNC @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : AbstractFormItemViewNC(context, attrs, defStyle, defStyleRes), OptionsRecyclerListener {

    private var listener: FormViewListener? = null

    private val binding: UniqueOptionFormBinding =
        UniqueOptionFormBinding.inflate(LayoutInflater.from(context), this, true)

    override val layoutRes: Int
        get() = R.layout.unique_option_form

    override val focusView: View
        get() = binding.uniqueOptionRecycler

    /**
     * This constructor stores the listener in this class and also passes it to setFormListener,
     * so validate() reports to it through the base class.
     */
    constructor(context: Context, listener: FormViewListener) : this(context) {
        this.listener = listener
        setFormListener(listener)
    }

    override fun setValue(value: String) {
        //nothing to do
    }

    override fun setFormatView(formatView: IformatView?) {
        //nothing to do
    }

    override fun showErrors(errors: List<String>) {
        //nothing to do
    }

    override fun clearError() {
        //nothing to do
    }
    /**
     * Each option is marked by equality with the reported one, so any option equal to it is marked
     * too. With no model, an empty list is submitted. Example: options A, B and C with a report
     * for B give the flags false, true, false.
     */
    override fun onOptionsChanged(optionsUiModel: FormOptionsUiModel) {
        val optionsList = formItemModel?.options ?: listOf<FormOptions>()
        val formOptionsUiModel = mutableListOf<FormOptionsUiModel>()
        optionsList.forEach { options ->
            formOptionsUiModel.add(
                FormOptionsUiModel(
                    options, options == optionsUiModel.options
                )
            )
        }
        (binding.uniqueOptionRecycler.adapter as? FormOptionsAdapter)?.submitList(formOptionsUiModel)
    }

    override fun getSelectedValue(): String? {
        return null
    }

    /**
     * A new layout manager and adapter are set on every bind, so a rebound view starts with all
     * options unselected. When the model has no options, the method returns before submitting,
     * leaving the new adapter empty.
     */
    override fun bindOptions() {
        binding.uniqueOptionRecycler.layoutManager =
            LinearLayoutManager(binding.uniqueOptionRecycler.context, LinearLayoutManager.VERTICAL, false)

        val formOptionsAdapter = FormOptionsAdapter(this)
        binding.uniqueOptionRecycler.adapter = formOptionsAdapter

        val optionsList = formItemModel?.options ?: return
        val formOptionsUiModel = mutableListOf<FormOptionsUiModel>()
        optionsList.forEach { options ->
            formOptionsUiModel.add(
                FormOptionsUiModel(options)
            )
        }
        (binding.uniqueOptionRecycler.adapter as? FormOptionsAdapter)?.submitList(formOptionsUiModel)

    }
}
