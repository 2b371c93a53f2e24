/*
 * Shows extra-cash instructions for one token. createIntent packs the token, formatted amount and
 * expiry into extras. onCreate reads them back into fields, and loadFragment then passes those
 * fields to a new InstructionsFragment in the layout holder. The extra keys must match in both
 * places for the values to arrive.
 */
package com.zalrilio.android.extracash.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.ui.fragments.InstructionsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionsActivity : Hilt_InstructionsActivity() {

    companion object {
        /**
         * amountFormatted is stored as ready-made text, and nothing here parses or checks any of
         * the three values.
         */
        fun createIntent(context: Context, token: String, amountFormatted: String, expireAt: String): Intent {
            return Intent(context, InstructionsActivity::class.java).apply {
                putExtra("TOKEN", token)
                putExtra("AMOUNT", amountFormatted)
                putExtra("EXPIRE", expireAt)
            }
        }
    }

    private var token: String? = null
    private var amount: String? = null
    private var expireAt: String? = null

    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "EXTRA CASH INSTRUCTIONS"

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.optionOneLabel))

        // getStringExtra returns null for a missing key, so each field stays null if the activity
        // is started without createIntent.
        intent.apply {
            token = getStringExtra("TOKEN")
            amount = getStringExtra("AMOUNT")
            expireAt = getStringExtra("EXPIRE")
        }

        // Must run after the extras are read, or the fragment receives nulls.
        loadFragment()
    }

    private fun loadFragment() {
        val fragment = InstructionsFragment.newInstance(token, amount, expireAt)
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

}
