/*
 * Renders the account-switching sheet. MyAccountScreen reads the view model's UI state, starts its
 * initialization and event collection, and hands the state and callbacks down to MyAccountLayout.
 * The layout picks its content by state variant: a splash, a loading view during a switch, a
 * skeleton while loading or after an error, a switch error view, or the full content on success.
 * On success, the personal account card, invitation cards, company cards, theme settings and
 * version label are stacked in one scrolling column. Clicks are passed out through the callbacks,
 * open deep links through IntentUtils, or copy text to the clipboard. Two remembered flags in the
 * layout decide whether the toolbar and its back button are drawn.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import com.zalrilio.android.core.models.ServerError
import androidx.annotation.ColorRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalrilio.android.core.companies.myaccount.ICompanySwitchModel
import com.zalrilio.android.core.companies.myaccount.IInvitationSwitchModel
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.core.util.decorateIfInHouse
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.noRippleClickable
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.ui.model.SettingTheme
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountModel
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountStateUi
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.RowSectionModel
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.UserSwitchModel
import com.zalrilio.android.my_account.ui.myaccountV2.viewmodel.MyAccountViewModel
import com.zalrilio.android.security.session.util.onSessionReady

/**
 * Composable UI for the My Account feature.
 *
 * Displays the user's current account, company accounts, pending invitations,
 * and theme settings. The content animates through splash, loading, success,
 * and error states based on [MyAccountStateUi].
 *
 * Also provides decomposed sub-composables for avatars, headers, switch cards,
 * section rows, and the top toolbar.
 */

@Composable
fun MyAccountScreen(
    viewModel: MyAccountViewModel,
    showErrors: (List<ServerError>) -> Unit,
    onBackPressed: () -> Unit,
    onChangeAccount: (String, String, String) -> Unit = { _, _, _ -> },
    setCancelable: (Boolean) -> Unit,
    onInvitation: (String) -> Unit,
    onCompanyInCreation: () -> Unit,
) {
    // Reading .value makes this composable recompose whenever the view model publishes a new
    // uiState, and that snapshot is passed down as a plain value.
    val currentState = viewModel.uiState.collectAsState().value

    // Initialization is handed to onSessionReady instead of being called directly, so when init
    // runs depends on that helper and not on this composable.
    onSessionReady { viewModel.init() }

    // One-off events from eventFlow go to MyAccountScreenApplyThemeCollector, apart from the
    // uiState stream that drives the layout.
    viewModel.eventFlow.collectEvents(MyAccountScreenApplyThemeCollector)

    // The theme callback is the view model's own onSettingTheme, so a theme selection goes
    // straight back to it, while the other actions go to the caller's lambdas.
    MyAccountLayout(
        currentState,
        showErrors,
        onBackPressed,
        onChangeAccount,
        setCancelable,
        onInvitation,
        onCompanyInCreation,
        viewModel::onSettingTheme
    )
}

/**
 * Chooses what to draw for each MyAccountStateUi variant and keeps the toolbar and cancelability
 * in step with an account switch. Every callback defaults to a no-op, so the layout can be
 * composed without a host.
 */
