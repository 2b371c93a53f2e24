/*
 * Emits a short spacer, a user skeleton, a taller spacer and a row skeleton with no container of
 * its own, so the caller's layout decides how they are arranged.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun MyAccountSkeletonContent() {
    Spacer(modifier = Modifier.height(4.sdp))
    UserNaturalSkeleton()
    Spacer(modifier = Modifier.height(12.sdp))
    RowSectionModelSkeleton()
}
