/*
 * Renders the detail screen for one deposit or withdraw option, with a bottom sheet for an order
 * and location dialogs layered over it. The root composable holds three pieces of remembered
 * state: the sheet state, a flag for the paused-cards dialog and one enum that says which location
 * dialog to show. DetailContent gets the contract and picks which sections to draw from its flags.
 * Map and cash-in-plus taps first check the GoogleMapsServiceResponse. On Success they run their
 * action; otherwise they set the dialog enum, and each dialog sets it back to NO_DIALOG when
 * closed.
 */
package com.zalrilio.android.depositwithdraw.ui.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.depositwithdraw.R.drawable
import com.zalrilio.android.depositwithdraw.R.string
import com.zalrilio.android.depositwithdraw.domain.models.CardState
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawDetailState
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption
import com.zalrilio.android.depositwithdraw.domain.models.ExtraMessageState
import com.zalrilio.android.depositwithdraw.domain.models.GoogleMapsServiceResponse
import com.zalrilio.android.depositwithdraw.domain.models.LocationPermissionDialogType
import com.zalrilio.android.depositwithdraw.ui.common.components.OrdenDetailBottomSheet
import kotlinx.coroutines.launch

/**
 * Draws content only when detailState is a DepositWithdrawDetailContract; for any other state the
 * sheet layout has an empty body. Callbacks default to no-ops, so previews and tests can pass only
 * what they need. onMapClick is the map button's Success action, while onVerMapaClick is passed
 * only to the location dialogs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DepositWithdrawDetailScreen(
    dwOption: DepositWithdrawOption,
    googleMapState: GoogleMapsServiceResponse,
    onTransactionTypeSelected: (CardlessTransactionType) -> Unit = { },
    onCloseClick: () -> Unit = { },
    onVerMapaClick: () -> Unit = { },
    onMapClick: () -> Unit = { },
    onNoLocationDismiss: () -> Unit = { },
    onRequestLocationClick: () -> Unit = { },
    onOrdenProblemClick: () -> Unit = { },
    onActivatedCardClick: () -> Unit = { },
    detailState: DepositWithdrawDetailState,
    transaction: CardlessTransaction?,
    userHasCardsPaused: CardState
) {
    // Set true by the paused-card branch of AtmsKnowHow and set back to false by the dialog's
    // dismiss. It lives here because DetailContent only reports the tap.
    var cardsPausedDialog by remember { mutableStateOf(false) }

    // Holds a single enum instead of one flag per dialog, so at most one location dialog can be
    // shown at a time.
    var locationPermissionDialog by remember {
        mutableStateOf(
            LocationPermissionDialogType.NO_DIALOG
        )
    }
    // With skipHalfExpanded set, show() opens the sheet straight to its fully expanded state, with
    // no half-open stop.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    // This scope is needed because hide() is a suspend call and the sheet's click handlers are not
    // coroutines.
    val scope = rememberCoroutineScope()
    // This shows the sheet once for each new non-null transaction, not on every recomposition.
    // Hiding the sheet does not clear transaction, so it stays closed until a new one arrives.
    if (transaction != null) {
        LaunchedEffect(transaction) {
            modalBottomSheetState.show()
        }
    }

    // CardsPausedDialog is always given isVisible = true here; the outer flag alone controls
    // whether it is composed.
    if (cardsPausedDialog) {
        CardsPausedDialog(isVisible = true, onDismiss = { cardsPausedDialog = false })
    }

    when (locationPermissionDialog) {
        LocationPermissionDialogType.NO_LOCATION_PROVIDED_DIALOG -> {
            // The third argument clears the dialog state. The dismiss button runs
            // onNoLocationDismiss and then clears the state, as do outside taps and the confirm
            // button.
            NoLocationProvidedDialog(
                onVerMapaClick,
                onNoLocationDismiss
            ) { locationPermissionDialog = LocationPermissionDialogType.NO_DIALOG }
        }

        // In the callee's parameter order, onRequestLocationClick fills onVerMapaClick and this
        // screen's onVerMapaClick fills onDismiss. So the confirm button runs
        // onRequestLocationClick, then onVerMapaClick, then clears the state.
        LocationPermissionDialogType.REQUEST_LOCATION_DIALOG -> {
            RequestLocationDialog(
                onRequestLocationClick,
                onVerMapaClick
            ) { locationPermissionDialog = LocationPermissionDialogType.NO_DIALOG }
        }

        // Only onVerMapaClick is passed. The trailing lambda becomes onDismiss, so both an outside
        // tap and the confirm button clear the state.
        LocationPermissionDialogType.NO_GOOGLE_SERVICES_DIALOG -> {
            NoGoogleServiceDialog(
                onVerMapaClick
            ) { locationPermissionDialog = LocationPermissionDialogType.NO_DIALOG }
        }

        LocationPermissionDialogType.NO_DIALOG -> {}
    }

    // The sheet content is composed even while the sheet is hidden, which is why a null
    // transaction is replaced with a default CardlessTransaction below.
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        sheetContent = {
            OrdenDetailBottomSheet(
                transaction = transaction ?: CardlessTransaction(),
                onClose = {
                    scope.launch {
                        // Only the sheet is hidden; transaction keeps its value, so the
                        // LaunchedEffect above does not reopen the sheet for the same value.
                        modalBottomSheetState.hide()
                    }
                },
                onProblem = {
                    scope.launch {
                        // The callback runs before hide() is awaited, so the caller sees the
                        // problem tap even if the hide animation is cancelled.
                        onOrdenProblemClick()
                        modalBottomSheetState.hide()
                    }
                }
            )
        },
        sheetShape = RoundedCornerShape(
            topStart = 8.sdp,
            topEnd = 8.sdp
        ),
        sheetBackgroundColor = colorResource(id = R.color.background),
        scrimColor = colorResource(id = R.color.scrim),
        content = {
            if (detailState is DepositWithdrawDetailState.DepositWithdrawDetailContract) {
                // Map taps from the content go to onMapClick. The location dialog setter is passed
                // down so the map button and the cash buttons can open dialogs here.
                DetailContent(
                    option = dwOption,
                    onTransactionTypeSelected = onTransactionTypeSelected,
                    onCloseClick = onCloseClick,
                    contract = detailState,
                    onVerMapaClick = onMapClick,
                    cardState = userHasCardsPaused,
                    onPausedCardClick = { cardsPausedDialog = true },
                    onActivatedCardClick = onActivatedCardClick,
                    response = googleMapState,
                    onLocationDialogChange = {
                        locationPermissionDialog = it
                    }
                )
            }
        }
    )
}

/**
 * Lays out the sections top to bottom in a fixed order: close, image, title, description, map
 * button, know-how card, cash buttons and the extra message. Each optional section is gated by its
 * own contract flag.
 */
