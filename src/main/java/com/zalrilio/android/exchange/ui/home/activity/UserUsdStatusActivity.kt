/*
 * Hosts one fragment that shows the user's dollar account status, built from a status object and
 * an optional text template carried by the launching intent. newIntent stores both, and onCreate
 * reads them back under the same keys after setting up the layout, toolbar and background.
 * loadStatusFragment then puts the fragment into the holder view. Without a status extra, no
 * fragment is added and the screen stays empty below the toolbar.
 */
package com.zalrilio.android.exchange.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.exchange.model.TextTemplate
import com.zalrilio.android.exchange.model.UserUsdStatus
import com.zalrilio.android.exchange.ui.openAccount.DollarsOpenSavingPotFragment
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class UserUsdStatusActivity : AuthenticatedActivity() {

    companion object {
        private val TAG = UserUsdStatusActivity::class.java.simpleName
        fun newIntent(
            context: Context,
            textTemplate: TextTemplate?,
            statusUserUsd: UserUsdStatus
        ): Intent {
            val intent = Intent(context, UserUsdStatusActivity::class.java)
            intent.putExtra("text_template", textTemplate)
            // The cast makes Kotlin pick the Parcelable overload of putExtra, which matches the
            // Parcelable read in onCreate.
            intent.putExtra(UserUsdStatus.TAG, statusUserUsd as Parcelable)
            return intent
        }
    }

    private var textTemplate: TextTemplate? = null
    private var userUsdStatus: UserUsdStatus? = null

    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String?
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(
            binding.toolbarLayout.toolbar,
            getString(R.string.user_usd_status_title)
        )

        // This must come after setContentView, because getRootView returns the inflated binding
        // root that is being coloured.
        getRootView().setBackgroundColor(
            getColor(
                CoreUiR.color.screen_background
            )
        )
        // Each read gives null when the extra is missing or has another type; a null template is
        // passed on to the fragment as it is.
        textTemplate = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("text_template", TextTemplate::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("text_template") as? TextTemplate
        }
        userUsdStatus = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(UserUsdStatus.TAG, UserUsdStatus::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(UserUsdStatus.TAG) as? UserUsdStatus
        }
        loadStatusFragment()
    }

    private fun loadStatusFragment() {
        userUsdStatus?.let {
            val dollarsOpenSavingPotFragment = DollarsOpenSavingPotFragment.newInstance(
                textTemplate = textTemplate,
                statusUserUsd = it,
                comeFromActivity = true
            )
            // replace removes any fragment already in the holder, so running this again swaps the
            // fragment instead of stacking a second one.
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.layoutHolder.id,
                    dollarsOpenSavingPotFragment
                )
                .commit()
        }
    }

    override fun getRootView(): View = binding.root
}
