/*
 * Sends the ShortcutsTapped event and then always succeeds with the intent from
 * ShortcutsActivity's own createIntent, with no injected intent provider.
 */
package com.zalrilio.android.home.domain.model.primary_actions

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData
import com.zalrilio.android.home.tracking.HomeEvent
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.shortcuts_section.ui.ShortcutsActivity

class ShortcutsNavigationAction(
    private val homeSender: HomeSender
) : NavigationAction {
    /**
     * Unlike the investments and loans actions, this one has no limited-user check, so it never
     * yields an error result.
     */
    override suspend fun execute(context: Context): Result<NavigationStartActivityData> {
        homeSender.send(HomeEvent.ShortcutsTapped)
        return Result.Success(NavigationStartActivityData(ShortcutsActivity.createIntent(context)))
    }
}
