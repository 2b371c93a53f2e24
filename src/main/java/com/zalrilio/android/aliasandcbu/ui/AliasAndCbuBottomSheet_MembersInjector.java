/*
 * Holds providers for the sheet's dependencies and offers a static setter that writes an
 * IntentProvider straight into the sheet's package-visible field.
 */
package com.zalrilio.android.aliasandcbu.ui;

import com.zalrilio.android.core.models.NullModel;
import com.zalrilio.android.core.provider.IntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class AliasAndCbuBottomSheet_MembersInjector {
   private final Provider<FragmentHelper> fragmentHelperProvider;
   private final Provider<IntentProvider<NullModel>> intentProviderProvider;

   public AliasAndCbuBottomSheet_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider, Provider<IntentProvider<NullModel>> intentProviderProvider) {
      this.fragmentHelperProvider = fragmentHelperProvider;
      this.intentProviderProvider = intentProviderProvider;
   }

   /**
    * The parameter is a raw IntentProvider, so any type argument is accepted. Nothing is checked
    * before the write, so passing null sets the field to null.
    */
   public static void injectIntentProvider(AliasAndCbuBottomSheet sheet, IntentProvider intentProvider) {
      sheet.paycheckFTUActivityIntentProvider = intentProvider;
   }
}
