/*
 * A titled breakdown row whose description color defaults to the default text color resource.
 */
package com.zalrilio.android.patear.ui.picker.model

import com.zalrilio.android.coreui.R

data class PatearPickerSimulationDetail(
    val title: String,
    val description: String,
    val descriptionColor: Int = R.color.text_default
)
