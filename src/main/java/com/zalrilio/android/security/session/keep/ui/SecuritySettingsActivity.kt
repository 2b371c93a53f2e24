/*
 * Shows the security settings screen inside an authenticated activity: it inflates a layout with a
 * toolbar and a container, titles the toolbar, and puts a SecuritySettingsFragment in the
 * container on first creation.
 */
package com.zalrilio.android.security.session.keep.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.security.R as SecurityR
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.security.setting.ui.SecuritySettingsFragment

class SecuritySettingsActivity : AuthenticatedActivity() {

    /**
     * The container that holds the settings fragment is reported as the root view to the
     * AuthenticatedActivity base.
     */
    override fun getRootView(): View = findViewById(R.id.container)

    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_container)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = getString(SecurityR.string.security_settings_title)
        setToolbar(toolbar, title)

        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            showSettingsFragment()
        }
    }

    private fun showSettingsFragment() {
        // Replacing rather than adding leaves a single settings fragment in the container, and the
        // class-name tag allows it to be found later.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            SecuritySettingsFragment.newInstance(),
            SecuritySettingsFragment.simpleClassName
        ).commit()
    }

    /**
     * Fixed name for this screen, exposed through the base class.
     */
    override val screenName: String = "SECURITY_SETTINGS"


}
