/*
 * Serves the plan list and the user's current plan from an in-memory copy of UserPlans, fetching
 * through PremiumAccountApi only while that copy is null. getPlans and getUserPlan share it, so
 * whichever runs first fills it for the other. subscribe and unsubscribe refetch after every call,
 * and a failed refetch empties the copy.
 */
package com.zalrilio.android.premium_account.domian.repository

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.domian.dto.Plan
import com.zalrilio.android.premium_account.domian.dto.SubscriptionOptions
import com.zalrilio.android.premium_account.domian.dto.UserPlan
import com.zalrilio.android.premium_account.domian.dto.UserPlans
import com.zalrilio.android.premium_account.domian.service.api.PremiumAccountApi

class PremiumAccountRepository(
    private val service: PremiumAccountApi, private val getStringUtil: GetStringUtil
) {
    // Cached plans, refreshed after subscribing or unsubscribing
    private var plans: UserPlans? = null

    /**
     * A cache hit makes no network call; on a miss, a failed fetch is returned unchanged and
     * leaves plans null, so the next call retries.
     */
    suspend fun getPlans(): Result<List<Plan>> {
        return if (plans != null) {
            Result.Success(plans!!.plans)
        } else {
            val result = service.fetchUserPlans()
            when (result) {
                is Result.Success -> {
                    plans = result.data
                    Result.Success(plans!!.plans)
                }
                is Result.Error -> result
            }
        }
    }

    /**
     * A cached response whose userPlan is null yields an error without refetching.
     */
    suspend fun getUserPlan(): Result<UserPlan> {
        return if (plans != null) {
            plans!!.userPlan.toPlanResult()
        } else {
            val result = service.fetchUserPlans()
            when (result) {
                is Result.Success -> {
                    plans = result.data
                    plans!!.userPlan.toPlanResult()
                }
                is Result.Error -> result
            }
        }
    }

    suspend fun subscribe(plan: Plan): Result<NullModel> {
        val result = service.subscribe(plan.id)
        // The refetch runs even when subscribing failed; its outcome is never reported to the
        // caller.
        updateUserPlans()
        return if (result is Result.Success) {
            Result.Success(result.data)
        } else {
            result
        }
    }

    /**
     * Passes straight through; options are never cached.
     */
    suspend fun getSubscriptionOptions(planId: String): Result<SubscriptionOptions> {
        return service.fetchSubscriptionOptions(planId)
    }

    suspend fun unsubscribe(): Result<NullModel> {
        val result = service.unsubscribe()
        updateUserPlans()
        return if (result is Result.Success) {
            Result.Success(result.data)
        } else {
            result
        }
    }

    /**
     * A null user plan becomes one ServerError with the EmptyList code and the localized
     * empty_plans_error text.
     */
    private fun UserPlan?.toPlanResult(): Result<UserPlan> {
        return if (this != null) {
            Result.Success(this)
        } else {
            Result.Error(emptyPlansErrors())
        }
    }

    private fun emptyPlansErrors(): List<ServerError> {
        return listOf(
            ServerError(
                ServerErrorCode.EmptyList.value, getStringUtil.getStringWithOptionalParam(
                    R.string.empty_plans_error
                )
            )
        )
    }

    /**
     * Failure clears the cache to null so the next getPlans or getUserPlan goes back to the
     * server.
     */
    private suspend fun updateUserPlans() {
        val result = service.fetchUserPlans()
        plans = if (result is Result.Success) {
            result.data
        } else {
            null
        }
    }
}
