/*
 * Bundles the two events the announcement UI observes: optional notification params for launching
 * a deeplink, and a finish signal.
 */
package com.zalrilio.announcements.ui.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.notifications.NotificationParams
import com.zalrilio.android.core.util.event.Event

data class AnnouncementUiModel(
    val launchDeeplink: Event<NotificationParams?>,
    val finishAnnouncement: Event<NullModel?>,
)