@Composable
private fun DetailContent(
    option: DepositWithdrawOption,
    onTransactionTypeSelected: (CardlessTransactionType) -> Unit = { },
    onCloseClick: () -> Unit = { },
    contract: DepositWithdrawDetailState.DepositWithdrawDetailContract,
    onVerMapaClick: () -> Unit,
    cardState: CardState,
    onPausedCardClick: () -> Unit,
    onActivatedCardClick: () -> Unit,
    response: GoogleMapsServiceResponse,
    onLocationDialogChange: (LocationPermissionDialogType) -> Unit
) {

    Column(
        modifier = Modifier.background(colorResource(id = R.color.background)),
        verticalArrangement = Arrangement.Top
    ) {
        CloseButton(onCloseClick = onCloseClick)
        MainImage(option = option, modifier = Modifier.align(Alignment.CenterHorizontally))

        CardTitle(option = option)
        CardDescription(option = option, contract = contract)

        // The map button and the cash-in-plus button share the same response and dialog setter, so
        // both show the same dialog for the same location state.
        if (contract.isButtonMapEnabled) {
            ButtonVerMapa(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                response = response,
                onMapClick = onVerMapaClick,
                onLocationDialogChange = onLocationDialogChange,
            )
        }

        if (contract.isKnowHowEnabled) {
            AtmsKnowHow(
                modifier = Modifier.padding(horizontal = 30.sdp),
                cardState = cardState,
                onActivatedCardClick = onActivatedCardClick,
                onPausedCardClick = onPausedCardClick
            )
        }

        if (contract.isCashFlowButtonsEnabled) {

            CashFlowButtons(
                onCashFlowClick = onTransactionTypeSelected,
                modifier = Modifier
                    .padding(bottom = 15.sdp)
                    .align(Alignment.CenterHorizontally),
                response = response,
                onLocationDialogChange = onLocationDialogChange
            )
        }

        // As the last child, the Box takes the height left in the Column, so the extra message
        // aligned to BottomCenter sits at the screen's foot, not right under the buttons.
        Box(modifier = Modifier.fillMaxSize()) {
            when (contract.extraMessageState) {
                ExtraMessageState.Disabled -> {}
                else -> {
                    // Precondition: option.extraInfo must be non-null whenever extraMessageState
                    // is not Disabled, or the !! throws during composition.
                    ExtraMessage(
                        state = contract.extraMessageState,
                        text = stringResource(option.extraInfo!!),
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )
                }
            }
        }
    }
}

