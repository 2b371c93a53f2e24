/*
 * Shows a bonus screen whose data arrives in the launching intent. Callers build that intent with
 * createIntent, which stores the argument under the key that bonusArgument later reads back. When
 * onAuthenticated runs, the argument is read and passed to a tagged fragment in the container.
 * Enter animations are set in onCreate and exit animations in onPause.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenArgument
import com.zalrilio.android.cards.databinding.ActivityBonusBinding
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class BonusActivity : AuthenticatedActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBonusBinding.inflate(layoutInflater)
    }

    /**
     * Read on first access in onAuthenticated. It throws if the intent lacks the extra or holds
     * another type, so launch this activity through createIntent.
     */
    private val bonusArgument by lazy(LazyThreadSafetyMode.NONE) {
        intent?.let { intent ->
            val key = BonusScreenArgument.extraKey()
            // API 33 and later use the typed lookup. Older versions cast the untyped result, which
            // gives null on a type mismatch and then throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(key, BonusScreenArgument::class.java)
            else
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(key) as? BonusScreenArgument
        } ?: throw IllegalStateException("BonusScreenArgument is missing")
    }

    override val screenName: String
        get() {
            return "BONUS_ONBOARDING"
        }

    companion object {
        fun createIntent(context: Context, bonusScreenArgument: BonusScreenArgument): Intent {
            return Intent(context, BonusActivity::class.java).apply {
                putExtra(BonusScreenArgument.extraKey(), bonusScreenArgument)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(
            CoreR.anim.activity_enter,
            CoreR.anim.activity_hold
        )
    }

    override fun onPause() {
        super.onPause()
        // Set on every pause, so the hold and exit pair applies whenever another screen covers
        // this one, not only when it finishes.
        overridePendingTransition(
            CoreR.anim.activity_hold,
            CoreR.anim.activity_exit
        )
    }

    override fun getRootView(): View = binding.container

    override fun onAuthenticated() {
        addBonusFragment(bonusArgument)
    }

    private fun addBonusFragment(bonusScreenArgument: BonusScreenArgument) {
        supportFragmentManager.apply {
            val tag = BonusFragment.TAG
            val fragment = findFragmentByTag(tag)
            // After recreation the fragment manager restores the tagged fragment, so this check
            // avoids a second copy. The restored fragment keeps its original argument.
            if (fragment == null) {
                beginTransaction().apply {
                    replace(
                        R.id.fragment_bonus_container,
                        BonusFragment.newInstance(bonusScreenArgument),
                        tag
                    )
                    commit()
                }
            }
        }
    }
}
