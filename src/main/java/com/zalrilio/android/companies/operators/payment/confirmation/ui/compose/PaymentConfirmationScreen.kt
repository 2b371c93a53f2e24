/*
 * Renders the payment confirmation screen from the view model's state and sends the user's choices
 * back to it. PaymentConfirmationScreen reads the details state and the confirmation event, then
 * shows a skeleton while loading or on error, or ContentLayout once the details arrive.
 * ContentLayout stacks the logo, date, title, amount, status note, report button and author, and
 * adds FooterButtons only for a payment still pending approval. FooterButtons keeps a local flag
 * that shows the AlertReject dialog, so rejecting takes a tap plus a confirmation, while accepting
 * is one slide gesture. The loading flag taken from the confirmation event is passed to the
 * report, slide and reject controls together.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui.compose

import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsModel
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsUiState
import com.zalrilio.android.companies.operators.payment.confirmation.ui.viewmodel.PaymentConfirmationViewModel
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.formatDateSlashes
import com.zalrilio.android.core.util.formatTime
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.RoundedButton
import com.zalrilio.android.coreui.view.compose.SlideToConfirm
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.noElevation
import com.zalrilio.android.home_component.components.balance.Amount
import com.zalrilio.android.home_component.core.compose.images.ImageResourceView
import com.zalrilio.android.home_component.core.compose.utils.zalrilioBackground
import com.zalrilio.android.home_component.core.model.ImageResourceModel

import java.util.Date

/**
 * Entry composable. Accept, reject and report actions go straight to the view model. Server errors
 * are handed to the caller through onError rather than drawn here.
 */
@Composable
fun PaymentConfirmationScreen(
    viewModel: PaymentConfirmationViewModel,
    onBackListener: () -> Unit,
    onError: (List<ServerError>) -> Unit
) {
    // collectAsState without an initial value is the StateFlow overload, so the current state is
    // read synchronously and any new emission recomposes the screen.
    val uiState = viewModel.uiState.collectAsState().value
    // observeAsState starts as null until the LiveData delivers a value. The safe calls below turn
    // that null into "not loading".
    val confirmationUi = viewModel.confirmationUi.observeAsState().value
    // Keyed on the confirmationUi object, so getContentIfNotConsumed runs once per new value and
    // later recompositions reuse the cached Boolean. Without remember, every recomposition would
    // call it again on the same object. A null event, or a null showLoading, gives false.
    val isButtonLoading = remember(confirmationUi) {
        confirmationUi?.showLoading?.getContentIfNotConsumed() ?: false
    }
    val context = LocalContext.current

    Box(
        modifier =
            Modifier.fillMaxSize()
                .background(zalrilioBackground())
    ) {
        // A transparent toolbar background leaves only the close action visible on the screen
        // background.
        CloseToolbar(
            backgroundColorRes = android.R.color.transparent,
            onClick = onBackListener
        ) {
            // Any state other than Loading, Success or Error falls to the else branch and leaves
            // the toolbar content empty.
            when (uiState) {
                PaymentDetailsUiState.Loading -> PayrollConfirmationSkeleton()
                is PaymentDetailsUiState.Success ->
                    ContentLayout(
                        model = uiState.data,
                        isLoading = isButtonLoading,
                        onViewReport = {
                            viewModel.navigateToPaymentDetails(uiState.data)
                        },
                        onAccept = { viewModel.acceptPayment() },
                        onReject = { viewModel.rejectPayment() }
                    )

                is PaymentDetailsUiState.Error -> {
                    // On error the skeleton stays visible behind whatever the caller shows for the
                    // errors.
                    PayrollConfirmationSkeleton()
                    // Keyed on uiState, so onError fires once per distinct Error value instead of
                    // on every recomposition. A new Error instance with the same errors fires it
                    // again.
                    LaunchedEffect(uiState) { onError(uiState.errors) }
                }

                else -> {}
            }
        }
    }
}

/**
 * Lays out one loaded payment. isPendingApproval picks between two variants. Pending shows the
 * subtitle and the footer buttons but no warning. Not pending shows the warning and no subtitle or
 * footer buttons.
 */
