/*
 * Assembles the screen-ready purchased-insurance model from the detail DTO and a separately
 * fetched product-information DTO. Most fields are copied across unchanged. The hero image URL is
 * built from the images base URL and the insurance type. The claim flag comes from
 * HasClaimUseCase, and product information is handed to InsuranceProductInformationMapper. Both
 * collaborators are injected, so map needs no prior calls.
 */
package com.zalrilio.android.insurances.detail.data.mapper

import com.zalrilio.android.insurances.detail.data.dto.PurchasedInsuranceDetailDto
import com.zalrilio.android.insurances.detail.data.usecase.HasClaimUseCase
import com.zalrilio.android.insurances.detail.model.PurchasedInsuranceDetail
import com.zalrilio.android.insurances.detail.model.InsuranceDetail
import com.zalrilio.android.insurances.status.data.dto.InsuranceProductInformationDto
import com.zalrilio.android.insurances.status.data.mapper.InsuranceProductInformationMapper
import com.zalrilio.android.insurances.util.ImageType
import com.zalrilio.android.insurances.util.buildInsuranceImageUrl

class PurchasedInsuranceDetailMapper(
    private val hasClaimUseCase: HasClaimUseCase,
    private val insuranceProductInformationMapper: InsuranceProductInformationMapper
) {

  /**
   * Coverages take their position as id, so three coverages arrive as ids 0, 1 and 2 in server
   * order. The ids are therefore only unique within one detail, and they shift if the server
   * reorders the list.
   */
  fun map(
      purchasedInsuranceDetailDto: PurchasedInsuranceDetailDto,
      insuranceProductInformationDto: InsuranceProductInformationDto
  ): PurchasedInsuranceDetail =
      PurchasedInsuranceDetail(
          title = purchasedInsuranceDetailDto.title,
          subtitle = purchasedInsuranceDetailDto.subtitle,
          heroUrl =
              buildInsuranceImageUrl(
                  purchasedInsuranceDetailDto.imagesBaseUrl,
                  purchasedInsuranceDetailDto.insuranceType,
                  imageType = ImageType.HERO
              ),
          subtitleIconUrl = purchasedInsuranceDetailDto.subtitleIconUrl,
          statusDescription = purchasedInsuranceDetailDto.statusDescription,
          certificateNumber = purchasedInsuranceDetailDto.certificateNumber,
          policyFileUrl = purchasedInsuranceDetailDto.policyFileURL,
          callCenterNumber = purchasedInsuranceDetailDto.insurerPhoneNumber,
          whatsAppNumber = purchasedInsuranceDetailDto.insurerWhatsApp,
          claimStatus = purchasedInsuranceDetailDto.claimStatus,
          certificateStatus = purchasedInsuranceDetailDto.certificateStatus,
          showClaimStatus =
              hasClaimUseCase.isClaimInProgress(purchasedInsuranceDetailDto.claimStatus),
          insuranceType = purchasedInsuranceDetailDto.insuranceType,
          insuranceDetails = purchasedInsuranceDetailDto.insuranceCoverages.mapIndexed { index, dto
            ->
            InsuranceDetail(
                id = index,
                title = dto.title,
                description = dto.description
            )
          },
          insuranceProductInformation =
              insuranceProductInformationMapper.map(insuranceProductInformationDto)
      )
}
