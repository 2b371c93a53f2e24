package com.zalrilio.android.brusplit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import standin.backend.BankState

/**
 * Test helper: Lucía logged in from the start (the app under test, its view models from the app's component), and the
 * other people of her groups acting from their own phones (GraphQL calls with their own sessions to the stand-in).
 */
class BrusplitFromStart(val start: StartedApp) {
    val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
    private val stores = mutableListOf<ViewModelStore>()
    val state = start.backend.state()
    val lucia: BankState.User = state.userByEmail(BankState.DEMO_EMAIL)
    val martin: BankState.User = state.userByEmail(BankState.OTHER_EMAIL)

    /** The view model a newly opened screen gets (a store of its own). */
    fun <T : ViewModel> open(type: Class<T>): T {
        val activity = screen.get()
        val store = ViewModelStore().also { stores += it }
        return ViewModelProvider.create(store, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[type]
    }


    fun ars(user: BankState.User): Long = synchronized(state) { user.account("ARS").balance }

    /** One GraphQL operation by [user] from their own phone; gives its data. */
    fun graphQl(user: BankState.User, document: String): JsonObject {
        val token = synchronized(state) { state.openSession(user) }
        val body = JsonObject().apply { addProperty("query", document) }.toString().toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url("${start.backend.url()}graphql").header("authorization", token).post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        return reply.getAsJsonObject("data") ?: error("$document: $reply")
    }

    /** [user] answers the invite to the group named [name]. */
    fun answerInvite(user: BankState.User, name: String, accept: Boolean) {
        val invite = graphQl(user, "{ expensesGroups { name inviteId } }").getAsJsonArray("expensesGroups")
            .map { it.asJsonObject }.single { it["name"].asString == name }["inviteId"].asString
        graphQl(user, "mutation { expensesGroupUpdateInvitationStatus(inviteId: \"$invite\", status: ${if (accept) "ACCEPTED" else "REJECTED"}) }")
    }

    /** [owner]'s group [name]; with [other] invited, once they accept. */
    fun group(owner: BankState.User, name: String, other: BankState.User? = null): String {
        val groupId = graphQl(owner, "mutation { createExpensesGroup(name: \"$name\", description: \"\") }")["createExpensesGroup"].asString
        if (other != null) {
            graphQl(owner, "mutation { expensesGroupInviteUsers(groupId: \"$groupId\", internalUsers: [\"${other.cuitCuil}\"]) }")
            answerInvite(other, name, true)
        }
        return groupId
    }

    /** [owner]'s group [name] with [other], and a [amount] expense [owner] paid split between both. */
    fun groupWithExpense(owner: BankState.User, other: BankState.User, name: String, amount: Long): Pair<String, String> {
        val groupId = group(owner, name, other)
        val expenseId = graphQl(owner, "mutation { expensesGroupAddExpense(groupId: \"$groupId\", name: \"Cena\", amount: $amount, currency: ARS, " +
            "from: \"${owner.id}\", payment: { debtorsPayments: [{ debtorId: \"${owner.id}\" }, { debtorId: \"${other.id}\" }] }) }")["expensesGroupAddExpense"].asString
        return groupId to expenseId
    }

    /** What [from] owes [to] in the group, as the stand-in has it. */
    fun owes(groupId: String, from: BankState.User, to: BankState.User): Long =
        graphQl(to, "{ expensesGroupGroupDebt(groupId: \"$groupId\", currency: ARS) { amount from { id } to { id } } }")
            .getAsJsonArray("expensesGroupGroupDebt").map { it.asJsonObject }
            .filter { it["from"].asJsonObject["id"].asString == from.id && it["to"].asJsonObject["id"].asString == to.id }
            .sumOf { it["amount"].asLong }

    fun close() {
        stores.forEach { it.clear() }
        start.close(screen)
    }
}
