/*
 * Renders the home screen's services card. It shows either a first-time prompt or a collapsible
 * header that previews service icons and opens into a list with a see-all button. HomeServicesBox
 * reads the hidden-balance flag from ComponentViewModel, trims the services to maxItems and picks
 * a layout. Every click goes back to the view model as a navigation action through the private
 * handleAction helpers. ServicesBox owns the list's open state, while TitleBox keeps its own
 * opposite flag that drives the icon fades and the arrow rotation. ServicesBoxSkeleton is a
 * loading placeholder shaped like that header.
 */
package com.zalrilio.android.pagomiscuentas.home_component.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.conditional
import com.zalrilio.android.coreui.view.noRippleClickable
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.home_component.core.compose.button.SeeAllButton
import com.zalrilio.android.home_component.core.compose.headers.BoxHeaderView
import com.zalrilio.android.home_component.core.compose.images.ImageResourceView
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.pagomiscuentas.home_component.component.model.HomeServicesModel
import com.zalrilio.android.pagomiscuentas.home_component.component.model.ServiceModel
import com.zalrilio.android.pagomiscuentas.R as PagoR

import kotlinx.coroutines.launch

/**
 * Pill-shaped call-to-action for the first-time layout; its label is kept to one line and ends in
 * an ellipsis when it does not fit.
 */
@Composable
private fun FtuButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(getSdp(30)))
            .background(colorResource(R.color.button_background))
            .rippleSingleClickable {
                onClick()
            },
    ) {
        Text(
            text = stringResource(PagoR.string.services_ftu_button),
            modifier = Modifier.padding(
                vertical = getSdp(8),
                horizontal = getSdp(12)
            ),
            color = colorResource(R.color.button_text),
            fontSize = getTextSdp(11),
            fontWeight = FontWeight.Bold,
            fontFamily = getDefaultFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun HomeServicesBox(
    modifier: Modifier = Modifier,
    homeServicesModel: HomeServicesModel,
    maxItems: Int = 3,
    componentViewModel: ComponentViewModel
) {
    val context = LocalContext.current
    // Service details are shown only while the balance is not hidden; collectAsState recomposes
    // this box each time hiddenBalance emits.
    val showServiceDetails = !componentViewModel.hiddenBalance.collectAsState().value
    // With five services and the default maxItems of 3, this keeps the first three; a shorter list
    // is kept whole, and maxItems 0 gives an empty list.
    val take = homeServicesModel.services.take(maxItems)
    // Shared by the first-time button, the list's see-all button and the header of an empty box,
    // so all three fire the same seeAllServices action.
    val onSeeAllClick: () -> Unit = {
        componentViewModel.handleAction(
            activityCtx = context,
            action = homeServicesModel.seeAllServices
        )
    }
    // The first-time layout needs both the flag and an empty trimmed list. A flagged model that
    // has services still gets the normal box, and an unflagged empty model gets the header with
    // the empty message.
    val showSeparateFtuContent =
        homeServicesModel.shouldShowFtu && take.isEmpty()
    if (showSeparateFtuContent) {
        ServicesFtu(onSeeAllClick)
    } else {
        // A row click sends the tapped ServiceModel as the data of the showServiceDetails action.
        ServicesBox(
            modifier = modifier,
            items = take,
            showServiceDetails = showServiceDetails,
            onServiceClick = { servicesModel ->
                componentViewModel.handleActionWithData(
                    context,
                    homeServicesModel.showServiceDetails,
                    servicesModel
                )
            },
            onSeeAllClick = onSeeAllClick
        )
    }
}

@Composable
fun ServicesBox(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = PagoR.string.services_box_title),
    items: List<ServiceModel> = listOf(),
    showServiceDetails: Boolean = false,
    onServiceClick: (ServiceModel) -> Unit = {},
    onSeeAllClick: () -> Unit = {}
) {
    // The list starts closed. Only TitleBox's onToggle flips this flag, and remember keeps it
    // across recompositions but not after the box leaves composition.
    val servicesExpanded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleBox(
            title = title,
            items = items,
            expanded = servicesExpanded.value,
            onSeeAllClick = onSeeAllClick,
            onToggle = {
                servicesExpanded.value = servicesExpanded.value.not()
            }
        )
        // The rows and the see-all button fade in and out together over 200 ms. AnimatedVisibility
        // drops them from the layout once the exit ends, so the card shrinks back to the header.
        AnimatedVisibility(
            visible = servicesExpanded.value,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 200,
                    delayMillis = 0
                ), initialAlpha = 0f
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 200,
                    delayMillis = 0
                ), targetAlpha = 0f
            )
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When items is empty, the header click calls onSeeAllClick rather than onToggle,
                // so that click does not open this list.
                ServicesItems(
                    list = items,
                    showServiceDetails = showServiceDetails,
                    onServiceClick = onServiceClick
                )
                SeeAllButton(
                    text = stringResource(PagoR.string.services_see_all),
                    onClick = onSeeAllClick
                )
            }
        }
    }
}