@Composable
private fun MainImage(option: DepositWithdrawOption, modifier: Modifier) {
    // The padding comes before the height, so the 75.sdp height applies to the image itself and
    // the total slot is 95.sdp tall.
    Image(
        modifier = modifier
            .padding(bottom = 20.sdp)
            .height(75.sdp)
            .fillMaxWidth(),
        painter = painterResource(id = option.iconVector),
        contentDescription = null
    )
}

@Composable
private fun CardTitle(option: DepositWithdrawOption) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(option.readableName),
        fontFamily = defaultFontFamily,
        fontSize = 17.textSdp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        color = colorResource(id = R.color.text_primary)
    )
}

@Composable
private fun CardDescription(
    option: DepositWithdrawOption,
    contract: DepositWithdrawDetailState.DepositWithdrawDetailContract
) {
    // A contract-supplied atmDescription takes priority. Only when it is null is
    // option.description read, and that must then be non-null because of the !!.
    Text(
        modifier = Modifier.padding(
            horizontal = 30.sdp,
            vertical = 5.sdp
        ),
        text = contract.atmDescription ?: stringResource(option.description!!),
        fontFamily = defaultFontFamily,
        fontSize = 14.textSdp,
        textAlign = TextAlign.Center,
        color = Color.Black
    )
}

@Composable
private fun AtmsKnowHow(
    modifier: Modifier,
    cardState: CardState,
    onActivatedCardClick: () -> Unit,
    onPausedCardClick: () -> Unit
) {
    // The row is clipped before the background is drawn, so the tinted fill follows the 8.sdp
    // rounded corners. The inner 5.sdp padding keeps the children off the rounded edge.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.sdp))
            .background(colorResource(id = R.color.accent_light))
            .padding(5.sdp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Weights 4, 0.5 and 3 split the row's width between text, gap and image. For example, a
        // 150-unit row gives 80, 10 and 60.
        Column(
            modifier = Modifier.weight(4f),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = Modifier.padding(10.sdp),
                text = stringResource(id = string.atms_know_how),
                fontFamily = defaultFontFamily,
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left,
                color = colorResource(id = R.color.accent)
            )

            // The click is routed by card state: an activated card calls onActivatedCardClick and
            // a paused card calls onPausedCardClick, which opens the paused-cards dialog on this
            // screen. The CardError branch calls neither callback.
            Button(
                onClick = {
                    when (cardState) {
                        CardState.ActivatedCard -> onActivatedCardClick()
                        is CardState.CardError -> cardState.errors
                        CardState.PausedCard -> onPausedCardClick()
                    }
                },
                modifier = Modifier.padding(
                    horizontal = 10.sdp
                ),
                shape = RoundedCornerShape(50)
            ) {
                AppPixelContent()
            }
        }

        Spacer(
            modifier = Modifier
                .size(8.sdp)
                .weight(0.5f)
        )
        Image(
            modifier = Modifier
                .weight(3f)
                .height(40.sdp)
                .align(Alignment.CenterVertically),
            painter = painterResource(id = drawable.atms_know_how),
            contentDescription = null
        )
    }
}

/**
 * Shows two groups, cash-in with two entries and cash-out with one. Plain cash-in and cash-out
 * report their type directly, while cash-in-plus is gated on the location response.
 */
