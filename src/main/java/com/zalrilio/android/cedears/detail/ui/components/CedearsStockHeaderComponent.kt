/*
 * Renders a stock's detail header as a top-aligned, start-aligned column that reads every value
 * from one CedearsStockHeaderModel and stacks, in order, the company icon, name, label, price and
 * percentage variation. Two private text helpers style the name and label with the same color and
 * font family, differing only in weight and default size. The caller's modifier applies only to
 * the outer column, while each child sets its own fixed spacing.
 */
package com.zalrilio.android.cedears.detail.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

import com.zalrilio.android.cedears.common.ui.components.CedearsAmount
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.common.ui.components.CedearsRate
import com.zalrilio.android.cedears.detail.model.CedearsStockHeaderModel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CedearsStockHeaderComponent(modifier: Modifier = Modifier, stockHeader: CedearsStockHeaderModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CedearsCompanyIcon(
            modifier = Modifier.size(45.sdp),
            iconData = stockHeader.icon
        )

        // The title's 10.sdp bottom padding plus the subtitle's 6.sdp top padding leaves 16.sdp
        // between name and label.
        StockTitle(
            modifier = Modifier.padding(top = 10.sdp, bottom = 10.sdp),
            text = stockHeader.name
        )

        StockSubTitle(
            modifier = Modifier.padding(top = 6.sdp),
            text = stockHeader.label
        )

        // No modifier is passed, so the price gets no added spacing below the label.
        CedearsAmount(
            cedearsMoney = stockHeader.price
        )

        // Passes 13.textSdp explicitly, matching the title's default size.
        CedearsRate(
            modifier = Modifier.padding(top = 10.sdp),
            rate = stockHeader.percentageVariation,
            fontSize = 13.textSdp
        )
    }
}

/**
 * Bold text with a default size of 13.textSdp; the header never overrides fontSize.
 */
@Composable
private fun StockTitle(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 13.textSdp
) {
    Text(
        modifier = modifier,
        text = text,
        color = colorResource(id = R.color.K0),
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}
/**
 * Same as StockTitle except for Normal weight and a smaller default size of 11.textSdp.
 */
@Composable
private fun StockSubTitle(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 11.textSdp
) {
    Text(
        modifier = modifier,
        text = text,
        color = colorResource(id = R.color.K0),
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}
