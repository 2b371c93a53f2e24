/*
 * Renders a list of sections as a four-column scrolling grid in which each section's title fills a
 * whole row and its products fill the cells after it as icon cards. Each card fades and disables
 * an inactive product. Tapping an active card reports the product name through the callback, then
 * opens the product's deep link. Icons load asynchronously with a spinner meanwhile, and may be
 * tinted with a hex color picked for the current system theme.
 */
package com.zalrilio.android.shortcuts_section.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import coil.compose.SubcomposeAsyncImage
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.shortcuts_section.domain.model.ProductModel
import com.zalrilio.android.shortcuts_section.domain.model.SectionListModel

/**
 * viewOnPressed is passed unchanged to every card, and its no-op default lets callers leave it
 * out.
 */
@Composable
fun ShortcutsSuccessContentView(
    sections: SectionListModel,
    viewOnPressed: (String) -> Unit = {}
) {

    // The header's GridItemSpan(4) must equal this column count so that a title fills a row.
    // Example: six products take rows of 4 and 2, and the next title cannot fit beside the 2, so
    // it starts a new row.
    LazyVerticalGrid(
        modifier = Modifier.fillMaxSize(), columns = GridCells.Fixed(4), contentPadding = PaddingValues(
            20.sdp
        )
    ) {
        // Sections appear in list order, each as a header and then its products; a section with no
        // products shows only its header.
        sections.sections.forEach { sectionsMode ->
            item(span = {
                GridItemSpan(4)
            }) {
                Text(
                    text = sectionsMode.section,
                    color = colorResource(id = R.color.Q),
                    fontSize = 12.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                    modifier = Modifier.padding(start = 5.sdp)
                )
            }
            items(sectionsMode.products) { product ->
                ProductoCard(product, viewOnPressed)
            }
        }
    }
}

@Composable
fun ProductoCard(product: ProductModel, viewOnPressed: (String) -> Unit = {}) {
    val context = LocalContext.current
    val deeplink = product.deeplink
    val isActive = product.isActive
    // An inactive product stays in the grid, with its icon and label drawn at 30% opacity.
    val alpha = if (isActive) 1f else 0.3f
    // remember keeps one interaction source across recompositions, so ripple state is not reset.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()

    // Evaluated on every recomposition, so the tint follows system theme changes.
    val colorFilter = getCorrectColor(product.icon.iconDarkMode, product.icon.iconLightMode)

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.sdp))
            .clickable(
                interactionSource = interactionSource, indication = indication,
                enabled = isActive
            ) {
                if (isActive) {
                    // The name is reported before the deep link is opened, so it is recorded even
                    // if opening the link then throws.
                    viewOnPressed.invoke(product.name)
                    IntentUtils.openDeepLink(context, deeplink)
                }
            }
    ) {
        Column(
            Modifier
                .padding(bottom = 15.sdp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // colorFilter is null when no hex applies to the current theme, which leaves the
            // icon's own colors untouched.
            SubcomposeAsyncImage(
                model = product.icon.url,
                contentDescription = "icon",
                modifier = Modifier
                    .padding(top = 5.sdp)
                    .size(40.sdp)
                    .alpha(alpha),
                loading = { CircularProgressIndicator() },
                colorFilter = colorFilter
            )
            Text(
                text = product.name,
                color = colorResource(id = R.color.q0),
                fontSize = 10.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier.alpha(alpha)
            )
        }
    }
}

// Tints with the hex color that matches the current theme, if one is given.
@Composable
private fun getCorrectColor(
    darkHex: String?,
    lightHex: String?
): ColorFilter? {
    val isDarkMode = isSystemInDarkTheme()
    return when {
        // The stored hex must not include '#': "FF0000" becomes "#FF0000". Android's parseColor
        // throws IllegalArgumentException on a malformed value.
        darkHex != null && isDarkMode -> {
            val color = Color(android.graphics.Color.parseColor("#$darkHex"))
            ColorFilter.tint(color)
        }

        // No cross-theme fallback exists: in dark mode with only lightHex set, the result is null
        // rather than the light color.
        lightHex != null && !isDarkMode -> {
            val color = Color(android.graphics.Color.parseColor("#$lightHex"))
            ColorFilter.tint(color)
        }

        else -> null
    }
}
