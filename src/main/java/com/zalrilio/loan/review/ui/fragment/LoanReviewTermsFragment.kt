/*
 * Hosts a Compose terms screen inside a fragment. newInstance stores the text in the arguments
 * under ARGS_TERMS_AND_CONDITIONS, and onCreateView reads it back into termsAndConditions before
 * composing LoanTermsScreen. The screen's back action is forwarded to the activity's back-press
 * dispatcher.
 */
package com.zalrilio.loan.review.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalrilio.loan.review.ui.view.LoanTermsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LoanReviewTermsFragment : Hilt_LoanReviewTermsFragment() {

    /**
     * This is lateinit and is only assigned in onCreateView, so reading it before the view is
     * created throws.
     */
    private lateinit var termsAndConditions: String

    companion object {
        const val ARGS_TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"

        fun newInstance(
            termsAndConditions: String,
        ) = LoanReviewTermsFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_TERMS_AND_CONDITIONS, termsAndConditions)
            }
        }
    }

    @SuppressLint("PrivateResource")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the argument is missing, it falls back to an empty string, so the field is always set
        // before setContent reads it.
        return ComposeView(requireContext()).also { composeView ->
            termsAndConditions = arguments?.getString(ARGS_TERMS_AND_CONDITIONS) ?: ""
            // Disposal of the composition is tied to the lifecycle of the view tree this view is
            // attached to.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {

                LoanTermsScreen(
                    termsAndConditions = termsAndConditions,
                    onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() }
                )
            }
        }
    }
}
