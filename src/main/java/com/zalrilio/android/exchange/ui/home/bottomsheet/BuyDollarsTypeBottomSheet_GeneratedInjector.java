/*
 * Declares the hook the component calls to fill in a BuyDollarsTypeBottomSheet's members.
 */
package com.zalrilio.android.exchange.ui.home.bottomsheet;

public interface BuyDollarsTypeBottomSheet_GeneratedInjector {
  void inject(BuyDollarsTypeBottomSheet buyDollarsTypeBottomSheet);
}
