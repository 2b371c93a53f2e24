/*
 * Renders an operators screen that pages a list of operators, adds one by email, shares a salary
 * link and deletes an operator after a confirmation dialog. OperatorsScreen collects three flows
 * from OperatorsViewModel: uiState picks what to draw, pagingFlow feeds the rows, and eventsState
 * carries share, success and error events. Only the Success state draws anything, through
 * OperatorsScreenLayout, whose callbacks lead back to the view model or to the caller. Events are
 * read through getContentIfNotConsumed, and a null result skips the action. Row shapes come from
 * each row's position, so the rows join into one rounded block.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.compose

import android.content.Intent
import android.util.Patterns
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.companies.operators.data.dto.Operators
import com.zalrilio.android.companies.operators.home.ui.operators.domain.model.OperatorsEventsModel
import com.zalrilio.android.companies.operators.home.ui.operators.domain.model.OperatorsModel
import com.zalrilio.android.companies.operators.home.ui.operators.viewModel.OperatorsViewModel
import com.zalrilio.android.coreui.R as CoreuiR
import com.zalrilio.android.coreui.view.noRippleClickable
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Sample paging data with a single operator
private val previewOperators: Flow<PagingData<Operators>> =
    flowOf(PagingData.from(listOf(Operators("1", "Demo", "operator@mail.example", Date(), Date()))))

// ===== Screen: OperatorsScreen =====
@Composable
fun OperatorsScreen(
    operatorsViewModel: OperatorsViewModel,
    onBack: () -> Unit = {},
    onAddOperator: (String) -> Unit = {},
    showErrors: (List<ServerError>) -> Unit = {},
) {
    // Reading .value makes this composable recompose whenever uiState emits, and that value
    // becomes the Crossfade target.
    val state = operatorsViewModel.uiState.collectAsState().value
    // collectAsLazyPagingItems gives a LazyPagingItems whose indexed reads ask the pager to load
    // further pages as the list scrolls.
    val operatorList = operatorsViewModel.pagingFlow.collectAsLazyPagingItems()
    val eventsState = operatorsViewModel.eventsState.collectAsState().value
    CloseToolbar(
        backgroundColorRes = CoreuiR.color.screen_background,
        onClick = onBack
    ) {
        // A change of uiState fades from the old content to the new one over 800 ms; Loading and
        // any other state draw nothing inside the toolbar.
        Crossfade(
            targetState = state,
            modifier = Modifier.fillMaxSize(),
            animationSpec = tween(800),
            label = "Crossfade"
        ) { uiState ->
            when (uiState) {
                is OperatorsState.Success -> {
                    // onOperatorClick is wired to deleteOperators, but itemOperators calls it only
                    // after the user confirms the delete dialog.
                    OperatorsScreenLayout(
                        operatorsModel = uiState.model,
                        operatorsEventsState = eventsState,
                        operatorsPageState = operatorList,
                        onAddOperator = onAddOperator,
                        onOperatorClick = { operatorId ->
                            operatorsViewModel.deleteOperators(operatorId)
                        },
                        onSuccessDismissed = operatorsViewModel::closeDialogOperator,
                        onLinkPaySalary = operatorsViewModel::shareLinkPay,
                        onErrorsShown = showErrors
                    )
                }

                is OperatorsState.Loading -> {
                }

                else -> {}
            }
        }
    }
}

/**
 * Lays out the Success content: it handles the one-shot events first, then a lazy list with a
 * single header item and one item per paged operator.
 */
