package com.zalrilio.android.core.util.extensions

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Deletes the file behind this uri, falling back to its canonical file and to an
 * app-private file with the same name, then deletes it through the content resolver.
 */
fun Uri.deleteUriContent(context: Context) = try {
    // A uri without a path makes File throw. The catch swallows every failure, so deletion is best
    // effort.
    val file = File(path)

    file.delete()

    if (file.exists()) {
        file.canonicalFile.delete()
        if (file.exists()) {
            context.deleteFile(file.name)
        }
    }

    context.contentResolver.delete(this, null, null)
} catch (e: Exception) {
}
