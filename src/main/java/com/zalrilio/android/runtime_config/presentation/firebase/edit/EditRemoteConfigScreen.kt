/*
 * Draws a single remote config entry for editing: a back toolbar wrapping a column with the
 * entry's label as title, an optional colored tag, a text field holding the value, and reset and
 * apply buttons at the bottom. The screen holds no state of its own: everything shown comes from
 * EditRemoteConfigUiModel, and every user action goes back out through the callbacks. Text edits
 * travel from the field through RemoteConfigEditText to onChange, so the caller must put the new
 * value back into state before the field shows it.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.Label
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.runtime_config.presentation.firebase.edit.model.EditRemoteConfigUiModel
import com.zalrilio.android.runtime_config.presentation.home.ApplyChangesButton
import com.zalrilio.android.runtime_config.presentation.home.DebugTextField
import com.zalrilio.android.runtime_config.presentation.home.ResetButton

/**
 * All callbacks default to no-ops, so the screen can be built from a state alone, for example in a
 * preview, but then edits and button taps do nothing.
 */
@Composable
fun EditRemoteConfigScreen(
    state: EditRemoteConfigUiModel,
    onChange: (String) -> Unit = {},
    onReset: () -> Unit = {},
    onApply: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    BackToolbar(
        onClick = onBack,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.background))
                    .padding(horizontal = 14.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Title(title = state.label)
                Spacer(modifier = Modifier.height(28.sdp))
                // When remoteLabel is null no tag is drawn, yet both spacers stay, leaving a 28 +
                // 16 = 44 sdp gap between the title and the field.
                state.remoteLabel?.let {
                    Label(
                        labelMessage = stringResource(it.text),
                        backgroundColor = it.backgroundColor,
                        color = it.textColor,
                    )
                }
                Spacer(modifier = Modifier.height(16.sdp))
                RemoteConfigEditText(label = state.label, value = state.value, onChange = onChange)
                // This weighted spacer takes all the leftover height in the full-size column,
                // which pushes the button row to the bottom edge.
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both buttons get weight 1f, so each takes half the row width.
                    ResetButton(modifier = Modifier.weight(1f), onResetConfig = onReset)

                    ApplyChangesButton(modifier = Modifier.weight(1f), onApplyConfig = onApply)
                }
            }
        },
    )
}

@Composable
fun RemoteConfigEditText(
    label: String,
    value: String,
    onChange: (String) -> Unit,

) {
    // The entry's label, already shown as the title, is reused as the field label, and the lambda
    // passes each new text to onChange unchanged.
    DebugTextField(
        label = label,
        value = value,
        maxLines = 17,
        onValueChange = { onChange(it) })
}
