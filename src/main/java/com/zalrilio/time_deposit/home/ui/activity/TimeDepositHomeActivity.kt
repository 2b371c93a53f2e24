/*
 * Hosts the time deposit home screen as one fragment in a container under a toolbar. On first
 * creation it adds the home fragment, and on every creation it marks the time deposit section as
 * seen for announcements. A new intent carrying -1 under the TAG extra makes the activity report
 * RESULT_OK to its caller.
 */
package com.zalrilio.time_deposit.home.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.home.ui.fragment.TimeDepositHomeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TimeDepositHomeActivity : Hilt_TimeDepositHomeActivity() {


    @Inject
    lateinit var announcementBehaviorProvider: AnnouncementBehaviorProvider
    /**
     * Not thread-safe lazy; the binding is inflated on first access, from getRootView or onCreate.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.root


    private fun showFragment(fragment: Fragment) {
        // replace removes any fragment already in the container before adding the new one.
        supportFragmentManager
            .beginTransaction()
            .replace(com.zalrilio.android.core.R.id.fragment_container, fragment)
            .commit()
    }

    override val screenName = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(
            binding.toolbarLayout.toolbar,
            getString(R.string.time_deposit_title)
        )
        // This runs only on the first onCreate; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            showFragment(TimeDepositHomeFragment.newInstance())
        }
        announcementBehaviorProvider.markSectionSeen("/time-deposit")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra reads as 0, so only an explicit -1 sets the result.
        if (intent.getIntExtra(TAG, 0) == -1) setResult(Activity.RESULT_OK)
    }


    companion object {
        /**
         * The simple class name serves as both the screen name and the extra key read in
         * onNewIntent.
         */
        val TAG: String = TimeDepositHomeActivity::class.java.simpleName


        fun createIntent(context: Context) =
            Intent(context, TimeDepositHomeActivity::class.java)


    }
}
