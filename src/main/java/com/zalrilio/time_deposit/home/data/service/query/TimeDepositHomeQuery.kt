/*
 * GraphQL query requesting each time deposit's id, due date, currency, return amount and active
 * flag across all user accounts.
 */
package com.zalrilio.time_deposit.home.data.service.query

val query = """
        {
          user {
            accounts {
              timeDeposits {
                id 
                dueDate 
                currency
                returnAmount 
                active
              }
            }
          }
        }
        """.trimIndent()