@Composable
private fun CashFlowButtons(
    onCashFlowClick: (CardlessTransactionType) -> Unit,
    modifier: Modifier,
    response: GoogleMapsServiceResponse,
    onLocationDialogChange: (LocationPermissionDialogType) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 10.sdp,
                vertical = 5.sdp
            )
    ) {
        Text(
            modifier = Modifier.padding(start = 5.sdp),
            text = stringResource(id = string.cash_in_title),
            fontSize = 12.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.text_secondary)
        )
        Spacer(
            modifier = Modifier.padding(
                bottom = 8.sdp
            )
        )
        ClickableBoxWithIconAndText(
            icon = drawable.ic_cash_in,
            text = string.cash_in,
            onClick = { onCashFlowClick(CardlessTransactionType.CASHIN) }
        )
        Spacer(
            modifier = Modifier.padding(
                bottom = 5.sdp
            )
        )

        // Cash-in-plus reuses the cash-in icon, and its tap goes through handleGoogleMapsResponse.
        // CASHINPLUS is reported only on Success; any other response opens a location dialog.
        ClickableBoxWithIconAndText(
            icon = drawable.ic_cash_in,
            text = string.cash_in_plus,
            onClick = { handleGoogleMapsResponse(response, onLocationDialogChange, onCashFlowClick) }
        )
        Spacer(
            modifier = Modifier.padding(
                bottom = 30.sdp
            )
        )
        Text(
            modifier = Modifier.padding(start = 5.sdp),
            text = stringResource(id = string.cash_out_title),
            fontSize = 12.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.text_secondary)
        )
        Spacer(
            modifier = Modifier.padding(
                bottom = 8.sdp
            )
        )
        ClickableBoxWithIconAndText(
            icon = drawable.ic_cash_out,
            text = string.cash_out,
            onClick = { onCashFlowClick(CardlessTransactionType.CASHOUT) }
        )
    }
}

/**
 * Takes raw resource ids for the icon and the label, not loaded values. The painter is loaded
 * before the layout so the inner Image can use it directly.
 */
@Composable
fun ClickableBoxWithIconAndText(
    icon: Int,
    text: Int,
    onClick: () -> Unit,
) {
    val painter = painterResource(id = icon)
    Box(contentAlignment = Alignment.CenterStart) {
        // Clipping comes before border, background and clickable, so the ripple and the fill stay
        // inside the 20.sdp rounded outline. The border uses the border color at half alpha.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.sdp)
                .clip(
                    RoundedCornerShape(
                        20.sdp
                    )
                )
                .border(
                    border = BorderStroke(
                        1.sdp,
                        colorResource(id = R.color.border).copy(alpha = 0.5f)
                    ),
                    shape = RoundedCornerShape(
                        20.sdp
                    )
                )
                .background(colorResource(id = R.color.surface))
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween in the outer row pushes this icon-and-text group to the start and the
            // arrow icon to the end.
            Row(
                modifier = Modifier.padding(
                    horizontal = 10.sdp
                ),
                horizontalArrangement = Arrangement.spacedBy(8.sdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painter,
                    contentDescription = null
                )

                Text(
                    text = stringResource(id = text),
                    fontFamily = defaultFontFamily,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.text_primary)
                )
            }
            Icon(
                modifier = Modifier.padding(
                    horizontal = 10.sdp
                ),
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = colorResource(id = R.color.text_secondary)
            )
        }
    }
}

/**
 * Transparent background and disabled colors plus null elevation make this look like a text link
 * tinted with the accent color.
 */
@Composable
private fun ButtonVerMapa(
    modifier: Modifier,
    response: GoogleMapsServiceResponse,
    onMapClick: () -> Unit,
    onLocationDialogChange: (LocationPermissionDialogType) -> Unit
) {
    Button(
        modifier = modifier.padding(10.sdp),
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = colorResource(id = R.color.accent),
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = colorResource(id = R.color.accent).copy(alpha = ContentAlpha.disabled)
        ),
        onClick = {
            when (response) {
                GoogleMapsServiceResponse.NeedToRequestLocation -> {
                    onLocationDialogChange(LocationPermissionDialogType.REQUEST_LOCATION_DIALOG)
                }

                GoogleMapsServiceResponse.NoGoogleServiceError -> {
                    onLocationDialogChange(LocationPermissionDialogType.NO_GOOGLE_SERVICES_DIALOG)
                }

                GoogleMapsServiceResponse.NoLocationProvidedError -> {
                    onLocationDialogChange(LocationPermissionDialogType.NO_LOCATION_PROVIDED_DIALOG)
                }

                GoogleMapsServiceResponse.Success -> onMapClick()
            }
        },
    ) {
        MapsHowToContent()
    }
}

/**
 * Colors start transparent and are filled in per state. A Disabled state would leave the icon,
 * text and background invisible, but DetailContent does not call this for Disabled.
 */
