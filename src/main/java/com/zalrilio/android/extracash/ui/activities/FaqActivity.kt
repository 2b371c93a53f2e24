/*
 * Hosts the extra-cash FAQ screen. onCreate inflates the shared holder layout, sets the toolbar
 * title and places a new FaqFragment in the layout holder. createIntent builds a launch Intent
 * with no extras, so the screen takes no input from its caller.
 */
package com.zalrilio.android.extracash.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.ui.fragments.FaqFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity() {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, FaqActivity::class.java)
    }

    /**
     * Built lazily without locking, and first touched when onCreate passes binding.root to
     * setContentView.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "EXTRA CASH FAQ"

    override fun getRootView(): View {
        return binding.layoutHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.statusLabel))

        loadFragment()
    }

    /**
     * replace rather than add keeps a single fragment in the holder.
     */
    private fun loadFragment() {
        val fragment = FaqFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

}