@Composable
private fun MyAccountLayout(
    myAccountStateUi: MyAccountStateUi,
    showErrors: (List<ServerError>) -> Unit = {},
    onBackPressed: () -> Unit = {},
    onChangeAccount: (String, String, String) -> Unit = { _, _, _ -> },
    setCancelable: (Boolean) -> Unit = {},
    onInvitation: (String) -> Unit = {},
    onCompanyInCreation: () -> Unit = {},
    onSettingTheme: (SettingTheme) -> Unit = {},
) {
    // Only the top corners are rounded, 20.sdp at the start and 15.sdp at the end, and the bottom
    // corners stay square, so the background reads as a sheet with a flat lower edge.
    val roundedCorners = RoundedCornerShape(
        topStart = 20.sdp,
        topEnd = 15.sdp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    val modifier =
        Modifier.background(colorResource(CoreUiR.color.sheet_background), shape = roundedCorners)
    Column(modifier = modifier) {
        // Both flags are remembered across recompositions. isSplash starts true and is set false
        // while a Splash state is composed, after which the toolbar is no longer drawn;
        // isToolbarVisible only controls the back button inside the toolbar.
        var isSplash by remember { mutableStateOf(true) }
        var isToolbarVisible by remember { mutableStateOf(true) }
        if (isSplash) {
            Toolbar(onBackPressed, isToolbarVisible)
        }
        // Each new state object becomes the animation target, so the old and new content animate
        // between each other when uiState changes.
        AnimatedContent(
            targetState = myAccountStateUi,
            label = ""
        ) { state ->
            when (state) {
                is MyAccountStateUi.Success -> MyAccountContent(
                    state.model,
                    onChangeAccount,
                    onInvitation,
                    onCompanyInCreation,
                    onSettingTheme
                )

                is MyAccountStateUi.Splash -> {
                    isSplash = false
                    MyAccountSplashScreen(
                        state.avatar,
                        state.name,
                    )
                }

                is MyAccountStateUi.SwitchLoading -> {
                    // The effect is keyed on the state, so it runs once per SwitchLoading value
                    // and not on every recomposition. It tells the host the sheet cannot be
                    // dismissed and hides the back button while the switch is under way.
                    LaunchedEffect(state) {
                        setCancelable(false)
                        isToolbarVisible = false
                    }
                    MyAccountLoadingScreen(
                        state.avatar
                    )
                }

                // Loading and Error share the same skeleton, so a failed load keeps the
                // placeholder layout on screen while the errors are handed on.
                MyAccountStateUi.Loading -> MyAccountSkeleton()
                is MyAccountStateUi.Error -> {
                    MyAccountSkeleton()
                    // Handed on once per error state, in an effect, not on each recomposition.
                    LaunchedEffect(state) { showErrors(state.errors) }
                }

                is MyAccountStateUi.SwitchError -> {
                    // Undoes the SwitchLoading effect once per SwitchError value: the sheet
                    // becomes cancelable again and the back button returns.
                    LaunchedEffect(state) {
                        setCancelable(true)
                        isToolbarVisible = true
                    }
                    MyAccountSwitchError()
                }

                else -> {}
            }
        }
    }
}

/**
 * Title bar with an optional back button at the start; the title stays centered in the Box whether
 * or not the button is drawn.
 */
@Composable
private fun Toolbar(onBack: () -> Unit = {}, visible: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth(), contentAlignment = Alignment.Center
    ) {
        if (visible) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(
                    painter = painterResource(id = CoreUiR.drawable.ic_back),
                    contentDescription = null
                )
            }
        }
        // The 35.sdp horizontal padding keeps the centered title clear of the back button area on
        // the start side.
        Text(
            text = stringResource(id = R.string.my_account_title),
            modifier = Modifier.padding(
                horizontal = 35.sdp,
                vertical = 11.sdp
            ),
            color = colorResource(id = CoreUiR.color.text_title),
            fontSize = 16.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Builds the success view in a fixed order: the user card, then invitations, companies and theme
 * settings when their lists are non-empty, and the app version last.
 */
@Composable
private fun MyAccountContent(
    myAccountModel: MyAccountModel,
    onChangeAccount: (user: String, avatar: String, fullName: String) -> Unit,
    onInvitation: (String) -> Unit,
    onCompanyInCreation: () -> Unit = {},
    onSettingTheme: (theme: SettingTheme) -> Unit
) {
    // The interop nested scroll connection comes before verticalScroll, so scroll deltas from this
    // column can be shared with a View-based parent that hosts the composable.
    Column(
        modifier = Modifier
            .padding(horizontal = 10.sdp, vertical = 0.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(5.sdp))
        // The personal account card receives the same section rows and deep links as every company
        // card; which card shows them depends only on its isSelected flag.
        SwitchAccountUser(
            myAccountModel.user,
            onChangeAccount,
            myAccountModel.rowSectionModel,
            myAccountModel.deepLinkCbuAndAlias,
            myAccountModel.deepLinkChangeAvatar
        )
        Spacer(modifier = Modifier.height(10.sdp))
        // An empty invitation list drops the heading and its spacer as well as the cards; the
        // companies and theme blocks below follow the same rule.
        if (myAccountModel.invitations.isNotEmpty()) {
            SubTitle(stringResource(id = R.string.invitations_title))
            Spacer(modifier = Modifier.height(10.sdp))
            Invitations(myAccountModel.invitations, onInvitation)
        }
        if (myAccountModel.companies.isNotEmpty()) {
            SubTitle(stringResource(id = R.string.companies_title))
            Spacer(modifier = Modifier.height(10.sdp))
            Companies(
                myAccountModel.companies,
                myAccountModel.deepLinkCbuAndAlias,
                myAccountModel.deepLinkChangeAvatar,
                onChangeAccount,
                myAccountModel.rowSectionModel,
                onCompanyInCreation
            )
        }
        // The bottom padding comes through the modifier passed in, so the gap before the version
        // label exists only when the theme block is shown.
        if (myAccountModel.settingThemes.isNotEmpty()) {
            MyAccountSettingTheme(
                Modifier.padding(bottom = 20.sdp),
                myAccountModel.settingThemes,
                onSettingTheme
            )
        }
        // The version label is always shown, even when every optional section is empty.
        AppVersionName(myAccountModel.appVersion)
        Spacer(modifier = Modifier.height(5.sdp))
    }
}

@Composable
private fun AppVersionName(version: String) {
    // The version is inserted as a format argument of the app_version_name resource, so the
    // surrounding wording comes from resources.
    val versionName = stringResource(id = R.string.app_version_name, version)
    Text(
        text = versionName,
        color = colorResource(id = CoreUiR.color.text_secondary),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
}

/**
 * Declared on ColumnScope so it can align itself to the start of the otherwise centered parent
 * column.
 */
@Composable
private fun ColumnScope.SubTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .align(Alignment.Start)
            .padding(start = 10.sdp),
        color = colorResource(id = CoreUiR.color.text_primary),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily
    )
}