@Composable
private fun ContentLayout(
    model: PaymentDetailsModel,
    isLoading: Boolean = false,
    onViewReport: () -> Unit = {},
    onAccept: () -> Unit = {},
    onReject: () -> Unit = {}
) {
    // The column scrolls vertically, so tall content on small screens stays reachable. Horizontal
    // padding uses sdp units, while the vertical padding is a plain zero dp.
    Column(
        modifier =
            Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.sdp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(10.sdp))
        // A null avatar falls back to a placeholder inside CompanyLogo.
        CompanyLogo(model.companyAvatar)
        Spacer(Modifier.height(20.sdp))
        // showSubtitle follows isPendingApproval, so subtitleRes is resolved only for pending
        // payments.
        PaymentInfo(
            date = model.createdAt,
            amount = model.amount,
            currency = model.currency,
            count = model.totalCount,
            titleRes = model.title,
            subtitleRes = model.subTitle,
            showSubtitle = model.isPendingApproval
        )
        Spacer(Modifier.height(10.sdp))
        // Mirrors the check at the footer: the warning appears exactly when the footer buttons do
        // not.
        if (!model.isPendingApproval) {
            PaymentStatusWarning()
        }
        Spacer(Modifier.height(10.sdp))
        // The same isLoading that drives the footer also disables this button, so no report can be
        // opened while a confirmation is in flight.
        ViewReportButton(isLoading = isLoading, onClick = onViewReport)
        Spacer(Modifier.height(12.sdp))
        PaymentAuthor(model.authorName)
        // Takes the remaining height of the column so the footer sits below the other content.
        Spacer(Modifier.weight(1f))
        if (model.isPendingApproval) {
            FooterButtons(
                isLoading = isLoading,
                onAccept = onAccept,
                onReject = onReject,
                rejectTextRes = model.titleReject,
                enabled = model.isPendingApproval
            )
            Spacer(Modifier.height(10.sdp))
        }
    }
}

/**
 * Footer for a pending payment. A slide gesture accepts. A text button opens a confirmation dialog
 * before rejecting. openAlertDialog is remembered without a key, so it resets to false if this
 * composable leaves composition.
 */
@Composable
private fun FooterButtons(
    isLoading: Boolean = false,
    onAccept: () -> Unit = {},
    onReject: () -> Unit = {},
    @StringRes rejectTextRes: Int,
    enabled: Boolean = true
) {
    // Local UI state only. Neither the view model nor the caller sees whether the dialog is open.
    var openAlertDialog by remember { mutableStateOf(false) }

    when {
        // The dialog stays composed while the flag is true. onDismiss clears it, and
        // onConfirm clears it before forwarding to onReject.
        openAlertDialog -> {
            AlertReject(
                onConfirm = {
                    openAlertDialog = false
                    onReject()
                },
                onDismiss = { openAlertDialog = false },
                titleRes = rejectTextRes
            )
        }
    }

    Spacer(Modifier.height(12.sdp))
    // onSlideComplete goes straight to onAccept, so acceptance has no extra dialog. The start
    // colour is the primary colour at 5% alpha.
    SlideToConfirm(
        modifier = Modifier.height(54.sdp),
        shape = RoundedCornerShape(50.dp),
        startColor = colorResource(CoreR.color.primary).copy(alpha = 0.05f),
        isLoading = isLoading,
        enabled = enabled,
        onSlideComplete = onAccept
    ) {
        // The label passed here is the pulsing arrow row defined further down.
        SlideToConfirmPayment(text = stringResource(R.string.slide_to_confirm_payment))
    }
    Spacer(Modifier.height(5.sdp))
    // Enabled only when the footer is enabled and no confirmation is loading. Tapping it just
    // raises the dialog flag, and the actual reject call happens in the dialog's onConfirm.
    Button(
        onClick = { openAlertDialog = true },
        modifier = Modifier.height(54.sdp).fillMaxWidth(),
        enabled = enabled && !isLoading,
        elevation = noElevation(),
        shape = RoundedCornerShape(50.dp),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(android.R.color.transparent),
                contentColor = colorResource(CoreR.color.reject_text),
                disabledBackgroundColor = colorResource(android.R.color.transparent),
                disabledContentColor = colorResource(CoreR.color.reject_text)
            )
    ) {
        Text(
            text = stringResource(R.string.reject_payment),
            color = colorResource(CoreR.color.reject_text),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * White button colours, with primary content, used by the dialog's cancel button so it stands
 * apart from the confirm button.
 */
@Composable
private fun buttonColorsWhite() =
    ButtonDefaults.buttonColors(
        backgroundColor = colorResource(CoreR.color.white),
        contentColor = colorResource(CoreR.color.primary),
        disabledBackgroundColor = colorResource(CoreR.color.disabled_background),
        disabledContentColor = colorResource(CoreR.color.text_disabled)
    )

/**
 * Rejection confirmation dialog. titleRes comes from the model's titleReject, and the body text is
 * fixed. Both a cancel tap and a Dialog dismiss request, such as back press or a tap outside,
 * route to onDismiss.
 */
@Composable
private fun AlertReject(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    @StringRes titleRes: Int
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Column(
            modifier =
                Modifier.background(
                    color = colorResource(CoreR.color.dialog_background),
                    shape = RoundedCornerShape(24.sdp)
                )
                    .padding(
                        vertical = 30.sdp,
                        horizontal = 20.sdp
                    ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(R.drawable.ic_reject_alert), contentDescription = null)
            Spacer(Modifier.height(15.sdp))
            Text(
                text = stringResource(titleRes),
                color = colorResource(CoreR.color.text_primary),
                fontSize = 16.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(5.sdp))
            Text(
                text = stringResource(R.string.reject_payment_message),
                color = colorResource(CoreR.color.text_secondary),
                fontSize = 12.textSdp,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(15.sdp))
            // Confirm button. FooterButtons' onConfirm lambda closes the dialog and then calls
            // onReject.
            RoundedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.reject_payment_confirm),
                fontSize = 12.textSdp,
                onClick = onConfirm
            )
            Spacer(Modifier.height(5.sdp))
            RoundedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.reject_payment_cancel),
                colors = buttonColorsWhite(),
                fontSize = 12.textSdp,
                onClick = onDismiss
            )
        }
    }
}

