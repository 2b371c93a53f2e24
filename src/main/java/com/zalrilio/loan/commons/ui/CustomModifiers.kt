package com.zalrilio.loan.commons.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.getSdp

/**
 * Top padding is half the others: 12 sdp against 24.
 */
@Composable
fun Modifier.buttonPadding(): Modifier = padding(start = getSdp(24), top = getSdp(12), end = getSdp(24), bottom = getSdp(24))
