/*
 * Shows a receipt screen inside an authenticated activity. Callers build its Intent with
 * createIntent, which stores the detail list and an optional header under the classes' tag keys.
 * onCreate sets the layout, then loadReceiptFromIntent reads those extras and hands them to
 * ReceiptFragment. The fragment is added only when no fragment with its tag exists, so the one the
 * fragment manager restores after recreation is kept.
 */
package com.zalrilio.android.transactions.receipt.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.transactions.databinding.ActivityReceiptBinding
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.android.transactions.receipt.domain.ReceiptHeader

class ReceiptActivity : AuthenticatedActivity() {

    /**
     * Created on first access, which happens on the main thread. onCreate and getRootView then
     * share this single instance.
     */
    private val binding: ActivityReceiptBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReceiptBinding.inflate(layoutInflater)
    }

    private fun showFragmentIfAbsent(fragment: Fragment, tag: String) {
        // Skipping when the tag is already present avoids a second replace that would discard a
        // restored fragment's state.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit()
        }
    }

    private fun loadReceiptFromIntent() {
        var receiptDetailList: ArrayList<ReceiptDetailItem>? = null
        var receiptHeader: ReceiptHeader? = null
        // If the list extra is missing, no fragment is shown at all. A missing header leaves
        // receiptHeader null and the fragment receives null.
        intent.getParcelableArrayListExtra<ReceiptDetailItem>(ReceiptDetailItem.tag)?.let {
            receiptDetailList = it
        }
        if (intent.hasExtra(ReceiptHeader.tag)) {
            receiptHeader = intent.getParcelableExtra(ReceiptHeader.tag)
        }
        receiptDetailList?.let {
            showFragmentIfAbsent(
                fragment = ReceiptFragment.newInstance(receiptDetails = it, receiptHeader = receiptHeader),
                tag = ReceiptFragment.logTag
            )
        }
    }

    override fun getRootView(): FrameLayout =
        binding.container

    override val screenName: String
        get() = "RECEIPT_DETAIL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loadReceiptFromIntent()
    }

    companion object {
        fun createIntent(
            context: Context,
            receiptDetails: List<ReceiptDetailItem>,
            receiptHeader: ReceiptHeader? = null
        ): Intent = Intent(context, ReceiptActivity::class.java).apply {
            // The list is copied into an ArrayList so it can be stored as a parcelable-list extra.
            putExtra(ReceiptDetailItem.tag, ArrayList(receiptDetails))
            // The header is stored only when non-null, so hasExtra returns false for it on the
            // receiving side.
            receiptHeader?.let { putExtra(ReceiptHeader.tag, it) }
        }
    }
}
