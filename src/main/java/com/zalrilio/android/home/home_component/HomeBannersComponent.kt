package com.zalrilio.android.home.home_component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.home.home_component.model.HomeBannersModel
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

/**
 * A home feed component that renders the home banners.
 *
 * Renders a skeleton while loading, the banners on success (with bottom padding only
 * when there is at least one banner), and on error renders the skeleton and hands the
 * errors to the [ComponentViewModel].
 *
 * @param bottomPadding the bottom padding between this component and the next one.
 */
class HomeBannersComponent(
    private val bottomPadding: Int = 10
) : HomeComponent<HomeBannersModel> {
    val type: HomeComponentType = HomeComponentType.BANNERS

    @Composable
    override fun Compose(
        state: HomeComponentState<HomeBannersModel>,
        componentViewModel: ComponentViewModel
    ) {
        when (state) {
            is HomeComponentState.Success -> HomeBannersComposable(
                modifier = Modifier
                    .applyIf(state.model.banners.isNotEmpty()) {
                        padding(bottom = bottomPadding.sdp)
                    },
                model = state.model,
                viewModel = componentViewModel
            )

            // Loading always reserves the bottom padding, since the banner count is not known yet.
            HomeComponentState.Loading -> HomeBannersComposableSkeleton(
                Modifier.padding(bottom = bottomPadding.sdp)
            )

            is HomeComponentState.Error -> {
                // On error the same padded skeleton as loading stays on screen, so the layout does
                // not shift.
                HomeBannersComposableSkeleton(
                    Modifier.padding(bottom = bottomPadding.sdp)
                )
                // Errors are handed to the view model here while the placeholder is shown.
                LaunchedEffect(state.errors) {
                    componentViewModel.showErrors(state.errors)
                }
            }
        }
    }
}
