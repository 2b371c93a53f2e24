/*
 * Hosts the dollar MEP sign-up screen. createIntent puts an InvestmentFeatureType into the launch
 * intent. onCreate inflates the holder layout, sets up the toolbar, reads that feature type back
 * and shows a SignUpFragment built from it.
 */
package com.zalrilio.android.dollar_mep.signup.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.dollar_mep.signup.ui.fragment.SignUpFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MepSignUpActivity : Hilt_MepSignUpActivity() {

    /**
     * Inflated once on first access and then reused, so getRootView and setContentView share one
     * view tree; no locking is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String?
        get() = "DOLLAR_MEP_SIGN_UP"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.j0)
        )
        setNavigationIconTint(color.y)
        // Reads the value that createIntent stores under the same key.
        val featureType = intent.extras?.getSerializable(MEP_FEATURE_NAME) as InvestmentFeatureType
        showFragment(SignUpFragment.create(featureType))
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.k0, fragment)
            .commit()
    }

    companion object {
        private const val MEP_FEATURE_NAME = "FEATURE_NAME"

        /**
         * Launching through this intent ensures that onCreate finds the feature type extra.
         */
        fun createIntent(context: Context, featureName: InvestmentFeatureType) =
            Intent(context, MepSignUpActivity::class.java).apply {
                putExtra(MEP_FEATURE_NAME, featureName)
            }
    }
}
