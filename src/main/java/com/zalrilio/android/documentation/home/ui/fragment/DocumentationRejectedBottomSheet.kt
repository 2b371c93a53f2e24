/*
 * Shows a bottom sheet for a rejected user document. It reuses the pending-review layout and
 * binding, but puts the document's rejection comments where the pending sheet shows its fixed
 * message. The document moves through the fragment arguments under "userDocument": newInstance
 * writes it, onCreate reads it back into the field, and setupContent fills the views from it.
 */
package com.zalrilio.android.documentation.home.ui.fragment

import android.os.Bundle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.databinding.DocumentationReviewPendingBottomsheetBinding

class DocumentationRejectedBottomSheet : Hilt_DocumentationRejectedBottomSheet() {

    private var document: UserDocument? = null
    private val binding: DocumentationReviewPendingBottomsheetBinding by viewBinding(
        DocumentationReviewPendingBottomsheetBinding::bind
    )

    companion object {
        private val TAG = DocumentationRejectedBottomSheet::class.java.simpleName
        fun getTag() = TAG

        fun newInstance(document: UserDocument) =
            DocumentationRejectedBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("userDocument", document)
                }
            }
    }

    /**
     * This is the same layout the pending-review sheet inflates, which is why the binding type is
     * shared.
     */
    override fun getLayoutResId(): Int = R.layout.documentation_review_pending_bottomsheet
    override fun getImageUrl(): String? = null
    override fun getTitle(): String? = null
    override fun setupContent() {
        binding.descriptionView.text = document?.name
        // With no document this is set to null, which a TextView shows as empty text.
        binding.titleView.text = document?.rejectedComments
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
}
