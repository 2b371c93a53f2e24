/*
 * Fragment that fills the screen with the Loading composable drawn over the onboarding gradient
 * brush, holding no state of its own.
 */
package com.zalrilio.android.onboarding.presentation.common.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

class OnBoardingLoadingFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The ComposeView is created from requireContext, so this must run while the fragment is
        // attached; the brush goes on Loading's own modifier, so the gradient sits behind its
        // content.
        return ComposeView(requireContext()).apply {
            setContent {
                Loading(modifier = Modifier
                    .fillMaxSize()
                    .background(brush = onBoardingBrush()))
            }
        }
    }
}
