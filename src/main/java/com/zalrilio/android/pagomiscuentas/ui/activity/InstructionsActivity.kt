/*
 * Shows an InstructionsFragment under a toolbar titled from a string resource. It needs no intent
 * extras, so createIntent builds a bare explicit intent.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.ui.fragment.InstructionsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionsActivity : Hilt_InstructionsActivity() {

    /**
     * Inflated lazily on the main thread during onCreate, without synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }

    override val screenName: String = ANALYTICS_SCREEN_NAME

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbarLayout.toolbar.let {
            setupToolbar(
                it,
                getString(R.string.instructions_title)
            )
        }
        // Runs on every creation, so after recreation a fresh fragment replaces the restored one.
        showInstructionsFragment()
    }

    private fun showInstructionsFragment() {
        val instructionsFragment = InstructionsFragment.newInstance()
        // The replacement is committed asynchronously, so the fragment is attached after onCreate
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, instructionsFragment)
            .commit()
    }

    companion object {
        /**
         * Adds no extras, since onCreate reads none.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, InstructionsActivity::class.java)
        }

        private const val ANALYTICS_SCREEN_NAME = "VEP INSTRUCTIONS"
    }
}
