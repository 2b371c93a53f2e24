/*
 * Navigates to LandingActivity by returning an intent for it wrapped in a successful result.
 */
package com.zalrilio.android.models

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData
import com.zalrilio.android.landing.ui.landing.LandingActivity

class LandingNavigationAction (
) : NavigationAction {

    override suspend fun execute(context: Context): Result<NavigationStartActivityData> {
        val intent = Intent(context, LandingActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK clears the existing task first, so LandingActivity
            // becomes its only activity and Back cannot return to earlier screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return Result.Success(NavigationStartActivityData(intent))
    }
}
