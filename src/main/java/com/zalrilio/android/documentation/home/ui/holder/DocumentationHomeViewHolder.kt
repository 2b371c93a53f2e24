/*
 * Binds one UserDocument to a row of the documents list. It fills the icon, name, status title and
 * status color, and creation date from the document, and sends a click anywhere on the row to a
 * listener the caller supplies. The view binding is built once per holder, so each bind on a
 * recycled row reuses it and overwrites every field and the click listener.
 */
package com.zalrilio.android.documentation.home.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.formatDate
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.databinding.DocumentItemBinding

class DocumentationHomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val rootView = view
    private val binding = DocumentItemBinding.bind(view)

    fun bind(
        documentDisplayable: UserDocument,
        listener: (UserDocument) -> Unit
    ): DocumentItemBinding {
        with(binding) {
            // The click listener is replaced on each bind, so a recycled row reports the document
            // it shows now, not an earlier one.
            itemView.setOnClickListener { onDocumentClick(listener, documentDisplayable, it) }
            icon.setImageResource(documentDisplayable.iconResId)
            dateView.text = documentDisplayable.name
            subtitleView.text = rootView.context.getText(documentDisplayable.status!!.title)
            subtitleView.setTextColor(
                rootView.context.getColorCompat(
                    documentDisplayable.status!!.colorResId
                )
            )
            // When createdAt is null the text becomes null, which clears a date left from a
            // document bound to this row earlier.
            titleView.text =
                documentDisplayable.createdAt?.formatDate(toBackend = false)
        }
        return binding
    }

    private fun onDocumentClick(
        listener: (UserDocument) -> Unit,
        documentDisplayable: UserDocument,
        view: View
    ) {
        listener.invoke(documentDisplayable)
    }
}
