/*
 * Renders the transaction home component inside a HomeComponentBox and picks its content from the
 * state. A success shows up to three transactions through HomeTransactionBox. Loading and error
 * both show a three-row skeleton. An error also passes its errors to the shared
 * ComponentViewModel. Any other state leaves the box empty.
 */
package com.zalrilio.android.transactions.home_component.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zalrilio.android.home_component.core.compose.box.HomeComponentBox
import com.zalrilio.android.home_component.core.skeleton.TransactionBoxSkeleton
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.transactions.home_component.model.HomeTransactionModel

class HomeTransactionComponent : HomeComponent<HomeTransactionModel> {
    private val componentType: HomeComponentType = HomeComponentType.TRANSACTION

    @Composable
    override fun Compose(state: HomeComponentState<HomeTransactionModel>, componentViewModel: ComponentViewModel){
        HomeComponentBox {
            when (state) {
                is HomeComponentState.Success -> {
                    HomeTransactionBox(
                        homeTransactionModel = state.model,
                        maxItems = 3,
                        componentViewModel = componentViewModel,
                    )
                }

                HomeComponentState.Loading -> {
                    TransactionBoxSkeleton(count = 3)
                }

                is HomeComponentState.Error -> {
                    // Errors still show the skeleton while the view model handles them
                    TransactionBoxSkeleton(count = 3)
                    // Keying the effect on state makes showErrors run when this error state first
                    // composes, and again only when a different state value arrives, rather than
                    // on every recomposition.
                    LaunchedEffect(state) {
                        componentViewModel.showErrors(state.errors)
                    }
                }

                else -> {}
            }
        }
    }

    private companion object
}
