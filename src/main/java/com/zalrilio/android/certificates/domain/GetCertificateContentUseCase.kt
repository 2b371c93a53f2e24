/*
 * Produces a certificate's text by filling a string-resource template with user or company data.
 * getCertificate picks the path by CertificateType: CBU and PAYCHECK use the user path, which
 * loads all accounts and the person, and CBU_COMPANY uses the company path, which loads the ARS
 * account and the company's identity. Both paths collect placeholder tokens and values in a map,
 * wrap each value with certificate_value_format and replace every occurrence of the token in the
 * template. A failed lookup comes back as Result.Error with its errors, and an empty ARS CBU or
 * account number becomes an AccountNotFound error.
 */
package com.zalrilio.android.certificates.domain

import com.zalrilio.android.certificates.R
import com.zalrilio.android.certificates.dto.CertificateCurrency
import com.zalrilio.android.certificates.dto.CertificateType
import com.zalrilio.android.core.companies.company.GetCompanyCuitUseCase
import com.zalrilio.android.core.companies.company.GetCompanyFantasyNameUseCase
import com.zalrilio.android.core.companies.company.GetCompanyLegalNameUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountByCurrencyUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountsUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetUserAccountNumberByCbuUseCase
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.user.domain.usecase.person.GetPersonUseCase

