/*
 * Holds the investor test's GraphQL documents as trimmed raw strings, each reached through an
 * internal getter.
 */
package com.zalrilio.android.investments.investortest.data.service.query

/**
 * Takes no variables and asks for every question with its id, multipleResponse flag and possible
 * answers; getQuizQuery returns this text.
 */
private val investorWordingQuery = """
  query q {
      investments {
          profileQuiz {
              questions {
                description
                id
                multipleResponse
                possibleAnswers {
                  description
                  id
                }
              }
          }
      }
  }
""".trimIndent()

/**
 * ${'$'} writes a literal dollar sign inside the raw string, so the server sees $answers;
 * getAnswerQuizMutation returns this text.
 */
private val quizQuery = """
  mutation M(${'$'}answers: [InvestmentsQuizAnswersInput!]!) {
      investments {
          answerInvestorQuiz(answers:${'$'}answers)
      }
  }
""".trimIndent()

/**
 * Needs $investorProfile and selects title and description; getInvestorWordingQuery returns this
 * text.
 */
private val answerQuizMutation = """
  query q (${'$'}investorProfile: InvestmentsInvestorProfileType!) {
      investments {
          investorProfile(investorProfile: ${'$'}investorProfile) {
              title
              description
          }
      }
  }
""".trimIndent()


internal fun getInvestorWordingQuery() = answerQuizMutation

internal fun getQuizQuery() = investorWordingQuery

internal fun getAnswerQuizMutation() = quizQuery