/**
 * Card for the personal account. A click reports the user id, avatar and full name, and a null
 * userId is sent as an empty string.
 */
@Composable
private fun SwitchAccountUser(
    userSwitchModel: UserSwitchModel,
    onChangeAccount: (user: String, avatar: String, fullName: String) -> Unit,
    rowSectionModel: List<RowSectionModel>,
    deepLinkCbuAndAlias: String,
    deepLinkChangeAvatar: String
) {
    SwitchCard(
        isSelected = userSwitchModel.isSelected,
        onClick = {
            onChangeAccount(
                userSwitchModel.userId ?: "",
                userSwitchModel.avatar,
                userSwitchModel.fullName
            )
        },
    ) {
        HeaderUser(
            userSwitchModel.avatar,
            userSwitchModel.fullName,
            userSwitchModel.cbu,
            userSwitchModel.isSelected,
            deepLinkChangeAvatar
        )
        // Only the selected card expands with the action buttons and section rows. isCompany is
        // false here, so the plan button can appear when hasBruPlus is non-null.
        if (userSwitchModel.isSelected) {
            Spacer(modifier = Modifier.height(10.sdp))
            Buttons(userSwitchModel.hasBruPlus, false, deepLinkCbuAndAlias)
            Spacer(modifier = Modifier.height(10.sdp))
            Sections(rowSectionModel)
        }
    }
}

/**
 * Row of avatar, name with cbu, and a check mark when selected; the name column takes the
 * remaining width through weight(1f).
 */
@Composable
private fun HeaderUser(
    avatar: String,
    fullName: String,
    cbu: String,
    isUserSelected: Boolean = false,
    deepLinkChangeAvatar: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is clickable only on the selected user card, where a tap opens
        // deepLinkChangeAvatar; on an unselected card found is false and no click is attached.
        Avatar(avatar, found = isUserSelected, deepLink = deepLinkChangeAvatar)
        Spacer(modifier = Modifier.width(10.sdp))
        NameAndCBU(
            Modifier.weight(1f),
            fullName,
            cbu
        )
        Spacer(modifier = Modifier.width(5.sdp))
        if (isUserSelected) {
            Check()
        }
    }
}

/**
 * Draws one RowSection per model in list order; an empty list yields an empty Column.
 */
@Composable
private fun Sections(rowSectionModel: List<RowSectionModel>) {
    Column {
        rowSectionModel.forEach {
            // The model holds a color resource id, which is resolved here through colorResource
            // before being passed on.
            RowSection(
                icon = it.icon,
                title = it.title,
                color = colorResource(id = it.color),
                deepLink = it.deeplink
            )
        }
    }
}

/**
 * Clickable line that opens its deep link through IntentUtils with the current Context; color
 * defaults to the text_title resource when a caller omits it.
 */
