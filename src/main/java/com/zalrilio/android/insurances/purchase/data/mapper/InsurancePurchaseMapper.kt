/*
 * Assembles an InsurancePurchase model in one expression from a purchase DTO and a
 * product-information DTO. Simple fields are copied inline, while pricing, terms, plans and
 * product information are delegated to the injected mappers. The footer and the coverage-amount
 * text come from GetInsuranceFooterUseCase and GetStringUtil rather than from either DTO. The
 * mapper keeps no mutable fields of its own.
 */
package com.zalrilio.android.insurances.purchase.data.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.purchase.data.dto.InsuranceAttemptsInformationDto
import com.zalrilio.android.insurances.purchase.data.dto.InsuranceDescriptionDto
import com.zalrilio.android.insurances.purchase.data.dto.InsurancePurchaseDto
import com.zalrilio.android.insurances.purchase.data.usecase.GetInsuranceFooterUseCase
import com.zalrilio.android.insurances.purchase.model.InsuranceAttemptsInformation
import com.zalrilio.android.insurances.purchase.model.InsuranceCoverage
import com.zalrilio.android.insurances.purchase.model.InsuranceCoveredEvents
import com.zalrilio.android.insurances.purchase.model.InsuranceDescription
import com.zalrilio.android.insurances.purchase.model.InsuranceHeader
import com.zalrilio.android.insurances.purchase.model.InsuranceHiringRequirements
import com.zalrilio.android.insurances.purchase.model.InsurancePurchase
import com.zalrilio.android.insurances.status.data.dto.InsuranceProductInformationDto
import com.zalrilio.android.insurances.status.data.mapper.InsuranceProductInformationMapper
import com.zalrilio.android.insurances.util.ImageType
import com.zalrilio.android.insurances.util.buildInsuranceImageUrl

/**
 * All six collaborators are constructor-injected and only read; each toInsurancePurchase call uses
 * each of them exactly once.
 */
class InsurancePurchaseMapper(
    private val insurancePlanMapper: InsurancePlanMapper,
    private val insurancePricingMapper: InsurancePricingMapper,
    private val insurancePurchaseRequirementMapper: InsurancePurchaseRequirementMapper,
    private val insuranceProductInformationMapper: InsuranceProductInformationMapper,
    private val getInsuranceFooterUseCase: GetInsuranceFooterUseCase,
    private val getStringUtil: GetStringUtil
) {

    /**
     * Named arguments fix each field's source, and optional DTO parts follow set rules: a null
     * coveragesGeneralDescription becomes an empty string, while a null coveredEvents or
     * hiringRequirements stays null instead of being built empty. insuranceType feeds the header
     * image URL, the terms requirements and the model itself, so all three agree.
     */
    fun toInsurancePurchase(
        insurancePurchaseDto: InsurancePurchaseDto,
        insuranceProductInformationDto: InsuranceProductInformationDto
    ) = InsurancePurchase(
        // first plan's id, or the purchase id when there is no plan
        id = insurancePurchaseDto.planOptions.find { return@find true }?.id
            ?: insurancePurchaseDto.id,
        header = with(insurancePurchaseDto) {
            // The hero image URL is derived from imagesBaseUrl and insuranceType together with the
            // HERO_FTU image type; the title and subtitle are copied as they are.
            InsuranceHeader(
                title = title,
                subtitle = subtitle,
                heroUrl = buildInsuranceImageUrl(imagesBaseUrl, insuranceType, ImageType.HERO_FTU)
            )
        },
        descriptions = with(insurancePurchaseDto) {
            // Each description gets its list position as index, so for three DTOs the indices are
            // 0, 1 and 2 in source order.
            descriptions.mapIndexed { index: Int, insuranceDescriptionDto: InsuranceDescriptionDto ->
                InsuranceDescription(
                    index,
                    insuranceDescriptionDto.title,
                    insuranceDescriptionDto.description
                )
            }
        },
        coverages = with(insurancePurchaseDto) {
            // Coverages keep their order; within each one, attempts information is indexed from 0
            // again, so two coverages with two attempts each both yield indices 0 and 1.
            coverages.map { insuranceCoverageDto ->
                InsuranceCoverage(
                    insuranceCoverageDto.title,
                    insuranceCoverageDto.attemptsInformation.mapIndexed { index: Int, itemDto: InsuranceAttemptsInformationDto ->
                        InsuranceAttemptsInformation(
                            index,
                            itemDto.description,
                            itemDto.amount,
                            itemDto.currency
                        )
                    }
                )
            }
        },
        pricing = insurancePricingMapper.toInsurancePricing(insurancePurchaseDto.pricing),
        insurancePurchaseRequirements = insurancePurchaseRequirementMapper.toPurchaseRequirements(
            insurancePurchaseDto.terms,
            insurancePurchaseDto.insuranceType
        ),
        insuranceType = insurancePurchaseDto.insuranceType,
        coverageAmountInformation = getStringUtil.getFormattedString(R.string.add_financing_tag),
        coveragesGeneralDescription = insurancePurchaseDto.coveragesGeneralDescription ?: "",
        planOptions = insurancePlanMapper.toInsurancePlans(insurancePurchaseDto.planOptions),
        insuranceFooter = getInsuranceFooterUseCase.getFooter(),
        insuranceProductInformation = insuranceProductInformationMapper.map(insuranceProductInformationDto),
        coveredEvents =
            insurancePurchaseDto.coveredEvents?.let { coveredEventsDto ->
                InsuranceCoveredEvents(
                    coveredEventsDto.items,
                    coveredEventsDto.title
                )
            },
        hiringRequirements =
            insurancePurchaseDto.hiringRequirements?.let { hiringRequirementsDto ->
                InsuranceHiringRequirements(
                    hiringRequirementsDto.items,
                    hiringRequirementsDto.title
                )
            }
    )
}
