package com.zalrilio.android.coreui.view.compose.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ScreenIcon

/**
 * Stacks the icon, title and subtitle top to bottom, aligned to the start edge. The caller's
 * modifier goes to the Column only.
 */
@Composable
fun TitleSubtitleSection(
    uiModel: TitleSubtitleUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScreenIcon(uiModel.icon, Modifier, uiModel.imageColorFilter)
        Title(
            title = uiModel.title
        )
        // Only the subtitle is inset: 17 horizontally and 8 vertically, both scaled through
        // sdp.
        Subtitle(
            description = uiModel.subtitle,
            modifier = Modifier.padding(
                horizontal = 17.sdp,
                vertical = 8.sdp
            )
        )
    }
}
