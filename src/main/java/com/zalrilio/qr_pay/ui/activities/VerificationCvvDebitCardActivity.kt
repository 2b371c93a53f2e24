/*
 * Hosts the debit card CVV verification screen: it reads a CvvRequestInputModel from the launching
 * Intent, shows VerificationCvvDebitCardFragment in the container and turns the view model's
 * result events into an Activity result. onCreate first starts collecting uiState, then redirects
 * back presses to the view model, and only then inflates the layout and adds the fragment. The
 * collector packs the card CVV model into the result Intent, sets the result code of the result
 * type and finishes.
 */
package com.zalrilio.qr_pay.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.core.util.extensions.setHomeIndicatorTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.ActivityVerificationCvvDebitCardBinding
import com.zalrilio.qr_pay.domain.CvvRequestInputModel
import com.zalrilio.qr_pay.domain.models.DebitCardCvvModel
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResultType
import com.zalrilio.qr_pay.ui.fragments.VerificationCvvDebitCardFragment
import com.zalrilio.qr_pay.ui.uimodel.VerificationCvvUiModel
import com.zalrilio.qr_pay.ui.viewmodels.VerificationCvvDebitCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationCvvDebitCardActivity : Hilt_VerificationCvvDebitCardActivity() {

    companion object {
        /**
         * The extra key is CvvRequestInputModel.simpleName, the same key the cvvRequestInputModel
         * lazy reads back.
         */
        fun createIntent(context: Context, model: CvvRequestInputModel): Intent {

            return Intent(context, VerificationCvvDebitCardActivity::class.java).apply {
                putExtra(CvvRequestInputModel.simpleName, model)
            }
        }
    }
    private val binding: ActivityVerificationCvvDebitCardBinding by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        ActivityVerificationCvvDebitCardBinding.inflate(layoutInflater)
    }
    private val viewModel: VerificationCvvDebitCardViewModel by viewModels()
    private val cvvRequestInputModel by lazy(LazyThreadSafetyMode.NONE) {
        // Below API 33 the typed getParcelableExtra overload does not exist, so the untyped one is
        // cast; an extra of another type gives null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CvvRequestInputModel.simpleName) as? CvvRequestInputModel
        } else {
            intent.getParcelableExtra(
                CvvRequestInputModel.simpleName,
                CvvRequestInputModel::class.java,
            )
        }
    }
    override val screenName: String = "QR_PAYMENT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle pauses collection below STARTED and restarts it on return, so
        // setResult and finish only run while the activity is started.
        lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(resultCollector)
        }
        // This callback replaces the default back handling, so back does not finish the activity
        // here; it posts ON_BACK_PRESSED, and closing depends on a result reaching
        // resultCollector.
        onBackPressedDispatcher.addCallback {
            notifyBackPressed()
        }
        setContentView(binding.root)
        setupToolbar()
        showVerificationFragment()
    }

    override fun getRootView(): View = binding.fragmentContainer

    private fun setupToolbar() {
        binding.toolbarBinding.toolbar.apply {
            this@VerificationCvvDebitCardActivity.setupToolbar(
                toolbar = this,
                title = "",
                backColorResId = R.color.colorId9,
            )
            this@VerificationCvvDebitCardActivity.setHomeIndicatorTint(CoreUiR.color.homeIndicatorColor)
        }
    }

    private fun notifyBackPressed() {
        viewModel.postResult(VerificationCvvDebitCardResultType.ON_BACK_PRESSED)
    }

    private fun showVerificationFragment() {
        val currentFragment = supportFragmentManager.findFragmentByTag(
            VerificationCvvDebitCardFragment.tag,
        )
        // After recreation the fragment manager restores the fragment under its tag, so it is
        // added only when absent to avoid a duplicate; the !! throws if the Intent lacked the
        // model.
        if (currentFragment == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    getRootView().id,
                    VerificationCvvDebitCardFragment
                        .newInstance(cvvRequestInputModel!!),
                    VerificationCvvDebitCardFragment.tag,
                ).commit()
        } else {
            // commitNow applies the show synchronously instead of queueing it.
            supportFragmentManager.beginTransaction()
                .show(currentFragment).commitNow()
        }
    }


    private val resultCollector: FlowCollector<VerificationCvvUiModel> =
        FlowCollector { result ->
            result.verificationCvvDebitCardResult?.getContentIfNotConsumed()?.let { data ->
                val result =
                    Intent().putExtra(
                        DebitCardCvvModel.getTag(),
                        data.debitCardCvvModel,
                    )
                setResult(data.verificationCvvDebitCardResultType.resultCode, result)
                finish()
            }
        }
}
