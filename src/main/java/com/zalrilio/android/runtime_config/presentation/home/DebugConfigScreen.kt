/*
 * Builds a Compose debug-settings screen with three editable text fields, a row that triggers a
 * remote-config action, and reset and apply buttons. Data flows one way: DebugConfigScreen reads
 * its values from the DebugConfigUiModel state and sends each edit or click up through callbacks,
 * keeping no local state, so typed text only appears once the caller supplies a new state. The
 * three field wrappers all delegate to DebugTextField. The private helpers at the end build the
 * shared border, text style and colors, so the fields and the remote-config row look alike.
 */
package com.zalrilio.android.runtime_config.presentation.home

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.BorderStroke

import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.runtime_config.R
import com.zalrilio.android.runtime_config.presentation.home.model.DebugConfigUiModel

/**
 * Every callback defaults to a no-op, so a caller can pass only state, for example in a preview.
 * Any edits or clicks are then dropped.
 */
@Composable
fun DebugConfigScreen(
    state: DebugConfigUiModel,
    onUserIdChange: (String) -> Unit = {},
    onHubUrlChange: (String) -> Unit = {},
    onHubPortChange: (String) -> Unit = {},
    onRemoteConfigClick: () -> Unit = {},
    onApplyConfig: () -> Unit = {},
    onResetConfig: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    BackToolbar(onClick = onBack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = color.background))
                .padding(horizontal = 14.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title(
                stringResource(id = R.string.debug_config_title)
            )
            Spacer(modifier = Modifier.height(18.sdp))
            // The state fields are not named in screen order, so keep this mapping in sync:
            // tertiaryValue feeds the user id, secondaryValue the hub URL, and primaryValue the
            // hub port.
            UserIdOption(
                value = state.tertiaryValue,
                onUserIdChange = onUserIdChange
            )
            Spacer(modifier = Modifier.height(10.sdp))
            HubUrl(
                hubUrl = state.secondaryValue,
                onHubUrlChange = onHubUrlChange
            )
            Spacer(modifier = Modifier.height(10.sdp))
            HubPort(
                hubPort = state.primaryValue,
                onHubPortChange = onHubPortChange
            )
            Spacer(modifier = Modifier.height(10.sdp))
            RemoteConfigButton(onRemoteConfigClick = onRemoteConfigClick)
            // In a Column, a child is measured against the space left after the earlier children,
            // so fillMaxSize here takes the rest of the height. Bottom alignment then pushes the
            // two buttons to the lower edge of the screen.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                // Each button has weight 1F, so the two split the width equally. The 5.sdp end and
                // start paddings inside ResetButton and ApplyChangesButton add up to a 10.sdp gap
                // between them.
                ResetButton(
                    modifier = Modifier.weight(1F),
                    onResetConfig = onResetConfig
                )
                ApplyChangesButton(
                    modifier = Modifier.weight(1F),
                    onApplyConfig = onApplyConfig
                )
            }
        }
    }
}

/**
 * This is the only field wrapper kept private. HubUrl and HubPort are public and differ only in
 * label and callback.
 */
@Composable
private fun UserIdOption(
    value: String,
    onUserIdChange: (String) -> Unit
) {
    DebugTextField(
        value = value,
        label = stringResource(id = R.string.user_id),
        onValueChange = {
            onUserIdChange(it)
        }
    )
}

@Composable
fun HubUrl(
    hubUrl: String,
    onHubUrlChange: (String) -> Unit
) {
    DebugTextField(
        value = hubUrl,
        label = stringResource(id = R.string.hub_url),
        onValueChange = {
            onHubUrlChange(it)
        }
    )
}

@Composable
fun HubPort(
    hubPort: String,
    onHubPortChange: (String) -> Unit
) {
    DebugTextField(
        value = hubPort,
        label = stringResource(id = R.string.hub_port),
        onValueChange = { onHubPortChange(it) }
    )
}

/**
 * In the modifier chain, clickable comes before padding, so the whole bordered card, padding
 * included, responds to taps. The later background is drawn inside the border with the same 8.sdp
 * rounded shape.
 */
