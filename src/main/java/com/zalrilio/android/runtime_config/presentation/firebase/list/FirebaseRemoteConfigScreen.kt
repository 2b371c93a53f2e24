/*
 * Shows a screen of remote config entries under a back toolbar, with a title, a reset button and
 * one read-only field per entry. The screen keeps no state of its own. It draws whatever
 * RemoteConfigUiModel it is given and hands the reset, back and per-entry callbacks to the caller.
 * Each entry is a Pair that RemoteConfigEditText turns into a field.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.runtime_config.R
import com.zalrilio.android.runtime_config.presentation.firebase.list.model.RemoteConfigUiModel
import com.zalrilio.android.runtime_config.presentation.home.DebugTextField
import com.zalrilio.android.runtime_config.presentation.home.ResetButton
import kotlin.Pair

/**
 * All three callbacks default to no-ops, so a caller only has to supply state.
 */
@Composable
fun FirebaseRemoteConfigScreen(
    state: RemoteConfigUiModel,
    onResetClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    BackToolbar(onClick = onBackClick) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(color.screen_background))
                .padding(horizontal = 14.sdp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title, spacer and reset button sit in the Column above the list, so they stay in
            // place while only the entries scroll.
            Title(stringResource(id = R.string.firebase_remote_config_title))
            Spacer(Modifier.height(18.sdp))
            ResetButton(
                modifier = Modifier.fillMaxWidth(),
                onResetConfig = onResetClick,
            )
            LazyColumn {
                // No key is given, so items are tracked by position. Each entry gets onValueChange
                // as its click callback, which means it fires from the field's label click rather
                // than from text edits.
                items(state.remoteConfigOptions) { remoteConfig ->
                    RemoteConfigEditText(
                        remoteConfig,
                        onValueChange
                    )
                    // The spacer is added after every entry, including the last, so the list ends
                    // with 10.sdp of empty space.
                    Spacer(Modifier.height(10.sdp))
                }
            }
        }
    }
}

@Composable
fun RemoteConfigEditText(
    remoteConfig: Pair<String, String>,
    onClickItem : (String) -> Unit,
) {
    // The pair's first value is the label and the second is the text; onClickItem is passed on as
    // onLabelClick, while onValueChange does nothing.
    DebugTextField(
        value = remoteConfig.second,
        label = remoteConfig.first,
        enabled = false,
        maxLines = 1,
        onLabelClick = onClickItem,
        onValueChange = {},
    )
}
