/*
 * Keeps one composable lambda in an object so that callers reuse a single value rather than a new
 * lambda on each composition; it runs inside a RowScope.
 */
package com.zalrilio.android.coreui.view.compose.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp

object ComposableSingletonsMainNavigationBarKt {
    // Badge content: a small spacer
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Spacer(modifier = Modifier.size(1.sdp))
    }
}
