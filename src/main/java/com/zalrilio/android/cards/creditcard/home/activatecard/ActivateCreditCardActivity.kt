/*
 * Opens an authenticated screen that hosts ActivateCreditCardFragment for a CreditCardDelivery
 * passed through the intent built by createIntent. The screen finishes with RESULT_OK once the
 * fragment reports, through CardActivatedListener, that the card was activated.
 */
package com.zalrilio.android.cards.creditcard.home.activatecard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery
import com.zalrilio.android.cards.ui.fragments.CardActivatedListener
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.databinding.ActivityHolderTransparentBinding
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class ActivateCreditCardActivity : AuthenticatedActivity(), CardActivatedListener {

    /**
     * The binding is inflated on first use, by onCreate or getRootView, so both return the same
     * root view.
     */
    private val binding: ActivityHolderTransparentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderTransparentBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "ActivateCreditCardActivity"

    override fun getRootView(): View =
        binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setBackgroundResource(CoreUiR.color.holder_background)
        val toolbar = binding.toolbarLayout.toolbar
        setupToolbar(
            toolbar,
            "",
            backColorResId = R.color.toolbar_background
        )
        setStatusBarColorResource(
            R.color.toolbar_background,
            !resources.getBoolean(CoreUiR.bool.is_night_mode)
        )

        // This must match the extra key written in createIntent, or delivery will be null.
        val deliveryKey = "delivery key"
        // API 33 and later use the type-checked overload. Older versions use the deprecated call
        // with a safe cast, so an extra of another Parcelable type becomes null.
        val delivery: CreditCardDelivery? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(deliveryKey, CreditCardDelivery::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(deliveryKey) as? CreditCardDelivery
        }

        // A missing delivery throws IllegalStateException and crashes the screen, because the
        // fragment cannot be built without one.
        if (delivery != null) {
            showFragment(ActivateCreditCardFragment.newInstance(delivery))
        } else {
            error("REQUESTED_CARD object is required")
        }
    }
    
    fun showFragment(fragment: Fragment) {
        // Replace leaves a single fragment in the container. commitAllowingStateLoss does not
        // throw if state is already saved, but the change may be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(CoreR.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Cancelling does nothing here, so the activity stays open.
     */
    override fun onCancelled() = Unit

    override fun onCardActivated() {
        // The caller receives RESULT_OK only on successful activation.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        fun createIntent(context: Context, delivery: CreditCardDelivery): Intent =
            Intent(context, ActivateCreditCardActivity::class.java).apply {
                putExtra("delivery key", delivery)
            }
    }
}
