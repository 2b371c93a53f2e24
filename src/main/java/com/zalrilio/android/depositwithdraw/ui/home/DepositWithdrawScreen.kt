/*
 * Draws the deposit and withdraw home screen from a DepositWithdrawState inside a back toolbar.
 * Loading shows skeleton placeholders, Success shows a column of cards, and Error hands its errors
 * to a callback. In the success column, the pending-orders count picks a count card, an error card
 * or nothing. The option list, when present, brings a notice card, an optional insurance header
 * and a two-column grid of option cards. The screen keeps no state of its own: every user action
 * leaves through the lambdas the caller passes in.
 */
package com.zalrilio.android.depositwithdraw.ui.home

import com.zalrilio.android.core.models.ServerError
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawState
import com.zalrilio.android.depositwithdraw.ui.common.components.InsuranceHeader

/**
 * The whole `when` is the content lambda of BackToolbar, so the title and back action appear in
 * every state, including Error, where the content area stays empty.
 */
@Composable
fun DepositWithdrawScreen(
    homeState: DepositWithdrawState,
    onPendingOrdersClick: () -> Unit,
    onOptionClick: (DepositWithdrawOption) -> Unit,
    onInsuranceClick: () -> Unit,
    onBackClick: () -> Unit,
    onError: (errors: List<ServerError>) -> Unit
) = BackToolbar(
    title = stringResource(id = R.string.deposit_withdraw_title),
    onClick = onBackClick
) {
    // Loading and Success draw inside the toolbar. Error draws nothing and passes its messages to
    // onError from an effect keyed on the state.
    when (homeState) {
        is DepositWithdrawState.Loading -> DepositWithdrawLoadingScreen()

        is DepositWithdrawState.Success -> {
            Column(
                modifier = Modifier.padding(6.sdp),
                verticalArrangement = Arrangement.spacedBy(5.sdp)
            ) {

                // A negative count means the pending orders could not be loaded
                homeState.pendingOrders?.run {
                    // For example, 3 shows the card with a plural text for 3, 0 shows nothing, -1
                    // shows the error card, and a null count skips this block entirely.
                    if (this > 0) PendingOrders(this, onPendingOrdersClick)
                    else if (this < 0) PendingOrdersError()
                }


                // A null dwOptions hides the notice card and insurance header as well as the grid.
                // An empty list still shows both, above an empty grid.
                homeState.dwOptions?.run {
                    ImmediateAccreditations()
                    homeState.insuranceHeader?.run {
                        // iconRes and title are read from the insurance header, the receiver of
                        // the inner run.
                        InsuranceHeader(iconRes = iconRes, title = title) { onInsuranceClick() }
                    }
                    // The inner run has closed here, so `this` is the dwOptions list again.
                    DWOptionsList(list = this, onClick = onOptionClick)
                }
            }
        }
        is DepositWithdrawState.Error -> LaunchedEffect(homeState) { onError(homeState.errors) }
    }
}

/**
 * A fixed-height notice card with no click action, using the same 40 sdp height and 5 sdp corners
 * as the other top cards.
 */
