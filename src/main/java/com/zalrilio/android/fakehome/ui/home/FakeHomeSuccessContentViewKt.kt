/*
 * Renders the success state of a landing screen as a padded column holding a top bar above a
 * two-column lazy grid. The grid places the optional register and login banners as full-width
 * rows, then one card per product. Each product card layers a cropped image under a header row
 * inside a fixed-height constraint layout. A tap on a card sends both the item and its id to the
 * caller's callbacks. Every color is picked from a dark/light pair through getCorrectColor.
 */
package com.zalrilio.android.fakehome.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.util.getCorrectColor
import com.zalrilio.android.fakehome.domain.model.ItemModel
import com.zalrilio.android.fakehome.ui.home.components.FakeTopBar
import com.zalrilio.android.fakehome.ui.home.components.LoginCard
import com.zalrilio.android.fakehome.ui.home.components.RegisterCard
import com.zalrilio.android.fakehome.ui.home.viewmodels.FakeLandingUiModel

/**
 * Item and text callbacks default to no-ops, while both banner callbacks must be supplied; all
 * five are passed unchanged to ScrollItems.
 */
@Composable
fun FakeHomeSuccessContentView(
    fakeLandingUiModel: FakeLandingUiModel,
    onItemClick: (ItemModel) -> Unit = {},
    onTextClick: (String) -> Unit = {},
    onRegisteredClicked: () -> Unit,
    onLoginClicked: () -> Unit
) {
    // Padding is set on start, top and end only, so nothing is reserved below the grid at the
    // bottom edge.
    Column(
        modifier = Modifier
            .padding(
                start = 8.sdp,
                top = 8.sdp,
                end = 8.sdp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.sdp))
        FakeTopBar()
        Spacer(modifier = Modifier.height(18.sdp))
        ScrollItems(
            fakeLandingUiModel,
            onItemClick,
            onTextClick,
            onRegisteredClicked,
            onLoginClicked
        )
    }
}


@Composable
private fun ProductImage(
    modifier: Modifier,
    imageUrl: String
) {
    // The image fills the whole card and is cropped to it; the 32.sdp top padding starts it below
    // the card's upper edge, where the header sits.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .padding(
                top = 32.sdp,
            ),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun ProductHeader(
    modifier: Modifier,
    model: ItemModel
) {
    // The color is resolved once and shared by the title and the icon, so the two always match.
    val titleColor = getCorrectColor(model.title.color.darkMode, model.title.color.lightMode)
    Row(
        modifier = modifier.padding(
            start = 8.sdp,
            top = 12.sdp,
            end = 8.sdp,
            bottom = 12.sdp,

            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f gives the title all width the icon does not use, keeping the icon at the end;
        // titles longer than two lines are cut.
        Text(
            maxLines = 2,
            text = model.title.text,
            modifier = Modifier.weight(1f),
            color =titleColor,
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
        Icon(
            painter = painterResource(R.drawable.ic_product_header),
            contentDescription = null,
            modifier = Modifier
                .size(
                    13.sdp
                ),
            tint = titleColor
        )
    }
}

@Composable
private fun ProductItem(
    model: ItemModel,
    onItemClick: (ItemModel) -> Unit = {},
    onTextClick: (String) -> Unit = {}
) {

    // Computed on every recomposition from the item's own dark and light values, so each product
    // can have a different card color.
    val backgroundColor = getCorrectColor(model.backgroundColor.darkMode, model.backgroundColor.lightMode)
    val elevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = 0.sdp
    )
    val shape: Shape = RoundedCornerShape(8.sdp)
    // The container color keeps the item's hue but is drawn at 90% opacity.
    val colors = CardDefaults.cardColors(containerColor = backgroundColor.copy(alpha = 0.9f))
    // A click calls onItemClick with the model first, then onTextClick with model.id.
    Card(
        onClick = {
            onItemClick(model)
            onTextClick(model.id)
        }, shape = shape, colors = colors, elevation = elevation
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(185.sdp)
        ) {
            // The image is pinned to all four sides, while the header is linked to top, start and
            // end only, so its height comes from its content.
            val (header, image) = createRefs()
            ProductImage(
                modifier = Modifier.constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                imageUrl = model.imageUrl
            )
            // It is declared after the image, so it is drawn on top of it.
            ProductHeader(
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                model = model,
            )
        }
    }
}

@Composable
private fun ScrollItems(
    fakeLandingUiModel: FakeLandingUiModel,
    onItemClick: (ItemModel) -> Unit = {},
    onTextClick: (String) -> Unit = {},
    onRegisteredClicked: () -> Unit,
    onLoginClicked: () -> Unit
) {
    // With two fixed columns, products fill rows left then right; for example, five products take
    // three rows, the last holding one card.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        horizontalArrangement = Arrangement.spacedBy(17.sdp),
        verticalArrangement = Arrangement.spacedBy(16.sdp)
    ) {
        // maxCurrentLineSpan makes this item cover both columns.
        item(span = {
            GridItemSpan(maxCurrentLineSpan)
        }) {
            // When mainBanner is null, the item is still emitted but draws nothing.
            fakeLandingUiModel.mainBanner?.let { RegisterCard(it, onRegisteredClicked) }
        }

        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
            fakeLandingUiModel.loginBanner?.let { LoginCard(it, onLoginClicked) }

        }
        // Products are looked up by index, so they appear in list order; an empty list leaves only
        // the banner rows.
        items(fakeLandingUiModel.products.size) { index ->
            ProductItem(
                model = fakeLandingUiModel.products[index],
                onItemClick = onItemClick,
                onTextClick = onTextClick
            )
        }
    }

}
