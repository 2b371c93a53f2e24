/*
 * Renders a time deposit's detail screen from one UI model. It draws a toolbar with an options
 * menu, a crossfading body, an error snackbar and a pre-cancel dialog. The menu appears only when
 * a precancellable model is present. The body shows the detail content on Success, a skeleton on
 * Loading and nothing for any other state. Every user event leaves through the callbacks passed
 * in. The only local state is the menu's expanded flag, which is remembered inside the toolbar
 * action lambda.
 */
package com.zalrilio.time_deposit.detail.ui.screen

import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableArgument
import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel
import com.zalrilio.android.core.models.ServerError
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.CustomDialogWithIcon
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.time_deposit.R as TimeDepositR
import com.zalrilio.time_deposit.detail.ui.model.TimeDepositDetailState
import com.zalrilio.time_deposit.common.ui.screen.TimeDepositWarning
import com.zalrilio.time_deposit.common.ui.screen.ErrorSnackBarContent
import com.zalrilio.time_deposit.common.ui.screen.ColumnTimeDepositContainer
import com.zalrilio.time_deposit.common.ui.screen.RowTimeDepositContainer
import com.zalrilio.time_deposit.detail.domain.model.TimeDepositDetailModel
import com.zalrilio.time_deposit.detail.ui.model.TimeDepositDetailUiModel
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableAlert
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableModel

/**
 * Holds no screen state of its own, so what it draws depends only on state. Back, pre-cancel,
 * confirm, dismiss and error handling are all handed to the caller.
 */
@Suppress("ktlint")
@Composable
fun TimeDepositDetailScreen(
    state: TimeDepositDetailUiModel,
    onBackClick: () -> Unit,
    onPreCancelClick: () -> Unit,
    onCancelClick: (TimeDepositPrecancellableArgument) -> Unit,
    onDismiss: () -> Unit,
    handleError: (List<ServerError>) -> Unit
) {
    BaseToolbar(
        backgroundColorRes = R.color.F,
        navigationIconRes = R.drawable.a,
        iconTintRes = R.color.K0,
        onNavigationClick = onBackClick,
        actions = detailOptionsMenu(
            painterResource(TimeDepositR.drawable.n),
            state.timeDepositPrecancellableModel,
            onPreCancelClick
        )
    ) {

        // Crossfade animates whenever detailState changes to an unequal value. Any state other
        // than Success or Loading falls to else and leaves the body area empty.
        Crossfade(targetState = state.detailState, label = "") { screenState ->
            when (screenState) {
                is TimeDepositDetailState.Success -> TimeDepositDetailContent(screenState.timeDepositDetailModel)
                is TimeDepositDetailState.Loading -> TimeDepositDetailSkeleton(Modifier)
                else -> Unit
            }
        }
        // An Error is handed to handleError from an effect keyed on it, so once per errorState.
        ErrorSnackBarContent(state.errorState, handleError)
        // Whether a dialog shows depends only on state.precancellableAlert, so it stays on screen
        // until the caller replaces or clears that value.
        PrecancellableAlert(state.precancellableAlert, onCancelClick, onDismiss)
    }
}

@Composable
internal fun TimeDepositDetailContent(model: TimeDepositDetailModel) {
    // The background comes before verticalScroll in the chain, so the color fills the viewport
    // while the content scrolls inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.F))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderIcon(
            modifier = Modifier.padding(top = 8.sdp),
            painter = painterResource(id = model.icon)
        )

        // clearAndSetSemantics with an empty block removes this title from accessibility. A screen
        // reader therefore announces only the amount line below it.
        HeaderAmountToReceive(
            modifier = Modifier
                .padding(top = 4.sdp, start = 16.sdp, end = 16.sdp)
                .clearAndSetSemantics { },
            text = stringResource(id = model.titleReturnAmount)
        )

        HeaderReturnAmount(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .clearAndSetSemantics {
                    // Replaces the spoken form of the raw amount text with a description the model
                    // prepares beforehand.
                    contentDescription = model.titleReturnAmountContentDescription
                },
            text = model.returnAmount
        )

        HeaderDetail(
            modifier = Modifier.padding(
                top = 16.sdp,
                start = 16.sdp,
                end = 16.sdp,
                bottom = 12.sdp
            ),
            headerDetails = model.headerDetails
        )

        FooterDetail(
            modifier = Modifier.padding(
                start = 16.sdp,
                end = 16.sdp,
                bottom = 16.sdp
            ),
            footerDetails = model.footerDetails
        )

        // Placed last so the warning sits under the footer details. It renders only when the
        // precancellable model is non-null.
        PrecancellableWarning(Modifier, model.precancellableModel)
    }
}

/**
 * Returns a composable lambda rather than emitting UI directly, so BaseToolbar decides where the
 * action content goes.
 */
@Composable
private fun detailOptionsMenu(
    painter: Painter,
    model: TimeDepositPrecancellableModel?,
    onPreCancelClick: () -> Unit
) = @Composable {
    // Remembered before the null check, so the flag lives in the lambda's composition even while
    // no menu is shown. It starts collapsed.
    var expanded by remember { mutableStateOf(false) }

    // With no precancellable model, the toolbar gets an empty action and no menu icon.
    if (model != null) {
        Box {
            // Toggles the flag, so a second tap on the icon closes an open menu.
            DetailOptionsMenuIcon(painter) { expanded = !expanded }
            // The dismiss lambda always sets the flag to false. It runs on an outside tap and
            // after the item click.
            DetailOptions(model, onPreCancelClick, expanded) { expanded = false }
        }
    }
}

