/*
 * Declares one suspending step that turns a Context into a launch intent or a failed Result.
 */
package com.zalrilio.android.core.navigation

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData

interface NavigationAction {
    suspend fun execute(context: Context): Result<NavigationStartActivityData>
}