@Composable
private fun ExtraMessage(state: ExtraMessageState, text: String, modifier: Modifier) {
    var iconColor = Color.Transparent
    var textColor = Color.Transparent
    var extraMessageIndicatorColor = Color.Transparent

    when (state) {
        ExtraMessageState.Disabled -> {}
        ExtraMessageState.GreyMessage -> {
            iconColor = colorResource(id = R.color.icon_secondary)
            textColor = colorResource(id = R.color.text_secondary)
            extraMessageIndicatorColor = colorResource(id = R.color.background_secondary)
        }

        ExtraMessageState.BruMessage -> {
            iconColor = colorResource(id = R.color.accent)
            textColor = colorResource(id = R.color.accent)
            extraMessageIndicatorColor = colorResource(id = R.color.accent_light)
        }
    }


    // The first 30.sdp padding sits outside the clip and background, so it acts as a margin. The
    // second 10.sdp padding sits inside the tinted rounded box, spacing the icon and text from its
    // edge.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(30.sdp)
            .clip(
                RoundedCornerShape(
                    12.sdp
                )
            )
            .background(extraMessageIndicatorColor)
            .padding(10.sdp),
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            modifier = Modifier.align(Alignment.CenterVertically),
            painter = painterResource(id = drawable.ic_extra_message),
            contentDescription = null,
            tint = iconColor
        )
        Spacer(
            modifier = Modifier.size(15.sdp)
        )
        Text(
            text = text,
            fontSize = 10.textSdp,
            color = textColor
        )
    }
}

@Composable
private fun CloseButton(onCloseClick: () -> Unit) {
    // Wraps the callback in a lambda, so any tap calls whatever onCloseClick is at that moment.
    IconButton(
        onClick = { onCloseClick() }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.closeicon_white),
            contentDescription = null
        )
    }
}

/**
 * Both an outside tap and the confirm button call onDismiss. Here that resets the screen's
 * cardsPausedDialog flag, which removes the dialog.
 */
@Composable
fun CardsPausedDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit
) {
    if (isVisible) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = { onDismiss() }) {
                }
            },
            title = { },
            text = { }
        )
    }
}

/**
 * Closing always goes through onDismiss. The confirm button first calls onVerMapaClick and then
 * onDismiss, while an outside tap only calls onDismiss.
 */
@Composable
private fun NoGoogleServiceDialog(
    onVerMapaClick: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                onVerMapaClick()
                onDismiss()
            }) {
            }
        },
        title = { },
        text = { }
    )
}

/**
 * onDismissRequest is empty, so taps outside or the back press leave this dialog open. Only its
 * two buttons clear the state, and both end by calling onDismissClick.
 */
@Composable
private fun RequestLocationDialog(
    onVerMapaClick: () -> Unit,
    onDismiss: () -> Unit,
    onDismissClick:() -> Unit
) {
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(onClick = {
                onVerMapaClick()
                onDismiss()
                onDismissClick()
            }) {
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismissClick() }) {
            }
        },
        title = { },
        text = { }
    )
}

@Composable
private fun NoLocationProvidedDialog(
    onVerMapaClick: () -> Unit,
    onDismiss: () -> Unit,
    onDismissClick:() -> Unit
) {
    // An outside tap clears the state through onDismissClick. The dismiss button calls onDismiss
    // and then onDismissClick.
    AlertDialog(
        onDismissRequest = { onDismissClick() },
        confirmButton = {
            TextButton(onClick = {
                onVerMapaClick()
                onDismissClick()
            }) {
            }
        },
        dismissButton = {
            TextButton(onClick = {
                onDismiss()
                onDismissClick()
            }) {
            }
        },
        title = { },
        text = { }
    )
}

/**
 * Maps each location response to one dialog type, or to a CASHINPLUS request when the response is
 * Success. Because the when covers every response case, each tap produces exactly one effect.
 */
private fun handleGoogleMapsResponse(
    googleMapState: GoogleMapsServiceResponse,
    showDialogState: (LocationPermissionDialogType) -> Unit,
    onCashFlowClick: (CardlessTransactionType) -> Unit
) {
    when (googleMapState) {
        GoogleMapsServiceResponse.NeedToRequestLocation -> {
            showDialogState(LocationPermissionDialogType.REQUEST_LOCATION_DIALOG)
        }

        GoogleMapsServiceResponse.NoGoogleServiceError -> {
            showDialogState(LocationPermissionDialogType.NO_GOOGLE_SERVICES_DIALOG)
        }

        GoogleMapsServiceResponse.NoLocationProvidedError -> {
            showDialogState(LocationPermissionDialogType.NO_LOCATION_PROVIDED_DIALOG)
        }

        GoogleMapsServiceResponse.Success -> onCashFlowClick(CardlessTransactionType.CASHINPLUS)
    }
}
