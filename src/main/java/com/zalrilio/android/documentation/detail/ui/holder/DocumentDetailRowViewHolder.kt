/*
 * Binds one row of the document status list according to the row's upload status. A running upload
 * shows a progress bar and has no tap action. A finished upload shows the icon and wires the two
 * caller-supplied callbacks, one for opening the file and one for removing the upload.
 */
package com.zalrilio.android.documentation.detail.ui.holder

import android.net.Uri
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.documentation.databinding.ListItemDocumentStatusBinding
import com.zalrilio.android.documentation.detail.model.DocumentDetailRowModel
import com.zalrilio.android.documentation.detail.model.DocumentDetailRowStatus

class DocumentDetailRowViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ListItemDocumentStatusBinding.bind(view)

    fun bind(
        rowModel: DocumentDetailRowModel,
        onTapRemoveFile: (fileTitle: String, uploadId: String) -> Unit,
        onSuccessRowTap: (Uri) -> Unit
    ) {
        // Only these two statuses change the views; any other status leaves them as the previous
        // binding of this recycled holder set them.
        when (rowModel.status) {
            DocumentDetailRowStatus.UPLOAD_RUNNING -> bindUploadRunning(rowModel)
            DocumentDetailRowStatus.UPLOAD_SUCCESS -> bindUploadSuccess(rowModel, onTapRemoveFile, onSuccessRowTap)
            else -> {}
        }
    }

    private fun bindUploadRunning(rowModel: DocumentDetailRowModel) = binding.apply {
        statusView.setTextColor(view.context.getColorCompat(R.color.upload_running_text))
        statusView.text = rowModel.title
        contentLayout.setOnClickListener(null)
        progressBar.isVisible = true
        // isInvisible keeps the icon's space in the layout, so the row does not shift when it
        // later switches to the success state.
        icon.isInvisible = true
    }

    private fun bindUploadSuccess(
        rowModel: DocumentDetailRowModel,
        onTapRemoveFile: (fileTitle: String, uploadId: String) -> Unit,
        onSuccessRowTap: (Uri) -> Unit
    ) = binding.apply {
        statusView.setTextColor(view.context.getColorCompat(R.color.upload_success_text))
        statusView.text = rowModel.title
        progressBar.isInvisible = true
        icon.isVisible = true

        // The row becomes tappable only when a file URI exists.
        if (rowModel.uriFile != null) {
            contentLayout.setOnClickListener {
                onSuccessRowTap(rowModel.uriFile)
            }
        }

        // The remove action needs the upload id, so the icon gets a click listener only when an id
        // is present, and the row title is passed along with it.
        rowModel.uploadId?.let { uploadId ->
            icon.setOnClickListener {
                onTapRemoveFile(rowModel.title, uploadId)
            }
        }
    }
}
