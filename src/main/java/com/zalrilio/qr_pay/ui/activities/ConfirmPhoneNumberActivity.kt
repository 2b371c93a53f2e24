/*
 * Authenticated, Hilt-injected screen that shows ConfirmPhoneNumberFragment for a phone number
 * passed in its Intent. createIntent stores the number under PHONE_NUMBER_EXTRA and
 * showConfirmFragment reads it back, so both rely on the same key.
 */
package com.zalrilio.qr_pay.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.qr_pay.ui.fragments.ConfirmPhoneNumberFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmPhoneNumberActivity : Hilt_ConfirmPhoneNumberActivity() {

    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String = "CONFIRM_PHONE_NUMBER_STEP"

    override fun getRootView(): View {
        return binding.layoutHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // R here is the core module's, so the title string comes from there.
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.confirm_phone_number_title))
        getRootView().setBackgroundColor(ContextCompat.getColor(this, color.screen_background))
        // Only on first creation; after recreation the restored fragment, with its own arguments,
        // is kept.
        if (savedInstanceState == null) {
            showConfirmFragment()
        }
    }


    /**
     * Public, and replaces whatever fragment is in the holder; a missing extra becomes an empty
     * string rather than null.
     */
    fun showConfirmFragment() {
        val phoneNumber = intent.getStringExtra(PHONE_NUMBER_EXTRA)
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.layoutHolder.id,
                ConfirmPhoneNumberFragment.newInstance(phoneNumber ?: "")
            )
            .commit()
    }

    companion object {
        private const val PHONE_NUMBER_EXTRA = "phoneNumberExtra"

        fun createIntent(context: Context, phoneNumber: String): Intent {
            return Intent(context, ConfirmPhoneNumberActivity::class.java).apply {
                putExtra(PHONE_NUMBER_EXTRA, phoneNumber)
            }
        }
    }
}
