/*
 * Renders a payment link's details and lets the user close the screen, copy the link or share it.
 * The link configuration and optional URL arrive through the arguments bundle. Once authentication
 * succeeds, the fragment observes the view model's UI state and asks the view model to create the
 * link. Each UI model field is a one-shot event that is consumed as it is handled. Rendered
 * details fill the header and insert rows into `contentLayout`. Copy and share read the link back
 * from the header text, so they rely on the detail having been rendered first.
 */
package com.zalrilio.android.pymespaymentslink.detail.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.copyToClipboard
import com.zalrilio.android.core.util.extensions.shareText
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.databinding.FragmentPaymentDetailBinding
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentDetailModel
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentDetailUiModel
import com.zalrilio.android.pymespaymentslink.detail.ui.view.PymesPaymentDetailInterestsView
import com.zalrilio.android.pymespaymentslink.detail.ui.view.PymesPaymentDetailRowView
import com.zalrilio.android.pymespaymentslink.detail.viewmodel.PymesPaymentDetailViewModel

class PymesPaymentDetailFragment : Hilt_PymesPaymentDetailFragment() {

    companion object {
        private const val PAYMENT_CONFIGURATION_KEY = "LINK_CONFIG"
        private const val PAYMENT_LINK_KEY = "LINK_URL"

        /**
         * These key strings must match the ones read in `onAuthenticated`; the configuration is
         * stored as a Parcelable and the link as a nullable String.
         */
        fun newInstance(linkConfig: PymesPaymentLinkConfiguration, link: String?) = PymesPaymentDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PAYMENT_CONFIGURATION_KEY, linkConfig)
                putString(PAYMENT_LINK_KEY, link)
            }
        }
    }

    private val viewModel: PymesPaymentDetailViewModel by viewModels()
    private val binding by viewBinding(FragmentPaymentDetailBinding::bind)
    /**
     * Held in a field so the same observer instance is registered each time, tied to the view
     * lifecycle.
     */
    private val modelObserver = Observer<PymesPaymentDetailUiModel> { handleUiModel(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            fab.setOnClickListener { onCloseClicked(it) }
            primaryButtons.firstButton.setOnClickListener { onFirstActionClicked(it) }
            primaryButtons.secondButton.setOnClickListener { onSecondActionClicked(it) }
        }
    }

    /**
     * Observation uses `viewLifecycleOwner`, so this must run after the view exists. A missing
     * configuration or link is passed to the view model as null.
     */
    override fun onAuthenticated() {
        viewModel.uiState.observe(viewLifecycleOwner, modelObserver)
        val linkConfig = arguments?.getParcelable<PymesPaymentLinkConfiguration>(PAYMENT_CONFIGURATION_KEY)
        viewModel.createPaymentLink(linkConfig, arguments?.getString(PAYMENT_LINK_KEY))
    }

    private fun onCloseClicked(clicked: View) {
        activity?.finish()
    }

    private fun onFirstActionClicked(clicked: View) {
        viewModel.onCopyButtonClick()
    }

    private fun onSecondActionClicked(clicked: View) {
        viewModel.onShareButtonClick()
    }

    private fun handleUiModel(model: PymesPaymentDetailUiModel) {
        // `getContentIfNotConsumed` yields null once an event has been handled, so redelivered
        // state does not repeat it. Events are processed in a fixed order: loading, detail, error,
        // copy, share.
        model.showLoading.getContentIfNotConsumed()?.run(::setContentVisible)
        model.showDetail.getContentIfNotConsumed()?.run(::renderDetail)
        model.showError.getContentIfNotConsumed()?.run { showErrors(this) }
        model.copyText.getContentIfNotConsumed()?.run { copyLink() }
        model.showShare.getContentIfNotConsumed()?.run { shareLink() }
    }

    private fun renderDetail(detailModel: PymesPaymentDetailModel) {
        context?.run {
            binding.header.valueText.text = detailModel.getLink()
            // Rows are inserted starting at index 1, after the first existing child, in list
            // order; for example, two details land at positions 1 and 2.
            detailModel.getDetails().forEachIndexed { index, detail ->
                binding.contentLayout.addView(
                    PymesPaymentDetailRowView(this).also {
                        it.title = getString(detail.getTitle())
                        it.description = detail.getDescription()
                    },
                    index + 1
                )
            }
            // Inserted just before the last child. For example, with one child before the rows,
            // two rows and one trailing child, `childCount` is 4 and the interests view goes in at
            // index 3.
            binding.contentLayout.addView(
                PymesPaymentDetailInterestsView(this).also { it.updateInterests(detailModel.getInterests()) },
                binding.contentLayout.childCount - 1
            )
        }
    }

    /**
     * Copies whatever the header currently displays, which is empty if `renderDetail` has not run.
     * The toast confirms the copy.
     */
    private fun copyLink() = context?.run {
        copyToClipboard(binding.header.valueText.text.toString())
        Toast.makeText(this, resources.getString(R.string.link_copied_message), Toast.LENGTH_SHORT).show()
    }

    /**
     * Shares the same header text as `copyLink`, with a localized title for the share sheet.
     */
    private fun shareLink() = context?.run {
        shareText(
            getString(R.string.share_link_title),
            binding.header.valueText.text.toString()
        )
    }

    fun setContentVisible(shouldShow: Boolean) {
        // `true` shows switcher child 0 and `false` shows child 1; this method receives the
        // `showLoading` event's value.
        binding.run { switcher.displayedChild = if (!shouldShow) 1 else 0 }
    }
}
