/*
 * A flat account manager record with contact details, the avatar URL and an availability window.
 */
package manager.data.model

data class AccountManagerModel(
    val name: String,
    val email: String,
    val avatar: String,
    val phone: String,
    val isAvailable: Boolean,
    val from: String,
    val to: String,
)
