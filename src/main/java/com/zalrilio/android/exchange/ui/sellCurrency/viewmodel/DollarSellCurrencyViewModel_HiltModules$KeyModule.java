package com.zalrilio.android.exchange.ui.sellCurrency.viewmodel;

public final class DollarSellCurrencyViewModel_HiltModules$KeyModule {
    private DollarSellCurrencyViewModel_HiltModules$KeyModule() {
    }

    /**
     * Returns true on every call; the private constructor blocks any instances.
     */
    public static boolean provide() {
        return true;
    }
}
