package com.zalrilio.android.cards.creditcard.home.summary.ui;

/**
 * The activity's generatedComponent() result is cast to this type before it is injected.
 */
public interface CreditCardStatementActivity_GeneratedInjector {
  void inject(CreditCardStatementActivity creditCardStatementActivity);
}
