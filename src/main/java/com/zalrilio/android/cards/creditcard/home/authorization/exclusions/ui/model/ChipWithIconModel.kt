/*
 * Describes a status chip entirely by Android resource IDs and maps each CreditCardAuthStatus to
 * its chip. The title text and icon come from the cards module and the colors from the shared core
 * UI module. It is Parcelable, so it can travel in a Bundle or saved state.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardAuthStatus
import kotlinx.parcelize.Parcelize
import com.zalrilio.android.coreui.R as CoreUiR

@Parcelize
data class ChipWithIconModel(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @ColorRes val color: Int,
    @ColorRes val backgroundColor: Int,
) : Parcelable {
    companion object {
        fun toChipModel(
            status: CreditCardAuthStatus,
        ): ChipWithIconModel {
            // Each status shown has a fixed chip. Because the when is the return value, adding a
            // status without a branch here will not compile.
            return when (status) {
                CreditCardAuthStatus.ONE_SHOT_UNPROTECTED -> {
                    ChipWithIconModel(
                        title = R.string.auth_status_one_shot_unprotected,
                        icon = R.drawable.ic_auth_status_one_shot_unprotected,
                        color = CoreUiR.color.neutral_dark,
                        backgroundColor = CoreUiR.color.neutral_light,
                    )
                }

                CreditCardAuthStatus.PROTECTED -> {
                    ChipWithIconModel(
                        title = R.string.auth_status_protected,
                        icon = R.drawable.ic_auth_status_protected,
                        color = CoreUiR.color.accent,
                        backgroundColor = CoreUiR.color.accent_light,
                    )
                }
            }
        }
    }
}
