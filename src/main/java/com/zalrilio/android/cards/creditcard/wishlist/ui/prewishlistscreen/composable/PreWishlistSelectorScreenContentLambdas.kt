/*
 * Holds the composable bodies for the pre-wishlist selector screen. contentLambda lays out a
 * skeleton form: two title labels, each above a SelectableSkeleton, then a button, all separated
 * by fixed sdp spacers and drawn with one brush. previewLambda renders the real
 * PreWishlistSelectorScreenContent with fixed sample data and no-op callbacks. routerPreviewLambda
 * places that preview inside BackgroundScreen.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.BackgroundScreen
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.TitleLabel
import com.zalrilio.android.cards.creditcard.wishlist.ui.navigation.Router
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.PreWishlistSelectorModel
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * There is no ColumnScope receiver, so these children stack vertically only if the caller runs
 * this lambda inside a Column. Both skeletons get the same brush, so they share one fill.
 */
internal val contentLambda: @Composable (Brush) -> Unit = { brush ->
    Spacer(modifier = Modifier.height(30.sdp))

    TitleLabel(
        title = stringResource(id = R.string.Y6),
        fontSize = 15.textSdp,
    )
    Spacer(modifier = Modifier.height(10.sdp))
    SelectableSkeleton(brush)

    Spacer(modifier = Modifier.height(10.sdp))

    TitleLabel(
        title = stringResource(id = R.string.c7),
        fontSize = 15.textSdp
    )
    Spacer(modifier = Modifier.height(10.sdp))
    SelectableSkeleton(brush)

    Spacer(modifier = Modifier.height(30.sdp))

    PreWishlistButton(
        title = stringResource(id = com.zalrilio.android.core.R.string.L0)
    )

    Spacer(modifier = Modifier.height(30.sdp))
}

/**
 * The ColumnScope receiver lets this be passed directly as a Column's content. Loading and the
 * button are off. One sample model has no options and the other has four, so the preview shows
 * both cases.
 */
internal val previewLambda: @Composable ColumnScope.() -> Unit = {
    PreWishlistSelectorScreenContent(
        buttonIsEnabled = false,
        showButtonLoading = false,
        showLoading = false,
        selectorsContent = listOf(
            PreWishlistSelectorModel(
                id = "1",
                title = "¿Actividad laboral?",
                selectorTitle = "Jubilado",
                selectorOptions = emptyList(),
            ),
            PreWishlistSelectorModel(
                id = "2",
                title = "¿Salario?",
                selectorTitle = "100",
                selectorOptions = listOf("Uno", "Dos", "Tres", "Cuatro"),
            ),
        ),
        onConfirmClick = { },
        onItemSelected = { _, _ -> },
    )
}

/**
 * Column(content = previewLambda) supplies the ColumnScope that previewLambda requires. The
 * router's navigationIcon is passed as BackgroundScreen's titleResId.
 */
internal val routerPreviewLambda: @Composable () -> Unit = {
    BackgroundScreen(
        titleResId = Router.PreWishlistSelectorScreenRouter.navigationIcon,
        onBackPressed = { },
        contentScreen = { Column(content = previewLambda) },
    )
}
