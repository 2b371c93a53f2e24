/*
 * Authenticated activity that renders DisableTransferScreen for a DisableModel carried in its
 * Intent, and routes the screen's back action to onBackPressed. createIntent stores the model
 * under the "MODEL" key that onCreate reads back.
 */
package com.zalrilio.android.disable.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.disable.domain.DisableModel
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class DisableActivity : AuthenticatedActivity() {

    override val screenName = "DISABLE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // Throws if the extra is missing, so start this activity only with an Intent built by
            // createIntent.
            val model = intent.getParcelableExtra<DisableModel>("MODEL")!!

            DisableTransferScreen(
                    model = model,
                    onBack = { onBackPressed() }
            )
        }
    }

    override fun getRootView(): View {
        return viewRoot
    }

    companion object {
        fun createIntent(context: Context, disableModel: DisableModel): Intent {
            val intent = Intent(context, DisableActivity::class.java)
            intent.putExtra("MODEL", disableModel)
            return intent
        }
    }
}
