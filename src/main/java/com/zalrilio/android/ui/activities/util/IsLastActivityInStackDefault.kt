/*
 * Returns true only when the activity is the root of its task and is none of MainActivity,
 * MainActivityV1 or CompaniesHomeActivity; for example, a MainActivity at the task root gives
 * false.
 */
package com.zalrilio.android.ui.activities.util

import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.security.session.domain.IsLastActivityInStack
import com.zalrilio.android.ui.activities.MainActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1

class IsLastActivityInStackDefault : IsLastActivityInStack {
    override fun isLastActivity(activity: AuthenticatedActivity): Boolean {
        return activity.isTaskRoot &&
            activity !is MainActivity &&
            activity !is MainActivityV1 &&
            activity !is CompaniesHomeActivity
    }
}
