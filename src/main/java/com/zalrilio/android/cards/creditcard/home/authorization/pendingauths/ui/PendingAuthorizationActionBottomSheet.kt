/*
 * Bottom sheet that, once the session is authenticated, reads an authorization action, an
 * authorization id and an optional card id from its arguments, passes them to
 * PendingAuthorizationViewmodel.init and then renders each AuthorizationsUiModel the view model
 * emits. Most fields of the model are one-shot events read with getContentIfNotConsumed, so each
 * is handled once even if the same model is delivered again. Data fills the texts, the icon and up
 * to two buttons; loading and success switch the root view's displayed child; no-authorizations
 * and errors show a toast and dismiss. Arguments must come from newInstance, because
 * onAuthenticated throws when the action is missing.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui

import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.AuthorizationsDataUiModel
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.AuthorizationsUiModel
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.ButtonModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.PendingAuthorizationViewmodel
import com.zalrilio.android.cards.databinding.CreditCardAuthorizationBottomSheetBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class PendingAuthorizationActionBottomSheet : AuthenticatedBottomSheet() {

    private fun bindData(data: AuthorizationsDataUiModel) {
        binding.layoutBinding.firstText.setText(data.title)
        binding.layoutBinding.secondText.setText(data.description)
        binding.layoutBinding.icon.setImageResource(data.imageSrc)
        bindButton(binding.layoutBinding.secondaryButton, data.btnNegative)
        bindButton(binding.layoutBinding.primaryButton, data.btnPositive)
    }

    /**
     * The button is hidden first so that a null model leaves it hidden and a rebind never keeps a
     * previous state.
     */
    private fun bindButton(button: ZalrilioAnimatedButton, model: ButtonModel?) {
        button.hide()
        model?.let { btnModel ->
            button.show()
            button.title = btnModel.title
            button.setOnClickListener { v -> onButtonClicked(btnModel, v) }
            btnModel.textColor?.also { button.setTextColorRes(it) }
            // The background colour is used for both the fill and the stroke, so the outline
            // matches the fill.
            btnModel.backgroundColor?.also {
                button.setButtonColor(it)
                button.setStrokeColorRes(it)
            }
        }
    }

    private fun onButtonClicked(model: ButtonModel, view: View) {
        model.action()
    }

    /**
     * Events are checked in a fixed order within one model. showLoading is not consumed, so any
     * non-null value switches to the loading child each time the model is handled.
     */
    private fun handleUiModel(model: AuthorizationsUiModel) {
        model.showData?.getContentIfNotConsumed()?.also {
            bindData(it)
        }

        model.showLoading?.also { displayLoading() }

        model.showSuccess?.getContentIfNotConsumed()?.also {
            // Success switches to child 1 (the content) before binding, while showData binds
            // without changing the displayed child.
            displayDefault()
            bindData(it)
        }

        model.showNoAuthorizations?.getContentIfNotConsumed()?.also {
            Toast.makeText(context, getString(R.string.no_pending_authorizations), Toast.LENGTH_SHORT).show()
            dismiss()
        }

        model.dismissBottomSheet?.getContentIfNotConsumed()?.also { dismiss() }

        // Only the first error's code and message are shown. An empty list yields the text "null"
        // in both places.
        model.showErrors?.getContentIfNotConsumed()?.also { errors ->
            Toast.makeText(context, "Error ${errors.firstOrNull()?.code}: ${errors.firstOrNull()?.message}", Toast.LENGTH_LONG)
                .show()
            dismiss()
        }
    }

    private fun displayDefault() {
        binding.root.displayedChild = 1
    }

    private fun displayLoading() {
        binding.root.displayedChild = 0
    }

    private val binding by viewBinding(CreditCardAuthorizationBottomSheetBinding::bind)

    private val viewModel: PendingAuthorizationViewmodel by viewModels()

    /**
     * The observer is kept in a field so the same instance is registered each time onAuthenticated
     * runs.
     */
    private val observer = Observer<AuthorizationsUiModel> { handleUiModel(it) }

    override fun getBackgroundTintList(): ColorStateList? {
        return context?.let {
            ContextCompat.getColorStateList(
                it,
                com.zalrilio.android.coreui.R.color.bottom_sheet_background
            )
        }
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.credit_card_authorization_bottom_sheet
    }

    override fun getTitle(): String? {
        return null
    }

    override fun setupContent() {
    }

    /**
     * error() throws IllegalStateException when the action is absent or is not an
     * AuthorizationAction.
     */
    override fun onAuthenticated() {
        val actionType =
            arguments?.getSerializable(ACTION_KEY) as? PendingAuthorizationViewmodel.AuthorizationAction
                ?: error(getString(R.string.error_missing_authorization_action))
        // Bundle.getLong returns 0 for a missing key, so the id fallback applies only when
        // arguments itself is null. The card id may be null.
        viewModel.init(
            actionType,
            arguments?.getLong(AUTH_ID_KEY) ?: error(getString(R.string.error_missing_authorization_id)),
            arguments?.getString(CARD_ID_KEY)
        )
        viewModel.uiModel.observe(this, observer)
    }

    companion object {
        private const val ACTION_KEY = "ACTION_KEY"
        private const val AUTH_ID_KEY = "AUTH_ID_KEY"
        private const val CARD_ID_KEY = "CARD_ID_KEY"

        fun newInstance(
            action: PendingAuthorizationViewmodel.AuthorizationAction,
            authorizationId: Long,
            cardId: String?
        ) = PendingAuthorizationActionBottomSheet().apply {
            // The action is stored as a Serializable under ACTION_KEY, and onAuthenticated reads
            // it back with getSerializable.
            arguments = bundleOf(AUTH_ID_KEY to authorizationId, CARD_ID_KEY to cardId)
            arguments?.putSerializable(
                ACTION_KEY,
                action
            )
        }
    }
}
