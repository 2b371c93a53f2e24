package com.zalrilio.android.forms.ui.fragments

import android.os.Bundle
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.databinding.BottomSheetFormBinding
import com.zalrilio.android.forms.models.FormItemModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A base bottom sheet fragment that presents a [com.zalrilio.android.forms.ui.views.FormView].
 *
 * Subclasses must implement:
 * - [getFieldConfigs] to provide a list of [FormItemModel] for the form
 * - [onFormSubmitted] to handle the submitted form data
 * - [showFieldErrors] to display validation errors when the form has no data
 * - [onFormItemCompleted] to observe per-field completions
 */
@AndroidEntryPoint
abstract class AbstractFormBottomSheetFragment : Hilt_AbstractFormBottomSheetFragment() {

    /**
     * Bound to the sheet's view, so it is usable only between view creation and view destruction.
     */
    protected val binding: BottomSheetFormBinding by viewBinding(BottomSheetFormBinding::bind)

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_form

    /**
     * Scroll behaviour of the sheet; subclasses override it to change it.
     */
    open val sheetStyle: BaseBottomSheetScrollStyle
        get() = BaseBottomSheetScrollStyle.REGULAR

    override fun getScrollStyle(): BaseBottomSheetScrollStyle = sheetStyle

    override fun setupContent() {
        onChildContentViewCreated()
    }

    /**
     * Default title shown in the bottom sheet header. Can be overridden by subclasses.
     *
     * @return The title string or null.
     */
    override fun getTitle(): String? = null

    override fun getImageUrl(): String? = null

    /**
     * Sets up the bottom sheet content after the view has been created.
     *
     * This implementation wires the form fields, handles form completion events,
     * and configures the interaction behavior of the confirm button.
     */
    open fun onChildContentViewCreated() {
        // Every completion is forwarded, so subclasses must implement onFormItemCompleted even if
        // they ignore it.
        binding.formView.onFormItemCompleted = { key, value ->
            onFormItemCompleted(key, value)
        }

        binding.confirmButton.setOnClickListener {
            // Errors from an earlier attempt are cleared first, so showFieldErrors acts only on
            // errors present after this read of formData.
            binding?.formView?.inputViews?.forEach { it.clearError() }
            val data = binding.formView.formData
            // Null data means the form is incomplete; subclasses then decide which fields to
            // reveal.
            if (data != null) {
                onFormSubmitted(data)
            } else {
                showFieldErrors()
            }
        }

        // Runs last, so subclasses that call super first can rely on the fields existing once it
        // returns.
        binding.formView.prepareFields(getFieldConfigs())
    }

    /**
     * Provides the form fields configuration for this bottom sheet.
     *
     * Implementations should return the list of fields configured with [FormItemModel],
     * which will be passed to [com.zalrilio.android.forms.ui.views.FormView.prepareFields].
     *
     * @return The list of form field configurations.
     */
    abstract fun getFieldConfigs(): List<FormItemModel>

    /**
     * Called when the user submits the form via the confirm button and the form provides data.
     *
     * @param data A map of field keys to string values representing the form contents.
     */
    abstract fun onFormSubmitted(data: Map<String, String>)

    /**
     * Callback invoked whenever a single [com.zalrilio.android.forms.ui.views.FormView]
     * item transitions to a completed state.
     *
     * @param key Identifier of the [FormItemModel] that was completed.
     * @param value The value entered by the user for this field, if any.
     */
    abstract fun onFormItemCompleted(key: String, value: String?)

    /**
     * Called when the confirm button is clicked but the form provides no data.
     */
    abstract fun showFieldErrors()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate so this value is the one in place once creation finishes.
        shouldFinishOnPause = false
    }
}
