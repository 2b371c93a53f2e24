/*
 * Pairs each dialog kind, error or success, with a text color resource id.
 */
package com.zalrilio.android.core.ui.modals

import com.zalrilio.android.coreui.R

enum class DialogType(val textColor: Int) {
    ERROR(R.color.N0),
    SUCCESS(R.color.y);



    companion object {
        val TAG: String = DialogType::class.java.simpleName
    }
}