/**
 * Rounded square with a tinted background. A null companyAvatar is replaced by a local placeholder
 * drawable, so an image view is always composed.
 */
@Composable
private fun CompanyLogo(companyAvatar: ImageResourceModel? = null) {
    Box(
        modifier =
            Modifier.size(75.sdp).clip(RoundedCornerShape(20.sdp)).background(
                colorResource(CoreR.color.logo_background)
            )
    ) {
        ImageResourceView(
            modifier = Modifier.fillMaxSize(),
            imageResourceModel = companyAvatar ?: ImageResourceModel.LocalImageModel(
                com.zalrilio.android.coreui.R.drawable.ic_company_placeholder
            )
        )
    }
}

/**
 * Header texts and amount for the payment. It emits its children straight into the caller's
 * column, with no container of its own.
 */
@Composable
private fun PaymentInfo(
    date: Date,
    amount: Long,
    currency: Currency,
    count: Int,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    showSubtitle: Boolean = true
) {
    Text(
        text = stringResource(
            R.string.payment_date_time,
            date.formatDateSlashes().orEmpty(),
            date.formatTime()
        ),
        color = colorResource(CoreR.color.text_secondary),
        fontSize = 10.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(2.sdp))
    // count is used twice: to pick the plural quantity and as the format argument. In English,
    // count 1 picks the "one" form and count 3 picks the "other" form, filled with 3.
    Text(
        text = pluralStringResource(
            id = titleRes,
            count = count,
            count
        ),
        color = colorResource(CoreR.color.text_primary),
        fontSize = 18.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 22.textSdp
    )
    Spacer(Modifier.height(10.sdp))
    Amount(
        amount = amount,
        currency = currency,
        textSize = 26.textSdp,
        textColor = colorResource(CoreR.color.text_primary)
    )
    // When false, the spacer is skipped too, so no gap is left where the subtitle would be.
    if (showSubtitle) {
        Spacer(Modifier.height(6.sdp))
        Text(
            text = stringResource(subtitleRes),
            color = colorResource(CoreR.color.text_secondary),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Full-width note with a rounded background in the warning colour at 20% alpha. The icon and text
 * use that colour at full strength.
 */
@Composable
private fun PaymentStatusWarning() {
    Row(
        modifier =
            Modifier.fillMaxWidth().background(
                color = colorResource(CoreR.color.warning).copy(alpha = 0.2f),
                shape = RoundedCornerShape(8.sdp)
            )
                .padding(10.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(16.sdp),
            colorFilter =
                ColorFilter.tint(
                    colorResource(CoreR.color.warning)
                )
        )
        Spacer(Modifier.width(10.sdp))
        Text(
            text = stringResource(R.string.payment_status_warning),
            color = colorResource(CoreR.color.warning),
            fontSize = 11.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Label shown inside the slide control: a pulsing arrow next to the text. The default colour is
 * resolved through colorResource, which is allowed because the function is composable.
 */
@Composable
internal fun SlideToConfirmPayment(
    text: String,
    fontSize: TextUnit = 12.textSdp,
    color: Color = colorResource(CoreR.color.text_disabled)
) {
    // Remembered, so the animation value survives recomposition and starts at half opacity.
    val alpha = remember { Animatable(0.5f) }
    // Pulses the arrow icon between half and full opacity
    LaunchedEffect(alpha) {
        // animateTo with an infinite spec never returns on its own. It stops only when the
        // LaunchedEffect is cancelled as this composable leaves composition. Each leg lasts 1000
        // ms and Reverse turns it back, so a full pulse from 0.5 to 1 and back takes 2000 ms.
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = com.zalrilio.android.coreui.R.drawable.ic_slide_arrow),
            contentDescription = null,
            modifier = Modifier.size(28.sdp).alpha(alpha = alpha.value),
            colorFilter =
                ColorFilter.tint(
                    color
                )
        )
        Text(
            modifier = Modifier.padding(start = 12.sdp),
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Pill button with only an icon and no text or content description. It is disabled while isLoading
 * is true.
 */
@Composable
private fun ViewReportButton(isLoading: Boolean = false, onClick: () -> Unit = {}) {
    Button(
        onClick = onClick,
        modifier = Modifier.height(46.sdp),
        enabled = !isLoading,
        elevation = noElevation(),
        shape = RoundedCornerShape(50.dp),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(CoreR.color.primary).copy(alpha = 0.1f),
                contentColor = colorResource(CoreR.color.primary)
            ),
        contentPadding = PaddingValues(horizontal = 30.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_view_report),
            contentDescription = null,
            modifier = Modifier.size(20.sdp)
        )
    }
}

@Composable
private fun PaymentAuthor(name: String) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.payment_author, name),
            color = colorResource(CoreR.color.text_primary),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Start
        )
    }
}
