/*
 * Builds an AddressInput that prefers what the address form holds and falls back to the current
 * address one field at a time. Each text field is found by its form item class, read from that
 * item's hintText and passed through emptyToNull. A missing item, a null text or an empty text all
 * yield the current address's value. The province is handled separately: the dropdown's selected
 * name is resolved to an id from the provinces list.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.address

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.util.extensions.emptyToNull
import com.zalrilio.android.onboarding.data.service.dto.ProvinceDto
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.presentation.common.form.item.dropdown.type.AddressProvinceDropdownItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.AddressApartmentTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.AddressCommentsTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.AddressFloorTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.AddressLocalityTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.AddressNumberTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.AddressPostalCodeTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.AddressStreetTextFormItem

class CreateAddressInputFromAddressAndForm() {
    operator fun invoke(
        currentAddress: Address,
        form: OnBoardingForm,
        provinces: List<ProvinceDto>
    ): AddressInput {
        // find returns the first item of the class, and the as? cast only turns a no-match into
        // null; when several items share a class, only the first counts. Example: a street item
        // whose hintText is empty gives currentAddress.street.
        return AddressInput(
            locality = (form.items.find { it is AddressLocalityTextFormItem } as? AddressLocalityTextFormItem)
                ?.hintText
                .emptyToNull()
                ?: currentAddress.locality,
            number = (form.items.find { it is AddressNumberTextFormItem } as? AddressNumberTextFormItem)
                ?.hintText
                .emptyToNull()
                ?: currentAddress.number,
            floor = (form.items.find { it is AddressFloorTextFormItem } as? AddressFloorTextFormItem)
                ?.hintText
                .emptyToNull()
                ?: currentAddress.floor,
            zipCode = (form.items.find { it is AddressPostalCodeTextFormItem } as? AddressPostalCodeTextFormItem)
                ?.hintText
                .emptyToNull()
                ?: currentAddress.zipCode,
            apartment = (
                form.items.find {
                    it is AddressApartmentTextFormItem
                } as? AddressApartmentTextFormItem
                )
                ?.hintText
                .emptyToNull()
                ?: currentAddress.apartment,
            comments = (
                form.items.find {
                    it is AddressCommentsTextFormItem
                } as? AddressCommentsTextFormItem
                )
                ?.hintText
                .emptyToNull()
                ?: currentAddress.comments,
            province = getSelectedProvinceId(
                addressDropdown = (
                    form.items.find {
                        it is AddressProvinceDropdownItem
                    } as? AddressProvinceDropdownItem
                    ),
                currentAddress = currentAddress,
                provinces = provinces
            ),
            street = (form.items.find { it is AddressStreetTextFormItem } as? AddressStreetTextFormItem)
                ?.hintText
                .emptyToNull()
                ?: currentAddress.street
        )
    }

    /**
     * Takes the dropdown's selected value, or the current provinceLabel when the dropdown is
     * absent or its value is empty, and maps that name to an id by case-sensitive match. Example:
     * a selected "North" with ProvinceDto(id = 7, name = "North") gives 7, while "north" matches
     * nothing and returns currentAddress.province.
     */
    private fun getSelectedProvinceId(
        addressDropdown: AddressProvinceDropdownItem?,
        currentAddress: Address,
        provinces: List<ProvinceDto>
    ): Int {
        val provinceName = addressDropdown?.selectedValue.emptyToNull() ?: currentAddress.provinceLabel
        return provinces.find { it.name.equals(provinceName, false) }?.id ?: currentAddress.province
    }
}
