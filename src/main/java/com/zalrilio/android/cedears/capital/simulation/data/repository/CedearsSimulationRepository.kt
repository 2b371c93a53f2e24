/*
 * Forwards each order operation directly to CedearsSimulationApi as a suspend call, adding no
 * caching or mapping.
 */
package com.zalrilio.android.cedears.capital.simulation.data.repository

import com.zalrilio.android.cedears.capital.simulation.data.service.api.CedearsSimulationApi

class CedearsSimulationRepository(private val simulationApi : CedearsSimulationApi) {

	suspend fun getOrder(orderId: String) = simulationApi.getPreviewedOrder(orderId)

	suspend fun cancelOrder(orderId: String) = simulationApi.fetchPreviewedOrder(orderId)

	/**
	 * Amount-based orders go to buySimulation, count-based ones to sellSimulation; uuidToSend
	 * passes through unchanged.
	 */
	suspend fun createInvestmentOrder(ticker: String, investedAmount: Long, uuidToSend: String) = simulationApi.buySimulation(
		ticker, investedAmount, uuidToSend)

	suspend fun createStockOrder(ticker: String, stocksCount: Long, uuidToSend: String) = simulationApi.sellSimulation(ticker, stocksCount, uuidToSend)
}
