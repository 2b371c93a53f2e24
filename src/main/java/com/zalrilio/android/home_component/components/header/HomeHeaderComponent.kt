package com.zalrilio.android.home_component.components.header

import androidx.compose.runtime.Composable
import com.zalrilio.android.home_component.components.header.model.HomeHeaderModel
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

class HomeHeaderComponent : HomeComponent<HomeHeaderModel> {

    override val type: HomeComponentType = HomeComponentType.HEADER


    @Composable
    override fun Compose(state: HomeComponentState, componentViewModel: ComponentViewModel) {
        when (state) {

            is HomeComponentState.Success -> {
                homeHeader(state.model, componentViewModel)
            }

            // Matched by equality with the single shared instance. States not covered here fall to
            // the empty else.
            HomeComponentState.Loading.instance -> {
                homeHeaderSkeleton()
            }

            is HomeComponentState.Error -> {
                // On error the skeleton stays visible while the view model receives the errors.
                homeHeaderSkeleton()
                componentViewModel.handleErrors(errorList = state.errors)
            }

            else -> {}
        }
    }


}
