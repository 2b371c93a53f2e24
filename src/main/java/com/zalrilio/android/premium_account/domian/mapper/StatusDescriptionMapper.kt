/*
 * Builds the localized status lines for the premium account screen from the user's plan. Both
 * methods branch on the plan's subscription status. Dates are formatted with the held Context
 * through formatLongDate and then passed into string resources by GetStringUtil.
 * getStatusDescription reports the plan name and end date, while getBonusStatusDescription reports
 * bonus timing, which depends on the paycheck bonus when the user is subscribed.
 */
package com.zalrilio.android.premium_account.domian.mapper

import android.content.Context

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatLongDate
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.domian.dto.AccountSubscriptionStatus
import com.zalrilio.android.premium_account.domian.dto.BonusesType
import com.zalrilio.android.premium_account.domian.dto.SubscriptionOptions
import com.zalrilio.android.premium_account.domian.dto.UserPlan

class StatusDescriptionMapper(private val getStringUtil: GetStringUtil, private val context: Context) {
    suspend fun getStatusDescription(
        userPlan: UserPlan
    ): String {
        // Both branches pass the plan name and then the formatted validUntil as the two params;
        // only the string resource differs.
        return when (userPlan.status) {
            AccountSubscriptionStatus.SUBSCRIBED -> {
                getStringUtil.getStringWithTwoParams(
                    R.string.subscribed_status_description,
                    userPlan.plan.name,
                    userPlan.validUntil.formatLongDate(context = context)
                )
            }

            AccountSubscriptionStatus.UNSUBSCRIBED -> {
                getStringUtil.getStringWithTwoParams(
                    R.string.unsubscribed_status_description,
                    userPlan.plan.name,
                    userPlan.validUntil.formatLongDate(context = context)
                )
            }
        }
    }

    suspend fun getBonusStatusDescription(userPlan: UserPlan, subscriptionOptions: SubscriptionOptions): String {
        return when (userPlan.status) {
            AccountSubscriptionStatus.SUBSCRIBED -> {
                // Only the first PAYCHECK bonus counts. If there is none, applied is null, the
                // comparison with true fails, and the subscribed text is picked.
                if (subscriptionOptions.bonuses.firstOrNull {
                        it.type == BonusesType.PAYCHECK
                    }?.applied == true) {
                    // paymentDate may be null, so the date argument is optional here.
                    getStringUtil.getStringWithOptionalParam(
                        R.string.paycheck_bonus_applied_description,
                        userPlan.paymentDate?.formatLongDate(context = context)
                    )
                } else {
                    getStringUtil.getStringWithOptionalParam(
                        R.string.subscribed_bonus_description,
                        userPlan.paymentDate?.formatLongDate(context = context)
                    )
                }
            }

            AccountSubscriptionStatus.UNSUBSCRIBED -> {
                // Unsubscribed users get the validUntil date rather than paymentDate, passed as a
                // vararg.
                getStringUtil.getStringWithVarArgs(
                    R.string.unsubscribed_bonus_description,
                    userPlan.validUntil.formatLongDate(context = context)
                )
            }
        }
    }
}
