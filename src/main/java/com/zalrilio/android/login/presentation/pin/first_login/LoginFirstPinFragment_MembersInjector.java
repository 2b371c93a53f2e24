/*
 * Holds five dependency providers for LoginFirstPinFragment and offers static setters that write
 * injected values straight into the fragment's fields. The setters take finished instances rather
 * than providers, so a caller resolves each Provider before calling them.
 */
package com.zalrilio.android.login.presentation.pin.first_login;

import com.zalrilio.android.closeaccount.api.provider.CloseAccountIntentProvider;
import com.zalrilio.android.core.provider.DocumentationIntentProvider;
import com.zalrilio.android.core.provider.HomeIntentProvider;
import com.zalrilio.android.core.provider.RecoverAccessIntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class LoginFirstPinFragment_MembersInjector {
   /**
    * Stored as raw Provider, so the type arguments given to the constructor are not kept on these
    * fields.
    */
   private final Provider fragmentHelperProvider;
   private final Provider recoverAccessIntentProvider;
   private final Provider homeIntentProvider;
   private final Provider closeAccountIntentProvider;
   private final Provider documentationIntentProvider;

   public LoginFirstPinFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider, Provider<RecoverAccessIntentProvider> recoverAccessIntentProvider, Provider<HomeIntentProvider> homeIntentProvider, Provider<CloseAccountIntentProvider> closeAccountIntentProvider, Provider<DocumentationIntentProvider> documentationIntentProvider) {
      this.fragmentHelperProvider = fragmentHelperProvider;
      this.recoverAccessIntentProvider = recoverAccessIntentProvider;
      this.homeIntentProvider = homeIntentProvider;
      this.closeAccountIntentProvider = closeAccountIntentProvider;
      this.documentationIntentProvider = documentationIntentProvider;
   }

   /**
    * Four static setters exist, covering every provider except fragmentHelperProvider. Each
    * assigns directly, so the fragment field must be visible from this package.
    */
   public static void injectCloseAccountIntentProvider(LoginFirstPinFragment fragment, CloseAccountIntentProvider provider) {
      fragment.closeAccountIntentProvider = provider;
   }

   public static void injectDocumentationIntentProvider(LoginFirstPinFragment fragment, DocumentationIntentProvider provider) {
      fragment.documentationIntentProvider = provider;
   }

   public static void injectHomeIntentProvider(LoginFirstPinFragment fragment, HomeIntentProvider provider) {
      fragment.homeIntentProvider = provider;
   }

   public static void injectRecoverAccessIntentProvider(LoginFirstPinFragment fragment, RecoverAccessIntentProvider provider) {
      // Stores the value in the fragment field named recoverIntentProvider.
      fragment.recoverIntentProvider = provider;
   }
}
