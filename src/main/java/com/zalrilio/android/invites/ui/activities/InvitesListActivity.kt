/*
 * Hosts the invites list. onCreate inflates the shared holder layout, sets up the toolbar with an
 * empty title and fills the holder with a new InvitesListFragment. Callers launch it with the
 * extra-free intent from createIntent.
 */
package com.zalrilio.android.invites.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.invites.ui.fragments.InvitesListFragment
import com.zalrilio.android.invites.ui.viemodels.InvitesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitesListActivity : Hilt_InvitesListActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, InvitesListActivity::class.java)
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

    override val screenName: String? get() = "INVITES_LIST_SCREEN"

    /**
     * viewModels() is lazy, so the view model is created only when this property is first read.
     */
    private val viewModel: InvitesViewModel by viewModels()

    private fun showListFragment() {
        // replace removes whatever fragment sits in the holder and adds the new one; commit
        // schedules the change rather than running it at once.
        supportFragmentManager.beginTransaction().replace(
            binding.layoutHolder.id,
            InvitesListFragment.newInstance()
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(this@InvitesListActivity, binding.toolbarLayout.toolbar, "")
        showListFragment()
    }

}
