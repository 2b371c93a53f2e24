/*
 * Shows one document's name, comments, icon and upload action in a bottom sheet and routes its
 * button to the host's DocumentationHomeViewModel. newInstance stores the document in the
 * arguments under "userDocument", onCreate reads it back, and setupContent fills the views from
 * it. Tapping the button sends either an upload request or a detail request, depending on the
 * document type. It then shows the host activity's loading indicator.
 */
package com.zalrilio.android.documentation.home.ui.fragment

import com.zalrilio.android.core.ui.activities.BaseActivity
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.common.dto.UserAttachmentType
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.databinding.DocumentContentBottomSheetBinding
import com.zalrilio.android.documentation.home.viewmodel.DocumentationHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentationBottomSheetFragment : Hilt_DocumentationBottomSheetFragment() {
    private val binding by viewBinding(DocumentContentBottomSheetBinding::bind)
    /**
     * Null until onCreate reads the arguments; every use below goes through a safe call.
     */
    private var userDocument: UserDocument? = null
    override fun getLayoutResId(): Int = R.layout.document_content_bottom_sheet
    /**
     * Obtained through activityViewModels, so it is the instance scoped to the host activity
     * rather than a copy owned by this sheet.
     */
    val homeViewModel: DocumentationHomeViewModel by activityViewModels()
    override fun getTitle(): String? = null
    override fun getImageUrl(): String? = null

    override fun setupContent() {
        binding.titleView.setText(userDocument?.name)
        binding.descriptionView.setText(userDocument?.comments)
        binding.button.setText(userDocument?.uploadAction?.title)
        val type = userDocument?.type
        // A null type falls back to the generic document icon.
        if (type != null) {
            binding.icon.setImageResource(type.iconResID)
        } else binding.icon.setImageResource(R.drawable.ic_document)
        binding.button.setOnClickListener { performAction() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArguments()?.let { userDocument = it.getParcelable("userDocument") }
    }

    private fun performAction() {
        // Only front and back ID photos and selfies are sent for upload. Any other type, including
        // a null type, is sent as a detail request.
        if (userDocument?.type == UserAttachmentType.ID_PHOTO_FRONT || userDocument?.type == UserAttachmentType.ID_PHOTO_BACK || userDocument?.type == UserAttachmentType.SELFIE) userDocument?.let {
            homeViewModel.uploadDocumentRequest(
                it
            )
        } else userDocument?.let {
            homeViewModel.showDetailRequest(
                it
            )
        }
        // Runs even when userDocument is null and neither request was sent. It does nothing if the
        // host is not a BaseActivity.
        showLoading()
    }

    private fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun onAuthenticated() {
    }

    companion object {
        private val TAG: String = DocumentationBottomSheetFragment::class.java.getSimpleName()
        fun getTag(): String {
            return TAG
        }

        fun newInstance(document: UserDocument): DocumentationBottomSheetFragment {
            val args = Bundle()
            // The key must match the one read back in onCreate.
            args.putParcelable("userDocument", document)
            val fragment = DocumentationBottomSheetFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
