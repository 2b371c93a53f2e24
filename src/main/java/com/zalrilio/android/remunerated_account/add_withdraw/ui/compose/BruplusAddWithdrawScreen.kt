/*
 * Renders the remunerated-account funds operation screen. BruPlusAddWithdrawScreen reads the view
 * model's UI state, starts the view model once the session is ready, and maps Loading, Success and
 * Error to a skeleton layout, the live form, or a back-and-navigate exit. ContentLayout keeps the
 * typed amount and its validity in saveable state and checks it against the balance it is given.
 * It hands the amount back through onChangeFunds, which the screen sends to viewModel.changeFunds.
 * One isHidden flag picks the add or withdraw strings for both the header and the button, and
 * small private composables draw the header, input, balance line and button.
 */
package com.zalrilio.android.remunerated_account.add_withdraw.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.ErrorSnackbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.amount_field.AmountField
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.home_component.components.balance.Amount
import com.zalrilio.android.remunerated_account.R
import com.zalrilio.android.remunerated_account.add_withdraw.domain.model.RemuneratedAccountOperationState
import com.zalrilio.android.remunerated_account.add_withdraw.ui.viewmodel.RemuneratedAccountOperationViewModel
import com.zalrilio.android.security.session.util.onSessionReady
import java.util.Locale

@Composable
fun BruPlusAddWithdrawScreen(
    viewModel: RemuneratedAccountOperationViewModel = hiltViewModel(),
    isHiddenBalanceMode: Boolean = false,
    onBack: () -> Unit = {},
    onChangeBalance: (Int) -> Unit = {},
    onNavigate: (List<ServerError>) -> Unit = {},
) {
    // collectAsState().value reads the latest state on each recomposition, so the when below runs
    // again whenever the view model emits.
    val state = viewModel.uiState.collectAsState().value
    // initialize is called through onSessionReady, so the view model gets the isHiddenBalanceMode
    // flag only once that hook runs its block.
    onSessionReady {
        viewModel.initialize(isHiddenBalanceMode)
    }
    BackToolbar(
        backgroundColorRes = android.R.color.transparent,
        onClick = onBack
    ) { padding ->
        when (val uiState = state) {
            is RemuneratedAccountOperationState.Success -> {
                // onChangeBalance runs only when getContentIfNotConsumed returns a non-null value
                // for the success event carried in the model.
                uiState.model.showSuccess?.getContentIfNotConsumed()?.let {
                    onChangeBalance(
                        it
                    )
                }
                // The flags are passed through as the state names them: isLoadingButton feeds
                // isValid, which drives the button spinner, and isHiddenMode feeds isEnabled,
                // which becomes the balance's hidden flag.
                ContentLayout(
                    isHidden = isHiddenBalanceMode,
                    amount = uiState.model.balance,
                    isValid = uiState.model.isLoadingButton,
                    isEnabled = uiState.model.isHiddenMode,
                    onChangeFunds = { isHidden, amount ->
                        viewModel.changeFunds(isHidden, amount)
                    },
                )
            }

            RemuneratedAccountOperationState.Loading -> {
                // Loading reuses the same layout with amount 0 and isSkeleton set, so the balance
                // shows a placeholder and the button shows loading. With a balance of 0 no typed
                // amount is valid, since the range 1..0 is empty.
                ContentLayout(
                    isHidden = isHiddenBalanceMode,
                    amount = 0L,
                    isSkeleton = true,
                )
            }

            is RemuneratedAccountOperationState.Error -> {
                // The effect is keyed on uiState, so it runs once for each distinct Error value
                // rather than on every recomposition. It leaves the screen first and then forwards
                // the server errors.
                LaunchedEffect(uiState) {
                    onBack()
                    onNavigate(uiState.errors)
                }
            }

            else -> {}
        }
    }
}

