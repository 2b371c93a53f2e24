/*
 * Static-only helper that writes a promotions sender into the activity's promotionsSender field;
 * the private constructor prevents instances.
 */
package com.zalrilio.android.promotions.presentation;

import com.zalrilio.android.promotions.tracking.PromotionsSender;

public final class PromotionsActivity_MembersInjector {
  private PromotionsActivity_MembersInjector() {
  }

  public static void injectPromotionsSender(PromotionsActivity instance,
      PromotionsSender promotionsSender) {
    instance.promotionsSender = promotionsSender;
  }
}
