/*
 * Describes each address form field as an enum constant, and answers for each field its input
 * type, whether it is required, its title and placeholder strings, its keyboard action, its picker
 * choices and its current value from an Address. buildFormItems walks the constants in a fixed
 * order and turns each one into a FormItemModel, so the order of ALL sets each field's index in
 * the form. Province is the only field that reads LocalizationDataHolder, both for its picker
 * choices and to map a stored id back to a display name.
 */
package com.zalrilio.android.forms.ui

import android.content.Context
import android.view.inputmethod.EditorInfo
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.models.FormItemModel
import com.zalrilio.android.forms.models.LocalizationDataHolder
import com.zalrilio.android.forms.ui.views.FieldType
import com.zalrilio.android.forms.ui.views.InfoConfig

enum class AddressInfoConfig : InfoConfig {
    STREET(),
    NUMBER(),
    FLOOR(),
    APARTMENT(),
    ZIP_CODE(),
    PROVINCE(),
    LOCALITY(),
    COMMENTS();

    override fun dataItems(context: Context?): List<String>? =
        when (this) {
            PROVINCE -> {
                // The two seeded names always come first, and provinces from
                // LocalizationDataHolder are appended in their own order. Any name already present
                // is skipped, so a holder that lists "Buenos Aires" does not add it twice, and a
                // null provinces list leaves only the two seeded names.
                val items = mutableListOf("Capital Federal", "Buenos Aires")
                val provinces = LocalizationDataHolder().provinces
                provinces?.forEach { province ->
                    if (items.contains(province.name).not()) {
                        items.add(province.name)
                    }
                }
                items
            }
            else -> null
        }

    override fun fieldType(): FieldType =
        when (this) {
            STREET, FLOOR, APARTMENT -> FieldType.ALPHANUMERIC
            NUMBER -> FieldType.NUMERIC
            ZIP_CODE -> FieldType.ZIP_CODE
            PROVINCE -> FieldType.PICKER
            COMMENTS -> FieldType.TEXT_NO_CAPS
            else -> FieldType.TEXT
        }

    override fun required(): Boolean =
        when (this) {
            // These are the optional fields; every other constant, including PROVINCE and
            // ZIP_CODE, must be filled.
            NUMBER, APARTMENT, FLOOR, COMMENTS -> false
            else -> true
        }

    override fun string(context: Context): String =
        context.getString(
            when (this) {
                STREET -> R.string.streetTitle
                NUMBER -> R.string.numberTitle
                FLOOR -> R.string.floorTitle
                APARTMENT -> R.string.apartmentTitle
                ZIP_CODE -> R.string.zipCodeTitle
                PROVINCE -> R.string.provinceTitle
                LOCALITY -> R.string.localityTitle
                COMMENTS -> R.string.commentsTitle
                else -> 0
            }
        )

    override fun placeholder(context: Context): String =
        context.getString(
            when (this) {
                STREET -> R.string.streetPlaceholder
                NUMBER -> R.string.numberPlaceholder
                FLOOR -> R.string.floorPlaceholder
                APARTMENT -> R.string.apartmentPlaceholder
                ZIP_CODE -> R.string.zipCodePlaceholder
                PROVINCE -> R.string.provincePlaceholder
                LOCALITY -> R.string.localityPlaceholder
                COMMENTS -> R.string.commentsPlaceholder
                else -> 0
            }
        )

    override fun imeAction(): Int? =
        when (this) {
            // PROVINCE, the picker field, gets a null action, and COMMENTS closes the keyboard
            // flow with Done.
            STREET, NUMBER, FLOOR, APARTMENT, ZIP_CODE, LOCALITY -> EditorInfo.IME_ACTION_NEXT
            COMMENTS -> EditorInfo.IME_ACTION_DONE
            PROVINCE -> null
        }

    fun value(context: Context? = null, address: Address?): String {
        // A null address yields "" for every field, and any null the lambda yields also becomes ""
        // through the elvis.
        return address?.let {
            when (this) {
                STREET -> it.street
                NUMBER -> it.number
                FLOOR -> it.floor
                APARTMENT -> it.apartment
                ZIP_CODE -> it.zipCode
                PROVINCE -> {
                    // Matches the stored province id against the holder's entries. The return
                    // inside forEach exits value() itself with the first matching name, and "" is
                    // used when nothing matches or the list is null.
                    LocalizationDataHolder().provinces?.forEach { province ->
                        if (province.id == it.province)
                            return province.name
                    }
                    ""
                }
                LOCALITY -> it.locality
                COMMENTS -> it.comments
            }
        } ?: ""
    }

    companion object {
        /**
         * Declaration order here fixes each item's index in buildFormItems.
         */
        private val ALL: List<AddressInfoConfig> = listOf(
            STREET,
            NUMBER,
            FLOOR,
            APARTMENT,
            ZIP_CODE,
            PROVINCE,
            LOCALITY,
            COMMENTS
        )

        fun getAll(): List<AddressInfoConfig> = ALL

        /**
         * Builds one FormItemModel per constant, with index taken from the position in ALL (STREET
         * is 0, COMMENTS is 7) and key set to the constant's name. value is called without a
         * context, which it does not read.
         */
        fun buildFormItems(context: Context, address: Address?): List<FormItemModel> {
            return getAll().mapIndexed { index, config ->
                FormItemModel(
                    index = index,
                    key = config.name,
                    value = config.value(address = address),
                    title = config.string(context),
                    placeholder = config.placeholder(context),
                    required = config.required(),
                    fieldType = config.fieldType(),
                    dataItems = config.dataItems(),
                    imeAction = config.imeAction()
                )
            }
        }
    }
}
