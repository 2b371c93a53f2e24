// Stand-in for Intercom m5 conversation pieces that the served intercom-sdk-base lacks: only the members this app calls.
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceStateV2

/** The state holds no team details, so the layout is an empty box of the given modifier. */
@Composable
fun ExpandedTeamPresenceLayout(modifier: Modifier, state: ExpandedTeamPresenceStateV2) {
    Box(modifier = modifier)
}
