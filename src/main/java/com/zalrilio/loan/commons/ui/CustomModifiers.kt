/*
 * Supplies one shared button padding: 24 sdp at start, end and bottom, and 12 sdp at top.
 */
package com.zalrilio.loan.commons.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun Modifier.buttonPadding(): Modifier = padding(start = 24.sdp, top = 12.sdp, end = 24.sdp, bottom = 24.sdp)