@Composable
fun ServicesBoxSkeleton() {
    // Follows the TitleBox header: a title block, a flexible gap, three overlapping circles, a 15
    // sdp gap, a small circle where the arrow sits, and a 10 sdp end gap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getSdp(10), vertical = getSdp(8)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ViewSkeleton(
            modifier = Modifier
                .size(width = getSdp(80), height = getSdp(20))
                .clip(RoundedCornerShape(getSdp(8)))
        )
        // Weight takes up all spare width, which pushes the circles and the arrow placeholder to
        // the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The negative spacing of 11 sdp on 22 sdp circles makes each circle overlap the previous
        // one by half, as the real icon preview does.
        Row(
            horizontalArrangement = Arrangement.spacedBy(-getSdp(11)),
        ) {
            // Three placeholders, the same count as HomeServicesBox's default maxItems.
            repeat(3) {
                ViewSkeleton(
                    modifier = Modifier
                        .size(getSdp(22))
                        .clip(CircleShape)
                )
            }
        }
        Spacer(modifier = Modifier.width(getSdp(15)))
        ViewSkeleton(
            modifier = Modifier
                .size(getSdp(10))
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.width(getSdp(10)))
    }
}

@Composable
private fun ServicesFtu(onClick: () -> Unit = {}) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(getSdp(110))
    ) {
        val (image, content, button) = createRefs()
        val guideProps = getSdp(16)
        // Drawn first, so the title and the button paint over it. It is linked only at the end,
        // which aligns it to the right edge when it is narrower than the box.
        Image(
            painter = painterResource(id = PagoR.drawable.services_ftu_image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(image) {
                    end.linkTo(parent.end)
                }
        )
        // Limited to 65% of the width and two lines, which leaves the right side to the image.
        Text(
            text = stringResource(id = PagoR.string.services_ftu_title),
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = guideProps)
                    bottom.linkTo(button.top)
                },
            color = colorResource(R.color.title_text),
            fontSize = getTextSdp(17),
            fontWeight = FontWeight.Bold,
            fontFamily = getDefaultFontFamily(),
            lineHeight = getTextSdp(20),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        FtuButton(
            modifier = Modifier
                .padding(top = getSdp(8))
                .constrainAs(button) {
                    top.linkTo(content.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(content.start)
                }, onClick = onClick
        )
        // A packed chain keeps the title and the button together and centres the pair vertically
        // in the 110 sdp height, instead of spreading them toward the top and bottom links.
        createVerticalChain(content, button, chainStyle = ChainStyle.Packed)
    }
}

@Composable
private fun ServicesItems(
    list: List<ServiceModel>,
    showServiceDetails: Boolean = false,
    onServiceClick: (ServiceModel) -> Unit
) {
    // A divider goes only before rows after the first, so three items give two dividers and an
    // empty list draws nothing.
    list.forEachIndexed { index, serviceModel ->
        val needDivider = index > 0
        if (needDivider) {
            Divider(thickness = 0.5.dp)
        }
        ServiceRow(
            data = serviceModel,
            showServiceDetails = showServiceDetails,
            onClick = onServiceClick
        )
    }
}

