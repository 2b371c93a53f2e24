/*
 * An authenticated activity that hosts the company-in-creation Compose screen. Callers start it
 * through createIntent. onCreate first styles the status bar, then installs
 * CompanyInCreationScreen. The screen's back callback goes to the activity's back dispatcher, so
 * normal system back handling applies.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.company.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.my_account.ui.myaccountV2.company.compose.CompanyInCreationScreen
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class CompanyInCreationActivity : AuthenticatedActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, CompanyInCreationActivity::class.java)
    }

    /**
     * The screen name is the fully qualified class name.
     */
    override val screenName: String? get() = CompanyInCreationActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar uses colour C0, and its text is dark only when the boolean resource a is
        // false.
        setStatusBarColorResource(
            colorRes = R.color.C0,
            statusTextDark = !resources.getBoolean(R.bool.a)
        )
        setComposeContent {
            CompanyInCreationScreen(
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                }
            )
        }
    }

    override fun getRootView(): View = viewRoot
}
