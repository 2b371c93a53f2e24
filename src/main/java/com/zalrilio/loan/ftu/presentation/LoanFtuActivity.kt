/*
 * Hosts the loan first-time screen in Compose and routes its back action to onBackPressed and its
 * qualify action to onNextStep. onCreate logs a screen view through the view model before
 * rendering LoanFtuScreen, and onNextStep returns result code 13 and closes.
 */
package com.zalrilio.loan.ftu.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.ui.ftu.listener.FtuNextStepListener
import com.zalrilio.loan.ftu.presentation.ui.LoanFtuScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LoanFtuActivity : Hilt_LoanFtuActivity(), FtuNextStepListener {
    /**
     * Inflated only on the first getRootView call, because setContent shows Compose rather than
     * this layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    private val viewModel: LoanFtuViewModel by viewModels()

    override val screenName: String get() = "LOAN_FTU"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity logs the view again.
        viewModel.trackScreenView()
        setContent {
            LoanFtuScreen(
                viewModel = viewModel,
                onBack = ::onBackPressed,
                onQualify = ::onNextStep
            )
        }
    }

    /**
     * Each override applies its transition after super, so launches slide in from the right and
     * closing slides out to the right.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
    }

    override fun getRootView(): View = binding.layoutHolder

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LoanFtuActivity::class.java)
    }

    override fun onNextStep() {
        // Callers see 13 when the user qualifies; a back press finishes without setting a result.
        setResult(13)
        finish()
    }
}
