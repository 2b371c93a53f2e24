/*
 * GraphQL query requesting each transaction GIF's identity, attachment, and size.
 */
package com.zalrilio.android.transfers.gif.domain.service.query

val QUERY = """query q {
  transactionGifs {
    id
    name
    attachment {
      id
      name
      url
    }
    width
    height
  }
}"""
