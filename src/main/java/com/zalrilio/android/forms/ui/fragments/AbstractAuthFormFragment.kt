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

/**
 * A base fragment for forms shown inside an authenticated session.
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
abstract class AbstractAuthFormFragment : AuthenticatedFragment(), NonScrollableFormViewConfirmButtonListener {

    /**
     * Assigned in onViewCreated; calling onConfirm or onDismiss before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var confirmButton: ZalrilioAnimatedButton

    /**
     * Stays disabled until onDismiss re-enables it, so the button can't be pressed again
     * meanwhile.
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
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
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
        // A custom onCreateView layout must still contain form_view and confirm_button, since both
        // are looked up here.
        confirmButton = view.findViewById<ZalrilioAnimatedButton>(R.id.confirm_button)

        // Routes completions to the open onFormItemCompleted, which does nothing unless
        // overridden.
        formView.onFormItemCompleted = { key, value -> onFormItemCompleted(key, value) }

        confirmButton.setOnClickListener {
            // A null formData means the form is incomplete; only then is the single generic error
            // shown, and onFormSubmitted is skipped.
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
