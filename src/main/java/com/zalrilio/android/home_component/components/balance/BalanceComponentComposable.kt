/*
 * Draws the home balance card: one account's balance with its action buttons, plus tabs for
 * switching to a dollar account when the model has one. It also provides a loading skeleton with
 * matching spacing. HomeBalanceTabsComponent reads the hidden-balance flag from ComponentViewModel
 * and passes callbacks into BalanceComponentLayout. BalanceComponentLayout picks the account to
 * show and hands it to BalanceText. Taps on the amount, the eye and the action buttons go back up
 * to the view model, while the chosen tab stays local state inside the layout.
 */
package com.zalrilio.android.home_component.components.balance

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.coreui.view.compose.util.rippleClickable
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.home_component.R as HomeR
import com.zalrilio.android.home_component.components.balance.model.HomeBalanceModel
import com.zalrilio.android.home_component.components.balance.model.UserAccountWidgetModel
import com.zalrilio.android.home_component.components.buttons.HomeButtonsLayout
import com.zalrilio.android.home_component.components.buttons.HomeButtonsComposableSkeleton
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

@Composable
private fun BalanceComponentLayout(
    model: HomeBalanceModel,
    hideAmount: Boolean = false,
    onValueChanged: (Long) -> Unit = {},
    onEyeClick: () -> Unit = {},
    onNavigationAction: (HomeNavigationAction<*>) -> Unit = {},
) {
    // Only the selected currency is remembered; the account shown is read from the current model,
    // so a new model refreshes balance and actions without resetting the chosen tab.
    var activeCode by remember { mutableStateOf(model.arsAccount.currency.code) }
    // The USD account is shown only if it exists and its code equals activeCode; otherwise the ARS
    // account is shown. If activeCode still holds the dollar code but a later model has a null
    // usdAccount, ARS is shown while activeCode keeps the stale value.
    val activeModel = model.usdAccount?.takeIf { it.currency.code == activeCode } ?: model.arsAccount
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(10.sdp))
        // Tabs depend on the hasUsdAccount flag, but the second tab also needs a non-null
        // usdAccount. If the flag is true and usdAccount is null, only the ARS tab is drawn.
        if (model.hasUsdAccount) {
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                // Because activeModel falls back to ARS, this tab counts as selected whenever the
                // USD tab is not.
                BalanceTab(
                    text = stringResource(id = HomeR.string.ars),
                    isSelected = activeModel.currency.code == model.arsAccount.currency.code,
                    onClick = {
                        activeCode = model.arsAccount.currency.code
                    },
                )
                model.usdAccount?.let { usdWidgetModel ->
                    Spacer(modifier = Modifier.width(6.sdp))
                    BalanceTab(
                        text = stringResource(id = HomeR.string.usd),
                        isSelected = activeModel.currency.code == usdWidgetModel.currency.code,
                        selectedColor = colorResource(id = R.color.usd_accent),
                        onClick = {
                            activeCode = usdWidgetModel.currency.code
                        },
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.sdp))
        }
        // The content lambda reads the target state passed in as it, not activeModel. During a tab
        // switch the outgoing content keeps drawing its own account until the animation ends. A
        // new model that yields a different account object also counts as a state change.
        AnimatedContent(targetState = activeModel, label = "") {
            // The placeholder applies only while the USD account is the one drawn. The ARS side
            // always shows its amount, even when the model flags the USD balance as missing.
            val isUsdEmpty = model.isUsdBalanceMissing && it.isUsd
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BalanceText(
                    model = it,
                    hideAmount = hideAmount,
                    showPlaceholder = isUsdEmpty,
                    onValueChanged = onValueChanged,
                    onEyeClick = onEyeClick,
                )
                // Exactly one of three things follows: the first-use button when the USD balance
                // is missing, the action buttons when the list is non-empty, or nothing.
                Spacer(modifier = Modifier.height(8.sdp))
                // Either the USD first-use button or the account's action buttons
                if (isUsdEmpty) {
                    Spacer(modifier = Modifier.height(14.sdp))
                    // Clip comes before background so the fill gets rounded corners, and the click
                    // ripple stays inside that shape. The padding added later through then sits
                    // inside the coloured area. The colour falls back to usd_accent when
                    // usdAccount is null.
                    val buttonModifier = Modifier
                        .fillMaxWidth(.5f)
                        .clip(
                            shape = RoundedCornerShape(10.sdp),
                        )
                        .background(color = colorResource(id = model.usdAccount?.accentColor ?: R.color.usd_accent))
                        .rippleSingleClickable {
                            // When usdFtuAction is null the button still ripples on tap but
                            // navigates nowhere.
                            model.usdFtuAction?.let { action ->
                                onNavigationAction.invoke(action)
                            }
                        }
                    Text(
                        modifier = buttonModifier.then(Modifier.padding(8.sdp)),
                        text = stringResource(id = HomeR.string.usd_ftu),
                        color = colorResource(id = R.color.usd_ftu_text),
                        fontSize = 14.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = defaultFontFamily,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(22.sdp))
                } else if (it.actions.isNotEmpty()) {
                    // Uses the same 0.85 scale and centring as the skeleton, so the layout does
                    // not jump when loading finishes.
                    HomeButtonsLayout(
                        buttons = it.actions,
                        scale = 0.85,
                        horizontal = Arrangement.Center,
                        onNavigate = onNavigationAction,
                    )
                }
            }
        }
    }
}

