/*
 * Shows a transaction receipt as a list built from fragment arguments, with a button that captures
 * the toolbar and scrolling content as one image and hands it to the view model for export. The
 * view model answers through an observed UI model whose one-time share event opens a share intent
 * for the resulting file name. A flag blocks repeated share launches until the fragment resumes.
 * Arguments are read in onCreate so that onViewCreated can build the header and detail adapters
 * from them.
 */
package com.zalrilio.android.transactions.receipt.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createShareIntent
import com.zalrilio.android.core.util.extensions.captureView
import com.zalrilio.android.core.util.extensions.setNavigationBackAction
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.android.core.util.extensions.stackBitmaps
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.databinding.FragmentReceiptBinding
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.android.transactions.receipt.domain.ReceiptHeader
import com.zalrilio.android.transactions.receipt.presentation.adapter.ReceiptDetailAdapter
import com.zalrilio.android.transactions.receipt.presentation.adapter.ReceiptDetailItemAdapter
import com.zalrilio.android.transactions.receipt.presentation.adapter.ReceiptDetailTitleAdapter
import com.zalrilio.android.transactions.receipt.presentation.adapter.ReceiptHeaderAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiptFragment : Hilt_ReceiptFragment() {

    companion object {

        val logTag: String = ReceiptFragment::class.java.simpleName

        /**
         * Stores the details under ReceiptDetailItem.tag and the possibly null header under
         * ReceiptHeader.tag, the keys onCreate reads back.
         */
        fun newInstance(
            receiptDetails: List<ReceiptDetailItem>,
            receiptHeader: ReceiptHeader?,
        ) = ReceiptFragment().apply {
            arguments = bundleOf(
                ReceiptDetailItem.tag to ArrayList(receiptDetails),
                ReceiptHeader.tag to receiptHeader,
            )
        }
    }

    private val binding by viewBinding(FragmentReceiptBinding::bind)
    private val viewModel by viewModels<ReceiptViewModel>()

    private lateinit var receiptDetails: List<ReceiptDetailItem>
    private var receiptHeader: ReceiptHeader? = null
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Cleared when a share intent is launched and set again only in onResume, so quick repeated
     * events start at most one share screen.
     */
    private var shareAllowed = true
    private val modelObserver = Observer<ReceiptUiModel> { onModelChanged(it) }

    /**
     * The flag is cleared before the context and intent are checked, so a missing context or a
     * null intent still blocks sharing until the next onResume.
     */
    private fun shareFile(fileName: String) {
        if (shareAllowed) {
            shareAllowed = false
            context?.createShareIntent(
                fileName,
                getString(R.string.fileLabel).orEmpty(),
                viewModel.accountId,
            )?.also {
                startActivity(it)
            }
        }
    }

    private fun setCloseIndicator(iconColor: Int) {
        setNavigationBackAction(iconColor, binding.toolbar) {
            activity?.finish()
        }
        binding.toolbar.navigationContentDescription = getString(CoreR.string.closeButton)
    }

    private fun setupShareButton() {
        binding.doneButton.setOnClickListener {
            // The close icon takes the background color so it does not show in the captured image.
            setCloseIndicator(CoreUiR.color.screenBackground)

            val toolbarBitmap = binding.toolbar.captureView()
            val contentBitmap = binding.scrollContent.captureView()

            // stackBitmaps joins the toolbar and content captures into one bitmap, with the
            // toolbar on top.
            viewModel.onExportReceiptClick(
                receiptBitmap = stackBitmaps(toolbarBitmap, contentBitmap),
            )

            // Restores the visible icon color once the capture is done.
            setCloseIndicator(CoreUiR.color.toolbarIcon)
        }
    }

    /**
     * Called after setupHeaderAdapter, so the title and detail sections follow the header row in
     * the ConcatAdapter.
     */
    private fun setupDetailAdapters() {
        val receiptDetailTitleAdapter = ReceiptDetailTitleAdapter(getString(R.string.errorDetailLabel).orEmpty())
        val receiptDetailItemAdapter = ReceiptDetailItemAdapter()
        val receiptDetailAdapter = ReceiptDetailAdapter(receiptDetailItemAdapter)

        receiptDetailItemAdapter.submitList(receiptDetails)

        concatAdapter.addAdapter(receiptDetailTitleAdapter)
        concatAdapter.addAdapter(receiptDetailAdapter)

        binding.itemList.adapter = concatAdapter
    }

    private fun setupHeaderAdapter() {
        receiptHeader?.let {
            val receiptHeaderAdapter = ReceiptHeaderAdapter(it)
            concatAdapter.addAdapter(receiptHeaderAdapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The detail list is required: the fragment must be built with newInstance. A missing
            // header only leaves receiptHeader null.
            receiptDetails = it.getParcelableArrayList(ReceiptDetailItem.tag)!!
            receiptHeader = it.getParcelable(ReceiptHeader.tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_receipt, container, false)

    override fun onResume() {
        super.onResume()
        // Re-enables sharing when the user returns, for example after the share screen closes.
        shareAllowed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second argument is true only outside night mode.
        setStatusBarStyle(CoreUiR.color.screenBackground, !resources.getBoolean(CoreUiR.bool.isNightMode))

        setCloseIndicator(CoreUiR.color.toolbarIcon)
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.getUiState().observe(viewLifecycleOwner, modelObserver)

        // A fresh ConcatAdapter for each view keeps adapters from being added twice when the view
        // is recreated.
        concatAdapter = ConcatAdapter()
        // With no header, nothing is added and the list starts at the detail title.
        setupHeaderAdapter()
        setupDetailAdapters()
        setupShareButton()
    }

    private fun onModelChanged(model: ReceiptUiModel) {
        // Consuming the event means a model delivered again, for example after re-observing, does
        // not start a second share.
        model.shareReceiptEvent.getContentIfNotConsumed()?.let { shareFile(it) }
    }
}