@Composable
private fun ContentLayout(
    isHidden: Boolean = true,
    amount: Long = 0L,
    currency: Currency = Currency.ARS,
    isSkeleton: Boolean = false,
    isValid: Boolean = false,
    isEnabled: Boolean = true,
    onChangeFunds: (Boolean, Long) -> Unit = { _, _ -> },
) {
    // All three values survive configuration changes through rememberSaveable. showError drives
    // the snackbar, isValidAmount enables the button, and amountState holds the last typed amount
    // for submission.
    var showError by rememberSaveable { mutableStateOf(false) }
    var isValidAmount by rememberSaveable { mutableStateOf(false) }
    var amountState by rememberSaveable { mutableLongStateOf(0L) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderView(isHidden = isHidden)
        Spacer(modifier = Modifier.height(10.sdp))
        // Each edit checks the amount against the current balance. With a balance of 500, typing
        // 300 is valid, while 0 or 600 is not. Any edit also clears a visible error.
        AmountInput(
            onAmountChange = {
                isValidAmount = it in 1..amount
                amountState = it
                showError = false
            },
            onFocusChange = {
                // An amount above the available balance shows an error instead of being submitted;
                // only an amount that the button would take is submitted
                if (amountState > amount) showError = true
                else if (isValidAmount) onChangeFunds(isHidden, amountState)
            },
        )

        Spacer(modifier = Modifier.height(10.sdp))
        Balance(
            label = stringResource(id = R.string.available_balance_label),
            amount = amount,
            currency = currency,
            isSkeleton = isSkeleton,
            isHidden = isEnabled,
        )

        // weight(1f) takes the Column's leftover height, which pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Here isEnabled only picks the button label. Whether the button is enabled comes from
        // isValidAmount, and it shows loading while isSkeleton or isValid is true. A click sends
        // the stored amountState.
        ConfirmButton(
            isEnabled = isHidden,
            isLoading = isSkeleton || isValid,
            isValid = isValidAmount,
            onClick = { onChangeFunds(isHidden, amountState) },
        )
        Spacer(modifier = Modifier.height(20.sdp))
    }
    // The snackbar is placed after the Column in the same parent, not inside the column flow.
    if (showError) {
        ErrorSnackbar(
            text = stringResource(R.string.insufficient_balance_error),
        )
    }
}

@Composable
private fun HeaderView(isHidden: Boolean = true) {
    // The title is uppercased with Locale.ROOT, so the result does not depend on the device
    // locale's casing rules.
    Text(
        text = stringResource(
            id = if (isHidden) R.string.add_funds_title else R.string.withdraw_funds_title
        ).uppercase(Locale.ROOT),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.text_secondary),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
    Text(
        text = stringResource(
            id = if (isHidden) R.string.add_funds_subtitle else R.string.withdraw_funds_subtitle
        ),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
        fontSize = 18.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun AmountInput(
    onAmountChange: (Long) -> Unit = {},
    onFocusChange: () -> Unit = {},
) {
    // The padding before clip insets the rounded background from the edges. The padding after
    // background spaces the field inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.sdp)
            .clip(RoundedCornerShape(16.sdp))
            .background(colorResource(id = com.zalrilio.android.coreui.R.color.amount_input_background))
            .padding(horizontal = 16.sdp, vertical = 12.sdp)
    ) {
        // The field always starts from 0 and uses the ARS symbol. Each value it reports is
        // converted with toLong before reaching the caller.
        AmountField(
            modifier = Modifier.align(Alignment.Center),
            amount = 0L,
            symbol = Currency.ARS.symbol(),
            hintTextColor = colorResource(id = com.zalrilio.android.coreui.R.color.amount_input_hint),
            currencyColor = colorResource(id = com.zalrilio.android.coreui.R.color.amount_input_hint),
            amountTextColor = colorResource(id = com.zalrilio.android.coreui.R.color.amount_input_text),
            onAmountChange = { onAmountChange(it.toLong()) },
            onFocus = { onFocusChange() }
        )
    }
}

@Composable
private fun Balance(
    label: String,
    amount: Long,
    currency: Currency,
    isSkeleton: Boolean,
    isHidden: Boolean
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Light,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.width(5.sdp))
        // While loading, a fixed 50 by 16 rounded skeleton takes the place of the amount.
        // Otherwise Amount draws it without cents and receives isHidden as its hidden flag.
        if (!isSkeleton) {
            Amount(
                amount = amount,
                currency = currency,
                textSize = 14.textSdp,
                textColor = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
                hidden = isHidden,
                showCents = false
            )
        } else {
            ViewSkeleton(
                modifier = Modifier
                    .width(50.sdp)
                    .height(16.sdp)
                    .clip(shape = RoundedCornerShape(8.sdp))
            )
        }
    }
}

@Composable
private fun ConfirmButton(
    isEnabled: Boolean = true,
    isLoading: Boolean,
    isValid: Boolean,
    onClick: () -> Unit
) {
    // The label reuses the add or withdraw title string, chosen by isEnabled just as HeaderView
    // chooses by isHidden.
    LoadingButton(
        buttonTitle = stringResource(
            id = if (isEnabled) R.string.add_funds_title
            else R.string.withdraw_funds_title
        ),
        enabled = isValid,
        loading = isLoading,
        onClick = onClick
    )
}
