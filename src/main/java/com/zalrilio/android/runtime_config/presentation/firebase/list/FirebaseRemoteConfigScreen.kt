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
import com.zalrilio.android.coreui.view.compose.backToolbar
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.runtime_config.R
import com.zalrilio.android.runtime_config.presentation.firebase.list.model.RemoteConfigUiModel
import com.zalrilio.android.runtime_config.presentation.home.debugTextField
import com.zalrilio.android.runtime_config.presentation.home.resetButton
import kotlin.Pair

/**
 * Callbacks default to no-ops, so a caller may pass only the state.
 */
@Composable
fun FirebaseRemoteConfigScreen(
    state: RemoteConfigUiModel,
    onResetClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    backToolbar(onBackClick = onBackClick) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(color.screen_background))
                .padding(horizontal = getSdp(14), vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title(stringResource(id = R.string.firebase_remote_config_title))
            Spacer(Modifier.height(getSdp(18)))
            resetButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onResetClick,
            )
            // Only these rows are lazily listed; the title and reset button above sit outside the
            // LazyColumn.
            LazyColumn {
                // One row per pair, in the order of remoteConfigOptions; an empty list leaves just
                // the title and reset button.
                items(state.remoteConfigOptions) { remoteConfig ->
                    RemoteConfigEditText(
                        remoteConfig,
                        onValueChange
                    )
                    // The spacer follows every row, the last one included.
                    Spacer(Modifier.height(getSdp(10)))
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
    // valueChanged, while onValueClick does nothing.
    debugTextField(
        text = remoteConfig.second,
        label = remoteConfig.first,
        enabledState = false,
        maxLines = 1,
        valueChanged = onClickItem,
        onValueClick = {},
    )
}
