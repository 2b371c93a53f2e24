/*
 * Picks what the account manager section of the home screen shows from its load state, always
 * inside HomeComponentBox. A success state renders the full composable with its model and the
 * shared view model. Loading and error both show the skeleton, and error also passes its errors to
 * the view model. Any other state draws nothing inside the box.
 */
package manager.home_component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.zalrilio.android.home_component.core.compose.box.HomeComponentBox
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

import manager.home_component.model.HomeAccountManagerModel

class HomeAccountManagerComponent : HomeComponent<HomeAccountManagerModel> {
    val type: HomeComponentType = HomeComponentType.ACCOUNT_MANAGER

    @Composable
    override fun Compose(
        state: HomeComponentState<HomeAccountManagerModel>,
        componentViewModel: ComponentViewModel
    ) {
        HomeComponentBox {
            when (state) {
                is HomeComponentState.Success -> {
                    AccountManagerComposable(
                        model = state.model,
                        viewModel = componentViewModel
                    )
                }

                HomeComponentState.Loading -> AccountManagerSkeleton()
                is HomeComponentState.Error -> {
                    AccountManagerSkeleton()
                    // Keyed on state, so the errors are reported when this error state first
                    // composes and again only when a different state arrives, not on every
                    // recomposition.
                    LaunchedEffect(state) {
                        componentViewModel.showErrors(state.errors)
                    }
                }
                else -> {}
            }
        }
    }
}
