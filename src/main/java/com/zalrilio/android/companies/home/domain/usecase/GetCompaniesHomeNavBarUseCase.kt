/*
 * Builds the three bottom navigation entries for the companies home: home, transfers and menu.
 * Each entry carries an id, a label, an icon and a selected icon. The labels are resolved through
 * GetStringUtil every time the list is built, so they are not held between calls.
 */
package com.zalrilio.android.companies.home.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.model.navigation.MainNavigationItem
import com.zalrilio.android.home.R

class GetCompaniesHomeNavBarUseCase(
    private val getStringUtil: GetStringUtil
) {

    suspend fun getNavigationItems(): List<MainNavigationItem> {
        return mutableListOf<MainNavigationItem>().apply {

            add(
                MainNavigationItem(
                    id = CoreUiR.id.navigation_home,
                    label = getStringUtil.getStringWithOptionalParam(R.string.home),
                    icon = CoreUiR.drawable.ic_home,
                    iconSelected = CoreUiR.drawable.ic_home_selected
                )
            )

            // Only this entry sets preventNavigation to true. The other two leave that flag at
            // MainNavigationItem's default.
            add(
                MainNavigationItem(
                    id = CoreUiR.id.navigation_transfers,
                    label = getStringUtil.getStringWithOptionalParam(R.string.transfers),
                    icon = CoreUiR.drawable.ic_transfers,
                    iconSelected = CoreUiR.drawable.ic_transfers_selected,
                    preventNavigation = true
                )
            )

            add(
                MainNavigationItem(
                    id = CoreUiR.id.navigation_menu,
                    label = getStringUtil.getStringWithOptionalParam(R.string.menu),
                    icon = CoreUiR.drawable.ic_menu,
                    iconSelected = CoreUiR.drawable.ic_menu_selected
                )
            )
        }
    }
}
