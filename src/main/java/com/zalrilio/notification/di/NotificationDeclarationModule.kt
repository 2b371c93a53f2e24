/*
 * Plain factory methods that assemble the notification feature's dependencies from the arguments
 * they receive. Nothing is cached, and no method relies on another being called first. Only the
 * stream source provider hands back a shared object rather than a new one.
 */
package com.zalrilio.notification.di

import android.content.Context
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.notification.data.NotificationsStreamLocalSource
import com.zalrilio.notification.home_component.component.HomePromptsComponent
import com.zalrilio.notification.home_component.domain.GetPromptsComponentUseCase
import com.zalrilio.notification.tracking.NotificationSender
import com.zalrilio.notification.tracking.trackers.AmplitudeNotificationTracker

internal class NotificationDeclarationModule {

    class NotificationProvider {

        fun provideNotificationSet(): Set<Any> {
            // Returns an empty set, so any consumer of this set receives no entries.
            return setOf()
        }

        fun provideNotificationSender(
            applicationContext: Context,
            amplitudeNotificationTracker: AmplitudeNotificationTracker,
        ): NotificationSender {
            // The tracker list holds only amplitudeNotificationTracker, so a further tracker must
            // be added to this list.
            return NotificationSender(
                applicationContext,
                listOf(amplitudeNotificationTracker)
            )
        }

        fun provideNotificationsStreamLocalSource(): NotificationsStreamLocalSource {
            // Referenced by name rather than constructed, so each call returns the same instance
            // and its state is shared across callers.
            return NotificationsStreamLocalSource
        }

        fun provideHomeSections(
            getPromptsComponentUseCase: GetPromptsComponentUseCase,
        ): List<HomeSection> {
            // Supplies exactly one PROMPTS section, and each call builds a new
            // HomePromptsComponent paired with the injected use case.
            return listOf(
                HomeSection(
                    type = HomeComponentType.PROMPTS,
                    component = HomePromptsComponent(),
                    useCase = getPromptsComponentUseCase
                )
            )
        }
    }
}
