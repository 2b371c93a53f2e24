/*
 * Shows the no-results state for a search: a tinted search icon, a 25.sdp gap and a centred
 * message, stacked from the top of a column that always fills the available space with fixed side
 * and top padding. The caller's modifier is never applied to the column itself.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.cedears.R as CedearsR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CedearsEmptySearchResult(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 30.sdp,
                top = 60.sdp,
                end = 30.sdp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative. The
        // caller's modifier is chained before the 50.sdp size here, so it affects the icon. The
        // same modifier is also passed to the text below.
        Image(
            painter = painterResource(id = com.zalrilio.android.coreui.R.drawable.ic_search_empty),
            contentDescription = null,
            modifier = modifier.size(50.sdp),
            colorFilter = ColorFilter.tint(colorResource(com.zalrilio.android.coreui.R.color.outline))
        )
        // A fresh Modifier is used here, so the caller's modifier never changes this gap.
        Spacer(modifier = Modifier.size(25.sdp))
        // The caller's modifier is applied again here, without the size. Centred alignment keeps a
        // message that wraps to several lines balanced under the icon.
        Text(
            text = stringResource(id = CedearsR.string.cedears_search_no_results),
            modifier = modifier,
            color = colorResource(com.zalrilio.android.coreui.R.color.text_secondary),
            fontSize = 16.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
