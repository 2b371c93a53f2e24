/*
 * GetContent contract that, unless it is set to images only, opens the picker for both images and
 * PDFs.
 */
package com.zalrilio.android.documentation.chooser.ui.fragment

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class CustomGetContent : ActivityResultContracts.GetContent() {

    /**
     * Read while the launch builds the intent, so setOnlyImages must be called before launching.
     */
    private var onlyImages = false

    fun setOnlyImages(onlyImages: Boolean) {
        this.onlyImages = onlyImages
    }

    override fun createIntent(context: Context, input: String): Intent {
        val intent = super.createIntent(context, input)
        // In images-only mode, the MIME type passed as input stays as the parent contract set it.
        if (!onlyImages) {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        }
        return intent
    }
}
