/*
 * Defines field selections as raw strings: one full set with store, loan id and original amount
 * data, one store-only subset, and one reverse variant.
 */
package com.zalrilio.loan.transactions

val transactionLoanQuery = """store {
    id
    totalSent
    address
    name
    category
    logo
    brand { 
       logo
    } 
}
transactionLoan {
    id
}
originalAmount
originalCurrency
originalRate
allowPayByInstallments"""

val storeQuery = """store {
    id
    totalSent
    address
    name
    category
    logo
    brand { 
       logo
    } 
}"""

val reverseStoreQuery = """store {
    brand { 
       logo
    } 
    name
    logo
}
reverseFromId"""
