/*
 * Hosts the account info screen, which needs a BusinessModel passed in through the launching
 * Intent. createIntent stores the model as an extra under BUSINESS. onCreate reads it back, builds
 * PymesAccountInfoFragment with it and puts that fragment into layoutHolder, the same container
 * getRootView returns.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.pymes_onboarding.account.model.BusinessModel
import com.zalrilio.android.pymes_onboarding.account.ui.fragment.PymesAccountInfoFragment

class PymesAccountInfoActivity : Hilt_PymesAccountInfoActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Extra key used by both createIntent and onCreate; the two must match for the model to
         * get through.
         */
        private const val BUSINESS = "BUSINESS"

        fun createIntent(
            context: Context,
            business: BusinessModel
        ): Intent {
            return Intent(context, PymesAccountInfoActivity::class.java).apply {
                putExtra(BUSINESS, business)
            }
        }
    }

    override val screenName: String? get() = "PYMES_ACCOUNT_INFO_SCREEN"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the extra is absent, no fragment is added and the holder stays empty.
        intent.getParcelableExtra<BusinessModel>(BUSINESS)?.let {
            showFragment(PymesAccountInfoFragment.newInstance(it))
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    override fun getRootView(): View = binding.layoutHolder
}
