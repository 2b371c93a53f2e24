/*
 * Hosts the PIN onboarding fragment in a window with no dim and a transparent background, with the
 * action bar hidden. Callers build the launch intent with createIntent, which stores the PIN under
 * "PIN_KEY". onCreate reads that extra and hands it to the fragment. Enter and exit animations are
 * set from onStart and onPause.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.pin.ui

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
import com.zalrilio.android.login.util.updateStatusBarAppearance

class OnBoardingPinActivity : BaseActivity() {

    override val screenName: String get() = "VERIFY_PIN"

    override fun getRootView(): View = binding.root

    /**
     * Built on first access from onCreate or getRootView, without thread synchronisation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderEmptyBinding.inflate(layoutInflater)
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // No dimming and a transparent window background leave the content behind visible where
        // the layout draws nothing.
        window.setDimAmount(0f)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        hideActionBar()
        updateStatusBarAppearance()

        if (savedInstanceState == null) {
            // If the "PIN_KEY" extra is missing, the fragment gets an empty string rather than
            // null.
            showFragment(
                OnBoardingPinFragment.newInstance(intent.getStringExtra("PIN_KEY").orEmpty()),
            )
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Runs only on first creation, so a restored fragment is kept after recreation.
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment).commit()
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.enter, R.anim.hold)
    }

    override fun onPause() {
        super.onPause()
        // Pairs the hold animation with exit so that leaving this screen animates out.
        overridePendingTransition(R.anim.hold, R.anim.exit)
    }

    companion object {
        /**
         * Uses the same "PIN_KEY" extra name that onCreate reads.
         */
        fun createIntent(context: Context, pin: String): Intent =
            Intent(context, OnBoardingPinActivity::class.java).apply {
                putExtra("PIN_KEY", pin)
            }
    }
}
