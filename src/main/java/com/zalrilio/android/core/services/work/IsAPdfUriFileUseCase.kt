/*
 * Flags a URI as PDF when its text ends with .pdf, any case.
 */
package com.zalrilio.android.core.services.work

import android.net.Uri

class IsAPdfUriFileUseCase {
	fun isPdfUri(uri: Uri) = uri.toString().endsWith(".pdf", ignoreCase = true)

	companion object
}
