/*
 * Renders the home screen's promotions section from its load state. A successful load shows
 * HomePromotionsBox with the model and view model, while loading and failure both show the
 * skeleton layout.
 */
package com.zalrilio.android.promotions.home_component

import androidx.compose.runtime.Composable
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.promotions.home_component.model.HomePromotionsModel

class HomePromotionsComponent : HomeComponent<HomePromotionsModel> {
    private val componentType = HomeComponentType.PROMOTIONS

    @Composable
    override fun Compose(
        state: HomeComponentState<HomePromotionsModel>,
        componentViewModel: ComponentViewModel,
    ) {
        when (state) {
            is HomeComponentState.Success -> {
                HomePromotionsBox(model = state.model, componentViewModel = componentViewModel)
            }

            // A failed load reuses the skeleton instead of an error view, so the slot keeps its
            // placeholder; any other state draws nothing.
            HomeComponentState.Loading, is HomeComponentState.Error -> {
                PromotionsSkeletonLayout()
            }

            else -> {}
        }
    }
}
