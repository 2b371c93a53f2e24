/*
 * Builds an AccountManagerDto from the response map. It reads the currentCompanyAccountManager
 * entry, converts it to a JSON tree and binds that tree with the shared plain Gson instance.
 */
package manager.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.Gson
import manager.data.dto.AccountManagerDto

class AccountManagerDecoder : Decoder<AccountManagerDto> {
    override fun decode(data: Map<String, Any>): AccountManagerDto {
        val gson: Gson = DecoderUtils.plainGson
        // If the entry is missing or null, toJsonTree yields a JSON null and asJsonObject throws
        // instead of returning an object.
        return gson.fromJson(
            gson.toJsonTree(data["currentCompanyAccountManager"])
                .asJsonObject, AccountManagerDto::class.java
        )
    }

    companion object
}
