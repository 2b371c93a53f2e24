/*
 * Lists the user's requested documents and sends each tap to a camera or video upload screen, a
 * detail screen or a bottom sheet, chosen by the document's kind and status. A view model shared
 * with the host activity emits one UI model; the observer applies its loading flag and updated
 * document, then its event fields, which launch activities or fill the header and list. Upload and
 * detail activities report back through two launchers, and both paths end in finishOrRefresh. That
 * method reads the MUST_FINISH argument to either close the activity with RESULT_OK or reload
 * through onHomeEntered.
 */
package com.zalrilio.android.documentation.home.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.ui.activities.onboarding.DNICameraStep
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.finishAllCanceled
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.common.dto.RequestedDocumentStatusType
import com.zalrilio.android.documentation.common.dto.UserAttachmentType
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.common.services.argument.DocumentationUploadArgument
import com.zalrilio.android.documentation.databinding.DocumentationHomeFragmentBinding
import com.zalrilio.android.documentation.detail.ui.activity.DocumentationDetailActivity
import com.zalrilio.android.documentation.home.adapter.DocumentationHomeAdapter
import com.zalrilio.android.documentation.home.model.DocumentationData
import com.zalrilio.android.documentation.home.model.DocumentationHomeUiModel
import com.zalrilio.android.documentation.home.ui.activity.DocumentationCameraActivity
import com.zalrilio.android.documentation.home.ui.activity.DocumentationVideoActivity
import com.zalrilio.android.documentation.home.viewmodel.DocumentationHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentationHomeFragment : Hilt_DocumentationHomeFragment() {
    /**
     * activityViewModels scopes the instance to the host activity, so it outlives this fragment's
     * view and is shared with other fragments of that activity.
     */
    private val viewModel: DocumentationHomeViewModel by activityViewModels<DocumentationHomeViewModel>()

    private val binding by viewBinding(DocumentationHomeFragmentBinding::bind)

    /**
     * Created on first use in onViewCreated; every item tap goes to handleDocumentClick.
     */
    private val adapter by lazy {
        DocumentationHomeAdapter {
            handleDocumentClick(it)
        }
    }

    /**
     * The loading flag and updatedDocument are applied on every emission. The remaining fields are
     * acted on only when getContentIfNotConsumed returns a value.
     */
    private val uiModelObserver: Observer<DocumentationHomeUiModel> = Observer { uiModel ->
        updateLoading(uiModel.showLoading)

        uiModel.updatedDocument?.let {
            updateDocument(it)
        }

        uiModel.requestUploadDocument.getContentIfNotConsumed()?.let {
            launchUploadActivity(it)
        }
        uiModel.showDetailRequest.getContentIfNotConsumed()?.let {
            openDocumentDetail(it)
        }
        uiModel.showEmptyState.getContentIfNotConsumed()?.let {
            showPlaceholderData(it)
        }
        uiModel.showSuccess.getContentIfNotConsumed()?.let {
            showDocumentData(it)
        }
        uiModel.showErrors.getContentIfNotConsumed()?.let {
            showErrorList(it)
        }
    }

    /**
     * Both launchers are registered as property initializers because the Activity Result API
     * requires registration before the fragment is created.
     */
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onDetailResult(it)
    }

    private val uploadLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onUploadResult(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.documentation_home_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner means the observer runs only while the view, and so
        // the binding, exists.
        viewModel.getUiModel().observe(viewLifecycleOwner, uiModelObserver)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider orientation is read from the manager set just above, so it is vertical.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                (binding.recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )
        binding.recyclerView.adapter = adapter
        // The load is requested only after the observer is attached and the adapter set, so the
        // first result finds the list ready.
        viewModel.onHomeEntered()
        registerBackCallback()
    }

    /**
     * With RESULT_OK, the fromOnboarding flag defaults to true when the result intent or the extra
     * is missing. A code of 8642 reloads, and any other code does nothing here. finishOrRefresh
     * runs in every case, so with MUST_FINISH unset, a code of 8642 calls onHomeEntered twice.
     */
    private fun onUploadResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val document: DocumentationUploadArgument? =
                    result.data?.extras?.getParcelable("UploadDocumentObject")
                val withOnboarding = result.data?.getBooleanExtra(
                    "fromOnboarding",
                    true
                ) ?: true

                // A result without the UploadDocumentObject parcel uploads nothing but still
                // reaches finishOrRefresh.
                document?.let {
                    viewModel.uploadDocument(userDocument = it, fromOnboarding = withOnboarding)
                }
            }
            8642 -> {
                viewModel.onHomeEntered()
            }
        }
        finishOrRefresh()
    }

    private fun registerBackCallback() {
        // The callback is added only when IS_FROM_RMI is true. Being tied to viewLifecycleOwner,
        // it is removed when the view is destroyed.
        if (arguments?.getBoolean("IS_FROM_RMI") == true) {
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner
            ) {
                activity?.let { it.finishAllCanceled() }
            }
        }
    }

    private fun onDetailResult(result: ActivityResult) {
        finishOrRefresh()
    }

    /**
     * This only hides the progress bar; updateLoading calls it when the model reports no loading.
     */
    override fun handleBackPress() {
        if (binding.progressBar.visibility != View.INVISIBLE) {
            this.binding.progressBar.visibility = View.INVISIBLE
        }
    }

    private fun launchUploadActivity(userDocument: UserDocument) {
        // A detached fragment has no context, so nothing is launched.
        val context = context ?: return

        // Front and back ID photos open the camera screen titled by the matching DNICameraStep,
        // selfies open the video screen, and all other types are ignored.
        when (userDocument.type) {
            UserAttachmentType.ID_PHOTO_FRONT -> {
                val doc = DNICameraStep.DNI_FRONT
                val intent = DocumentationCameraActivity.createIntent(context, doc.resTitle, userDocument)
                uploadLauncher.launch(intent)
            }
            UserAttachmentType.ID_PHOTO_BACK -> {
                val doc = DNICameraStep.DNI_BACK
                val intent = DocumentationCameraActivity.createIntent(context, doc.resTitle, userDocument)
                uploadLauncher.launch(intent)
            }
            UserAttachmentType.SELFIE -> {
                val intent = DocumentationVideoActivity.createIntent(context, userDocument)
                uploadLauncher.launch(intent)
            }
            else -> { }
        }
    }

    private fun openDocumentDetail(skeleton: UserDocument) {
        context?.let {
            val intent = DocumentationDetailActivity.createIntent(it, skeleton)
            detailLauncher.launch(intent)
        }
    }

    private fun updateDocument(documentLoading: UserDocument) {
        adapter.replaceItem(documentLoading)
    }

    /**
     * The header comes from the model's string and drawable resources. A null userDocuments keeps
     * the adapter's previous items.
     */
    private fun showDocumentData(skeleton: DocumentationData) {
        binding.subtitleView.text = getString(skeleton.title)
        binding.titleView.text = getString(skeleton.subtitle)
        binding.imageView.setImageResource(skeleton.drawable)

        binding.recyclerView.visibility = View.VISIBLE
        skeleton.userDocuments?.let { adapter.updateItems(it) }
    }

    /**
     * The list is hidden, but its adapter contents are left as they were.
     */
    private fun showPlaceholderData(skeleton: DocumentationData) {
        binding.subtitleView.text = getString(skeleton.title)
        binding.titleView.text = getString(skeleton.subtitle)
        binding.imageView.setImageResource(skeleton.drawable)

        binding.recyclerView.visibility = View.GONE
    }

    private fun handleDocumentClick(document: UserDocument) {
        // Taps on a document in LOADING status are ignored.
        if (document.status == RequestedDocumentStatusType.LOADING) return
        // "Other" documents in requested or error state open the detail screen, while the
        // remaining kinds in that state get the upload bottom sheet. For both, rejected documents
        // show the rejected sheet and every remaining status shows the pending review sheet.
        if (document.isOther()) {
            when {
                document.isRequestedOrError() -> openDocumentDetail(document)
                document.isRejected() -> showRejectedSheet(document)
                else -> showPendingReviewSheet(document)
            }
        } else {
            when {
                document.isRequestedOrError() -> showDocumentBottomSheet(document)
                document.isRejected() -> showRejectedSheet(document)
                else -> showPendingReviewSheet(document)
            }
        }
    }

    private fun showDocumentBottomSheet(document: UserDocument) {
        // Shown on childFragmentManager, so the sheet belongs to this fragment rather than the
        // activity.
        DocumentationBottomSheetFragment
            .newInstance(document)
            .show(childFragmentManager, DocumentationBottomSheetFragment.getTag())
    }

    private fun showPendingReviewSheet(document: UserDocument) {
        DocumentationPendingReviewBottomSheet
            .newInstance(document)
            .show(childFragmentManager, DocumentationPendingReviewBottomSheet.getTag())
    }

    private fun showRejectedSheet(document: UserDocument) {
        DocumentationRejectedBottomSheet
            .newInstance(document)
            .show(childFragmentManager, DocumentationRejectedBottomSheet.getTag())
    }

    /**
     * This only shows the progress bar; updateLoading calls it while the model reports loading.
     */
    override fun resetState() {
        if (binding.progressBar.visibility != View.VISIBLE) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun updateLoading(shouldShowLoading: Boolean) {
        if (shouldShowLoading) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    private fun finishOrRefresh() {
        // When the fragment was created without arguments, getBoolean is never reached, the
        // comparison with true fails, and the list reloads instead of finishing.
        if (arguments?.getBoolean("MUST_FINISH") == true) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            viewModel.onHomeEntered()
        }
    }

    companion object {
        private val TAG: String = DocumentationHomeFragment::class.java.simpleName

        /**
         * Both flags are stored under the keys that finishOrRefresh and registerBackCallback read
         * back.
         */
        fun newInstance(mustFinishAfterUpload: Boolean, isFromRMI: Boolean): DocumentationHomeFragment {
            return DocumentationHomeFragment().apply {

                arguments = Bundle().apply {
                    putBoolean("MUST_FINISH", mustFinishAfterUpload)
                    putBoolean("IS_FROM_RMI", isFromRMI)
                }
            }
        }
    }
}