@Composable
private fun DetailOptionsMenuIcon(painter: Painter, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(end = 6.sdp)
    ) {
        Image(
            modifier = Modifier.size(22.sdp),
            painter = painter,
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(R.color.K0))
        )
    }
}

@Composable
private fun DetailOptions(
    model: TimeDepositPrecancellableModel,
    onPreCancelClick: () -> Unit,
    expanded: Boolean,
    onDismiss: () -> Unit
) {
    // Overrides the theme locally because the Material DropdownMenu takes its background from
    // colors.surface and its shape from shapes.medium. The menu therefore gets color v and 12 sdp
    // corners without affecting the rest of the screen.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            surface = colorResource(id = R.color.v)
        ),
        shapes = MaterialTheme.shapes.copy(
            medium = RoundedCornerShape(12.sdp)
        )
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            offset = DpOffset(0.sdp, -40.sdp)
        ) {
            // Clipping comes before background, so the item's fill also takes the rounded corner
            // shape.
            val preCancelMenuItemModifier = Modifier
                .padding(
                    vertical = 2.sdp,
                    horizontal = 4.sdp
                )
                .clip(RoundedCornerShape(12.sdp))
                .background(colorResource(id = R.color.v))
            // Keyed on both callbacks, so the same lambda instance is reused across recompositions
            // until either callback changes.
            val onPreCancelMenuItemClick = remember(onPreCancelClick, onDismiss) {
                {
                    // The pre-cancel event is fired first, and then the menu is closed through
                    // onDismiss.
                    onPreCancelClick()
                    onDismiss()
                }
            }

            DropdownMenuItem(
                onClick = onPreCancelMenuItemClick,
                modifier = preCancelMenuItemModifier
            ) {
                // The title is a string resource id from the model and is resolved in the current
                // locale.
                OptionTitle(text = stringResource(id = model.title))
            }
        }
    }
}

@Composable
private fun OptionTitle(text: String) {
    Text(
        text = text,
        color = colorResource(id = R.color.E0),
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun HeaderIcon(
    modifier: Modifier,
    painter: Painter
) {
    // The null contentDescription marks the icon as decorative, so accessibility skips it.
    Image(
        modifier = modifier.size(64.sdp),
        painter = painter,
        contentDescription = null
    )
}

@Composable
private fun HeaderAmountToReceive(
    modifier: Modifier,
    text: String
) {
    Text(
        modifier = modifier,
        text = text,
        color = colorResource(id = R.color.K0),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun HeaderReturnAmount(
    modifier: Modifier,
    text: String
) {
    Text(
        modifier = modifier,
        text = text,
        color = colorResource(id = R.color.E0),
        fontSize = 30.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun HeaderDetail(
    modifier: Modifier,
    headerDetails: List<TimeDepositContainerModel>
) {
    // The Box carries the caller's padding, while the row container receives a bare Modifier.
    Box(modifier = modifier) {
        RowTimeDepositContainer(Modifier, headerDetails)
    }
}

@Composable
private fun FooterDetail(
    modifier: Modifier,
    footerDetails: List<TimeDepositContainerModel>
) {
    // Same wrapping as the header, but here the details are laid out in a column.
    Box(modifier = modifier) {
        ColumnTimeDepositContainer(Modifier, footerDetails)
    }
}

@Composable
private fun PrecancellableWarning(
    modifier: Modifier,
    model: TimeDepositPrecancellableModel?
) {
    // Renders nothing for a null model, matching the missing toolbar menu in that case.
    if (model != null) {
        TimeDepositWarning(
            modifier = modifier.padding(
                start = 16.sdp,
                end = 16.sdp,
                bottom = 16.sdp
            ),
            icon = model.icon,
            warningText = model.warning
        )
    }
}

@Composable
private fun PrecancellableAlert(
    alert: TimeDepositPrecancellableAlert?,
    onConfirm: (TimeDepositPrecancellableArgument) -> Unit,
    onDismiss: () -> Unit
) {
    // Both alert kinds use the same dialog layout. Only Simulation's button confirms, forwarding
    // its precancellableArgument to onConfirm. Warning's button only calls onDismiss, and a null
    // alert shows no dialog.
    when (alert) {
        is TimeDepositPrecancellableAlert.Simulation -> CustomDialogWithIcon(
            icon = alert.icon,
            title = stringResource(id = alert.title),
            message = alert.description,
            positiveText = stringResource(id = alert.buttonTitle),
            onPositive = {
                onConfirm.invoke(alert.precancellableArgument)
            }
        )

        is TimeDepositPrecancellableAlert.Warning -> CustomDialogWithIcon(
            icon = alert.icon,
            title = stringResource(id = alert.title),
            message = alert.description,
            positiveText = stringResource(id = alert.buttonTitle),
            onPositive = onDismiss
        )

        else -> Unit
    }
}

/**
 * Wraps the parameterless TimeDepositDetailSkeleton in a Box that carries the given modifier.
 */
@Composable
internal fun TimeDepositDetailSkeleton(modifier: Modifier) = Box(
    modifier = modifier
) {
    // With zero arguments this call resolves to the other overload, so it is not a recursive call
    // to this function.
    TimeDepositDetailSkeleton()
}
