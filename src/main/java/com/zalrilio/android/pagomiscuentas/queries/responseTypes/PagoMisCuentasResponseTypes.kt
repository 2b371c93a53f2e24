/*
 * Pairs each response type with the string name held in friendlyName.
 */
package com.zalrilio.android.pagomiscuentas.queries.responseTypes

/**
 * friendlyName does not always mirror the constant name, e.g. UTILITIES_PAYMENTS holds
 * utilitiesPayment and COMPANY_PAYMENTS holds utilitiesUserCompanyPayments, so matching must
 * compare friendlyName rather than name.
 */
enum class PagoMisCuentasResponseTypes(val friendlyName: String) {
	UTILITIES_CONVERT_TICKET_PDF("utilitiesConvertTicketPDF"),
	UTILITIES_PAYMENTS("utilitiesPayment"),
	SEARCH_UTILITIES_COMPANIES("searchUtilitiesCompanies"),
	UTILITIES_ADHERED_SERVICES("utilitiesAdheredServices"),
	UTILITIES_COMPANIES("utilitiesCompanies"),
	UTILITIES_GROUPS("utilitiesGroups"),
	UTILITIES_PAYMENT_TASK_STATUS("utilitiesPaymentTaskStatus"),
	UTILITIES_TOTAL_USER_DEBT("utilitiesTotalUserDebt"),
	UTILITIES_USER_DEBT("utilitiesUserDebt"),
	REMOVE_ADHERED_SERVICE("removeUtilitiesAdheredService"),
	COMPANY_PAYMENTS("utilitiesUserCompanyPayments"),
	SUGGESTED_SERVICES("utilitiesSuggestedCompanies"),
	ADD_UTILITIES_ADHERED_SERVICE("addUtilitiesAdheredService"),
	UTILITIES_EXPLANATION("utilitiesExplanation"),
	FAQ("faq"),
	INSTRUCTIONS("instructions")
}
