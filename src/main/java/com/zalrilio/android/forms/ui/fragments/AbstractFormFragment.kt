package com.zalrilio.android.forms.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.ui.views.FormView
import com.zalrilio.android.forms.ui.views.NonScrollableFormViewConfirmButtonListener
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * A base fragment for forms.
 *
 * This template:
 * - Hosts a [FormView] (or subclass) and an animated confirm button
 * - Wires [FormView.onFormItemCompleted] and the confirm click listener
 * - Disables the confirm button in [onConfirm] and enables it again in [onDismiss]
 *
 * Subclasses must implement:
 * - [onFormSubmitted] to handle the submitted form data
 *
 * Subclasses may override:
 * - [onFormItemCompleted] to observe per-field completions
 * - [onCreateView] if they need a custom layout
 */
@AndroidEntryPoint
abstract class AbstractFormFragment : Hilt_AbstractFormFragment(),
    NonScrollableFormViewConfirmButtonListener {

    /**
     * Only assigned in onViewCreated; onConfirm or onDismiss arriving earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var confirmButton: ZalrilioAnimatedButton

    /**
     * Disabled until onDismiss, so the user can't trigger confirm twice while it is pending.
     */
    override fun onConfirm() {
        confirmButton.disable()
    }

    override fun onDismiss() {
        confirmButton.enable()
    }

    /**
     * Inflates a layout containing a [FormView] and the animated confirm [ZalrilioAnimatedButton].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Not attached here (false); the fragment framework inserts the returned view into the
        // container.
        return inflater.inflate(R.layout.fragment_form, container, false)
    }

    /**
     * Finds the [FormView] and confirm button,
     * wires them together, and sets up click behavior:
     * - When clicked, collects [FormView.formData] and invokes [onFormSubmitted]
     * - If there is no form data, surfaces a single error message via [showErrorList]
     * - Listens to [FormView.onFormItemCompleted] and forwards to [onFormItemCompleted]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val formView = view.findViewById<FormView>(R.id.form_view)
        // Any replacement layout from onCreateView must keep the form_view and confirm_button ids
        // used here.
        confirmButton = view.findViewById<ZalrilioAnimatedButton>(R.id.confirm_button)

        // Forwards to the open onFormItemCompleted; the default ignores every completion.
        formView.onFormItemCompleted = { key, value -> onFormItemCompleted(key, value) }

        confirmButton.setOnClickListener {
            // Null formData means incomplete input: the generic incomplete-form error is shown and
            // onFormSubmitted is not called.
            val data = formView?.formData
            if (data != null) {
                onFormSubmitted(data)
            } else {
                showErrorList(
                    listOf(
                        getString(R.string.form_incomplete_error),
                    )
                )
            }
        }
    }

    /**
     * Optional callback invoked whenever a single [FormView] item transitions to a completed
     * state. The default implementation does nothing.
     *
     * @param key Identifier of the [com.zalrilio.android.forms.models.FormItemModel] that was
     *   completed.
     * @param value The value entered by the user for this field, if any.
     */
    open fun onFormItemCompleted(key: String, value: String?) {}

    /**
     * Called when the user submits the form using the confirm button and the form provides data.
     *
     * @param data A map of field keys to string values representing the form contents, as provided
     *   by [FormView.getFormData].
     */
    abstract fun onFormSubmitted(data: Map<String, String>)
}
