/*
 * Writes the four decorator dependencies of a CreditCardStatementTransactionListDataSource into
 * its fields after construction, with one static setter per field. Each setter assigns the field
 * directly, so those fields must be visible from this package and stay unset until the matching
 * inject method is called.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data;

import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator;
import com.zalrilio.android.transactions.domain.decorator.list.FromReverseDecorator;
import com.zalrilio.android.transactions.domain.decorator.list.HiddenBalanceModeDecorator;
import com.zalrilio.android.transactions.domain.decorator.list.ReverseDecorator;

public final class CreditCardStatementTransactionListDataSource_MembersInjector {
  /**
   * The private constructor means the class only holds static methods.
   */
  private CreditCardStatementTransactionListDataSource_MembersInjector() {
  }

  public static void injectHiddenBalanceModeDecorator(
      CreditCardStatementTransactionListDataSource instance,
      HiddenBalanceModeDecorator hiddenBalanceModeDecorator) {
    // There is no null check; whatever is passed is stored as it is.
    instance.hiddenBalanceModeDecorator = hiddenBalanceModeDecorator;
  }

  public static void injectAmountDecorator(CreditCardStatementTransactionListDataSource instance,
      AmountDecorator amountDecorator) {
    instance.amountDecorator = amountDecorator;
  }

  public static void injectReverseDecorator(CreditCardStatementTransactionListDataSource instance,
      ReverseDecorator reverseDecorator) {
    instance.reverseDecorator = reverseDecorator;
  }

  public static void injectFromReverseDecorator(
      CreditCardStatementTransactionListDataSource instance,
      FromReverseDecorator fromReverseDecorator) {
    instance.fromReverseDecorator = fromReverseDecorator;
  }
}