@Composable
private fun RowSection(
    icon: Int,
    title: String,
    color: Color = colorResource(id = CoreUiR.color.text_title),
    deepLink: String,
) {
    val context = LocalContext.current
    // The click modifier precedes the padding, so the ripple and touch area cover the whole padded
    // row, not only the icon and text.
    Row(modifier = Modifier
        .rippleSingleClickable { IntentUtils.openDeepLink(context, deepLink) }
        .padding(horizontal = 15.sdp, vertical = 10.sdp)
        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = icon), contentDescription = null, Modifier.size(15.sdp)
        )
        Spacer(modifier = Modifier.width(10.sdp))
        Text(
            text = title,
            color = color,
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }
}

/**
 * Card for one company. Unlike the user card, its click callback takes only the user id, and
 * Companies supplies a lambda that adds avatar and name. When isActivated is false and the card is
 * unselected, a tap calls onCompanyInCreation instead of switching.
 */
@Composable
private fun SwitchAccountCompany(
    companySwitchModel: ICompanySwitchModel,
    deepLinkCbuAndAlias: String,
    deepLinkChangeAvatar: String,
    onChangeAccount: (user: String) -> Unit = {},
    rowSectionModel: List<RowSectionModel>,
    onCompanyInCreation: () -> Unit = {}
) {
    SwitchCard(
        isSelected = companySwitchModel.isSelected,
        onClick = { onChangeAccount(companySwitchModel.userId ?: "") },
        isClickable = companySwitchModel.isActivated,
        onDisabledClick = onCompanyInCreation,
    ) {
        HeaderCompany(
            companySwitchModel.avatar,
            companySwitchModel.fullName,
            companySwitchModel.description,
            companySwitchModel.tintDescription,
            companySwitchModel.isSelected,
            companySwitchModel.isActivated,
            deepLinkChangeAvatar
        )
        if (companySwitchModel.isSelected) {
            Spacer(modifier = Modifier.height(10.sdp))
            // isCompany is true here, so Buttons draws only the cbu-and-alias button whatever
            // hasBruPlus holds.
            Buttons(companySwitchModel.hasBruPlus, true, deepLinkCbuAndAlias)
            Spacer(modifier = Modifier.height(10.sdp))
            Sections(rowSectionModel)
        }
    }
}

/**
 * Lays out one SwitchAccountCompany per company, each followed by a 10.sdp spacer, including after
 * the last card.
 */
@Composable
private fun Companies(
    companies: List<ICompanySwitchModel>,
    deepLinkCbuAndAlias: String,
    deepLinkChangeAvatar: String,
    onChangeAccount: (user: String, avatar: String, name: String) -> Unit = { _, _, _ -> },
    rowSectionModel: List<RowSectionModel>,
    onCompanyInCreation: () -> Unit = {}
) {
    // Each item is captured in its own lambda, so a click reports that company's id, avatar and
    // full name; the string the card passes in is ignored, and a null userId becomes an empty
    // string.
    companies.forEach { item ->
        SwitchAccountCompany(
            item,
            deepLinkCbuAndAlias,
            deepLinkChangeAvatar,
            {
                onChangeAccount(
                    item.userId ?: "",
                    item.avatar,
                    item.fullName
                )
            },
            rowSectionModel,
            onCompanyInCreation
        )
        Spacer(modifier = Modifier.height(10.sdp))
    }
}

/**
 * Company header with avatar, name and document line, plus a check mark when the company is
 * selected.
 */
@Composable
private fun HeaderCompany(
    avatar: String,
    name: String,
    cuit: String,
    @ColorRes color: Int,
    isCompanySelected: Boolean = false,
    isActive: Boolean,
    deepLinkChangeAvatar: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // found is false, so a company avatar is never clickable and the deep link passed with it
        // is not opened from here.
        Avatar(avatar, false, deepLinkChangeAvatar)
        Spacer(modifier = Modifier.width(10.sdp))
        NameAndDescription(
            Modifier.weight(1f),
            name,
            cuit,
            color,
            isCompanySelected,
            isActive
        )
        Spacer(modifier = Modifier.width(5.sdp))
        if (isCompanySelected) {
            Check()
        }
    }
}

/**
 * Shows the name and a document line whose wording and color depend on activation and selection,
 * plus a copy icon on the selected card.
 */
