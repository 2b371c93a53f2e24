package com.zalrilio.android.core.companies.repositories

/**
 * This interface is used to manage user selected or created company that are associated to the user.
 */
interface CompaniesUserRepository {
  /**
   * Returns true if the logged user has a selected company
   */
  fun hasCompanyUser(): Boolean

  /**
   * Returns current company user id
   */
  fun getUserId(): String

  /**
   * Clear the selected company
   */
  fun clearCompanyUser()

  /**
   * Cache the given [userId] as logged user.
   */
  fun selectUser(userId: String)
}
