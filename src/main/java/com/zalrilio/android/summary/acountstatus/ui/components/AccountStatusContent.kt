/*
 * Renders the account status screen from a four-state model. Success shows a back toolbar over a
 * list of tappable rows, Loading and Error show a skeleton, and EmptyState shows an empty-state
 * view. The caller's callbacks are passed down unchanged: onItemClick gets each row's title and
 * id, and onEmptyStateSecondaryClick also serves as the toolbar's back action on the Success
 * screen. Errors go out through onError from an effect rather than being drawn.
 */
package com.zalrilio.android.summary.acountstatus.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.summary.acountstatus.model.AccountStatusItemModel
import com.zalrilio.android.summary.acountstatus.model.AccountStatusModel

/**
 * Every callback defaults to a no-op, so a caller may pass only the model and the screen still
 * renders, with taps doing nothing.
 */
@Composable
fun AccountStatusContent(
    model: AccountStatusModel,
    onItemClick: (String, String?) -> Unit = { _, _ -> },
    onError: (List<ServerError>) -> Unit = {},
    onEmptyStatePrimaryClick: () -> Unit = {},
    onEmptyStateSecondaryClick: () -> Unit = {}
) {
    when (model) {
        is AccountStatusModel.Success -> AccountStatusLoadedScreen(
            model,
            onEmptyStateSecondaryClick,
            onItemClick
        )

        is AccountStatusModel.Error -> {
            // The skeleton stays on screen during Error as well as Loading, so the layout looks
            // the same while the caller handles the errors.
            AccountStatusSkeleton()
            // This runs in an effect keyed on the model, so onError fires once per Error model
            // and not again on recomposition.
            LaunchedEffect(model) {
                onError(model.errors)
            }
        }

        AccountStatusModel.Loading -> {
            // Loading and Error draw the same skeleton, so the two states look identical on
            // screen.
            AccountStatusSkeleton()
        }

        is AccountStatusModel.EmptyState -> {
            // Both empty-state buttons are passed straight through, so the caller decides what
            // each one does.
            AccountStatusEmptyState(
                onEmptyStatePrimaryClick,
                onEmptyStateSecondaryClick
            )
        }

    }
}

/**
 * One tappable row. The whole card is the click target, and a tap passes the row's title and its
 * id, which may be null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AccountStatusItem(record : AccountStatusItemModel, onClick: (title: String, id: String?) -> Unit = { _, _ ->  }) {
    Card(
        onClick = { onClick(record.title, record.id) },
        shape = RectangleShape,
        backgroundColor = colorResource(id = R.color.background),
        elevation = 0.sdp,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .height(40.sdp)
                .fillMaxWidth()
        ) {
            // The icon sits at the start, the title follows the icon, and the arrow sits at the
            // end. Each one links its top and bottom to the parent, so all three are centered in
            // the fixed 40.sdp height.
            val (icon, text, arrow) = createRefs()
            Icon(
                painterResource(id = record.icon),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(start = 8.sdp),
                tint = colorResource(id = R.color.icon_tint),
            )
            Text(
                text = record.title,
                modifier = Modifier
                    .constrainAs(text) {
                        // The title links only its start, to the icon's end, with no end link. Its
                        // width comes from its text, not from the space left before the arrow.
                        start.linkTo(icon.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 8.sdp),
                color = colorResource(id = R.color.text_primary),
                fontSize = 13.textSdp,
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily
            )
            Icon(
                painterResource(id = R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(arrow) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 8.sdp),
                tint = colorResource(id = R.color.icon_tint)
            )
        }
    }

}

/**
 * Here onBackClick is whatever the caller passed as onEmptyStateSecondaryClick, so the empty-state
 * secondary action and the back arrow behave alike.
 */
@Composable
private fun AccountStatusLoadedScreen(
    model: AccountStatusModel.Success,
    onBackClick: () -> Unit,
    onItemClick: (String, String?) -> Unit = { _, _ ->  },
) {
    BackToolbar(
        null,
        model.title,
        R.color.background,
        null,
        onClick = onBackClick
    ) {
        LazyColumn(
            modifier = Modifier
                .background(colorResource(id = R.color.background))
                .fillMaxSize(),
        ) {
            // A divider is drawn above every row except the first, so only the gaps between rows
            // get one. For example, three items give rows 0, 1 and 2 with dividers above rows 1
            // and 2, two in all.
            itemsIndexed(model.items) { index: Int, item ->
                if (index != 0)
                    Divider(
                        color = colorResource(id = R.color.divider)
                    )
                AccountStatusItem(item, onItemClick)
            }
        }
    }
}