@Composable
private fun NameAndDescription(
    modifier: Modifier = Modifier,
    name: String,
    document: String,
    @ColorRes color: Int,
    isCompanySelected: Boolean = false,
    isActive: Boolean
) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Name(name)
        Spacer(modifier = Modifier.height(3.sdp))
        Row {
            // For example, an active, unselected company formats document through
            // document_label_inactive, an active, selected one through document_label, and an
            // inactive one shows document as given, with no resource wording.
            val finalDocument = if (isActive) {
                val cuitResource = if (isCompanySelected) {
                    R.string.document_label
                } else {
                    R.string.document_label_inactive
                }
                stringResource(cuitResource, document)
            } else {
                document
            }
            // The selected card always uses the primary color; otherwise the caller's color
            // resource applies, which lets the model tint an unselected or inactive company.
            Text(
                text = finalDocument,
                color = if (isCompanySelected) colorResource(id = CoreUiR.color.primary) else colorResource(color),
                fontSize = 10.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
            Spacer(modifier = Modifier.width(8.sdp))
            // The copy icon appears only on the selected card and copies the raw document, not the
            // formatted label shown beside it.
            if (isCompanySelected) {
                Image(
                    painter = painterResource(id = R.drawable.ic_copy),
                    contentDescription = null,
                    modifier = Modifier.noRippleClickable {
                        clipboardManager.setText(AnnotatedString(document))
                    }
                )
            }
        }
    }
}

/**
 * Unlike the company variant, the user's document line is always formatted with document_label in
 * the primary color and always has a copy icon, whether or not the card is selected.
 */
@Composable
private fun NameAndCBU(modifier: Modifier = Modifier, name: String, cbu: String) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Name(name)
        Spacer(modifier = Modifier.height(3.sdp))
        Row {
            Text(
                text = stringResource(id = R.string.document_label, cbu),
                color = colorResource(id = CoreUiR.color.primary),
                fontSize = 10.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
            Spacer(modifier = Modifier.width(8.sdp))
            Image(painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null, modifier = Modifier.noRippleClickable {
                    // Copies the bare cbu to the clipboard as an AnnotatedString, without the
                    // label wording.
                    clipboardManager.setText(AnnotatedString(cbu))
                }
            )
        }
    }
}

/**
 * Shared bold 16.textSdp name text used by the user, company and invitation rows.
 */
@Composable
private fun Name(name: String) {
    Text(
        text = name,
        color = colorResource(id = CoreUiR.color.text_primary),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
}

/**
 * Draws one card per pending invitation; a tap reports its invitationId, and every card shows the
 * same pending label.
 */
@Composable
private fun Invitations(
    invitations: List<IInvitationSwitchModel>,
    onInvitation: (String) -> Unit
) {
    invitations.forEach {
        // clip comes before the click modifier, so the ripple follows the 14.sdp rounded corners
        // instead of the rectangular bounds.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.sdp))
                .rippleSingleClickable {
                    onInvitation(it.invitationId)
                },
            shape = RoundedCornerShape(14.sdp),
            backgroundColor = colorResource(id = CoreUiR.color.card_background)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.sdp, vertical = 10.sdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // found is false, so invitation avatars take no clicks of their own; only the
                // whole card does.
                Avatar(it.avatar, false)
                Spacer(modifier = Modifier.width(10.sdp))
                Column(horizontalAlignment = Alignment.Start) {
                    Name(it.fullName)
                    Spacer(modifier = Modifier.height(3.sdp))
                    Row(
                        horizontalArrangement = Arrangement.Start) {
                        Text(
                            text = stringResource(id = R.string.invitation_pending),
                            color = colorResource(id = CoreUiR.color.pending_text),
                            fontSize = 10.textSdp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = defaultFontFamily
                        )
                    }
                }
                Spacer(modifier = Modifier.width(5.sdp))
            }
        }
        Spacer(modifier = Modifier.height(10.sdp))
    }
}

/**
 * Card wrapping an account. A selected card takes no clicks; an unselected card calls
 * [onClick] when [isClickable], otherwise [onDisabledClick].
 */
