/*
 * Draws the services home section. Compose wraps its content in HomeComponentBox and chooses what
 * to show from the HomeComponentState it receives. Loading and Error both show
 * ServicesBoxSkeleton. Success passes the model and the view model to HomeServicesBox. Any other
 * state leaves the box empty.
 */
package com.zalrilio.android.pagomiscuentas.home_component.component

import androidx.compose.runtime.Composable
import com.zalrilio.android.home_component.core.compose.box.HomeComponentBox
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.pagomiscuentas.home_component.component.model.HomeServicesModel

internal class HomeServicesComponent: HomeComponent<HomeServicesModel> {
    private val componentType = HomeComponentType.SERVICES

    @Composable
    override fun Compose(
        state: HomeComponentState<HomeServicesModel>,
        componentViewModel: ComponentViewModel
    ) {
        HomeComponentBox {
            // Success always passes maxItems = 3 to HomeServicesBox.
            when (state) {
                HomeComponentState.Loading -> ServicesBoxSkeleton()
                is HomeComponentState.Success -> HomeServicesBox(homeServicesModel = state.model, maxItems = 3, componentViewModel = componentViewModel)
                is HomeComponentState.Error -> ServicesBoxSkeleton()
                else -> Unit
            }
        }
    }

    private companion object
}
