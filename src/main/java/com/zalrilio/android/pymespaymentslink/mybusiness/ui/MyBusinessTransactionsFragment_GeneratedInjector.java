/*
 * Hilt_MyBusinessTransactionsFragment casts its component to this and injects once.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.ui;

public interface MyBusinessTransactionsFragment_GeneratedInjector {
    void injectFragment(MyBusinessTransactionsFragment myBusinessTransactionsFragment);
}