@Composable
fun OperatorsScreenLayout(
    operatorsModel: OperatorsModel,
    operatorsEventsState: OperatorsEventsModel,
    operatorsPageState: LazyPagingItems<Operators>,
    onAddOperator: (String) -> Unit = {},
    onOperatorClick: (String) -> Unit = {},
    onSuccessDismissed: () -> Unit = {},
    onLinkPaySalary: () -> Unit = {},
    onErrorsShown: (List<ServerError>) -> Unit = {}
) {
    // The share Intent is started during composition, and only when getContentIfNotConsumed
    // returns a non-null value.
    operatorsEventsState.showShareLink?.getContentIfNotConsumed()?.let {
        launchSharedLink(it)
    }
    // The key is the event object, so a new event runs the initializer again, while recompositions
    // with the same object keep the local flag, and a dismissed dialog stays closed.
    var showSuccessDialog by remember(operatorsEventsState.showOperatorsDialog) {
        mutableStateOf(operatorsEventsState.showOperatorsDialog?.getContentIfNotConsumed() == true)
    }
    if (showSuccessDialog) {
        // A false value is consumed but shows nothing. The dialog stays until it is dismissed,
        // and dismissing it calls onSuccessDismissed.
        operatorSuccessAdded {
            // Clearing the flag first hides the dialog at once, before the view model reacts to
            // onSuccessDismissed.
            showSuccessDialog = false
            onSuccessDismissed()
        }
    }
    // Errors are handed to onErrorsShown rather than shown on this screen.
    operatorsEventsState.showErrors?.getContentIfNotConsumed()?.let(onErrorsShown)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Side padding of 15.sdp applies to the header and to every operator row alike.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(CoreuiR.color.screen_background))
                .padding(start = 15.sdp, end = 15.sdp)
        ) {
            // The whole header is one lazy item, so it scrolls away with the list instead of
            // staying pinned.
            item {
                Column {
                    linkPaySalary(onLinkPaySalary)
                    Spacer(modifier = Modifier.height(15.sdp))
                    textFieldAddOperators(onAddOperator)
                    Spacer(modifier = Modifier.height(15.sdp))
                    // The tooltip gets the pager's current itemCount; zero switches it to the
                    // empty wording and the warning color.
                    tooltip(operatorsPageState.itemCount)
                    Spacer(modifier = Modifier.height(15.sdp))
                    TitleListOperators()
                    Spacer(modifier = Modifier.height(10.sdp))
                }
            }
            // The operator rows, progress indicators and bottom spacer are added after the header
            // item.
            listOperatorsItems(operatorsPageState, onOperatorClick)
        }
    }
}

/**
 * When itemSnapshotList is empty, this adds nothing at all, including no progress indicator, so
 * only the header shows.
 */
private fun LazyListScope.listOperatorsItems(items: LazyPagingItems<Operators>, onClick: (String) -> Unit) {
    // shape is shared by every item lambda, but each lambda sets it just before use, so a row
    // never draws with another row's shape.
    var shape: Shape
    if (items.itemSnapshotList.isNotEmpty()) {
        this.items(count = items.itemCount) { index ->
            val operator = items[index]
            // A null entry, such as a placeholder not yet loaded, draws nothing at that index.
            operator?.let {
                // With 3 rows: index 0 gets rounded top corners, index 1 square corners, and index
                // 2 rounded bottom corners.
                shape = itemShape(index, items.itemCount)
                itemOperators(shape, it, { operatorId -> onClick(operatorId) })
            }
        }
        // refresh is checked before append, so at most one indicator is added: a full-width bar
        // for a reload, or a spinner for the next page.
        val state = items.loadState
        if (state.refresh is LoadState.Loading) {
            item { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
        } else if (state.append is LoadState.Loading) {
            item { CircularProgressIndicator(modifier = Modifier.padding(10.sdp)) }
        }
        // The trailing spacer leaves room below the last row or indicator.
        item { Spacer(modifier = Modifier.height(15.sdp)) }
    }
}

/**
 * Heading drawn above the operator rows.
 */
@Composable
fun TitleListOperators() {
    Text(
        text = stringResource(R.string.operators_list_title),
        color = colorResource(CoreuiR.color.text_primary),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily
    )
}

/**
 * Card with a title, a description and a full-width button; a tap calls onClick, which
 * OperatorsScreen wires to shareLinkPay.
 */
@Composable
internal fun linkPaySalary(onClick: () -> Unit = {}) {
    cardOperators {
        Column(
            modifier = Modifier.padding(horizontal = 15.sdp, vertical = 10.sdp)
        ) {
            Text(
                text = stringResource(R.string.operators_link_pay_salary_title),
                color = colorResource(CoreuiR.color.text_primary),
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
            Spacer(modifier = Modifier.height(5.sdp))
            Text(
                text = stringResource(R.string.operators_description),
                color = colorResource(CoreuiR.color.text_secondary),
                fontSize = 10.textSdp,
                fontFamily = defaultFontFamily
            )
            Spacer(modifier = Modifier.height(10.sdp))
            // The button's row holds an icon, a 10.sdp gap and the label.
            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.sdp),
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(CoreuiR.color.button_primary))
            ) {
                Image(
                    painter = painterResource(R.drawable.operators_layout_users_button),
                    contentDescription = null,
                    modifier = Modifier.size(13.sdp)
                )
                Spacer(modifier = Modifier.width(10.sdp))
                Text(
                    text = stringResource(R.string.operator_see_paysalaries_and_associate),
                    fontSize = 10.textSdp,
                    fontFamily = defaultFontFamily
                )
            }
        }
    }
}

