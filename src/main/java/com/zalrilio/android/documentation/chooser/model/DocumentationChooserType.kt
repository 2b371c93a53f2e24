/*
 * Chooser options, each holding the string resource of its display name.
 */
package com.zalrilio.android.documentation.chooser.model

import androidx.annotation.StringRes
import com.zalrilio.android.documentation.R

enum class DocumentationChooserType(@StringRes val documentTypeName: Int) {
    ZALRILIO_FILE(R.string.documentation_chooser_file),
    GALLERY_AND_CAMERA(R.string.documentation_chooser_gallery_and_camera)
}
