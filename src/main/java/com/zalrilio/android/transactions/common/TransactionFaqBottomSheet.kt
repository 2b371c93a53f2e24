/*
 * Shows a single FAQ entry in a bottom sheet. `newInstance` stores the `TransactionFaq` in the
 * arguments under "FAQ", and `onCreate` reads it back into a lateinit field. `setupContent` then
 * fills in the question, the HTML answer and a button that dismisses the sheet. The field must be
 * assigned before `setupContent` reads it, or the lateinit access throws.
 */
package com.zalrilio.android.transactions.common

import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.bottomsheets.ZalrilioBaseBottomSheet
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.data.dto.TransactionFaq
import com.zalrilio.android.transactions.databinding.LayoutTransactionFaqBinding

class TransactionFaqBottomSheet : ZalrilioBaseBottomSheet() {
    override fun getLayoutResId() = R.layout.layout_transaction_faq

    private val binding by viewBinding(LayoutTransactionFaqBinding::bind)
    private lateinit var transactionFaq: TransactionFaq

    override fun setupContent() = with(binding) {
        questionText.text = transactionFaq.title
        answerText.setHtmlText(transactionFaq.body)
        actionButton.text = transactionFaq.buttonTitle
        // The action button only closes the sheet and takes no other action.
        actionButton.setOnClickListener(::onCloseClicked)
    }
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Both overrides return null, so the sheet gets no title and no image.
     */
    override fun getTitle(): String? = null
    override fun getImageUrl(): String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if the arguments are missing or lack a parcelable under "FAQ", for
        // example when the sheet is not built through `newInstance`.
        transactionFaq = arguments?.getParcelable<TransactionFaq>("FAQ")!!
    }

    companion object {
        fun newInstance(transactionFaq: TransactionFaq) = TransactionFaqBottomSheet().apply {
            arguments = Bundle().apply { putParcelable("FAQ", transactionFaq) }
        }
    }
}
