/*
 * Shows the extra-cash success screen. onCreate reads token, amount and expiry from the launching
 * Intent's extras and hands them to a new SuccessFragment in the layout holder. It has no
 * createIntent of its own, but it reads the same keys that InstructionsActivity.createIntent
 * writes.
 */
package com.zalrilio.android.extracash.ui.activities

import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.ui.fragments.SuccessFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessActivity : Hilt_SuccessActivity() {

    companion object

    private var token: String? = null
    private var amount: String? = null
    private var expireAt: String? = null

    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "EXTRA CASH SUCCESS"

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.backLabel))

        // Any extra that is absent leaves its field null, and that null is passed to the fragment
        // unchanged.
        intent.apply {
            token = getStringExtra("TOKEN")
            amount = getStringExtra("AMOUNT")
            expireAt = getStringExtra("EXPIRE")
        }

        // Called after the fields are filled, because newInstance receives their values at this
        // point.
        loadFragment()
    }

    private fun loadFragment() {
        val fragment = SuccessFragment.newInstance(token, amount, expireAt)
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
