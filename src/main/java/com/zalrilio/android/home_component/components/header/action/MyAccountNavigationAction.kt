/*
 * Navigation action for the account entry: it ignores both the context and the data, builds a
 * bottom sheet from the provider and returns it wrapped as a dialog fragment result.
 */
package com.zalrilio.android.home_component.components.header.action

import android.content.Context
import com.zalrilio.android.core.myaccount.MyAccountBottomSheetProvider
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult

class MyAccountNavigationAction(private val myAccountBottomSheetProvider: MyAccountBottomSheetProvider) : HomeNavigationAction<Void> {

    override suspend fun execute(context: Context, data: Void?): HomeNavigationResult {
        val dialog = myAccountBottomSheetProvider.createBottomSheet()
        return HomeNavigationResult.DialogFragmentResult(dialog)
    }

}
