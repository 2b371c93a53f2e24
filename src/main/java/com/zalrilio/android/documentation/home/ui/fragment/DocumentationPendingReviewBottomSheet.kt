/*
 * Shows a bottom sheet for one user document that is still awaiting review, with the document's
 * name, its icon and a fixed pending-review message. newInstance puts the document in the fragment
 * arguments under "userDocument". onCreate reads it back into the document field, and setupContent
 * fills the bound views from that field, so it relies on onCreate having run first.
 */
package com.zalrilio.android.documentation.home.ui.fragment

import android.os.Bundle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.R
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.databinding.DocumentationReviewPendingBottomsheetBinding

class DocumentationPendingReviewBottomSheet :
    Hilt_DocumentationPendingReviewBottomSheet() {

    companion object {
        private val TAG = DocumentationPendingReviewBottomSheet::class.java.simpleName
        fun getTag() = TAG

        fun newInstance(document: UserDocument) =
            DocumentationPendingReviewBottomSheet().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate, or document stays null.
                    putParcelable("userDocument", document)
                }
            }
    }

    private val binding: DocumentationReviewPendingBottomsheetBinding by viewBinding(
        DocumentationReviewPendingBottomsheetBinding::bind
    )
    /**
     * Null when there are no arguments or no document under the key. setupContent then shows no
     * name and keeps the layout's own icon.
     */
    private var document: UserDocument? = null

    override fun getLayoutResId(): Int = com.zalrilio.android.documentation.R.layout.documentation_review_pending_bottomsheet
    override fun getImageUrl(): String? = null
    override fun getTitle(): String? = null
    override fun setupContent() {
        binding.descriptionView.text = document?.name
        // The string comes from the core module's R. The layout id above has to name the
        // documentation module's R in full.
        binding.titleView.text = context?.getString(R.string.documentation_review_pending_message)
        document?.let {
            binding.icon.setImageResource(it.iconResId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            document = it.getParcelable("userDocument")
        }
    }
    /**
     * Authentication triggers no work in this sheet.
     */
    override fun onAuthenticated() = Unit
}
