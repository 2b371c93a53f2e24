/*
 * Extracts the single purchased insurance from a decoded GraphQL data map.
 */
package com.zalrilio.android.insurances.detail.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.detail.data.dto.PurchasedInsuranceDetailDto

class PurchasedInsuranceDetailDecoder : Decoder<PurchasedInsuranceDetailDto> {

  override fun decode(data: Map<String, Any>): PurchasedInsuranceDetailDto {
      // The map is turned into a Gson tree so the nested insurances.purchasedInsurance node can be
      // bound to the DTO. If insurances is absent, the chained call throws.
      val json = DecoderUtils.plainGson.toJsonTree(data)
      return DecoderUtils.plainGson.fromJson(
          json.asJsonObject.getAsJsonObject("insurances").get("purchasedInsurance"),
          PurchasedInsuranceDetailDto::class.java
      )
  }
}
