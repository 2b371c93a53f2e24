/*
 * Turns an AccountManagerDto into the flat AccountManagerModel, moving the nested avatar and
 * availability fields up to the top level.
 */
package manager.data.mapper

import manager.data.dto.AccountManagerDto
import manager.data.model.AccountManagerModel

class AccountManagerMapper {

    /**
     * The avatar becomes its publicURL, and the three availability fields are copied as they are,
     * with no checks or defaults.
     */
    suspend fun toModel(input: AccountManagerDto): AccountManagerModel =
        AccountManagerModel(
            name = input.name,
            email = input.email,
            avatar = input.avatar.publicURL,
            phone = input.phone,
            isAvailable = input.availability.currentlyAvailable,
            from = input.availability.from,
            to = input.availability.to
        )

}
