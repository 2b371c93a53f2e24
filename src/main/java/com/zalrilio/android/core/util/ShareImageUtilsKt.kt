package com.zalrilio.android.core.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Share chooser for the PNG that SaveBitmapAsImageFileUseCase wrote to cacheDir/images/fileName.
 * Returns null when that file does not exist.
 */
fun Context.createShareIntent(fileName: String, label: String, applicationId: String): Intent? {
    val file = File(File(cacheDir, "images"), fileName)
    if (!file.exists()) return null
    val uri = FileProvider.getUriForFile(this, "$applicationId.fileprovider", file)
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    return Intent.createChooser(shareIntent, label)
}
