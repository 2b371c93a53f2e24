/*
 * Draws the yield account card on the home screen by switching on the component state. Success
 * renders BruPlusComposable with the model and view model. Error hands its errors to the view
 * model. The bottom gap is remembered state written during composition, so the box gets spacing
 * only after a success.
 */
package com.zalrilio.android.remunerated_account.home_component.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.home_component.core.compose.box.HomeComponentBox
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.remunerated_account.home_component.component.model.HomeBruPlusModel

class HomeBruPlusComponent : HomeComponent<HomeBruPlusModel> {
    val componentType: HomeComponentType
        get() = HomeComponentType.YIELD_ACCOUNT

    @Composable
    override fun Compose(
        state: HomeComponentState<HomeBruPlusModel>,
        componentViewModel: ComponentViewModel
    ) {
        // Starts at 0, so there is no bottom gap until a success. Remember keeps the value across
        // recompositions, and Loading leaves it unchanged.
        var bottom by remember { mutableIntStateOf(0) }
        // Reads bottom as sdp. A write in a branch below recomposes the box with the new gap, for
        // example 0 becoming 10 after the first success.
        HomeComponentBox(Modifier.padding(bottom = bottom.sdp)) {
            when (state) {
                is HomeComponentState.Success -> {
                    bottom = 10
                    BruPlusComposable(
                        model = state.model,
                        viewModel = componentViewModel,
                    )
                }

                HomeComponentState.Loading -> {
                    // Nothing is shown while loading
                }

                is HomeComponentState.Error -> {
                    bottom = 0
                    // Keyed on state, so each error state shows its errors once rather than on
                    // every recomposition.
                    LaunchedEffect(state) {
                        componentViewModel.showErrors(state.errors)
                    }
                }
            }
        }
    }

}
