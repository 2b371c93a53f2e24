/*
 * Shows the invites first-time-use screen. onCreate inflates the shared holder layout, sets the
 * toolbar title from the core resources and places a new InvitesFtuFragment in the holder.
 * InvitesActivity launches it through createIntent, which carries no extras.
 */
package com.zalrilio.android.invites.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.invites.ui.fragments.InvitesFtuFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitesFtuActivity : Hilt_InvitesFtuActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, InvitesFtuActivity::class.java)
        }
    }

    /**
     * Created on first access; NONE skips locking, so the binding must only be read from one
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String? get() = "INVITES_FTU"

    private fun showFtuFragment() {
        val fragment = InvitesFtuFragment.newInstance()
        // commitAllowingStateLoss does not throw if the activity state was already saved, but in
        // that case the transaction can be lost when the activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(this@InvitesFtuActivity, binding.toolbarLayout.toolbar, getString(R.string.invites_ftu_title))
        showFtuFragment()
    }

}
