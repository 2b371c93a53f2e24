/*
 * Hosts the invites screen, with onCreate running its steps in a fixed order. It inflates the
 * shared holder layout and sets the toolbar title and window. It then subscribes to the view
 * model's FTU LiveData, tells the view model the activity started, and places a new
 * InvitesFragment in the holder. When the LiveData emits a model whose showFtu event still has
 * unconsumed content, the observer launches InvitesFtuActivity on top of this one.
 */
package com.zalrilio.android.invites.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.valbenex.android.invites.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.configureWindow
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.invites.ui.fragments.InvitesFragment
import com.zalrilio.android.invites.ui.viemodels.InvitesFTUUiModel
import com.zalrilio.android.invites.ui.viemodels.InvitesFTUViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitesActivity : Hilt_InvitesActivity() {

    companion object {
        /**
         * Builds the launch intent; the token is stored under the key "underAgeToken" even when it
         * is null, the same key YoungFTUActivity reads back.
         */
        fun createIntent(context: Context, underAgeToken: String?): Intent {
            val intent = Intent(context, InvitesActivity::class.java)
            intent.putExtra("underAgeToken", underAgeToken)
            return intent
        }

        // Opens the FTU screen once the event carries content that was not consumed yet
        private fun navigateToFtu(activity: InvitesActivity, data: InvitesFTUUiModel) {
            val event = data.showFtu
            // The single branch has no else, so a null showFtu or a null content result starts
            // nothing.
            when {
                event?.getContentIfNotConsumed() != null -> activity.startActivity(
                    InvitesFtuActivity.createIntent(activity)
                )
            }
        }
    }

    /**
     * Created on first access; NONE skips locking, so it must only be read from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String? get() = "INVITES"

    private val viewModel: InvitesFTUViewModel by viewModels()

    /**
     * Kept as a field so one Observer instance is registered; it passes each emitted model to
     * navigateToFtu.
     */
    private val ftuObserver = Observer<InvitesFTUUiModel> {
        navigateToFtu(this@InvitesActivity, it)
    }

    private fun showInvitesFragment() {
        supportFragmentManager.beginTransaction().replace(
            binding.layoutHolder.id,
            InvitesFragment.newInstance()
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(this@InvitesActivity, binding.toolbarLayout.toolbar, getString(R.string.invites_title))
        configureWindow(this)
        // Subscribing first puts the observer in place before the view model is told the screen
        // started.
        viewModel.showFtuLiveData.observe(this, ftuObserver)
        viewModel.onActivityStarted()
        showInvitesFragment()
    }

}
