/*
 * Shows one user document with a list of attached files, and lets the user pick files to upload,
 * preview them, download or share a PDF, dismiss the document or confirm it. The view-model
 * publishes a DocumentationDetailUiModel through LiveData, and modelObserver sends each pending
 * event to a small handler that updates the views, the adapter, toasts, dialogs or the host
 * activity. User actions go to the view-model, while a file removal also updates the adapter
 * straight away. The host activity's result stays cancelled unless a confirm succeeds, and back
 * presses are held while rows exist until the user confirms discarding.
 */
package com.zalrilio.android.documentation.detail.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.chooser.ui.activity.DocumentationChooserActivity
import com.zalrilio.android.documentation.chooser.ui.activity.DocumentationPreviewFileActivity
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.databinding.DocumentationDetailFragmentBinding
import com.zalrilio.android.documentation.detail.adapter.MultipleDocumentsAdapter
import com.zalrilio.android.documentation.detail.model.DocumentDetailRowModel
import com.zalrilio.android.documentation.detail.viewmodel.DocumentationDetailViewModel
import com.zalrilio.android.documentation.detail.viewmodel.DocumentationDetailViewModel.DocumentationButtonModel
import com.zalrilio.android.documentation.detail.viewmodel.DocumentationDetailViewModel.DocumentationDetailUiModel
import com.zalrilio.android.documentation.detail.viewmodel.DocumentationDetailViewModel.DocumentationUploadDetailErrorModel
import com.zalrilio.android.security.session.util.launchWithSessionPaused
import com.zalrilio.android.security.session.util.registerFragmentSessionResult
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentationDetailFragment : Hilt_DocumentationDetailFragment() {
    private val viewModel by viewModels<DocumentationDetailViewModel>()

    private val binding by viewBinding { DocumentationDetailFragmentBinding.bind(it) }

    /**
     * Created in setupRecyclerView and nullable, so every row operation is skipped while it does
     * not exist; onBackPressed then treats the list as empty.
     */
    private var adapter: MultipleDocumentsAdapter? = null

    /**
     * Set only by the discard dialog; once true, onBackPressed lets the exit through even when
     * rows remain.
     */
    private var exitConfirmed = false

    /**
     * Each field is read through getContentIfNotConsumed, and its handler runs only when that call
     * returns non-null; the boolean-style events are tested with != null because their content is
     * not used.
     */
    private val modelObserver = Observer<DocumentationDetailUiModel> { model ->
        model.showLoading.getContentIfNotConsumed()?.let {
            setLoadingVisible(it)
        }
        model.showRowLoading.getContentIfNotConsumed()?.let {
            addLoadingRow(it)
        }
        model.showRowSuccess.getContentIfNotConsumed()?.let {
            showSuccessRow(it)
        }
        if (model.showConfirmSuccess.getContentIfNotConsumed() != null) {
            finishWithSuccess()
        }
        model.showButtons.getContentIfNotConsumed()?.let {
            applyButtonState(it)
        }
        model.showPdfChooser.getContentIfNotConsumed()?.let {
            sharePdf(it)
        }
        model.showRowErrors.getContentIfNotConsumed()?.let {
            showUploadError(it)
        }
        model.showMaxDocumentsError.getContentIfNotConsumed()?.let {
            showMaxDocumentsToast(it)
        }
        if (model.showAlreadyUploadDocumentError.getContentIfNotConsumed() != null) {
            showSuccessToast()
        }
        model.showErrors.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        model.showTextScreen.getContentIfNotConsumed()?.let {
            bindDocument(it)
        }
        model.showPreview.getContentIfNotConsumed()?.let {
            openPreview(it.uriFile, it.isAPdf)
        }
        if (model.showFileIsUploadingAlert.getContentIfNotConsumed() != null) {
            showInfoDialog()
        }
    }

    private val onRowClick: (Uri) -> Unit = {
        viewModel.showPreviewFrom(it)
    }

    /**
     * The view-model removes by upload id while the adapter removes by title, so the two must
     * refer to the same row; the action button visibility is then recomputed from the remaining
     * rows.
     */
    private val onTapRemoveFile: (String, String) -> Unit = { title, uploadId ->
        viewModel.removeDocument(uploadId)
        adapter?.removeRowByTitle(title)
        updateEmptyViewVisibility()
    }

    private val filePickerLauncher = registerFragmentSessionResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onFilePickerResult(it) }

    /**
     * Results other than RESULT_OK and 1234 are ignored, so a picker cancelled with
     * RESULT_CANCELED changes nothing.
     */
    private fun onFilePickerResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> handlePickedFile(activityResult.data)
            1234 -> showUnexpectedError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the default result first so that leaving by back press or discard reports
        // cancelled; only finishWithSuccess replaces it with RESULT_OK.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.documentation_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before setupRecyclerView creates the adapter, but LiveData
        // delivers to viewLifecycleOwner only once it is started, after onViewCreated returns, so
        // row events find the adapter in place.
        loadDocumentFromArguments()
        setupRecyclerView()
        bindClickListeners()
    }

    override fun showErrors(
        errors: List<ServerError>?,
        callback: BaseTransientBottomBar.BaseCallback<*>?
    ) {
        // After the errors are shown, the action button is restored so it can be pressed again.
        super.showErrors(errors, callback)
        binding.actionButton.restoreState()
    }

    private fun loadDocumentFromArguments() {
        // Bound to the view lifecycle, so events stop reaching the views once the view is
        // destroyed.
        viewModel.uiModel.observe(viewLifecycleOwner, modelObserver)
        // Reads the key written by newInstance; without those arguments init receives null.
        viewModel.init(arguments?.getParcelable("USER_DOCUMENT"))
    }

    private fun bindClickListeners() {
        binding.uploadButton.root.setOnClickListener(::openDocumentChooser)
        binding.actionButton.setOnClickListener { onCloseClick() }
        // subtitleView starts the download and titleView calls dismissDocument; their labels come
        // from the document's actions in bindDocument.
        binding.subtitleView.setOnClickListener(::onSubmitClick)
        binding.titleView.setOnClickListener { onSaveClick() }
    }

    private fun openDocumentChooser(view: View) {
        filePickerLauncher.launchWithSessionPaused(DocumentationChooserActivity.newIntent(view.context))
    }

    private fun onCloseClick() {
        viewModel.confirmDocuments()
    }

    private fun onSubmitClick(view: View) {
        val entry = view.resources.getString(R.string.documentation_download_file_name)
        // Disabled to block repeated taps until setLoadingVisible(false) enables it again.
        binding.subtitleView.isEnabled = false
        viewModel.downloadDocumentIfCould(entry)
    }

    private fun onSaveClick() {
        viewModel.dismissDocument()
    }

    private fun setupRecyclerView() {
        adapter = MultipleDocumentsAdapter(onTapRemoveFile, onRowClick)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        // Both views start visible; a later button-state event from the view-model may hide them.
        binding.titleView.visibility = View.VISIBLE
        binding.subtitleView.visibility = View.VISIBLE
    }

    private fun showUnexpectedError() {
        context?.let { ctx ->
            val label = ctx.resources.getString(R.string.documentation_unexpected_error)
            showErrors(listOf(ServerError(ServerErrorCode.UnexpectedError.value, label)))
        }
    }

    private fun handlePickedFile(data: Intent?) {
        // Both extras must be present, or nothing is uploaded and no error is shown.
        val uri = data?.getStringExtra("FILE_URI")
        val name = data?.getStringExtra("FILE_NAME")
        if (uri != null && name != null) {
            viewModel.uploadDocumentIfShould(name, Uri.parse(uri))
        }
    }

    private fun showSuccessToast() {
        context?.apply {
            Toast.makeText(this, getString(R.string.documentation_already_uploaded), Toast.LENGTH_LONG).show()
        }
    }

    private fun applyButtonState(buttonsModel: DocumentationButtonModel) {
        // Each flag maps to VISIBLE or GONE, so hidden buttons also give up their layout space.
        binding.uploadButton.root.visibility = if (buttonsModel.showUploadButton) View.VISIBLE else View.GONE
        binding.subtitleView.visibility = if (buttonsModel.showDownloadButton) View.VISIBLE else View.GONE
        binding.titleView.visibility = if (buttonsModel.showFatca) View.VISIBLE else View.GONE
    }

    private fun finishWithSuccess() {
        activity?.apply {
            // Rows are cleared before the activity finishes with RESULT_OK.
            adapter?.clearRows()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showInfoDialog() {
        context?.let { ctx ->
            AlertDialog.Builder(ctx, CoreR.style.AlertDialogTheme)
                .setTitle(R.string.documentation_file_uploading_title)
                .setMessage(ctx.getString(R.string.documentation_file_uploading_message))
                .setPositiveButton(R.string.documentation_file_uploading_accept, ::dismissDialog)
                .create().show()
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun setLoadingVisible(shouldShowLoading: Boolean) {
        with(binding.progressBar) {
            // When hiding, the progress bar becomes INVISIBLE and keeps its space, and the
            // download view is enabled again after being disabled in onSubmitClick.
            visibility = if (shouldShowLoading) View.VISIBLE else {
                binding.subtitleView.isEnabled = true
                View.INVISIBLE
            }
        }
    }

    private fun showMaxDocumentsToast(maxDocumentsToUpload: Int) {
        context?.let { ctx ->
            Toast.makeText(ctx, ctx.getString(R.string.documentation_max_documents, maxDocumentsToUpload.toString()), Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun sharePdf(pdfPath: Uri) {
        activity?.apply {
            // The activity is passed as the context for the chooser, and the call is skipped when
            // the fragment is detached.
            startActivity(createSharePdfChooser(pdfPath.toString(), this, R.string.documentation_share_pdf_title))
        }
    }

    private fun openPreview(filePath: String, isAPdf: Boolean) {
        context?.let { ctx ->
            if (isAPdf)
                startActivity(DocumentationPreviewFileActivity.createPdfIntent(ctx, filePath, false))
            else
                startActivity(DocumentationPreviewFileActivity.createIntent(ctx, filePath, false))
        }
    }

    private fun showUploadError(error: DocumentationUploadDetailErrorModel) {
        // The failed row is found by the error row's title, and the action button visibility is
        // recomputed before the server errors are shown.
        adapter?.removeRowByTitle(error.errorRow.title)
        updateEmptyViewVisibility()
        showErrors(error.showErrors)
    }

    private fun addLoadingRow(loadingRow: DocumentDetailRowModel) {
        adapter?.addRowAtTop(loadingRow)
    }

    private fun showSuccessRow(successRow: DocumentDetailRowModel) {
        // Replaces the row added earlier by addLoadingRow; with at least one finished row, the
        // action button is made visible.
        adapter?.replaceRow(successRow)
        binding.actionButton.visibility = View.VISIBLE
    }

    private fun bindDocument(userDocument: UserDocument) {
        with(binding) {
            statusView.text = userDocument.name
            dateView.text = userDocument.description
            // A missing action yields null text, which leaves the label empty.
            titleView.text = userDocument.dismissAction?.title
            subtitleView.text = userDocument.downloadAction?.title
            uploadButton.labelView.text = userDocument.uploadAction?.title
        }
    }

    private fun showDiscardConfirmation() {
        context?.let { ctx ->
            AlertDialog.Builder(ctx, CoreR.style.AlertDialogTheme)
                .setTitle(R.string.documentation_discard_title)
                .setMessage(ctx.getString(R.string.documentation_discard_message))
                .setPositiveButton(R.string.documentation_discard_title, ::onDiscardConfirmed)
                .setNegativeButton(R.string.documentation_discard_cancel, ::onDiscardCancelled)
                .create().show()
        }
    }

    private fun onDiscardConfirmed(dialog: DialogInterface, which: Int) {
        // Set before finish so that a back press arriving while the activity closes passes through
        // onBackPressed.
        exitConfirmed = true
        activity?.finish()
        dialog.dismiss()
    }

    private fun onDiscardCancelled(dialog: DialogInterface, which: Int) {
        exitConfirmed = false
        dialog.dismiss()
    }

    private fun updateEmptyViewVisibility() {
        binding.actionButton.visibility =
            if (adapter?.getRows().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Returns true if the fragment may be closed, false when the
     * discard confirmation dialog is shown instead.
     */
    fun onBackPressed(): Boolean {
        // Example: with two rows and no confirmation yet, the dialog is shown and false is
        // returned; with no rows, or after a confirmed discard, true is returned and nothing is
        // shown.
        val showConfirmDialog = !adapter?.getRows().isNullOrEmpty() && !exitConfirmed
        if (showConfirmDialog) {
            showDiscardConfirmation()
        }
        return !showConfirmDialog
    }

    companion object {
        private val TAG = DocumentationDetailFragment::class.java.simpleName

        /**
         * The document is stored under "USER_DOCUMENT", the same key loadDocumentFromArguments
         * reads, so the two strings must stay equal.
         */
        fun newInstance(userDocument: UserDocument): DocumentationDetailFragment {
            val fragment = DocumentationDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("USER_DOCUMENT", userDocument)
            fragment.arguments = bundle
            return fragment
        }
    }
}
