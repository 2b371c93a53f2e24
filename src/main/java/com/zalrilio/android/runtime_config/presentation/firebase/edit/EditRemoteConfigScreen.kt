package com.zalrilio.android.runtime_config.presentation.firebase.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.zalrilio.android.coreui.view.compose.backToolbar
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.runtime_config.presentation.firebase.edit.model.EditRemoteConfigUiModel
import com.zalrilio.android.runtime_config.presentation.home.applyChangesButton
import com.zalrilio.android.runtime_config.presentation.home.debugTextField
import com.zalrilio.android.runtime_config.presentation.home.resetButton

/**
 * All callbacks default to no-ops, so the screen can be rendered from a state alone with no
 * interaction wired.
 */
@Composable
fun EditRemoteConfigScreen(
    state: EditRemoteConfigUiModel,
    onChange: (String) -> Unit = {},
    onReset: () -> Unit = {},
    onApply: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    backToolbar(
        navigationBackClick = onBack,
        body = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.background))
                    .padding(horizontal = getSdp(14)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Title(title = state.label)
                Spacer(modifier = Modifier.height(getSdp(28)))
                // When remoteLabel is null no label is drawn, but the 16sdp spacer below is still
                // added.
                state.remoteLabel?.let {
                    Label(
                        text = stringResource(it.text),
                        backgroundColor = it.backgroundColor,
                        textColor = it.textColor,
                    )
                }
                Spacer(modifier = Modifier.height(getSdp(16)))
                // The same label is shown as the screen title and as the field's label.
                RemoteConfigEditText(label = state.label, value = state.value, onChange = onChange)
                // Weighted spacer absorbs the leftover height of the column so the reset and apply
                // buttons sit below the text field, toward the bottom of the screen.
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Reset and apply both carry weight 1f, so they split the row's width equally.
                    resetButton(modifier = Modifier.weight(1f), onReset = onReset)

                    applyChangesButton(modifier = Modifier.weight(1f), onApply = onApply)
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
    debugTextField(
        label = label,
        value = value,
        maxLine = 17,
        onChange = { onChange(it) })
}
