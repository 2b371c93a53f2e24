package com.zalrilio.android.depositwithdraw.ui.common.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.depositwithdraw.R

/**
 * Info icon tinted with the theme primary colour; unlike the header icons it has a content
 * description, so screen readers announce it.
 */
val iconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(CoreR.drawable.ic_info),
        contentDescription = stringResource(com.zalrilio.android.coreui.R.string.insurance_info),
        tint = MaterialTheme.colors.primary
    )
}
/**
 * Declared with a RowScope receiver, so it can only be invoked from a Row content slot.
 */
val textLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(com.zalrilio.android.depositwithdraw.R.string.orden_detail_chip),
        modifier = Modifier.padding(horizontal = getSdp(10), vertical = getSdp(5)),
        color = colorResource(CoreR.color.text_primary),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1
    )
}
