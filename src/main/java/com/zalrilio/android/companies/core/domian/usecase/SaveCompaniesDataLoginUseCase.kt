/*
 * Collects each company's logo URL under its userId, adds one avatar under the "AVATAR_USER" key
 * and saves the whole map through the repository. The avatar source depends on whether login data
 * is already stored: the company avatar use case is called with null when it is, and the user
 * avatar is used otherwise.
 */
package com.zalrilio.android.companies.core.domian.usecase

import com.zalrilio.android.companies.core.data.repository.CompaniesLoginDataRepository
import com.zalrilio.android.companies.core.domian.model.Company
import com.zalrilio.android.core.companies.GetCompanyAvatarUseCase
import com.zalrilio.android.user.domain.usecase.user.GetUserAvatarUseCase

class SaveCompaniesDataLoginUseCase(
    private val companiesLoginDataRepository: CompaniesLoginDataRepository,
    private val getUserAvatarUseCase: GetUserAvatarUseCase,
    private val getCompanyAvatarUseCase: GetCompanyAvatarUseCase
) {

    companion object {}

    suspend fun saveCompaniesData(companies: List<Company>){

        val data = HashMap<String, String>()

        // A missing logo is stored as an empty string, and a repeated userId keeps the last
        // company's URL.
        companies.forEach {
            data[it.userId] = it.logo?.publicURL ?: ""
        }

        if(companiesLoginDataRepository.hasCompaniesLoginData()){
            data["AVATAR_USER"] = getCompanyAvatarUseCase(null)
        } else {
            val avatarUser = getUserAvatarUseCase().data
            data["AVATAR_USER"] = avatarUser ?: ""
        }

        companiesLoginDataRepository.saveCompaniesLoginData(data)
    }
}
