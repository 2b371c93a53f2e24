/*
 * Reads the same currentCompanyAccountManager entry as AccountManagerDecoder but binds it to
 * WidgetAccountManagerDto, which matches the smaller field set of the widget query.
 */
package manager.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.Gson
import manager.data.dto.WidgetAccountManagerDto

class WidgetAccountManagerDecoder: Decoder<WidgetAccountManagerDto> {
    override fun decode(data: Map<String, Any>): WidgetAccountManagerDto {
        val gson: Gson = DecoderUtils.plainGson
        // Converting to a JSON tree first lets Gson map the untyped nested maps onto typed DTO
        // fields. A null entry makes asJsonObject throw.
        return gson.fromJson(
            gson.toJsonTree(data["currentCompanyAccountManager"])
                .asJsonObject, WidgetAccountManagerDto::class.java
        )
    }

    companion object
}
