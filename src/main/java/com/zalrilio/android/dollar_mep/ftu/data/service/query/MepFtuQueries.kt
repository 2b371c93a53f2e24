/*
 * Holds the GraphQL query for the FTU content, with a carousel and the FAQ data.
 */
package com.zalrilio.android.dollar_mep.ftu.data.service.query

/**
 * The requested fields must match the DTO fields, because Gson maps them by name.
 */
internal val query = """
query q {
  mepUSD {
    featureDescription {
      ftu {
        title
        subTitle
        items {
          title
          description
          iconURL
          color
        }
      }
      faq {
        body {
          title
          text
        }
        itemizedDescriptions {
          iconURL
          title
        }
      }
    }
  }
}
""".trimIndent()
