/*
 * Renders the balance home component in a full-width HomeComponentBox and picks its content from
 * the HomeComponentState. A loaded model shows the tabs, and loading shows a skeleton. An error
 * shows the same skeleton and reports the errors to the ComponentViewModel.
 */
package com.zalrilio.android.home_component.components.balance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.zalrilio.android.home_component.components.balance.model.HomeBalanceModel
import com.zalrilio.android.home_component.core.compose.box.HomeComponentBox
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

class HomeBalanceComponent: HomeComponent<HomeBalanceModel> {

    /**
     * Marks this component as the BALANCE type.
     */
    val componentType: HomeComponentType = HomeComponentType.BALANCE

    @Composable
    override fun Compose(state: HomeComponentState<HomeBalanceModel>, componentViewModel: ComponentViewModel) {
        HomeComponentBox(modifier = Modifier.fillMaxWidth()) {
            when(state) {
                is HomeComponentState.Success -> HomeBalanceTabsComponent(state.model, componentViewModel)
                HomeComponentState.Loading -> BalanceComponentSkeleton()
                is HomeComponentState.Error -> {
                    BalanceComponentSkeleton()
                    // Keying on state runs showErrors once for each distinct error state rather
                    // than on every recomposition, so the same errors are not reported again.
                    LaunchedEffect(state) {
                        componentViewModel.showErrors(state.errors)
                    }
                }
            }
        }
    }
}
