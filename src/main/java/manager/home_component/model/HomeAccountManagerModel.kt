/*
 * Carries the account manager's display data and its navigation action, with text fields
 * defaulting to empty.
 */
package manager.home_component.model

import com.zalrilio.android.home_component.navigation.HomeNavigationAction

data class HomeAccountManagerModel(
    val name: String = "",
    val avatar: String = "",
    val phone: String = "",
    val goToAccountManager: HomeNavigationAction<*>,
)
