/*
 * Returns the image configuration straight from the repository, without transforming it.
 */
package com.zalrilio.android.core.services.work

import com.zalrilio.android.core.data.ImageConfigRepository

class GetMaxImageDimensUseCase(private val imageConfigRepository: ImageConfigRepository) {
	suspend fun getMaxImageDimens() = imageConfigRepository.getImageConfig()
}
