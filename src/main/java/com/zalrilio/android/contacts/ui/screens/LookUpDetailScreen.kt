/*
 * Renders a detail screen for an external account, built around a confirm-or-reject choice.
 * LookUpDetailScreen turns the incoming contactState into a local loading flag and forwards
 * results through its callbacks. It lays out a scrollable body of TransferContent and
 * ProtectCardView above a TransferBottom row that stays below it. Display data flows one way:
 * title, subtitle and account fields go down into BoxBank, BankImage, BankText and ItemCardView.
 * User actions flow back up only through onAccepted and onRejected. Only the accept button
 * reflects the loading flag.
 */
package com.zalrilio.android.contacts.ui.screens

import com.zalrilio.android.core.models.ServerError
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import coil.compose.AsyncImage

import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactStateUI
import com.zalrilio.android.contacts.models.DominantColorModel
import com.zalrilio.android.core.R.string
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.util.extensions.capitalizeWords
import com.zalrilio.android.core.util.extensions.hasZeroBlockAtIndexThree
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun LookUpDetailScreen(
    title: String = "",
    externalAccount: ExternalAccount,
    subtitle: String = "",
    onAccepted: () -> Unit,
    onRejected: () -> Unit,
    onContactError: (List<ServerError>) -> Unit,
    onSuccess: (Contact) -> Unit,
    dominantColor: DominantColorModel,
    contactState: ContactStateUI,
) {

    // Local UI flag, written only by the effect below. It starts false and stays false until a
    // Loading state arrives.
    var isLoading by remember {
        mutableStateOf(false)
    }

    // Mirrors the contact state into the loading flag and forwards the result
    LaunchedEffect(contactState) {
        // The effect is keyed on contactState, so it reruns only when a state unequal to the
        // previous key arrives. An equal Success value recomposed again does not call onSuccess a
        // second time.
        when (contactState) {
            is ContactStateUI.Success -> {
                isLoading = false
                // A Success whose contact is null still clears the loading flag but calls no
                // callback.
                contactState.contact?.let {
                    onSuccess(it)
                }
            }
            is ContactStateUI.Error -> {
                isLoading = false
                onContactError(contactState.errors)
            }
            is ContactStateUI.Loading -> {
                // Any state outside these three branches leaves isLoading at its current value, so
                // a spinner already showing keeps showing.
                isLoading = true
            }
            else -> {}
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = CoreR.color.m))
    ) {
        BaseToolbar(
            backgroundColorRes = CoreR.color.a,
            title = stringResource(id = string.P0),
            navigationIconRes = CoreR.drawable.v,
            onNavigationClick = {
                onRejected()
            }
        ) {
            Column {
                // weight(1f) gives the scrolling body all height left after TransferBottom is
                // measured, so the buttons stay visible however long the content grows.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    Box(
                        modifier = Modifier.background(colorResource(id = CoreR.color.a))
                    ) {
                        TransferContent(
                            title = title,
                            bankImage = externalAccount.bankImage,
                            bankName = externalAccount.bankName,
                            subtitle = subtitle,
                            color = Color(dominantColor.color)
                        )
                    }

                    ProtectCardView(externalAccount)
                }

                TransferBottom(onAccepted = onAccepted, onRejected = onRejected, isLoading = isLoading)

            }
        }
    }
}

@Composable
fun ProtectCardView(externalAccount: ExternalAccount) {

    // The label shown above the cbu value depends on this check. When the cbu passes
    // hasZeroBlockAtIndexThree, string e0 is used; otherwise string n is used.
    val labelItemBruId = if (externalAccount.cbu.hasZeroBlockAtIndexThree()) {
        stringResource(id = string.e0)
    } else {
        stringResource(id = string.n)
    }

    // Padding is applied before clip, so the 16 sdp margin stays outside the rounded 12 sdp
    // corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.sdp)
            .clip(RoundedCornerShape(12.sdp)),
        backgroundColor = colorResource(id = CoreR.color.a),
    ) {

        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {

            // The alias row and the cbu row use the same ItemCardView layout and differ only in
            // label and value.
            ItemCardView(
                stringResource(id = string.g),
                externalAccount.aliasValue
            )
            ItemCardView(labelItemBruId, externalAccount.cbu)
        }
    }
}

@Composable
fun ItemCardView(itemTitle: String, itemDescription: String) {

    // Lays out one label/value pair beside a fixed icon. The icon is centered vertically against
    // the two stacked texts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.sdp, vertical = 14.sdp
            ),
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.b),
            contentDescription = null,
            modifier = Modifier
                .size(19.sdp)
                .align(Alignment.CenterVertically),
            tint = colorResource(id = CoreR.color.q0)
        )
        Spacer(modifier = Modifier.width(16.sdp))
        Column(verticalArrangement = Arrangement.Top) {
            Text(
                text = itemTitle,
                color = colorResource(id = CoreR.color.K0),
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily
            )
            Text(
                text = itemDescription,
                color = colorResource(id = CoreR.color.x1),
                fontSize = 14.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
        }
    }
}