/**
 * Confirmation dialog for deleting an operator; a tap outside it counts as a dismiss, the same as
 * the cancel button.
 */
@Composable
private fun alertDeleteOperator(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm
            ) {
                // Confirm label, a fixed string and not a resource.
                Text(
                    text = "Aceptar",
                    color = colorResource(CoreuiR.color.button_primary),
                    fontSize = 12.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
                Text(
                    text = "Cancelar",
                    color = colorResource(CoreuiR.color.button_primary),
                    fontSize = 12.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily
                )
            }
        },
        icon = {
            Image(
                painter = painterResource(R.drawable.missing_operators_update_icon),
                contentDescription = null
            )
        },
        title = {
            Text(text = stringResource(R.string.missing_operators_warning_title))
        },
        text = {
            Text(text = stringResource(R.string.missing_operators_warning_description))
        },
        containerColor = colorResource(R.color.operators_surface)
    )
}

/**
 * Success dialog with a single button; both that button and a tap outside call the same onDismiss.
 */
@Composable
private fun operatorSuccessAdded(onDismiss: () -> Unit = {}) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onDismiss
            ) {
                Text(text = "Volver al inicio", fontSize = 16.textSdp)
            }
        },
        icon = {
            Image(
                painter = painterResource(R.drawable.contact_form_check_icon),
                contentDescription = null
            )
        },
        title = {
            Text(text = "Los usuarios fueron agregados con exito", fontWeight = FontWeight.Bold)
        },
        containerColor = colorResource(R.color.operators_surface)
    )
}

/**
 * Keeps the typed text and the error flag in local remembered state, so they survive recomposition
 * but are lost when this leaves the composition.
 */
@Composable
internal fun textFieldAddOperators(onAdd: (String) -> Unit = {}) {
    // Every keystroke updates textState; the text is checked only when the add icon is tapped.
    var textState by remember { mutableStateOf("") }
    var showLabel by remember { mutableStateOf(false) }
    cardOperators {
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.sdp)
                .background(
                    colorResource(R.color.operators_surface),
                    RoundedCornerShape(percent = 15)
                ), value = textState, onValueChange = {
                textState = it
            }, placeholder = {
                Text(
                    text = stringResource(id = R.string.hybrid_center_suggestion_input_hint),
                    fontSize = 12.textSdp,
                    fontFamily = defaultFontFamily,
                    color = colorResource(CoreuiR.color.text_secondary)
                )
            }, leadingIcon = {
                Image(
                    painter = painterResource(R.drawable.operators_search_input_user_content),
                    contentDescription = null
                )
            }, trailingIcon = {
                Image(
                    painter = painterResource(R.drawable.operators_search_input_add_content),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 5.sdp)
                        .size(25.sdp)
                        .noRippleClickable {
                            val input = textState.lowercase()
                            // matcher(...).matches() needs the whole string to fit the email
                            // pattern, so trailing spaces or extra text fail.
                            if (Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                                // onAdd gets the lowercased address; clearing the field afterwards
                                // lets the next address be typed.
                                onAdd(input)
                                textState = ""
                                showLabel = false
                            } else {
                                // This is the only place showLabel is set to true.
                                showLabel = true
                            }
                        }
                )
            }, singleLine = true, colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(CoreuiR.color.text_input),
                backgroundColor = colorResource(R.color.operators_surface),
                cursorColor = colorResource(CoreuiR.color.text_input),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
    }
    // The error text stays below the card while the user edits, and disappears only after a
    // successful add.
    if (showLabel) {
        Text(
            text = stringResource(R.string.operators_add_error),
            modifier = Modifier.padding(start = 16.dp),
            color = colorResource(CoreuiR.color.text_error),
            fontFamily = defaultFontFamily
        )
    }
}

/**
 * Full-width banner; its text and color both switch on whether the count is above zero.
 */
