@file:JvmName("DeeplinkDecoratorKt")

package com.zalrilio.android.core.util

import android.content.Intent
import androidx.navigation.navDeepLink

/**
 * Builds deep links for both the https and the http form of the decorated link.
 */
fun String.asNavDeepLinks(vararg params: String) =
    DeeplinkDecorator.decorate(this)
        .run {
          // Each replace touches one scheme, so either input yields both the https and the http
          // form.
          listOf(
              replace("http://", "https://"),
              replace("https://", "http://")
          )
        }
        .map {
          navDeepLink {
            uriPattern = it.withParams(params)
            action = Intent.ACTION_VIEW
          }
        }

fun String.withParams(params: Array<out String>): String {
  val deepLinkUrlWithParams = StringBuilder(this)
  // Each param becomes a placeholder, e.g. "id" gives "?id={id}"; with no params the link stays
  // unchanged.
  if (params.isNotEmpty()) deepLinkUrlWithParams
      .append("?")
      .append(
          params.joinToString("&") { param -> "$param={$param}" }
      )
  return deepLinkUrlWithParams.toString()
}

/**
 * Decorates only in-house links; any other link is returned unchanged.
 */
fun String.decorateIfInHouse(): String =
    if (contains("bank.example", ignoreCase = true)) DeeplinkDecorator.decorate(this)
    else this

/**
 * Inserts `companies/` after `/app/` for company logins, unless it is already there,
 * and decorates the result.
 */
fun String.toCompanyDeeplink(isLoginCompanyUseCase: Boolean): String {
  // Inserts just past "/app/", e.g. "x/app/1" becomes "x/app/companies/1"; links without "/app/"
  // are only decorated.
  val deeplink = StringBuilder(this).apply {
    val accountNumberRegex = indexOf("/app/")

    // Checks if it is a company account.
    if (
        accountNumberRegex != -1 &&
        isLoginCompanyUseCase &&
        indexOf("/app/companies/") == -1
    ) insert(
        accountNumberRegex /* After */ + "/app/".length,
        "companies/"
    )
  }.toString()

  return DeeplinkDecorator.decorate(deeplink)
}
