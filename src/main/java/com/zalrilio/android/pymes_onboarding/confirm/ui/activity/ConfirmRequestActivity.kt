/*
 * Hosts the confirm-request screen by inflating a holder layout, setting up a toolbar with an
 * empty title and placing PymesConfirmRequestFragment in the holder container. Hilt injects it
 * through the generated Hilt_ConfirmRequestActivity base class.
 */
package com.zalrilio.android.pymes_onboarding.confirm.ui.activity

import com.zalrilio.android.core.ui.activities.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.pymes_onboarding.confirm.ui.fragment.PymesConfirmRequestFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ConfirmRequestActivity : Hilt_ConfirmRequestActivity() {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, ConfirmRequestActivity::class.java)
    }

    override val screenName: String? get() = "PYMES_REQUEST_CONFIRM_SCREEN"

    override fun getRootView(): View = binding.layoutHolder

    /**
     * LazyThreadSafetyMode.NONE skips locking; the first access inflates the layout, whether it
     * comes from onCreate or from getRootView.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before setupToolbar and the fragment transaction so that the
        // toolbar and the container view are attached.
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, "")
        // This runs on every onCreate, so after recreation a new fragment instance replaces the
        // one the FragmentManager restored.
        replaceFragment(PymesConfirmRequestFragment.newInstance())
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
