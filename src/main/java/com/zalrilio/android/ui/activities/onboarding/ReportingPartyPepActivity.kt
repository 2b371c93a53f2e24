/*
 * Shows the reporting-party PEP form inside an authenticated screen. onCreate inflates a holder
 * layout with a toolbar, titles the toolbar and paints the holder with the screen background
 * color. On a first launch only, it puts a ReportingPartyPepFragment into the holder. Callers
 * start the screen through createIntent, which carries no extras.
 */
package com.zalrilio.android.ui.activities.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrilio.android.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.ui.fragments.onboarding.ReportingPartyPepFragment
import kotlin.LazyThreadSafetyMode

class ReportingPartyPepActivity : AuthenticatedActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }
    override fun getRootView(): View = binding.layoutHolder
    override val screenName: String
        get() = "UNDER_AGE_COMING_OF_AGE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.reporting_party_pep_title)
        )
        getRootView().setBackgroundColor(ContextCompat.getColor(this, CoreUiR.color.screen_background))

        // After recreation the fragment manager restores the fragment already in the holder, so
        // adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            showPepFragment()
        }
    }

    fun showPepFragment() {
        val fragment = ReportingPartyPepFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ReportingPartyPepActivity::class.java)
    }
}
