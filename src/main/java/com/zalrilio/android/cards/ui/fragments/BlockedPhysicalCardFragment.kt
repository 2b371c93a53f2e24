/*
 * Shows a blocked physical card screen whose title, subtitle and button label come from string
 * resources, and whose button starts the card request activity for a result. Only an OK result
 * takes the success path, which notifies the activity-scoped view model and then calls
 * hideLoading.
 */
package com.zalrilio.android.cards.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.ui.activities.CardRequestActivity
import com.zalrilio.android.cards.ui.viewmodels.CardHomeViewModel
import com.intuit.sdp.R as SdpR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockedPhysicalCardFragment : Hilt_BlockedPhysicalCardFragment() {

    /**
     * Scoped to the host activity, so the success call reaches the view model instance shared with
     * that activity's other fragments.
     */
    private val viewModel by activityViewModels<CardHomeViewModel>()

    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the result API requires.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        handleResult(result)
    }

    override fun getTitle() = getString(R.string.blocked_physical_card_title)

    override fun getSubtitle() = getString(R.string.blocked_physical_card_subtitle)

    override fun getButtonText() = getString(R.string.blocked_physical_card_button)

    /**
     * Does nothing while the fragment is detached and context is null.
     */
    override fun onButtonClick() = context?.let { context ->
        resultLauncher.launch(CardRequestActivity.createIntent(context))
    }

    private fun handleResult(result: ActivityResult) {
        // Canceled or any other result code is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onRequestCardSuccess()
            hideLoading()
        }
    }

    // Replaces only the top padding with a fixed sdp dimension
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val padding = resources.getDimensionPixelSize(SdpR.dimen._16sdp)
        view.setPadding(view.paddingLeft, padding, view.paddingRight, view.paddingBottom)
    }

    companion object {
        private val tag: String = BlockedPhysicalCardFragment::class.java.simpleName
        fun getTag() = tag

        fun newInstance(): BlockedPhysicalCardFragment {
            // The arguments bundle stays empty.
            val args = Bundle()
            val fragment = BlockedPhysicalCardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
