/*
 * Builds the recovery details form fields, prefilled with the DNI and email saved in the keychain
 * repositories. create chooses which fields to include from whether the user is paired. Each
 * field's index matches its position in the returned list.
 */
package com.zalrilio.android.recover_selfie.domain.factory

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.models.FormItemModel
import com.zalrilio.android.forms.ui.views.FieldType
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository

class RecoveryInfoConfigFactory(
    private val dniKeyChainRepository: RecoverDniKeyChainRepository,
    private val emailKeyChainRepository: RecoverEmailKeyChainRepository,
    private val getStringUtil: GetStringUtil
) {

    /**
     * The DNI is read from the keychain each time this model is built, and no default is applied
     * here. Title and error come from the forms module's resources.
     */
    private suspend fun createDniFormItemModel(): FormItemModel = FormItemModel(
        index = 0,
        key = "DNI",
        value = dniKeyChainRepository.getDni(),
        title = getStringUtil.getStringWithOptionalParam(R.string.g),
        error = getStringUtil.getStringWithOptionalParam(R.string.h),
        fieldType = FieldType.DNI_RECOVER,
        isEditable = true,
        placeholder = "",
        imeAction = 5
    )

    /**
     * Title and error both use the same resource id from this feature's module.
     */
    private suspend fun createEmailFormItemModel(): FormItemModel = FormItemModel(
        index = 1,
        key = "EMAIL",
        value = emailKeyChainRepository.getEmail(),
        title = getStringUtil.getStringWithOptionalParam(com.zalrilio.android.recover_selfie.R.string.a),
        error = getStringUtil.getStringWithOptionalParam(com.zalrilio.android.recover_selfie.R.string.a),
        fieldType = FieldType.EMAIL_RECOVER,
        isEditable = true,
        placeholder = "",
        imeAction = 6
    )

    /**
     * A paired user gets only the DNI field. Otherwise DNI comes first and email second, so false
     * yields two items with indexes 0 and 1. Each call reads the keychain again.
     */
    suspend fun create(isUserPaired: Boolean): List<FormItemModel> {
        if (isUserPaired) {
            return listOf(createDniFormItemModel())
        } else {
            return listOf(createDniFormItemModel(), createEmailFormItemModel())
        }
    }

    companion object
}