internal class GetCertificateContentUseCase(
    private val getStringUtil: GetStringUtil,
    private val getPersonUseCase: GetPersonUseCase,
    private val getUserAccountNumberByCbuUseCase: GetUserAccountNumberByCbuUseCase,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val getCompanyCuitUseCase: GetCompanyCuitUseCase,
    private val getCompanyFantasyNameUseCase: GetCompanyFantasyNameUseCase,
    private val getCompanyLegalNameUseCase: GetCompanyLegalNameUseCase,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase
) {
    /**
     * Placeholder tokens searched for as plain substrings of the template. USER_NAME is contained
     * in USER_NAME_WITH_PREFIX, so the longer token must be replaced first, or its tail would be
     * overwritten as a USER_NAME match.
     */
    companion object {
        private const val COMPANY_NAME = "COMPANY_NAME"
        private const val COMPANY_FULL_NAME = "COMPANY_FULL_NAME"
        private const val COMPANY_CUIT = "COMPANY_CUIT"
        private const val COMPANY_ARS_ACCOUNT_NUMBER = "COMPANY_ARS_ACCOUNT_NUMBER"
        private const val COMPANY_ARS_ACCOUNT_CBU = "COMPANY_ARS_ACCOUNT_CBU"
        private const val USER_NAME = "USER_NAME"
        private const val USER_NAME_WITH_PREFIX = "USER_NAME_WITH_PREFIX"
        private const val USER_DNI = "USER_DNI"
        private const val USER_CUIT = "USER_CUIT"
        private const val USER_ARS_ACCOUNT_NUMBER = "USER_ARS_ACCOUNT_NUMBER"
        private const val USER_ARS_ACCOUNT_CBU = "USER_ARS_ACCOUNT_CBU"
        private const val USER_USD_ACCOUNT_NUMBER = "USER_USD_ACCOUNT_NUMBER"
        private const val USER_USD_ACCOUNT_CBU = "USER_USD_ACCOUNT_CBU"

    }

    /**
     * Company path. It fills the company's name, CUIT and ARS account data, and needs an ARS
     * account with a CBU that resolves to an account number.
     */
    private suspend fun getCertificateCBUCompany(
        certificateType: CertificateType,
        companyName: String?
    ): Result<String> {

        val arsAccountResult =
            getAccountByCurrencyUseCase.getAccountByCurrency(CertificateCurrency.ARS)
        // Success yields the account, and Error returns at once with the lookup's errors.
        val arsAccount: CoreAccount? = when (arsAccountResult) {
            is Result.Success -> arsAccountResult.data
            is Result.Error -> return Result.Error(arsAccountResult.errors)
            else -> {
                null
            }
        }

        var content =
            getStringUtil.getFormattedString(certificateType.htmlTemplate)

        val companyFantasyName = getCompanyFantasyNameUseCase.invoke()
        val companyLegalName = getCompanyLegalNameUseCase.invoke()
        // For example, fantasy name X and legal name Y give "X (Y)".
        val companyFullName =
            "$companyFantasyName ($companyLegalName)"
        val companyCuit = getCompanyCuitUseCase.invoke()
        val companyArsAccountCbu = arsAccount!!.accountCbu
        // The account number is derived from the CBU, not read from the account.
        val companyArsAccountNumber =
            getUserAccountNumberByCbuUseCase.getAccountNumberByCbu(companyArsAccountCbu)

        // Both values must be non-empty. Otherwise the template is discarded and AccountNotFound
        // is returned.
        if (companyArsAccountCbu.isNotEmpty() && companyArsAccountNumber.isNotEmpty()) {
            // Values are nullable. A null value stays in the map but is skipped during
            // replacement, which leaves its token in the text.
            val keyValue = mutableMapOf<String, String?>()
            keyValue[COMPANY_FULL_NAME] = companyFullName
            keyValue[COMPANY_CUIT] = companyCuit
            keyValue[COMPANY_ARS_ACCOUNT_NUMBER] =
                companyArsAccountNumber
            keyValue[COMPANY_ARS_ACCOUNT_CBU] = companyArsAccountCbu

            // COMPANY_NAME is set only for a non-null, non-empty name. Otherwise its token is left
            // unreplaced.
            companyName?.let {
                if (companyName.isNotEmpty()) {
                    keyValue[COMPANY_NAME] = it
                }
            }

            // Replace every placeholder key in the template with its formatted value
            keyValue.keys.forEach { key ->
                keyValue[key]?.let { value ->
                    content =
                        content.replace(
                            key,
                            getStringUtil.getStringWithVarArgs(
                                R.string.certificate_value_format,
                                value
                            )
                        )
                }
            }

            return Result.Success(
                content
            )
        } else {
            return Result.Error(listOf(ServerError(ServerErrorCode.AccountNotFound.value)))
        }
    }

    /**
     * User path, shared by the CBU and PAYCHECK certificates. It fills the user's identity and
     * account data from the accounts list and the person record.
     */
    private suspend fun getCertificateCbuUser(
        certificateType: CertificateType,
        companyName: String?
    ): Result<String> {
        // If several accounts share a currency, the loop below keeps the last one it sees.
        var arsAccount: CoreAccount? = null
        var usdAccount: CoreAccount? = null
        val accounts = when (val accountsResult = getAccountsUseCase.getAccounts()) {
            is Result.Success -> accountsResult.data
            is Result.Error -> return Result.Error(accountsResult.errors)
        }
        // Accounts are matched by currency code only. Accounts in other currencies are ignored.
        accounts.forEach { account ->
            if (account.accountCurrency.code == CertificateCurrency.ARS.code) {
                arsAccount = account
            }
            if (account.accountCurrency.code == CertificateCurrency.USD.code) {
                usdAccount = account
            }
        }


        // The person is fetched after the accounts, so an accounts error is returned without
        // calling getPersonUseCase.
        return when (val personResult = getPersonUseCase()) {
            is Result.Success -> {
                val person = personResult.data
                var content =
                    getStringUtil.getFormattedString(certificateType.htmlTemplate)

                val userName = person.name.fullName
                // The sex-specific prefix resource is formatted, then joined to the full name with
                // one space, as "<prefix> <fullName>".
                val userNameWithPrefix =
                    "${getStringUtil.getFormattedString(person.identification.sex.prefix)} " +
                            userName
                val userDni = person.identification.dni
                val userCuit = person.identification.cuitCuil
                // A missing ARS account yields an empty CBU, which fails the check below and
                // returns AccountNotFound.
                val userArsAccountCbu = arsAccount?.accountCbu ?: ""
                val userArsAccountNumber =
                    getUserAccountNumberByCbuUseCase.getAccountNumberByCbu(userArsAccountCbu)

                if (userArsAccountCbu.isNotEmpty() && userArsAccountNumber.isNotEmpty()) {
                    val keyValue = mutableMapOf<String, String?>()
                    // Inserted before USER_NAME because the map keeps insertion order, so this
                    // longer token is replaced first.
                    keyValue[USER_NAME_WITH_PREFIX] = userNameWithPrefix
                    keyValue[USER_NAME] = userName
                    keyValue[USER_DNI] = userDni
                    keyValue[USER_CUIT] = userCuit
                    keyValue[USER_ARS_ACCOUNT_NUMBER] = userArsAccountNumber
                    keyValue[USER_ARS_ACCOUNT_CBU] = userArsAccountCbu
                    // For a CBU certificate, a USD account switches the content to the USD
                    // template, discarding the certificateType template.
                    usdAccount?.let { usd ->
                        val userUsdAccountNumber =
                            getUserAccountNumberByCbuUseCase.getAccountNumberByCbu(usd.accountCbu)
                        val userUsdAccountCbu = usd.accountCbu
                        if (certificateType == CertificateType.CBU) {
                            content = getStringUtil.getFormattedString(R.string.certificate_cbu_with_usd_template)
                        }
                        // The USD number and CBU skip the emptiness check applied to ARS, so an
                        // empty value still replaces its token with the format applied to an empty
                        // string. For PAYCHECK, the certificate's own template is kept and USD
                        // tokens are replaced only where it contains them.
                        keyValue[USER_USD_ACCOUNT_NUMBER] = userUsdAccountNumber
                        keyValue[USER_USD_ACCOUNT_CBU] = userUsdAccountCbu
                    }

                    // Added after all user values. No user token contains COMPANY_NAME, so its
                    // position does not change the result.
                    companyName?.let {
                        if (companyName.isNotEmpty()) {
                            keyValue[COMPANY_NAME] = it
                        }
                    }

                    // Replace every placeholder key in the template with its formatted value
                    keyValue.keys.forEach { key ->
                        keyValue[key]?.let { value ->
                            content =
                                content.replace(
                                    key,
                                    getStringUtil.getStringWithVarArgs(
                                        R.string.certificate_value_format,
                                        value
                                    )
                                )
                        }
                    }

                    Result.Success(
                        content
                    )
                } else {
                    Result.Error(listOf(ServerError(ServerErrorCode.AccountNotFound.value)))
                }
            }
            is Result.Error -> Result.Error(personResult.errors)
        }
    }


    /**
     * Entry point. It routes by certificate type and returns the filled template or the first
     * failing step's error.
     */
    suspend fun getCertificate(
        certificateType: CertificateType,
        companyName: String?
    ): Result<String> {
        return when (certificateType) {
            CertificateType.CBU -> {
                getCertificateCbuUser(
                    certificateType,
                    companyName
                )
            }
            // The only type that uses company data instead of the user's person and accounts.
            CertificateType.CBU_COMPANY -> {
                getCertificateCBUCompany(
                    certificateType,
                    companyName
                )
            }
            // Same path as CBU. The difference is that only CBU switches to the USD template when
            // a USD account exists.
            CertificateType.PAYCHECK -> {
                getCertificateCbuUser(
                    certificateType,
                    companyName
                )
            }
        }
    }
}
