/*
 * Builds the address form for a given address, fills the province dropdown with the province names
 * in list order, and binds a user that carries that address to the form.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.address

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.onboarding.data.service.dto.ProvinceDto
import com.zalrilio.android.onboarding.domain.factory.FormFactory
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser

class CreateAddressFormUseCase(private val formFactory: FormFactory) {
    operator fun invoke(address: Address, provinces: List<ProvinceDto>, asPartial: Boolean): OnBoardingForm {
        val provincesLabelList = mutableListOf<String>()
        provinces.forEach {
            provincesLabelList.add(it.name)
        }
        // Uses a case-sensitive name match, and when the label matches no province the form gets
        // province id 0. The bound user keeps the unmodified address, not this copy.
        val selectedProvince = provinces.find { it.name.equals(address.provinceLabel, false) }
        val preAddress = address.copy(province = selectedProvince?.id ?: 0)
        val form = formFactory.createAddressForm(preAddress, provincesLabelList, asPartial.not())
        form.bindUser(OnBoardingUser(address = address))
        return form
    }
}
