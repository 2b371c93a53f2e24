/*
 * Builds one suggestion list by starting the services and contacts lookups concurrently, then
 * placing services first and contacts after them. A contacts error is returned unchanged. A
 * services failure cannot surface here, because that lookup already yields a plain list that is
 * empty on failure.
 */
package com.zalrilio.android.contacts.domain

import com.zalrilio.android.contacts.models.SuggestedContact
import com.zalrilio.android.core.data.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetSuggestedServicesContactsUseCase(
    private val getSuggestedContactsUseCase: GetSuggestedContactsUseCase,
    private val getSuggestedServicesUseCase: GetSuggestedServicesUseCase
) {

    suspend fun getSuggestedServicesContacts(contactName: String): Result<List<SuggestedContact>> =
        // Runs in the caller's context, so an error in contacts returns without waiting for services
        with(CoroutineScope(coroutineContext)) {
            val servicesDeferred = async { getSuggestedServicesUseCase.getSuggestedServices() }
            val contactsDeferred = async { getSuggestedContactsUseCase(contactName) }

            val contacts = when (val result = contactsDeferred.await()) {
                is Result.Success -> result
                is Result.Error -> return@with result
            }
            val services = servicesDeferred.await()
            val suggestedServices = services.mapIndexed { idx, service ->
                SuggestedContact(idx, service = service)
            }
            // Indices continue after the services, so positions never repeat. With 2 services and
            // 3 contacts, services get 0 and 1 and contacts get 2 to 4.
            val suggestedContacts = contacts.data.mapIndexed { idx, contact ->
                SuggestedContact(idx + suggestedServices.size, contact = contact)
            }
            Result.Success(suggestedServices + suggestedContacts)
        }
}
