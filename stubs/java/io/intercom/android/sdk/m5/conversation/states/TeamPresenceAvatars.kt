// Stand-in for Intercom m5 conversation pieces that the served intercom-sdk-base lacks: only the members this app calls.
package io.intercom.android.sdk.m5.conversation.states

import androidx.compose.runtime.Composable

/** Draws nothing: its one caller in the app is called by nothing. */
@Composable
fun TeamPresenceAvatars(state: TeamPresenceState) {
}
