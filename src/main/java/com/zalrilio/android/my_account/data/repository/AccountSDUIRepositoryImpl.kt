/*
 * Builds the my-account screen by fetching the remote server-driven JSON and parsing it into
 * polymorphic Component subtypes, and parses a locally stored screen instead when that fails. The
 * flow is cold: each collection fetches again, rebuilds the Gson instance and emits one list
 * before completing.
 */
package com.zalrilio.android.my_account.data.repository

import com.zalrilio.android.core.account.usecase.GetLocalMyAccountScreenUseCase
import com.zalrilio.android.core.data.api.decoders.deserializers.RuntimeTypeAdapterFactory
import com.zalrilio.android.my_account.domain.model.AccountDivider
import com.zalrilio.android.my_account.domain.model.AccountItem
import com.zalrilio.android.my_account.domain.model.AccountPlans
import com.zalrilio.android.my_account.domain.model.AccountSingleLinkAction
import com.zalrilio.android.my_account.domain.model.Component
import com.zalrilio.android.my_account.domain.model.LimitedAccount
import com.zalrilio.android.my_account.domain.model.PromotionsList
import com.zalrilio.android.my_account.domain.model.SDUResponse
import com.zalrilio.android.my_account.domain.model.UserSummary
import com.zalrilio.android.my_account.domain.usecase.GetMyAccountContentUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountSDUIRepositoryImpl(
    private val getMyAccountContentUseCase: GetMyAccountContentUseCase,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val getLocalMyAccountScreenUseCase: GetLocalMyAccountScreenUseCase,
) : AccountSDUIRepository {
    override val screenContent: Flow<List<Component>?> =
        flow {
            // The fetch sits outside the try, so a failure here reaches the collector without the
            // local fallback.
            val allItemsSduResponse =
                getMyAccountContentUseCase.getMyAccountContent()
            // The type field of each component object picks which registered subtype Gson builds,
            // so a new Component subclass must be registered here before it can be parsed.
            val classAdapter =
                RuntimeTypeAdapterFactory.of(Component::class.java, "type")
                    .registerSubtype(UserSummary::class.java)
                    .registerSubtype(PromotionsList::class.java)
                    .registerSubtype(AccountItem::class.java)
                    .registerSubtype(AccountDivider::class.java)
                    .registerSubtype(AccountPlans::class.java)
                    .registerSubtype(LimitedAccount::class.java)
                    .registerSubtype(AccountSingleLinkAction::class.java)
            val gson = GsonBuilder().serializeNulls().registerTypeAdapterFactory(classAdapter).create()

            // Any exception in parsing lands in the catch, including a null dereference when
            // fromJson returns null. The fallback parse is not guarded, so its failures reach the
            // collector.
            val components = try {
                val myAccountScreen =
                    gson.fromJson(
                        allItemsSduResponse,
                        SDUResponse::class.java,
                    )
                myAccountScreen.screen.components
            } catch (e: Exception) {
                // Only the exception's string form goes to Crashlytics, and the exception is not
                // rethrown.
                firebaseCrashlytics.log("Fail parsing my account: $e")

                // Fall back to the locally stored screen when the remote one can't be parsed
                val response =
                    getLocalMyAccountScreenUseCase.getLocalMyAccountScreen()
                val myAccountScreen =
                    gson.fromJson(
                        response,
                        SDUResponse::class.java,
                    )
                myAccountScreen.screen.components
            }
            // Gson leaves components null when the JSON omits it, and the nullable element type of
            // the flow allows that.
            emit(components)
        }

    companion object
}
