/*
 * A bottom sheet whose button launches the investor-test activity for a result. On RESULT_OK it
 * opens the FCI home screen and dismisses itself. When built with shouldFinish true, it also
 * finishes the host activity. Any other result code leaves the sheet open. shouldFinish travels in
 * the fragment arguments so it survives recreation, and onCreate reads it back.
 */
package com.zalrilio.android.fci.ftu.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.BottomsheetWhyinvestortestBinding
import com.zalrilio.android.fci.recipe.ui.activity.FciHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WhyInvestorTestBottomSheet : Hilt_WhyInvestorTestBottomSheet() {
    private val binding by viewBinding(BottomsheetWhyinvestortestBinding::bind)

    /**
     * Stays false when the sheet has no arguments.
     */
    private var shouldFinish: Boolean = false

    @Inject
    lateinit var investorTestActivityProvider: IntentProvider<NullModel>

    override fun getLayoutResId(): Int =
        R.layout.h_fci

    override fun getTitle(): String? =
        null

    override fun getImageUrl(): String? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.apply {
            this@WhyInvestorTestBottomSheet.shouldFinish =
                this.getBoolean(ARG_SHOULD_FINISH)
        }
    }

    /**
     * Registered during field initialisation, before the fragment is created, as the Activity
     * Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(result) }

    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // With no context the home screen is skipped, but the sheet still dismisses.
            context?.let { startActivity(FciHomeActivity.createIntent(it)) }
            this.dismiss()
            if (shouldFinish) {
                activity?.finish()
            }
        }
    }

    override fun setupContent() {
        binding.actionButton.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        launchInvestorTest()
    }

    private fun launchInvestorTest() {
        // A detached sheet has no context, so nothing launches.
        context?.apply {
            activityResultLauncher.launch(
                investorTestActivityProvider.createIntent(this, params = NullModel())
            )
        }
    }

    companion object {
        private const val ARG_SHOULD_FINISH = "ARG_SHOULD_FINISH"

        val tag: String = WhyInvestorTestBottomSheet::class.java.simpleName

        /**
         * Defaults to false, which keeps the host activity open after a successful test.
         */
        fun newInstance(shouldFinish: Boolean = false): WhyInvestorTestBottomSheet =
            WhyInvestorTestBottomSheet().apply {
                this.arguments = bundleOf(ARG_SHOULD_FINISH to shouldFinish)
            }
    }
}