@Composable
private fun ImmediateAccreditations() = Card(
    modifier = Modifier
        .fillMaxWidth()
        .height(40.sdp),
    shape = RoundedCornerShape(5.sdp),
    backgroundColor = colorResource(id = color.info_background)
) {
    Text(
        text = stringResource(id = R.string.immediate_accreditations),
        modifier = Modifier.padding(8.sdp),
        fontSize = 13.ssp
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PendingOrders(count: Int, onClick: () -> Unit) = Card(
    onClick = onClick,
    modifier = Modifier
        .fillMaxWidth()
        .height(40.sdp),
    shape = RoundedCornerShape(5.sdp),
    backgroundColor = colorResource(id = color.highlight_background)
) {
    Row(
        modifier = Modifier.padding(12.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is decorative, so its null contentDescription leaves it out of accessibility
        // output.
        Icon(
            painter = painterResource(id = R.drawable.ic_pending_orders),
            contentDescription = null,
            tint = colorResource(id = color.highlight_content),
            modifier = Modifier
                .height(25.sdp)
                .width(25.sdp)
        )

        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))

        // count is passed twice: once to choose the plural form and once as the format argument.
        // weight(1F) gives the text the rest of the row, which keeps the arrow at the right edge,
        // and long text ellipsizes instead of pushing the arrow out.
        Text(
            text = pluralStringResource(
                R.plurals.pending_orders,
                count,
                count
            ),
            color = colorResource(id = color.highlight_content),
            modifier = Modifier.weight(1F),
            fontSize = 13.ssp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis
        )

        Icon(
            painter = painterResource(id = com.zalrilio.android.coreui.R.drawable.ic_arrow_forward),
            contentDescription = null,
            tint = colorResource(id = color.highlight_content)
        )
    }
}

/**
 * Shown only for a negative pending count. It has the same size and corners as the count card but
 * uses the error background and has no click action.
 */
@Composable
private fun PendingOrdersError() = Card(
    modifier = Modifier
        .fillMaxWidth()
        .height(40.sdp),
    shape = RoundedCornerShape(5.sdp),
    backgroundColor = colorResource(id = color.error_background)
) {
    Text(
        text = stringResource(id = R.string.pending_orders_error),
        modifier = Modifier.padding(8.sdp),
        fontSize = 13.ssp
    )
}

/**
 * Follows the success layout: the same padding and spacing, two 40 sdp bars for the top cards, and
 * a grid of tiles sized like the option cards.
 */
@Composable
private fun DepositWithdrawLoadingScreen() = Column(
    modifier = Modifier.padding(6.sdp),
    verticalArrangement = Arrangement.spacedBy(5.sdp)
) {
    BreathAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.sdp)
            .clip(RoundedCornerShape(5.sdp))
    )

    BreathAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.sdp)
            .clip(RoundedCornerShape(5.sdp))
    )

    // With two fixed columns, the five tiles form three rows, and the last row holds one tile.
    LazyVerticalGrid(
        modifier = Modifier.fillMaxSize(),
        columns = GridCells.Fixed(2)
    ) {
        items(5) {
            // The clip comes after the padding, so the rounded corners apply to the inset area,
            // like the padded option cards.
            BreathAnimation(
                modifier = Modifier
                    .size(130.sdp, 150.sdp)
                    .padding(4.sdp)
                    .clip(RoundedCornerShape(10.sdp))
            )
        }
    }
}

@Composable
private fun DWOptionsList(list: List<DepositWithdrawOption>, onClick: (DepositWithdrawOption) -> Unit) {
    LazyVerticalGrid(
        modifier = Modifier.fillMaxSize(),
        columns = GridCells.Fixed(2)
    ) {
        // Options whose name is "PAGO_FACIL_PLUS" are dropped before display, so the grid can hold
        // fewer items than the list passed in. The filter runs again each time this grid content
        // is rebuilt.
        items(list.filter { it.name != "PAGO_FACIL_PLUS"}) { DWOption(it, onClick) }
    }
}

/**
 * Clicking the card passes this card's own option back to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DWOption(option: DepositWithdrawOption, onClick: (DepositWithdrawOption) -> Unit) =
    Card(
        onClick = { onClick(option) },
        modifier = Modifier
            .size(130.sdp, 150.sdp)
            .padding(4.sdp),
        shape = RoundedCornerShape(10.sdp),
        backgroundColor = colorResource(id = color.option_card_background),
        border = BorderStroke(1.sdp, colorResource(id = color.option_card_border).copy(alpha = 0.5f))
    ) {
        Column(
            modifier = Modifier.padding(5.sdp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only these two options get the badge and the spacer after it. Because the column
            // centers its content vertically, their image and title sit lower to make room.
            if (option == DepositWithdrawOption.EXTRA_CASH ||
                option == DepositWithdrawOption.BANK_TRANSFER) {
                Text(
                    text = stringResource(id = R.string.option_badge),
                    modifier = Modifier
                        .background(
                            colorResource(id = color.highlight_background),
                            shape = RoundedCornerShape(20.sdp)
                        )
                        .padding(horizontal = 10.sdp),
                    fontSize = 13.ssp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = color.highlight_content),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(5.sdp))
            }
            
            // The option's icon fills the card width, with at least 50 sdp of height.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .sizeIn(minHeight = 50.sdp),
                painter = painterResource(id = option.iconVector),
                contentDescription = null
            )

            Spacer(modifier = Modifier.size(5.sdp))

            // readableName is used as a string resource id, so each option must carry a valid one.
            Text(
                text = stringResource(id = option.readableName),
                modifier = Modifier.padding(horizontal = 5.sdp),
                fontSize = 13.ssp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = colorResource(id = color.option_title)
            )
        }
    }

/**
 * These internal wrappers forward unchanged to the private composables, making them reachable
 * elsewhere in the module.
 */
@Composable
internal fun showPendingOrdersError() = PendingOrdersError()

@Composable
internal fun showPendingOrders(count: Int, onClick: () -> Unit) = PendingOrders(count, onClick)

@Composable
internal fun showImmediateAccreditations() = ImmediateAccreditations()

@Composable
internal fun showOptionList(list: List<DepositWithdrawOption>, onClick: (DepositWithdrawOption) -> Unit) =
    DWOptionsList(list, onClick)