@Composable
private fun TitleBox(
    title: String,
    items: List<ServiceModel>,
    expanded: Boolean = false,
    onSeeAllClick: () -> Unit = {},
    onToggle: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // This starts true while ServicesBox's flag starts false, and one header click flips both. So
    // true here means the list is closed and the icon preview is showing.
    val titleExpanded = remember { mutableStateOf(true) }
    // Because the Animatable is remembered, expanded only sets the starting angle (0 when closed).
    // Later angles come from animateTo in the click handler.
    val arrowRotation = remember { Animatable(initialValue = if (expanded) 180f else 0f) }
    // The offset aims for 8 sdp while the preview icons show and 0 otherwise, and it moves over
    // 200 ms.
    val offsetAnimation = animateDpAsState(
        targetValue = if (titleExpanded.value) getSdp(8) else getSdp(0),
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0
        ),
        label = ""
    )
    // The click depends on items. With services, the header toggles without a ripple; with none,
    // it acts as see-all and shows a ripple.
    BoxHeaderView(
        modifier = Modifier.conditional(
            items.isNotEmpty(),
            modifierBuilder = {
                noRippleClickable {
                    titleExpanded.value = titleExpanded.value.not()
                    // Click handlers cannot suspend, so the rotation runs in the remembered scope.
                    // A second animateTo on the same Animatable cancels one that is still running.
                    scope.launch {
                        // The first click sets titleExpanded to false, so the arrow turns to 180
                        // as the list opens; the next click turns it back to 0.
                        arrowRotation.animateTo(
                            targetValue = if (titleExpanded.value) 0f else 180f,
                            animationSpec = tween(
                                durationMillis = 200,
                                delayMillis = 0,
                            )
                        )
                    }
                    // Runs after the local flag changes, so the header and ServicesBox flip in the
                    // same click.
                    onToggle()
                }
            },
            elseModifier = {
                rippleSingleClickable {
                    onSeeAllClick()
                }
            }
        ),
        title = title,
        arrowOffset = offsetAnimation.value
    ) {
        if (items.isEmpty()) {
            Text(
                text = stringResource(id = PagoR.string.services_empty_message),
                modifier = Modifier.padding(vertical = getSdp(4)),
                color = colorResource(R.color.secondary_text),
                fontSize = getTextSdp(11),
                fontWeight = FontWeight.Normal,
                fontFamily = getDefaultFontFamily(),
                letterSpacing = getTextSdp(0)
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(-getSdp(11))
            ) {
                // For [A, B, C] the row draws C, B, A from left to right. Later children paint on
                // top, so A is both rightmost and topmost. Fade time grows with index: C takes 200
                // ms, B 400 ms and A 600 ms, which staggers the icons.
                items.reversed().forEachIndexed { index, model ->
                    AnimatedVisibility(
                        visible = titleExpanded.value,
                        enter = fadeIn(
                            animationSpec = tween(
                                durationMillis = (index + 1) * 200,
                                delayMillis = 0
                            )
                        ),
                        exit = fadeOut(
                            animationSpec = tween(
                                durationMillis = (index + 1) * 200,
                                delayMillis = 0
                            )
                        )
                    ) {
                        ImageResourceView(
                            modifier = Modifier
                                .size(getSdp(22))
                                .clip(CircleShape),
                            source = model.image
                        )
                    }
                }
            }
            // Its 22 sdp height equals the icon size, so the header keeps its height after the
            // icons fade out and leave the layout.
            Spacer(modifier = Modifier.height(getSdp(22)).width(getSdp(15)))
            // Tinted arrow whose angle comes from arrowRotation on each frame.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .rotate(arrowRotation.value)
                    .size(getSdp(8)),
                colorFilter = ColorFilter.tint(colorResource(R.color.arrow_tint))
            )
            Spacer(modifier = Modifier.width(getSdp(10)))
        }
    }
}

/**
 * The shared type parameter T ties the action to its data, so handleActionWithData only accepts
 * data of the action's own type.
 */
private fun <T> ComponentViewModel.handleAction(
    activityCtx: android.content.Context,
    action: com.zalrilio.android.home_component.navigation.HomeNavigationAction<T>
) = navigate(activityCtx, action)

private fun <T> ComponentViewModel.handleActionWithData(
    activityCtx: android.content.Context,
    action: com.zalrilio.android.home_component.navigation.HomeNavigationAction<T>,
    data: T
) = navigate(activityCtx, action, data)

/**
 * The named argument onClickListener matches only the shared SeeAllButton, so this private
 * overload forwards to it and does not call itself.
 */
@Composable
private fun SeeAllButton(text: String, onClick: () -> Unit) =
    SeeAllButton(text = text, onClickListener = onClick)

/**
 * Turns the row's no-argument click into a call that passes the row's own ServiceModel to the
 * list's callback.
 */
@Composable
private fun ServiceRow(data: ServiceModel, showServiceDetails: Boolean, onClick: (ServiceModel) -> Unit) =
    ServiceRow(service = data, isBalanceVisible = showServiceDetails, onItemClick = { onClick(data) })

/**
 * Passes the two builders to the coreui conditional as ifTrue and ifFalse; condition is checked
 * again on each composition.
 */
private fun Modifier.conditional(
    condition: Boolean,
    modifierBuilder: Modifier.() -> Modifier,
    elseModifier: Modifier.() -> Modifier
): Modifier = conditional(condition, ifTrue = modifierBuilder, ifFalse = elseModifier)

/**
 * Forwards title as the shared header's text and the trailing content lambda as its rightContent.
 */
@Composable
private fun BoxHeaderView(
    modifier: Modifier,
    title: String,
    @Suppress("UNUSED_PARAMETER") arrowOffset: androidx.compose.ui.unit.Dp,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit
) = BoxHeaderView(modifier = modifier, text = title, rightContent = content)

/**
 * Forwards source to the shared ImageResourceView as imageResourceModel.
 */
@Composable
private fun ImageResourceView(
    modifier: Modifier,
    source: com.zalrilio.android.home_component.core.model.ImageResourceModel
) = ImageResourceView(modifier = modifier, imageResourceModel = source)
