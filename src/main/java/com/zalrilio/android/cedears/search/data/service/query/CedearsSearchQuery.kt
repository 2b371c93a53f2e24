/*
 * Supplies the GraphQL query for one page of stock search results plus the next page id.
 */
package com.zalrilio.android.cedears.search.data.service.query

/**
 * ${'$'} yields a literal dollar sign, so filters and cursor stay GraphQL variables.
 */
internal fun getQuery() = """query q(${'$'}filters: StocksFilters, ${'$'}cursor: String!) {
	stocks_searchStocks(filters: ${'$'}filters, cursor: ${'$'}cursor) {
		page {
			company { ticker name logoURL }
			price { amount currency lastDayPercentageVariation }
			type
		}
		nextPageID
	}
}"""