@Composable
fun SwitchCard(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
    isClickable: Boolean = true,
    onDisabledClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Clipping before the click modifier is chained on keeps the ripple inside the rounded card
    // shape.
    val cardModifier =
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.sdp))
    // For example, a selected card gets the bare Modifier whatever isClickable holds, while an
    // unselected, inactive company card gets a ripple that calls onDisabledClick.
    val modifierRip = if (isClickable && !isSelected) {
        Modifier.rippleSingleClickable { onClick() }
    } else if (!isClickable && !isSelected) {
        Modifier.rippleSingleClickable { onDisabledClick() }
    } else {
        Modifier
    }

    // Selection is marked only by a 1.sdp border in the primary color; unselected cards draw no
    // border.
    val stroke = if (isSelected)
        BorderStroke(1.sdp, colorResource(id = CoreUiR.color.primary))
    else null
    Card(
        modifier = cardModifier.then(modifierRip),
        shape = RoundedCornerShape(14.sdp),
        backgroundColor = colorResource(id = CoreUiR.color.card_background),
        border = stroke
    ) {
        // Only vertical padding is applied here, so the content supplies its own horizontal
        // padding, as the header rows do with 15.sdp.
        Column(
            modifier = Modifier
                .padding(vertical = 10.sdp)
        ) {
            content()
        }
    }
}

/**
 * Circular 40.sdp image that Coil loads from id; a failed load shows avatar_placeholder.
 */
@Composable
private fun Avatar(
    id: String,
    found: Boolean = true,
    deepLink: String? = null
) {
    val context = LocalContext.current
    var modifier = Modifier
        .size(40.sdp)
        .clip(CircleShape)
    // A tap opens deepLink through IntentUtils only when found is true; deepLink may be null.
    if (found) {
        modifier = modifier.rippleSingleClickable {
            IntentUtils.openDeepLink(context, deepLink)
        }
    }
    AsyncImage(
        model = id,
        contentDescription = null,
        modifier = modifier,
        error = painterResource(id = CoreUiR.drawable.avatar_placeholder)
    )
}

/**
 * Action buttons under a selected header. The cbu-and-alias button is always drawn; the plan
 * button is added only for a personal account whose hasBruPlus is non-null, and the buttons share
 * the row width by weight.
 */
@Composable
private fun Buttons(
    hasBruPlus: Boolean? = null,
    isCompany: Boolean = false,
    deepLinkCbuAndAlias: String,
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = 15.sdp)
    ) {
        ButtonHeader(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.cbu_and_alias),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = CoreUiR.color.primary_button_background),
                contentColor = colorResource(id = CoreUiR.color.primary),
                disabledBackgroundColor = colorResource(id = CoreUiR.color.disabled_button_background),
                disabledContentColor = colorResource(id = CoreUiR.color.disabled_button_content)
            ),
            onClick = {
                IntentUtils.openDeepLink(
                    context,
                    deepLinkCbuAndAlias
                )
            },
        )
        // A null hasBruPlus skips the plan button and its spacer, so the first button then takes
        // the full row width.
        if (!isCompany) {
            hasBruPlus?.let {
                Spacer(modifier = Modifier.width(5.sdp))
                // The label follows the boolean, account_plan_active when true and
                // account_plan_inactive when false; the destination link is the same in both
                // cases.
                ButtonHeader(
                    modifier = Modifier.weight(1f),
                    text = if (it) stringResource(id = R.string.account_plan_active) else stringResource(
                        id = R.string.account_plan_inactive
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = CoreUiR.color.secondary_button_background),
                        contentColor = colorResource(id = CoreUiR.color.secondary_button_content),
                        disabledBackgroundColor = colorResource(id = CoreUiR.color.disabled_button_background),
                        disabledContentColor = colorResource(id = CoreUiR.color.disabled_button_content)
                    ),
                    leadingIcon = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_plan),
                            contentDescription = null
                        )
                    },
                    onClick = {
                        IntentUtils.openDeepLink(
                            context,
                            "https://bank.example/app/account_plans".decorateIfInHouse()
                        )
                    },
                )
            }
        }
    }
}

/**
 * Flat pill button with zero elevation in every state, zero content padding and a height of at
 * least 30.sdp, with the optional icon placed before the text.
 */
@Composable
private fun ButtonHeader(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 10.textSdp,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 30.sdp),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(24.dp),
        colors = colors,
        contentPadding = PaddingValues(0.sdp)
    ) {
        leadingIcon?.invoke()
        // The label is cut to one line with an ellipsis, so long text is truncated instead of
        // wrapping and growing the button.
        Text(
            text = text,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            letterSpacing = 0.textSdp,
            textAlign =  TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Selection mark drawn at its intrinsic size, with no content description.
 */
@Composable
private fun Check() {
    Image(painter = painterResource(
        id = R.drawable.ic_check),
        contentDescription =  null
    )
}
