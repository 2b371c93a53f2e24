/*
 * Builds intents for a PDF at a URI string: a share chooser that also offers a viewer, and a plain
 * view intent.
 */
@file:JvmName("SharePdfUtilsKt")

package com.zalrilio.android.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri

fun createSharePdfChooser(outputUri: String?, context: Context, stringRes: Int): Intent {
    val viewFile = Intent(Intent.ACTION_VIEW)
    val shareFile = Intent(Intent.ACTION_SEND)

    val uri = Uri.parse(outputUri)

    viewFile.setDataAndType(uri, "application/pdf")
    viewFile.putExtra(Intent.EXTRA_STREAM, uri)
    // Read permission on the URI goes to the receiving app; NO_HISTORY keeps the viewer off the
    // back stack.
    viewFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    viewFile.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

    shareFile.type = "application/pdf"
    shareFile.putExtra(Intent.EXTRA_STREAM, uri)
    val chooserIntent: Intent =
        Intent.createChooser(shareFile, context.getString(stringRes))
    // Adds the view intent next to the share targets, so the chooser also lists apps that open the
    // PDF.
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(viewFile))
    return chooserIntent
}

fun createViewPdfIntent(url: String): Intent =
    Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(Uri.parse(url), "application/pdf")
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    }
