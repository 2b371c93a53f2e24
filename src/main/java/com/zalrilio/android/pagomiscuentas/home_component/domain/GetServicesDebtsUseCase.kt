/*
 * Builds the state of the home screen's services section from the user's adhered services and
 * pending debts, fetched through the repository. It follows the cacheable home component contract:
 * loadData supplies the raw result, and mapResult turns it into a section state. The class also
 * exposes the cache key, processor, type token, Gson instance and lifetime that this contract asks
 * for. A successful result becomes a HomeServicesModel listing debts first and then recharge
 * services, and an error result keeps its errors.
 */
package com.zalrilio.android.pagomiscuentas.home_component.domain

import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.home_component.section.CacheableHomeComponentUseCase
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.pagomiscuentas.action.ShowPayServiceAction
import com.zalrilio.android.pagomiscuentas.domain.ShouldShowPmcFtuUseCase
import com.zalrilio.android.pagomiscuentas.home_component.action.SeeAllServicesNavigationAction
import com.zalrilio.android.pagomiscuentas.home_component.component.model.HomeServicesModel
import com.zalrilio.android.pagomiscuentas.home_component.domain.mapper.UtilitiesAdheredServiceMapper
import com.zalrilio.android.pagomiscuentas.home_component.domain.mapper.UtilitiesUserDebtMapper
import com.zalrilio.android.pagomiscuentas.model.AdheredServicesAndCompanies
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

class GetServicesDebtsUseCase(
    private val serviceCacheProcessor: ServiceCacheProcessor,
    private val pagoMisCuentasRepository: PagoMisCuentasRepository,
    private val shouldShowPmcFtuUseCase: ShouldShowPmcFtuUseCase,
    private val utilitiesAdheredServiceMapper: UtilitiesAdheredServiceMapper,
    private val utilitiesUserDebtMapper: UtilitiesUserDebtMapper,
    private val payServiceAction: ShowPayServiceAction,
    private val seeAllServicesNavigationAction: SeeAllServicesNavigationAction
) : CacheableHomeComponentUseCase<HomeServicesModel, AdheredServicesAndCompanies> {

    /**
     * Success builds the full model and Error passes the errors on unchanged, so the section never
     * gets a partial model.
     */
    override suspend fun mapResult(result: Result<AdheredServicesAndCompanies>): HomeComponentState<HomeServicesModel> {
        return when (result) {
            is Result.Success -> {
                val data: AdheredServicesAndCompanies = result.data

                // Only services whose company allows delegated payment are shown as recharges
                val rechargeServices = data.adheredServices
                    .filter { it.company.isDelegatedPaymentType }
                    .map { utilitiesAdheredServiceMapper.toRechargeServiceModel(it) }

                // Every debt is mapped with no filtering, unlike the adhered services above, so
                // each debt in the response shows as a utility entry.
                val utilityServices = data.debts.debtsList
                    .map { utilitiesUserDebtMapper.toUtilityServiceModel(it) }

                // Order matters: with 2 debts and 1 delegated-payment service the list holds 3
                // items, with the debts at positions 0 and 1 and the recharge at 2.
                val services = (utilityServices + rechargeServices)

                // The first-time-use flag is read on every mapResult call, so it is never part of
                // the data that is fetched and cached.
                val model = HomeServicesModel(
                    services = services,
                    seeAllServices = seeAllServicesNavigationAction,
                    showServiceDetails = payServiceAction,
                    shouldShowFtu = shouldShowPmcFtuUseCase()
                )

                HomeComponentState.Success(model)
            }

            is Result.Error -> HomeComponentState.Error(result.errors)
        }
    }

    /**
     * Calls the repository directly; the cache fields below are what the cacheable contract uses
     * around this call.
     */
    override suspend fun loadData(): Result<AdheredServicesAndCompanies> {
        return pagoMisCuentasRepository.fetchAdheredServices()
    }

    /**
     * Uses the section type string as the key, so the cache entry is tied to the services section
     * identifier.
     */
    override val cacheKey: String = HomeComponentType.SERVICES.type

    override val processor: ServiceCacheProcessor = serviceCacheProcessor

    /**
     * The anonymous subclass keeps the generic type at runtime so Gson can rebuild
     * AdheredServicesAndCompanies rather than a raw map.
     */
    override val cachedType: TypeToken<AdheredServicesAndCompanies> =
        object : TypeToken<AdheredServicesAndCompanies>() {}

    override val gson: Gson = DecoderUtils.secondsGson

    /**
     * Cached data for this section counts as valid for 12 hours.
     */
    override val cacheDuration: Duration = 12.hours
}
