/*
 * Renders the home header from its component state. A success state draws the real header from the
 * model. Loading draws a skeleton placeholder. An error state draws the skeleton and passes the
 * errors to the view model.
 */
package com.zalrilio.android.home_component.components.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zalrilio.android.home_component.components.header.model.HomeHeaderModel
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

class HomeHeaderComponent : HomeComponent<HomeHeaderModel> {

    /**
     * Type tag for this header; it is not an override of HomeComponent.
     */
    val type: HomeComponentType = HomeComponentType.HEADER


    @Composable
    override fun Compose(state: HomeComponentState<HomeHeaderModel>, componentViewModel: ComponentViewModel) {
        // Any state other than these three draws nothing.
        when (state) {

            is HomeComponentState.Success -> {
                HomeHeader(state.model, componentViewModel)
            }

            HomeComponentState.Loading -> {
                HomeHeaderSkeleton()
            }

            is HomeComponentState.Error -> {
                HomeHeaderSkeleton()
                // Keyed on state, so the errors are shown once per Error state and not again on
                // recomposition; a different Error value restarts the effect.
                LaunchedEffect(state) {
                    componentViewModel.showErrors(state.errors)
                }
            }

            else -> {}
        }
    }


}
