/*
 * Shows an error bottom sheet with no title, image or extra content. Its only action closes it,
 * and that button is wired only once authentication succeeds. Every dismissal asks the activity's
 * view model to refresh.
 */
package com.zalrilio.android.cards.creditcard.onboarding.ui

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.OnBoardingErrorBottomSheetBinding
import com.zalrilio.android.cards.ui.viewmodels.CardHomeViewModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

internal class OnBoardingErrorBottomSheet : AuthenticatedBottomSheet() {

    override fun getLayoutResId(): Int = R.layout.on_boarding_error_bottom_sheet
    override fun getTitle(): String? = null
    override fun getImageUrl(): String? = null

    private val binding by viewBinding(OnBoardingErrorBottomSheetBinding::bind)

    /**
     * activityViewModels shares the view model instance with the host activity, so the refresh
     * reaches the activity's state.
     */
    private val viewModel: CardHomeViewModel by activityViewModels()

    override fun setupContent() = Unit

    override fun onAuthenticated() {
        // The close listener is attached only here, so before authentication the button has no
        // listener.
        binding.actionButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after super.onDismiss on every dismissal path, including back press, not only
        // the button.
        viewModel.refresh()
    }

    companion object {
        fun newInstance() = OnBoardingErrorBottomSheet()
    }
}