@Composable
internal fun tooltip(numberOfOperators: Int) {
    // For a positive count the highlight color is used, and the background uses the same color at
    // 20% alpha.
    val color = if (numberOfOperators > 0) CoreuiR.color.text_highlight else CoreuiR.color.text_warning
    Text(
        text = descriptionTooltipText(numberOfOperators),
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(color).copy(alpha = 0.2f), RoundedCornerShape(8.sdp)
            )
            .padding(horizontal = 15.sdp, vertical = 10.sdp),
        color = colorResource(color),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * Picks between the count wording and the empty wording.
 */
@Composable
private fun descriptionTooltipText(numberOfOperators: Int): String =
    if (numberOfOperators > 0) {
        // The count is passed as a string format argument, so 3 fills the resource's placeholder
        // with "3".
        stringResource(R.string.operators_tooltip_count, numberOfOperators.toString())
    } else {
        stringResource(R.string.operators_tooltip_empty)
    }

/**
 * Shared card frame: full width, 8.sdp rounded corners, a thin shadow and the operators surface
 * color.
 */
@Composable
private fun cardOperators(content: @Composable () -> Unit) {
    Card(modifier = Modifier
        .fillMaxWidth()
        .shadow(
            elevation = 0.5.dp,
            shape = RoundedCornerShape(8.sdp),
            spotColor = colorResource(CoreuiR.color.shadow)
        ),
        shape = RoundedCornerShape(8.sdp),
        backgroundColor = colorResource(R.color.operators_surface),
        content = { content() }
    )
}

/**
 * Centered, full-width version of the description text that linkPaySalary also shows inside its
 * card.
 */
@Composable
internal fun description() {
    Text(
        text = stringResource(R.string.operators_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.sdp),
        color = colorResource(CoreuiR.color.text_secondary),
        fontSize = 10.textSdp,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

// First and last rows get rounded outer corners; a single row is rounded all around
@Composable
private fun itemShape(index: Int, size: Int): Shape =
    when (index) {
        // Index 0 is matched before size - 1, so a single row (size 1) gets all four corners
        // rounded instead of only the bottom ones.
        0 -> if (size == 1) RoundedCornerShape(8.sdp) else RoundedCornerShape(
            topStart = 8.sdp,
            topEnd = 8.sdp
        )

        // Reached only when the last index is above 0, because when index 0 is also the last index
        // the first branch has already matched it.
        size - 1 -> RoundedCornerShape(bottomStart = 8.sdp, bottomEnd = 8.sdp)
        else -> RoundedCornerShape(0.sdp)
    }

/**
 * One operator row: name and email on the left and a delete icon on the right; the icon opens a
 * confirmation dialog held in remembered local state.
 */
@Composable
private fun itemOperators(
    shape: Shape,
    operators: Operators,
    onClick: (String) -> Unit = {},
) {
    var expandedState by remember { mutableStateOf(false) }
    if (expandedState) {
        // Confirming passes this operator's id to onClick and then closes the dialog; cancelling
        // only closes it.
        alertDeleteOperator(
            onConfirm = {
                onClick(operators.id)
                expandedState = false
            },
            onDismiss = {
                expandedState = false
            }
        )
    }
    // The shadow follows the row's shape, so the joined rows show rounded outer corners only at
    // the ends of the list.
    Row(
        modifier = Modifier
            .shadow(
                elevation = 0.5.dp,
                shape = shape,
                spotColor = colorResource(CoreuiR.color.shadow)
            )
            .background(colorResource(R.color.operators_surface))
            .fillMaxWidth()
            .padding(10.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(10.sdp))
        // weight(1f) lets the text take the free width and pushes the delete icon to the end of
        // the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = operators.name,
                color = colorResource(CoreuiR.color.text_primary),
                fontSize = 14.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
            Text(
                text = operators.email,
                color = colorResource(CoreuiR.color.text_highlight),
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
        }
        // Tapping the icon only sets expandedState; nothing is deleted until the dialog is
        // confirmed.
        Image(
            modifier = Modifier
                .size(15.sdp)
                .noRippleClickable { expandedState = true },
            painter = painterResource(id = R.drawable.operators_delete_icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = colorResource(id = CoreuiR.color.text_secondary))
        )
    }
}

/**
 * Starts the given Intent from the current composition's Context; the caller invokes it during
 * composition whenever a share event is read.
 */
@Composable
private fun launchSharedLink(intent: Intent) {
    val context = LocalContext.current
    context.startActivity(intent)
}
