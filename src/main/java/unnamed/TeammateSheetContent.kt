/*
 * Lays out a centered column of team presence content with 16.dp between items. It shows the
 * expanded presence layout when an expanded state is given, and otherwise avatars built from
 * teamPresenceState. The temporary expectations text follows when present.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.components.TemporaryExpectationsComponent
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceStateV2
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceState
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceAvatars
import io.intercom.android.sdk.m5.conversation.ui.components.ExpandedTeamPresenceLayout

@Composable
fun TeammateSheetContent(
modifier: Modifier = Modifier,
teamPresenceState: TeamPresenceState,
temporaryExpectationsText: String? = null,
expandedTeamPresenceState: ExpandedTeamPresenceStateV2? = null
) {
Column(
modifier = modifier,
verticalArrangement = Arrangement.spacedBy(16.dp),
horizontalAlignment = Alignment.CenterHorizontally,
) {
// teamPresenceState is still a required parameter, but it goes unused whenever the expanded state
// is non-null.
if (expandedTeamPresenceState != null) {
ExpandedTeamPresenceLayout(
modifier = Modifier.fillMaxWidth(),
state = expandedTeamPresenceState
)
} else {
TeamPresenceAvatars(
state = teamPresenceState,
)
}
// This appears below either presence variant. Only null is skipped, so an empty string is still
// rendered.
if (temporaryExpectationsText != null) {
TemporaryExpectationsComponent(text = temporaryExpectationsText)
}
}
}
