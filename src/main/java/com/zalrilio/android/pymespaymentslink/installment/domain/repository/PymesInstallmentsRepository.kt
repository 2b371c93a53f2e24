/*
 * Keeps a list of installment models as JSON in simple storage under one key, with defaults taken
 * from a remote config string. getInstallments reads the stored JSON first and falls back to
 * getDefaultRemoteInstallments when it is empty. saveInstallments overwrites that JSON, and
 * clearInstallments deletes it so the next read returns the remote defaults again.
 */
package com.zalrilio.android.pymespaymentslink.installment.domain.repository

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.pymespaymentslink.creation.domain.mapper.PymesCreationMapper
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class PymesInstallmentsRepository(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val gson: Gson,
    private val simpleStorageRepository: SimpleStorageRepository,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val mapper: PymesCreationMapper
) {

    suspend fun clearInstallments() {
        simpleStorageRepository.delete(INSTALLMENTS_LIST_KEY)
    }

    /**
     * Not wrapped in withContext, so a direct call runs on the caller's dispatcher. A null result
     * from Gson, as for empty input, becomes an empty list.
     */
    suspend fun getDefaultRemoteInstallments(): List<PymesPaymentIntallmentModel> {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PymesPaymentIntallmentModel objects rather than maps.
        val tipoListaInstallments =
            object : TypeToken<List<PymesPaymentIntallmentModel>>() {}.type

        val remoteInstallments = remoteConfigProvider.fetchString(
            FIREBASE_INTERES_PORCENTAJE
        )

        return gson.fromJson<List<PymesPaymentIntallmentModel>>(
            remoteInstallments, tipoListaInstallments
        ) ?: emptyList()
    }

    // Falls back to the remote-config defaults when nothing is stored locally.
    suspend fun getInstallments(): List<PymesPaymentIntallmentModel> =
        withContext(dispatcherProvider.io) {
            val installmentsJson = simpleStorageRepository.getString(INSTALLMENTS_LIST_KEY)

            val listInstallmentType =
                object : TypeToken<List<PymesPaymentIntallmentModel>>() {}.type

            // Any non-empty stored value must parse to a non-null list, or the !! throws.
            if (installmentsJson.isNotEmpty()) {
                gson.fromJson<List<PymesPaymentIntallmentModel>>(
                    installmentsJson,
                    listInstallmentType
                )!!
            } else {
                // The defaults are returned but not stored, so every read refetches them until
                // saveInstallments runs.
                getDefaultRemoteInstallments()
            }
        }

    suspend fun saveInstallments(installments: List<PymesPaymentIntallmentModel>) {
        withContext(dispatcherProvider.io) {
            // Serializes the whole list, replacing any earlier value under the same key.
            val installmentsJson = gson.toJson(installments)
            simpleStorageRepository.putString(INSTALLMENTS_LIST_KEY, installmentsJson)
        }
    }

    companion object {
        private const val INSTALLMENTS_LIST_KEY = "PYMES_INSTALLMENTS"
        private const val FIREBASE_INTERES_PORCENTAJE = "PYMES_PAYMENT_LINK_INTEREST_PERCENTAGE"
    }

}
