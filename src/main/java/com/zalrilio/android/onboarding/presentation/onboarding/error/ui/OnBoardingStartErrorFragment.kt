/*
 * Shows a Compose error screen built from an OnBoardingStartErrorModel taken from the fragment
 * arguments. onCreate must run before onCreateView, since it sets the lateinit model that the
 * composed content reads. Back goes to the host activity, and retry asks the activity-scoped
 * navigation view model to fetch the first step again.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.error.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.onboarding.error.OnBoardingStartErrorModel

class OnBoardingStartErrorFragment : BaseFragment() {
    private lateinit var errorModel: OnBoardingStartErrorModel
    /**
     * Activity scope makes retry reach the instance shared by other fragments of the same
     * activity.
     */
    private val navigationViewModel: OnBoardingNavigationViewModel by activityViewModels()

    private fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val passedArguments = arguments?.getParcelable<OnBoardingStartErrorModel>("errorModel")

        // Throws NullPointerException when arguments are absent or hold nothing under
        // "errorModel".
        errorModel = passedArguments!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                OnBoardingErrorScreen(
                    model = errorModel,
                    onBackClick = ::onBackPressed,
                    onRetryClick = { navigationViewModel.fetchFirstStep() }
                )
            }
        }
    }

    companion object
}
