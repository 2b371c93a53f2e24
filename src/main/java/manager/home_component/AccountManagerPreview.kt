/*
 * Shows the account manager layout inside the standard home component box, using fixed sample
 * data, so it can be viewed in the Compose preview.
 */
package manager.home_component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.zalrilio.android.home_component.core.compose.box.HomeComponentBox
import com.zalrilio.android.home_component.navigation.action.MockNavigationAction

import manager.home_component.model.HomeAccountManagerModel

@Preview
@Composable
private fun AccountManagerPreview() {
    HomeComponentBox {
        // The layout takes the model directly and needs no view model, and the navigation action
        // is a mock.
        AccountManagerLayout(
            model = HomeAccountManagerModel(
                name = "Alex Sample",
                avatar = "www.avatar.com",
                phone = "12345-6789",
                goToAccountManager = MockNavigationAction<Void>()
            )
        )
    }
}
