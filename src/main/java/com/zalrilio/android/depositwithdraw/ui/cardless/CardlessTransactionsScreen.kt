/*
 * Shows a list of cardless cash-in and cash-out transactions, with a loading skeleton, a detail
 * bottom sheet and a delete confirmation dialog. CardlessTransactionsScreen switches on the
 * incoming state. Loading draws renderLoadingScreen, Success passes the list to
 * renderTransactionsColumn, and Error hands the server errors to the caller. Tapping a row stores
 * it in detailedTransaction and opens the sheet, whose content reads that stored value. Tapping a
 * row's trailing button stores the transaction in dialogShow, which keeps the dialog on screen
 * until it is confirmed or dismissed, and onDeleteTransactionClick runs only on confirmation.
 */
package com.zalrilio.android.depositwithdraw.ui.cardless

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.CustomAlertDialog
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation
import com.zalrilio.android.coreui.view.singleClickable
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionsState
import com.zalrilio.android.depositwithdraw.ui.common.components.OrdenDetailBottomSheet
import kotlinx.coroutines.launch

/**
 * Draws one row per transaction: a type icon, an amount line, a service line and a trailing
 * button. Taps on the row and taps on the button go to separate callbacks, so opening details and
 * asking to delete stay distinct actions.
 */
@Composable
internal fun renderTransactionsColumn(
    transactions: List<CardlessTransaction>,
    onTransactionSelected: (CardlessTransaction) -> Unit,
    onDeleteTransactionClick: (CardlessTransaction) -> Unit,
) {
    LazyColumn {
        items(transactions) { currentTransaction ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .singleClickable {
                        onTransactionSelected(currentTransaction)
                    }
                    .padding(12.sdp),
                horizontalArrangement = Arrangement.spacedBy(16.sdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Picks the leading icon by type, and the type's action string becomes its content
                // description for accessibility.
                when (currentTransaction.transactionType) {
                    CardlessTransactionType.CASHIN -> {
                        Image(
                            painterResource(R.drawable.ic_cash_in),
                            stringResource(currentTransaction.transactionType.action),
                            modifier = Modifier.size(32.sdp, 32.sdp)
                        )
                    }

                    // CASHINPLUS reuses the cash-in drawable, so it looks the same as CASHIN; only
                    // its content description comes from its own action string.
                    CardlessTransactionType.CASHINPLUS -> {
                        Image(
                            painterResource(R.drawable.ic_cash_in),
                            stringResource(currentTransaction.transactionType.action),
                            modifier = Modifier.size(32.sdp, 32.sdp)
                        )
                    }

                    CardlessTransactionType.CASHOUT -> {
                        Image(
                            painterResource(R.drawable.ic_cash_out),
                            stringResource(currentTransaction.transactionType.action),
                            modifier = Modifier.size(32.sdp, 32.sdp)
                        )
                    }
                }

                // weight(1f) gives the text column all the width left after the fixed-size icon
                // and the button, which pushes the button to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = when (currentTransaction.transactionType) {
                            CardlessTransactionType.CASHIN -> {
                                stringResource(
                                    R.string.cardless_cash_in_amount,
                                    currentTransaction.amount.formatCentsLong()
                                )
                            }

                            CardlessTransactionType.CASHINPLUS -> {
                                stringResource(
                                    R.string.cardless_cash_in_amount,
                                    currentTransaction.amount.formatCentsLong()
                                )
                            }

                            CardlessTransactionType.CASHOUT -> {
                                stringResource(
                                    R.string.cardless_cash_out_amount,
                                    currentTransaction.amount.formatCentsLong()
                                )
                            }
                        },
                        fontWeight = FontWeight.Bold,
                        fontSize = 13.ssp,
                        style = MaterialTheme.typography.subtitle1
                    )
                    // The service line nests one resource in another: the service's readableName
                    // string is resolved first, then placed into the service template.
                    Text(
                        text = stringResource(
                            R.string.cardless_transaction_service,
                            stringResource(currentTransaction.cardlessService.readableName)
                        ),
                        color = colorResource(CoreUiR.color.text_secondary),
                        fontSize = 12.ssp,
                        style = MaterialTheme.typography.body2
                    )
                }

                // Taps on this button go only to the delete callback, which opens the confirmation
                // dialog rather than deleting at once.
                IconButton(
                    onClick = {
                        onDeleteTransactionClick(currentTransaction)
                    }
                ) {
                    Image(
                        painterResource(R.drawable.ic_cash_in),
                        null,
                        modifier = Modifier.size(20.sdp)
                    )
                }
            }
        }
    }
}

