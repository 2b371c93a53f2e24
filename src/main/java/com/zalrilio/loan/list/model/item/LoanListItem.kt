/*
 * Marker interface that every loan list item model implements; it declares no members.
 */
package com.zalrilio.loan.list.model.item

interface LoanListItem
