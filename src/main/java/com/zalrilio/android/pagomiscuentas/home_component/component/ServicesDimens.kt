/*
 * Routes the shared size-scaling extensions and the default font family through internal
 * functions, so composables in this package reach them in one place; the two size helpers are
 * composable and can only be called during composition.
 */
package com.zalrilio.android.pagomiscuentas.home_component.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
internal fun getSdp(size: Int): Dp = size.sdp

@Composable
internal fun getTextSdp(size: Int): TextUnit = size.textSdp

internal fun getDefaultFontFamily(): FontFamily = defaultFontFamily
