/*
 * Two currencies implementing CoreCurrency, each supplying its own symbol and plural symbol; both
 * return "$" for ARS and "USD" for USD.
 */
package com.zalrilio.android.cedears.common.model

import com.zalrilio.android.core.models.user.CoreCurrency

enum class CedearsCurrency : CoreCurrency {
  ARS {
    override val pluralSymbol: String
      get() = "$"

    override fun symbol(): String {
      return "$"
    }
  },

  USD {
    override val pluralSymbol: String
      get() = "USD"

    override fun symbol(): String {
      return "USD"
    }
  };

  /**
   * Uses the enum constant name, so the code is "ARS" or "USD" and follows any rename of a
   * constant.
   */
  override val code: String
    get() = name

  abstract val pluralSymbol: String

  abstract override fun symbol(): String
}
