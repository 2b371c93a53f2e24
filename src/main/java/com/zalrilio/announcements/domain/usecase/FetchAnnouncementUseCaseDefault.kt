/*
 * Refreshes the announcement table. It fetches the remote announcements, appends the locally
 * defined ones, and writes the combined list through AnnouncementDao.insertAll.
 */
package com.zalrilio.announcements.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.login.FetchAnnouncementUseCase
import com.zalrilio.announcements.domain.db.dao.AnnouncementDao
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.domain.repository.LocalAnnouncementRepository
import com.zalrilio.announcements.domain.service.AnnouncementApi

class FetchAnnouncementUseCaseDefault(
	private val announcementDao: AnnouncementDao,
	private val announcementService: AnnouncementApi,
	private val localAnnouncementRepository: LocalAnnouncementRepository,
) : FetchAnnouncementUseCase {

	override suspend fun fetchAnnouncement() {
		val announcements = announcementService.getAnnouncements()

		// When the fetch fails, nothing is written, so the table keeps whatever it held before.
		if (announcements is Result.Success) {
			announcementDao.getAll()

			val newData = announcements.data.toMutableList()

			val localAnnouncement: List<Announcement> = localAnnouncementRepository.getLocalAnnouncements()

			// Local announcements come after the remote ones in the list passed to insertAll.
			newData.addAll(localAnnouncement)


			announcementDao.insertAll(newData)
		}
	}
}
