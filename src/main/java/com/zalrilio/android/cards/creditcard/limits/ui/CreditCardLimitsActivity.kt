/*
 * Hosts the credit card limits screen inside a transparent holder layout. It reads an optional
 * LimitsActivityArgument from the intent extra that createIntent writes under
 * LimitsActivityArgument.tag. It then sets up a white toolbar and status bar and places a
 * CreditCardLimitsFragment built from that argument in the fragment holder.
 */
package com.zalrilio.android.cards.creditcard.limits.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.zalrilio.android.cards.R as CardsR
import com.zalrilio.android.cards.creditcard.limits.model.LimitsActivityArgument
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderTransparentBinding
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class CreditCardLimitsActivity : AuthenticatedActivity() {
    /**
     * An unsynchronized lazy, created on first access in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderTransparentBinding.inflate(layoutInflater) }
    private val argument by lazy(LazyThreadSafetyMode.NONE) {
        intent?.let {
            // From API 33 the typed overload is used; older versions use the deprecated untyped
            // call with a safe cast, so an extra of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(LimitsActivityArgument.tag, LimitsActivityArgument::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(LimitsActivityArgument.tag) as? LimitsActivityArgument
            }
        }
    }

    override val screenName: String
        get() = "CreditCardLimitsActivity"
    override fun getRootView(): View =
        binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessing binding.root here inflates the layout the first time.
        setContentView(binding.root)
        binding.root.setBackgroundResource(CoreUiR.color.bg_white)
        with(binding.toolbarLayout.toolbar) {
            setToolbar(
                toolbar = this,
                title = getString(CardsR.string.limits_page_title_text),
                toolbarColor = CoreUiR.color.bg_white
            )
        }
        // The second argument is the negation of the is_dark_theme resource flag.
        setStatusBarColorResource(CoreUiR.color.bg_white, !resources.getBoolean(CoreUiR.bool.is_dark_theme))
        // savedInstanceState is not checked, so each onCreate, including a recreation, replaces
        // whatever fragment was restored with a new one.
        showFragment(CreditCardLimitsFragment.newInstance(argument))
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.commit {
            // Replaces the current fragment in the holder without adding to the back stack.
            replace(R.id.fragmentHolder, fragment)
        }
    }

    companion object {
        /**
         * With the default null, a null extra is stored, and the fragment then receives a null
         * argument.
         */
        fun createIntent(context: Context, showCreditCardLimitsFragment: LimitsActivityArgument? = null): Intent {
            return Intent(context, CreditCardLimitsActivity::class.java)
                .apply { putExtra(LimitsActivityArgument.tag, showCreditCardLimitsFragment) }
        }
    }
}
