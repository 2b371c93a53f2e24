/*
 * Hosts the invites share screen using a layout resource instead of view binding. onCreate sets
 * activity_share_holder as the content, then places a new InvitesShareActivityFragment in its
 * layout_holder container.
 */
package com.zalrilio.android.invites.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.core.R
import com.zalrilio.android.invites.ui.fragments.InvitesShareActivityFragment
import com.zalrilio.android.invites.ui.viemodels.InvitesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitesShareActivity : Hilt_InvitesShareActivity() {

    companion object {
    }
    override val screenName: String? get() = "INVITES_MAIN_SCREEN"

    /**
     * Looks the holder up on every call, so it only finds it after setContentView has run in
     * onCreate.
     */
    override fun getRootView(): View = findViewById(R.id.layout_holder)

    private val viewModel: InvitesViewModel by viewModels()

    private fun showShareFragment() {
        // The container id must exist in activity_share_holder, which is why this runs after
        // setContentView.
        supportFragmentManager.beginTransaction().replace(
            R.id.layout_holder,
            InvitesShareActivityFragment.newInstance()
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_holder)
        showShareFragment()
    }

}
