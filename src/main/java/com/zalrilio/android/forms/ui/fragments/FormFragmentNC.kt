/*
 * Shows one form as a single-column list, validates it, and either saves it or hands it to a
 * subclass. Subclasses choose which form through getFormType, and that choice selects its labels,
 * steps and item options. onViewCreated starts observing the FormDataViewModel UI state. A
 * showFormModel event stores formModel and posts populateForm, which binds the labels and fills a
 * new adapter. On submit, validate either marks errors in the list or returns the items, which go
 * to submitItems when shouldSubmitDirectly is true and to onSubmitItems otherwise.
 */
package com.zalrilio.android.forms.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.R.string as LibString
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.databinding.FormLayoutNcBinding
import com.zalrilio.android.forms.models.FormLabelModel
import com.zalrilio.android.forms.models.FormModel
import com.zalrilio.android.forms.models.FormsTypes
import com.zalrilio.android.forms.models.items.BaseFormItemModel
import com.zalrilio.android.forms.ui.model.UIFormItemModel
import com.zalrilio.android.forms.ui.viewmodel.FormDataViewModel
import com.zalrilio.android.forms.ui.views.adapters.FormRecyclerAdapter
import com.zalrilio.android.forms.ui.views.listener.FormViewListener
import com.zalrilio.android.forms.ui.views.validators.ItemViewValidatorHelper

abstract class FormFragmentNC : Hilt_FormFragmentNC(), FormViewListener {

    private val binding by viewBinding(FormLayoutNcBinding::bind)

    private var recyclerAdapter: FormRecyclerAdapter? = null

    /**
     * Only the UI-state observer assigns this. Until the first showFormModel event, populateForm
     * and submitItems do nothing and validateItem gets null options.
     */
    var formModel: FormModel? = null
        private set

    private val formDataViewModel: FormDataViewModel by viewModels()

    private fun clearItemFocus() {
        binding.itemList.clearFocus()
    }

    open fun shouldSubmitDirectly(): Boolean {
        return false
    }

    /**
     * Override this method if you want to do anything before the form is populated.
     */
    open fun onBeforePopulate() {
    }

    abstract fun getFormType(): FormsTypes

    /**
     * Override this method to react to the empty response received after saving the form.
     */
    open fun onNullResponse() {
    }

    /**
     * Each block runs only when getContentIfNotConsumed returns content. Errors, the saved signal
     * and a new model are therefore handled independently, and all three can act on one state.
     */
    private var uiModelObserver = Observer<FormDataViewModel.FormsUIModel> {
        val showFormModel = it.showFormModel
        val showError = it.showError
        val formSaved = it.formSaved

        showError?.let { errors ->
            errors.getContentIfNotConsumed()?.let {
                showErrors(it)
            }
        }

        formSaved?.let {
            it.getContentIfNotConsumed()?.let {
                onNullResponse()
            }
        }

        // The stored model is rendered in a later main-looper message, not inside the observer
        // call.
        val formModel = showFormModel?.getContentIfNotConsumed()
        if (formModel != null) {
            this.formModel = formModel
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post { postRefresh() }
        }
    }

    private fun bindLabels(formLabels: FormLabelModel) {
        binding.apply {
            footerText.text = formLabels.formTitle
            // The subtitle and extra-info views are made visible only when the label supplies a
            // value.
            formLabels.formSubtitle?.let {
                messageText.visibility = View.VISIBLE
                messageText.text = it
            }
            formLabels.formExtraInfo?.let {
                titleText.visibility = View.VISIBLE
                titleText.text = it
            }
            // With no button title in the labels, the shared default action title is used.
            actionButton.title =
                formLabels.formButtonTitle ?: getString(LibString.default_action_title)
        }
    }

    private fun postRefresh() {
        populateForm()
    }

    abstract fun onSubmitItems(items: List<BaseFormItemModel>)

    /**
     * A null result from validate means at least one item failed. Nothing is submitted in that
     * case, and one general validation message is shown.
     */
    private fun onSubmitClick(view: View) {
        val items = validate()
        if (items != null) {
            if (shouldSubmitDirectly()) {
                submitItems(items)
            } else {
                onSubmitItems(items)
            }
        } else {
            showErrorList(listOf(getString(R.string.form_validation_error)))
        }
    }

    private fun populateForm() {
        onBeforePopulate()

        formModel?.let { formModel ->
            val formLabels = formModel.getFormLabel(getFormType())
            formLabels?.let {
                bindLabels(it)
            }

            // A GridLayoutManager with a span count of 1 and vertical orientation lays the items
            // out as a plain list.
            binding.itemList.layoutManager = GridLayoutManager(
                binding.itemList.context,
                1,
                RecyclerView.VERTICAL,
                false
            )

            // Every populate builds a new adapter, so the list is reset to the model's form steps.
            recyclerAdapter =
                FormRecyclerAdapter(
                    this,
                    formModel.formsColors
                )
            binding.itemList.adapter = recyclerAdapter
            // When the model has no steps for this form type, no list is submitted and the new
            // adapter stays empty.
            formModel.getFormSteps(getFormType())?.map {
                UIFormItemModel(it)
            }?.let { recyclerAdapter?.submitList(it) }
        }
    }

    open fun resetData() {
        formDataViewModel.getFormById(getFormType())
    }

    /**
     * Writes the items into the stored model for this form type, then asks the view model to save
     * that whole model.
     */
    open fun submitItems(list: List<BaseFormItemModel>) {
        formModel?.apply {
            setDataItems(getFormType(), list)
            formDataViewModel.saveForm(getFormType(), this)
        }
    }

    /**
     * Returns the form items when all of them are valid; otherwise shows their errors and returns null.
     */
    fun validate(): List<BaseFormItemModel>? {
        // The focus is cleared in a posted message, so it happens after validate has returned.
        Handler(Looper.getMainLooper()).post {
            clearItemFocus()
        }
        val uIFormItemModelList by lazy { mutableListOf<UIFormItemModel>() }
        var shouldSetList = false
        // Each current item is copied into a new UIFormItemModel and checked by passing its title
        // and value to validateItem. Any item with errors gets those errors attached as an Event.
        recyclerAdapter?.currentList?.forEach {
            val item = UIFormItemModel(it.formItemModel)
            val errors = validateItem(it.title, it.value)
            errors?.let { errorModel ->
                shouldSetList = true
                item.setErrors(Event(errorModel))
            }

            uIFormItemModelList.add(item)
        }

        // The list is resubmitted only when some item failed, so the errors appear and null is
        // returned. With no adapter or an empty list nothing fails, and an empty list is returned.
        if (shouldSetList) {
            recyclerAdapter?.submitList(uIFormItemModelList)
        } else {
            return uIFormItemModelList.map { it.formItemModel }
        }
        return null
    }

    /**
     * The options are looked up by this form type and the given id. With no model loaded, the
     * helper receives null options.
     */
    override fun validateItem(formItemId: String, value: String?): List<String>? {
        return ItemViewValidatorHelper.validate(
            value,
            formModel?.getFormItemOptions(getFormType(), formItemId)
        )
    }

    override fun updateValue(formItemId: String, value: String?) {
        recyclerAdapter?.updateItemValue(formItemId, value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.form_layout_nc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        formDataViewModel.getUiState().observe(viewLifecycleOwner, uiModelObserver)
        binding.actionButton.setOnClickListener { onSubmitClick(it) }
    }
}
