/*
 * Hosts the close-account flow. createIntent stores a boolean extra, and onCreate reads it back
 * and passes it to the home fragment as its auto-click flag. onCreate then sets up the toolbar
 * with the close-account title. Writer and reader share the literal key "STRAIGHT_CLOSE", so
 * changing only one side makes the flag quietly read as false.
 */
package com.zalrilio.android.closeaccount.presentation.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountHomeFragment
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CloseAccountActivity : Hilt_CloseAccountActivity() {

    override val screenName: String?
        get() = "CLOSE_ACCOUNT_HOME"

    private var straightClose = false
    companion object {
        private val TAG = CloseAccountActivity::class.java.simpleName

        /**
         * straightToClose defaults to false, so callers that omit it get the home screen without
         * the auto-click.
         */
        fun createIntent(context: Context, straightToClose: Boolean = false): Intent {
            return Intent(context, CloseAccountActivity::class.java).apply {
                putExtra("STRAIGHT_CLOSE", straightToClose)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.closeAccountWithDebtsLayout)

        // This is read before showFragment because the fragment is built with the value; a missing
        // extra yields false.
        straightClose = intent.getBooleanExtra("STRAIGHT_CLOSE", false)
        showFragment(
            CloseAccountHomeFragment.newInstance(autoClick = straightClose)
        )

        val toolbar = findViewById<Toolbar>(com.zalrilio.android.core.R.id.toolbar)
        val title: String = getString(com.zalrilio.android.core.R.string.closeAccountTitle)
        setupToolbar(
            toolbar = toolbar,
            title = title
        )
    }

    private fun showFragment(fragment: Fragment): Unit {
        // replace, not add, so after recreation the restored home fragment is swapped for a fresh
        // one instead of a second one being stacked on top.
        supportFragmentManager.beginTransaction().replace(R.id.categoryDivider, fragment)
            .commit()
    }

    override fun getRootView(): View {
        return findViewById(com.zalrilio.android.core.R.id.rootView)
    }
}
