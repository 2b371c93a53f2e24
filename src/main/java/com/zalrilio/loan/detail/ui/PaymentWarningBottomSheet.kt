/*
 * Draws a loan payment warning as the content of a modal bottom sheet, built from a
 * PaymentWarningCardModel. The public composable stacks an icon, title, description and buttons in
 * a centred column. It hands the optional bottomSheetModel's pieces to private helpers. Each
 * helper emits nothing when its piece is null, so a missing bottomSheetModel leaves only the icon
 * and the spacers. A button either starts its own intent or hides the sheet on the caller's
 * coroutine scope.
 */
package com.zalrilio.loan.detail.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.commons.model.LoanButtonModel
import com.zalrilio.loan.commons.ui.CircleIcon
import com.zalrilio.loan.detail.model.PaymentWarningCardModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun BottomSheetButtons(
    buttons: List<LoanButtonModel>?,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope
) {
    // A null list draws no buttons. Each button is followed by an 8.sdp spacer, so the last one
    // still leaves a gap before the caller's closing spacer.
    buttons?.forEach {
        val context = LocalContext.current
        // The click action is chosen per button. A button carrying an intent starts that activity
        // with the captured context. A button without one hides the sheet instead, which is a
        // suspend call and so has to be launched in coroutineScope rather than run inline.
        val onClick: () -> Unit = if (it.intent != null) {
            { context.startActivity(it.intent) }
        } else {
            { coroutineScope.launch { modalBottomSheetState.hide() } }
        }
        StateButton(
            buttonTitle = stringResource(it.title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.sdp, vertical = 0.dp),
            primary = it.isPrimary,
            onClick = onClick
        )
        Spacer(modifier = Modifier.height(8.sdp))
    }
}

@Composable
private fun BottomSheetDescription(
    modifier: Modifier = Modifier,
    amount: String,
    detail: String? = null,
    @StringRes modalDesc: Int?
) {
    // With no description resource the helper returns early and emits no Text, though the spacers
    // around it in the column are still laid out.
    modalDesc ?: return
    // When detail is non-null the string is formatted with two arguments, amount then detail.
    // Otherwise it falls back to the single-argument form with amount alone, so the resource's
    // placeholders must match whichever case is used.
    var desc = detail?.let { stringResource(modalDesc, amount, it) }
    desc = desc ?: stringResource(modalDesc, amount)
    Text(
        text = desc,
        modifier = modifier,
        color = colorResource(R.color.primary_text).copy(alpha = 0.5f),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun BottomSheetTitle(
    modifier: Modifier = Modifier, @StringRes modalTitle: Int?
) {
    // A null title resource skips the Text entirely.
    modalTitle ?: return
    Text(
        text = stringResource(modalTitle),
        modifier = modifier,
        color = colorResource(R.color.primary_text),
        fontSize = 21.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun PaymentWarningBottomSheet(
    state: ModalBottomSheetState,
    nextInstallmentAmount: String,
    endDate: String? = null,
    coroutineScope: CoroutineScope,
    paymentWarningCardModel: PaymentWarningCardModel
) {
    Column(
        Modifier
            .background(colorResource(R.color.sheet_background))
            .padding(16.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon's tint and circle background are resolved from the card model's textColor and
        // backgroundColor resources.
        CircleIcon(
            paymentWarningCardModel.leftIconId,
            colorResource(paymentWarningCardModel.textColor),
            24.sdp,
            60.sdp,
            colorResource(paymentWarningCardModel.backgroundColor)
        )
        Spacer(modifier = Modifier.height(8.sdp))
        BottomSheetTitle(
            modalTitle = paymentWarningCardModel.bottomSheetModel?.modalTitle
        )
        Spacer(modifier = Modifier.height(12.sdp))
        BottomSheetDescription(
            amount = nextInstallmentAmount,
            detail = endDate,
            modalDesc = paymentWarningCardModel.bottomSheetModel?.modalDesc
        )
        Spacer(modifier = Modifier.height(20.sdp))
        // The sheet state and scope are passed down so that buttons without an intent can close
        // this sheet.
        BottomSheetButtons(
            buttons = paymentWarningCardModel.bottomSheetModel?.buttons,
            modalBottomSheetState = state,
            coroutineScope = coroutineScope
        )
        Spacer(modifier = Modifier.height(16.sdp))
    }
}
