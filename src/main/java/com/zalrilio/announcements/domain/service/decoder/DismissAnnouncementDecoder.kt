/*
 * Decodes the dismiss mutation's response by ignoring its data and returning an empty NullModel.
 */
package com.zalrilio.announcements.domain.service.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

internal class DismissAnnouncementDecoder : Decoder<NullModel>{
	override fun decode(data: Map<String, Any>): NullModel = NullModel()
}
