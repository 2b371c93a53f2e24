/*
 * Fragment whose whole view is an empty full-screen Compose Box painted with the onboarding
 * gradient brush, a blank background with no content or state.
 */
package com.zalrilio.android.onboarding.presentation.common.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

class OnBoardingEmptyFragment : BaseFragment() {
    /**
     * Builds a ComposeView from requireContext instead of inflating a layout, so inflater and
     * container play no part, and the fragment must be attached when this runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(brush = onBoardingBrush())
            )
        }
    }
}
