/*
 * Hosts the settings screen: it inflates a layout holding a toolbar and a container, titles the
 * toolbar, and places a new ConfigurationFragment into the configuration container under that
 * fragment's tag. The authenticated base class reads getRootView and screenName from it.
 */
package com.zalrilio.android.ui.activities

import android.os.Bundle
import android.view.View
import com.zalrilio.android.R
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.databinding.SettingsActivityBinding
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.ui.fragments.ConfigurationFragment
import kotlin.LazyThreadSafetyMode

class ConfigurationActivity : AuthenticatedActivity() {

    /**
     * Created on first access from onCreate with no locking, so it must only be touched on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SettingsActivityBinding.inflate(layoutInflater) }
    override fun getRootView(): View = binding.container
    override val screenName: String
        get() = "DARK_MODE_SETTING"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(
            toolbar = binding.toolbar,
            title = getString(R.string.configuration_title)
        )

        supportFragmentManager.beginTransaction().replace(
            R.id.configuration_container,
            ConfigurationFragment.create(),
            ConfigurationFragment.getTag()
        ).commit()
    }

    companion object
}
