/*
 * Pairs each scroll style with the outer layout that setupDialog inflates for the sheet.
 */
package com.zalrilio.android.core.ui.bottomsheets

import androidx.annotation.LayoutRes
import com.zalrilio.android.core.R

enum class BaseBottomSheetScrollStyle(@LayoutRes val layout: Int) {
    REGULAR(R.layout.w_core),
    SCROLLABLE(R.layout.x_core),
}