@Composable
fun RemoteConfigButton(onRemoteConfigClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(formBorderStroke(), RoundedCornerShape(8.sdp))
            .clickable {
                onRemoteConfigClick()
            }
            .background(
                colorResource(id = color.background),
                shape = RoundedCornerShape(8.sdp)
            )
            .padding(horizontal = 14.sdp, vertical = 18.sdp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1F lets the text take all free width, which pushes the chevron icon to the far
        // end of the row.
        Text(
            text = "Editar firebase remote configs",
            color = colorResource(id = color.label_text),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Light,
            fontFamily = defaultFontFamily,
            modifier = Modifier.weight(1F)
        )
        // A null contentDescription marks the chevron as decorative, so accessibility services
        // read only the text.
        Icon(
            painter = painterResource(id = R.drawable.quantum_ic_chevron_right_grey600_24),
            contentDescription = null,
            tint = colorResource(id = color.label_text),
            modifier = Modifier
                .size(15.sdp)
                .padding(top = 1.sdp)
        )
    }
}

@Composable
fun ResetButton(modifier: Modifier, onResetConfig: () -> Unit) {
    // Passing primary = false sets this button apart from ApplyChangesButton, which leaves that
    // argument at StateButton's default.
    StateButton(
        stringResource(id = R.string.reset),
        modifier = modifier
            .padding(end = 5.sdp, bottom = 18.sdp),
        primary = false,
        onClick = { onResetConfig() }
    )
}

@Composable
fun ApplyChangesButton(modifier: Modifier, onApplyConfig: () -> Unit) {
    StateButton(
        stringResource(id = R.string.apply_changes),
        modifier = modifier
            .padding(start = 5.sdp, bottom = 18.sdp),
        onClick = { onApplyConfig() }
    )
}

/**
 * This is a controlled field. value comes from the caller and every keystroke is sent through
 * onValueChange, so the caller must feed the new text back for it to show. When onLabelClick is
 * non-null, the wrapping Box becomes clickable and reports the label string. Otherwise a plain
 * Modifier is used and the Box adds no behavior.
 */
@Composable
fun DebugTextField(
    value: String,
    label: String,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onLabelClick: ((String) -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // The focus manager is read here, during composition, so the onDone keyboard action can later
    // clear focus and drop the cursor from the field.
    val focusManager = LocalFocusManager.current
    val clickable = if (onLabelClick != null) Modifier.clickable {
        onLabelClick(label)
    } else Modifier
    Box(
        modifier = clickable,
        contentAlignment = Alignment.TopStart
    ) {
        // The modifier draws the border first, then a background clipped to the same 8.sdp rounded
        // shape. Passing that shape again to the TextField keeps its own drawing inside those
        // corners.
        TextField(
            value = value,
            onValueChange = { newValue -> onValueChange(newValue) },
            modifier = Modifier
                .fillMaxWidth()
                .border(formBorderStroke(), RoundedCornerShape(8.sdp))
                .background(
                    colorResource(id = color.background),
                    shape = RoundedCornerShape(8.sdp)
                )
                .padding(top = 2.sdp, bottom = 1.sdp),
            enabled = enabled,
            readOnly = false,
            textStyle = createFormTextStyle(),
            label = { EditTextLabel(label) },
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = false,
            maxLines = maxLines,
            shape = RoundedCornerShape(8.sdp),
            colors = createTextFieldColors()
        )
    }
}

/**
 * The 3.sdp top padding moves the floating label down inside the bordered box.
 */
@Composable
private fun EditTextLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 3.sdp),
        color = colorResource(id = color.label_text),
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily
    )
}

/**
 * The border is 1.sdp wide in the form_border color. It is shared by DebugTextField and
 * RemoteConfigButton so both draw the same outline.
 */
@Composable
private fun formBorderStroke(): BorderStroke {
    return BorderStroke(1.sdp, colorResource(id = color.form_border))
}

/**
 * This style sets 15.textSdp medium-weight text in form_text color for what the user types. The
 * label has its own style in EditTextLabel.
 */
@Composable
private fun createFormTextStyle(): TextStyle {
    return TextStyle(
        color = colorResource(id = color.form_text),
        fontSize = 15.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily
    )
}

/**
 * The focused, unfocused and disabled indicator colors are all transparent, which hides Material's
 * underline. A transparent background lets the rounded background from the field's modifier show
 * through instead.
 */
@Composable
private fun createTextFieldColors(): TextFieldColors {
    return TextFieldDefaults.textFieldColors(
        disabledTextColor = colorResource(id = color.disabled_text),
        backgroundColor = Color.Transparent,
        cursorColor = colorResource(id = color.label_text),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
}
