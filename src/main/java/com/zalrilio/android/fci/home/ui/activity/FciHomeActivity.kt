/*
 * Hosts the mutual funds home screen. Hilt injects the announcement provider through the generated
 * base class before onCreate's body runs. onCreate shows the layout, sets the toolbar title,
 * places FciHomeFragment in the host container and marks the "/mutualFunds" section as seen. A new
 * intent whose TAG extra is -1 sets RESULT_OK.
 */
package com.zalrilio.android.fci.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbarWithColor
import com.zalrilio.android.fci.R as FciR
import com.zalrilio.android.fci.home.ui.fragment.FciHomeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FciHomeActivity : Hilt_FciHomeActivity() {
    @Inject
    lateinit var announcementBehaviorProvider: AnnouncementBehaviorProvider

    override fun getRootView(): View = binding.root
    /**
     * The binding is inflated on first access without locking, since getRootView and onCreate both
     * read it on the main thread and share this one instance.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(
            layoutInflater
        )
    }

    override val screenName: String get() = TAG

    companion object {
        val TAG: String = FciHomeActivity::class.java.simpleName
        fun createIntent(context: Context) = Intent(context, FciHomeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            setContentView(root)
            this@FciHomeActivity.setupToolbarWithColor(
                toolbarLayout.toolbar,
                title = getString(FciR.string.fci_home_toolbar_title)
            )
            showFragment(FciHomeFragment.newInstance())
            // This runs on every onCreate, including recreations after a configuration change.
            announcementBehaviorProvider.markSectionSeen("/mutualFunds")
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.host_fragment, fragment)
            .commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra reads as 0, so only an explicit -1 sets the result.
        if (intent.getIntExtra(TAG, 0) == -1) {
            setResult(RESULT_OK)
        }
    }
}
