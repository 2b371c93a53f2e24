// Stand-in for Intercom m5 conversation pieces that the served intercom-sdk-base lacks: only the members this app calls.
package io.intercom.android.sdk.m5.conversation.states

/** The app passes it through only; no member of it is read. */
class ExpandedTeamPresenceStateV2
