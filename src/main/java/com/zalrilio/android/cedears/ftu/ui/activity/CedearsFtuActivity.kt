/*
 * Hosts the first-time-use screen in a Hilt-injected activity. onCreate installs the Compose
 * screen, and handleSessionIntent asks the view model to load the stories the screen observes.
 * Tapping start investment opens the home activity and closes this one.
 */
package com.zalrilio.android.cedears.ftu.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.cedears.ftu.ui.CedearsFtuScreen
import com.zalrilio.android.cedears.ftu.ui.viewmodel.CedearsFtuViewModel
import com.zalrilio.android.cedears.home.ui.activity.CedearsHomeActivity
import com.zalrilio.android.core.ui.activities.setComposeContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CedearsFtuActivity : Hilt_CedearsFtuActivity() {

    /**
     * viewModels() scopes the view model to this activity, so loaded stories survive configuration
     * changes.
     */
    private val viewModel: CedearsFtuViewModel by viewModels()

    override val screenName: String get() = "CEDEARS_FTU"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            CedearsFtuScreen(viewModel, ::onStartInvestmentClick)
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        viewModel.loadStories()
    }

    override fun getRootView(): View = viewRoot

    private fun onStartInvestmentClick() {
        // FLAG_ACTIVITY_FORWARD_RESULT hands any result the caller awaits on to the home activity.
        // finish then removes this screen so back does not return to it.
        startActivity(CedearsHomeActivity.createIntent(this@CedearsFtuActivity).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CedearsFtuActivity::class.java)
    }
}
