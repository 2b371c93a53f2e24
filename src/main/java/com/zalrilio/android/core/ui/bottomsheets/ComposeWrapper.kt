package com.zalrilio.android.core.ui.bottomsheets

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder for the content shown inside a [ComposeBottomSheet].
 */
@Parcelize
open class ComposeWrapper : Parcelable {

    /**
     * Subclasses override this to supply the sheet's content. The base class draws nothing.
     */
    @Composable
    open fun BottomSheetScreen(sheet: ComposeBottomSheet) {
        // Draws nothing by default.
    }
}