@Composable
fun TransferBottom(
    onAccepted: () -> Unit,
    onRejected: () -> Unit,
    isLoading: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This zero-width spacer is 65 sdp tall, so the row is at least 65 sdp high and the
        // buttons sit centered within that height.
        Spacer(modifier = Modifier.padding(top = 65.sdp))
        // Both buttons have weight 1f, so they split the width left after 10 sdp outer padding on
        // each side and a 5 sdp gap.
        LoadingButton(
            buttonTitle = stringResource(id = string.l),
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.sdp),
            primary = false
        ) {
            onRejected()
        }
        Spacer(modifier = Modifier.padding(start = 5.sdp))
        // Only this button receives the loading flag. The reject button never shows a loading
        // state, even while a contact request is in flight.
        LoadingButton(
            buttonTitle = stringResource(id = string.a),
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.sdp),
            loading = isLoading,
            primary = true
        ) {
            onAccepted()
        }
    }
}

@Composable
fun TransferContent(
    title: String,
    subtitle: String,
    bankImage: String,
    bankName: String,
    modifier: Modifier = Modifier,
    color: Color
) {
    // Style for the large title only. The smaller label and subtitle texts set their attributes
    // inline instead.
    val textStyle = TextStyle(
        color = colorResource(id = CoreR.color.x1),
        fontSize = 24.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.sdp))

        Text(
            text = stringResource(id = string.f).uppercase(),
            color = colorResource(id = CoreR.color.K0),
            fontSize = 10.textSdp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = defaultFontFamily
        )
        Spacer(modifier = Modifier.height(3.sdp))
        Text(
            text = title.capitalizeWords(),
            modifier = Modifier.padding(start = 2.sdp, end = 2.sdp),
            textAlign = TextAlign.Center,
            style = textStyle
        )

        // An empty subtitle drops both its spacer and its text, leaving only the 15 sdp gap before
        // the bank box. A non-empty subtitle is shown as string d0 followed directly by the
        // subtitle, with no added separator.
        if (subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.height(3.sdp))
            Text(
                text = stringResource(id = string.d0) + subtitle,
                color = colorResource(id = CoreR.color.K0),
                fontSize = 13.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily
            )
        }
        Spacer(modifier = Modifier.height(15.sdp))
        BoxBank(color = color, bankName = bankName, bankImage = bankImage)
        Spacer(modifier = Modifier.height(15.sdp))
    }
}


/**
 * Draws the bank logo and name inside a rounded outlined box.
 */
@Composable
fun BoxBank(
    color: Color, bankName: String, bankImage: String, width: Dp = 500.sdp,
) {
    // width sets a slot of up to 500 sdp, bounded by the parent. wrapContentWidth then lets the
    // content take its natural width, centered in that slot. Because border comes after it, the
    // outline hugs the content rather than the full 500 sdp.
    Box(
        modifier = Modifier
            .width(width)
            .wrapContentWidth()
            .wrapContentHeight()
            .border(1.sdp, colorResource(id = CoreR.color.l), RoundedCornerShape(18.sdp))
            .clip(RoundedCornerShape(18.sdp))
    ) {
        Row(
            modifier = Modifier.padding(
                top = 6.sdp, bottom = 6.sdp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo gets 8 sdp of start padding and the name gets 8 sdp start and 15 sdp end,
            // so the content sits unevenly inside the border.
            BankImage(
                startPadding = 8.sdp,
                bankImage = bankImage
            )

            BankText(
                color = color,
                text = bankName,
                fontSizeColor = 13.textSdp,
                fontFamily = defaultFontFamily,
                fontWeight = FontWeight.Bold,
                horizontalPadding = 8.sdp,
                endPadding = 15.sdp
            )
        }
    }
}

@Composable
private fun BankImage(startPadding: Dp, bankImage: String) {
    // Coil loads the bankImage string asynchronously. While it loads, or if loading fails, the 21
    // sdp circular slot keeps its size, so the row layout does not shift.
    AsyncImage(
        model = bankImage,
        contentDescription = null,
        modifier = Modifier
            .padding(start = startPadding)
            .size(21.sdp)
            .clip(CircleShape),
    )
}

/**
 * horizontalPadding is applied only as start padding, and fontSizeColor is used only as the font
 * size; the text color comes from color.
 */
@Composable
private fun BankText(
    color: Color,
    text: String,
    fontSizeColor: TextUnit,
    fontFamily: FontFamily,
    fontWeight: FontWeight,
    horizontalPadding: Dp,
    endPadding: Dp,
) {
    Box(
        modifier = Modifier.padding(start = horizontalPadding, end = endPadding)
    ) {
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(),
            color = color,
            fontSize = fontSizeColor,
            fontWeight = fontWeight,
            fontFamily = fontFamily
        )
    }
}
