/*
 * Hosts the phone-number verification screen in a transparent, undimmed window. The number arrives
 * as the "PHONE_KEY" extra built by createIntent, is read in onCreate and handed to
 * VerifyPhoneNumberFragment, which sets this activity's result and finishes it. Slide-in and
 * slide-out transitions are applied in onStart and onPause.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderEmptyBinding
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.util.extensions.hideActionBar
import com.zalrilio.android.onboarding.presentation.common.theme.setSystemBarStyle

class VerifyPhoneNumberActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderEmptyBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With zero dim and a transparent background, whatever lies beneath shows through wherever
        // the fragment draws nothing.
        window.setDimAmount(0.0f)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        hideActionBar()
        setSystemBarStyle()

        // If the extra is missing, the fragment receives an empty string instead of null.
        val number = intent.getStringExtra("PHONE_KEY").orEmpty()
        // Runs only on first creation; on recreation from saved state the restored fragment is
        // kept.
        if (savedInstanceState == null) {
            replaceFragment(VerifyPhoneNumberFragment.newInstance(number))
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs as the activity leaves the foreground, so the exit slides out while the screen
        // beneath holds still.
        overridePendingTransition(R.anim.hold, R.anim.slide_out)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.slide_in, R.anim.hold)
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .commit()
    }

    override val screenName: String get() {
        return "VERIFY_PHONE_NUMBER"
    }

    companion object {
        /**
         * The extra key must match the "PHONE_KEY" read in onCreate.
         */
        fun createIntent(context: Context, phoneNumber: String): Intent {
            val intent = Intent(context, VerifyPhoneNumberActivity::class.java)
            intent.putExtra("PHONE_KEY", phoneNumber)
            return intent
        }
    }
}
