/*
 * Declares a suspending announcement fetch whose result is untyped and nullable.
 */
package com.zalrilio.android.core.domain.login

interface FetchAnnouncementUseCase {
    suspend fun fetchAnnouncement(): Any?
}