/**
 * A single placeholder row that mirrors a transaction row's layout: a circle for the icon, a
 * weighted bar for the text, and a small square for the button.
 */
@Composable
private fun renderLoadingScreen() {
    Column {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(12.sdp),
            horizontalArrangement = Arrangement.spacedBy(16.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BreathAnimation(
                Modifier
                    .size(32.sdp, 32.sdp)
                    .clip(CircleShape)
                    .background(colorResource(CoreUiR.color.skeleton_background))
            )

            BreathAnimation(
                Modifier
                    .weight(1f)
                    .height(24.sdp)
                    .clip(RoundedCornerShape(6.sdp))
                    .background(colorResource(CoreUiR.color.skeleton_background)),
            )

            // padding comes after size, so clip and background apply to the inner area. The
            // visible square is 30 - 2×6 = 18.sdp inside a 30.sdp slot.
            BreathAnimation(
                Modifier
                    .size(30.sdp, 30.sdp)
                    .padding(6.sdp)
                    .clip(RoundedCornerShape(6.sdp))
                    .background(colorResource(CoreUiR.color.skeleton_background))
            )
        }
    }
}

/**
 * Holds the UI-only state (sheet visibility, the transaction being viewed, the transaction pending
 * deletion) and leaves loading, deletion, navigation and error handling to the callbacks.
 */
@Composable
fun CardlessTransactionsScreen(
    transactionsState: CardlessTransactionsState,
    onDeleteTransactionClick: (CardlessTransaction) -> Unit,
    onProblemClick: () -> Unit,
    onBackClick: () -> Unit,
    onError: (List<ServerError>) -> Unit
) {
    Surface {
        // With skipHalfExpanded set, show() goes straight from hidden to fully expanded.
        val sheetState =
            rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
            )

        // show() and hide() are suspend functions, so the click handlers launch them in this
        // composition-bound scope.
        val coroutineScope = rememberCoroutineScope()

        // null means no dialog. A non-null value is the transaction waiting for delete
        // confirmation and is also what the dialog's confirm action passes on.
        val dialogShow = remember { mutableStateOf<CardlessTransaction?>(null) }

        // Starts with a default CardlessTransaction() so the sheet content, which is composed even
        // while the sheet is hidden and reads this value with !!, has something to render before
        // any row is tapped.
        val detailedTransaction: MutableState<CardlessTransaction?> = remember {
            mutableStateOf(CardlessTransaction())
        }

        // sheetShape rounds only the top two corners, leaving the bottom square against the screen
        // edge.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(8.sdp, 8.sdp, 0.dp, 0.dp),
            sheetContent = {
                OrdenDetailBottomSheet(
                    detailedTransaction.value!!,
                    onClose = { coroutineScope.launch { sheetState.hide() } },
                    onProblem = { onProblemClick() }
                )
            }
        ) {
            BackToolbar(
                onClick = onBackClick,
                title = stringResource(R.string.cardless_transactions_title)
            ) {
                // Crossfade animates between state objects. Inside the lambda, it is the state
                // being drawn, which can lag behind transactionsState during the fade.
                Crossfade(transactionsState) {
                    when (it) {
                        is CardlessTransactionsState.Loading -> renderLoadingScreen()

                        is CardlessTransactionsState.Success -> renderTransactionsColumn(
                            it.transactions,
                            {
                                // The transaction is stored before show() is launched, so the
                                // sheet opens with the row that was just tapped.
                                detailedTransaction.value = it
                                coroutineScope.launch {
                                    sheetState.show()
                                }
                            },
                            { dialogShow.value = it })

                        is CardlessTransactionsState.Error -> LaunchedEffect(it) { onError(it.errors) }
                        else -> {}
                    }
                }
            }
        }

        // The dialog is composed after the sheet layout inside the Surface, so it appears on top
        // of the list. Confirming calls the delete callback with the stored transaction and then
        // clears dialogShow. Cancelling only clears it.
        dialogShow.value?.let { selectedTransaction ->
            CustomAlertDialog(
                title = stringResource(R.string.cardless_delete_transaction_title),
                message = stringResource(R.string.cardless_delete_transaction_message),
                positiveText = stringResource(R.string.cardless_delete_transaction_confirm),
                onPositive = {
                    onDeleteTransactionClick(selectedTransaction)
                    dialogShow.value = null
                },
                onNegative = { dialogShow.value = null }
            )
        }
    }
}
