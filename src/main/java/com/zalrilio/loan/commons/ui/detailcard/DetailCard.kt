package com.zalrilio.loan.commons.ui.detailcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.loan.R

// Small tinted icon drawn inside the detail card.
val detailCardIconLambda = @Composable {
    // Null content description marks the icon as decorative, so screen readers skip it. The tint
    // replaces the drawable's own colours with the resource colour.
    Image(
        painter = painterResource(id = CoreR.drawable.ic_detail_card),
        contentDescription = null,
        modifier = Modifier
            .size(getSdp(12)),
        colorFilter = ColorFilter.tint(colorResource(R.color.detail_card_icon_tint))
    )
}
