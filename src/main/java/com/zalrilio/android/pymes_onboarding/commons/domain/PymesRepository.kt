/*
 * Holds the answers gathered across the pymes onboarding steps in memory, so that one step can
 * write a value and another can read it back. Every field starts as null and keeps its value only
 * for the life of this instance, because nothing is persisted. Each accessor is a plain read or
 * write of one field, and passing null to a setter clears that field.
 */
package com.zalrilio.android.pymes_onboarding.commons.domain

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.picker.model.PymesCategoryOptionModel

// in memory data container.
class PymesRepository {

    private var avatarUri: String? = null
    private var fantasyName: String? = null
    private var address: Address? = null
    private var categoryOption: PymesCategoryOptionModel? = null
    private var inscriptionNumber: String? = null

    /**
     * Written by PymesSubCategoryViewModel when the user picks a subcategory.
     */
    private var subCategory: PymesCategoryModel? = null
    private var headingBusinessCategory: PymesCategoryModel? = null

    suspend fun getAvatarUri() = avatarUri

    suspend fun setAvatarUri(uri: String?) {
        avatarUri = uri
    }

    suspend fun getFantasyName() = fantasyName

    suspend fun setFantasyName(name: String?) {
        fantasyName = name
    }

    suspend fun getAddress() = address

    suspend fun setAddress(address: Address?) {
        this.address = address
    }

    suspend fun getHeadingBusinessCategory() = headingBusinessCategory

    suspend fun setHeadingBusinessCategory(category: PymesCategoryModel?) {
        headingBusinessCategory = category
    }

    suspend fun getSubCategory() = subCategory

    suspend fun setSubCategory(category: PymesCategoryModel?) {
        subCategory = category
    }

    suspend fun getCategoryOption() = categoryOption

    suspend fun setCategoryOption(category: PymesCategoryOptionModel?) {
        categoryOption = category
    }

    suspend fun getInscriptionNumber() = inscriptionNumber

    suspend fun setInscriptionNumber(number: String?) {
        inscriptionNumber = number
    }

    /**
     * Unlike the setters, this is not a suspend function, so it can be called outside a coroutine.
     * It has the same effect as setInscriptionNumber(null).
     */
    fun clearInscriptionNumber() {
        inscriptionNumber = null
    }
}
