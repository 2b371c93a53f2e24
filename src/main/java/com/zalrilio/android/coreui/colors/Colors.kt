/*
 * Holds five fixed Compose colors as shared constants, each given as an ARGB value.
 */
package com.zalrilio.android.coreui.colors

import androidx.compose.ui.graphics.Color

object Colors {
    val colorLight = Color(0xFFFFC738)
    val colorMuted = Color(0xFF9A38A2)
    val colorDark = Color(0xFF5227FD)
    val colorAccent = Color(0xFFBAF8A1)
    val colorDeep = Color(0xFF368018)
}