/**
 * An outlined pill label that tints its border and text with selectedColor when selected. Callers
 * pass only the text, the selection state and, for USD, a custom selected colour.
 */
@Composable
private fun BalanceTab(
    text: String = stringResource(id = HomeR.string.ars),
    isSelected: Boolean = false,
    selectedColor: Color = colorResource(id = R.color.tab_selected),
    unselectedColor: Color = colorResource(id = R.color.tab_unselected),
    onClick: () -> Unit = {},
) {
    // The border is drawn before the clip, and the ripple uses selectedColor even on an unselected
    // tab.
    val buttonModifier = Modifier
        .wrapContentWidth()
        .border(
            width = 1.sdp,
            color = if (isSelected) {
                selectedColor
            } else {
                // Only the unselected border is faded to 40% alpha; the unselected text below
                // keeps the full unselectedColor.
                unselectedColor.copy(alpha = 0.4f)
            },
            shape = RoundedCornerShape(12.sdp),
        )
        .clip(
            shape = RoundedCornerShape(12.sdp),
        )
        .rippleClickable(
            selectedColor,
        ) {
            onClick.invoke()
        }
    Text(
        modifier = buttonModifier.then(
            Modifier.padding(
                horizontal = 15.sdp,
                vertical = 5.sdp,
            ),
        ),
        text = text.uppercase(),
        color = if (isSelected) {
            selectedColor
        } else {
            unselectedColor
        },
        fontSize = 9.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

/**
 * Draws either the first-use placeholder text or the balance title over the formatted amount. Both
 * take their colour from the account's accentColor.
 */
@Composable
private fun BalanceText(
    model: UserAccountWidgetModel,
    hideAmount: Boolean = false,
    showPlaceholder: Boolean = false,
    onValueChanged: (Long) -> Unit = {},
    onEyeClick: () -> Unit = {},
) {
    val labelColor = colorResource(id = model.accentColor)
    if (showPlaceholder) {
        // This spacer and the larger font take the place of the title line the other branch draws.
        Spacer(modifier = Modifier.height(20.sdp))
        Text(
            text = stringResource(id = HomeR.string.usd_initial_balance),
            color = labelColor,
            fontSize = 22.ssp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
        )
    } else {
        Text(
            text = stringResource(id = HomeR.string.balance_title),
            color = colorResource(id = R.color.balance_title).copy(alpha = 0.5f),
            fontSize = 13.ssp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
        )
        // A null balance is drawn as 0. The amount's onClick forwards its Long to onValueChanged,
        // and its onDragEnd is wired to onEyeClick. Hiding the balance is therefore triggered by
        // TextAmount's drag-end event, not by a tap. Cents use half the main size (14 vs 28) at
        // 65% alpha, raised by the baseline shift.
        TextAmount(
            amount = model.balance ?: 0L,
            textColor = labelColor,
            textColorCents = labelColor.copy(alpha = 0.65f),
            textSize = 28.ssp,
            textSizeCents = 14.ssp,
            centsBaselineShift = BaselineShift(0.46f),
            currency = model.currency,
            hidden = hideAmount,
            onClick = onValueChanged,
            onDragEnd = onEyeClick,
        )
    }
}

/**
 * Public entry point that binds the layout's callbacks to ComponentViewModel.
 */
@Composable
fun HomeBalanceTabsComponent(
    model: HomeBalanceModel,
    componentViewModel: ComponentViewModel,
) {
    // Captured once per composition and reused by both navigate callbacks below.
    val context = LocalContext.current
    // The eye toggle state comes from the view model, so the hidden or shown choice is shared with
    // everything else that collects hiddenBalance.
    val hideBalance by componentViewModel.hiddenBalance.collectAsState()
    // Amount taps send showBalanceTipAction together with the Long from the amount to navigate.
    // Action and first-use buttons navigate with their own action and no extra value.
    BalanceComponentLayout(
        model = model,
        hideAmount = hideBalance,
        onValueChanged = {
            componentViewModel.navigate(
                context,
                model.showBalanceTipAction,
                it,
            )
        },
        onEyeClick = {
            componentViewModel.toggleHiddenBalance()
        },
        onNavigationAction = { componentViewModel.navigate(context, it) },
    )
}

/**
 * Placeholder with the same outer padding and spacer heights as the loaded card.
 */
@Composable
fun BalanceComponentSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(10.sdp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.sdp),
        ) {
            // Two tab placeholders are always drawn, because the skeleton has no model to tell
            // whether a dollar account exists.
            repeat(2) {
                ViewSkeleton(
                    modifier = Modifier
                        .width(60.sdp)
                        .height(20.sdp)
                        .clip(
                            shape = RoundedCornerShape(10.sdp),
                        ),
                )
            }
        }
        Spacer(modifier = Modifier.height(8.sdp))
        TitleAmountSkeleton(textSize = 13.ssp)
        Spacer(modifier = Modifier.height(4.sdp))
        // The amount placeholder is sized at 24 rather than the 28 used for the real amount.
        TextAmountSkeleton(textSize = 24.ssp)
        Spacer(modifier = Modifier.height(8.sdp))
        HomeButtonsComposableSkeleton(
            scale = 0.85,
            horizontal = Arrangement.Center,
        )
    }
}
