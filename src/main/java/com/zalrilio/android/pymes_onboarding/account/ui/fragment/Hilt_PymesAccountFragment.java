/*
 * Base fragment that injects members at most once. The first inject call raises the flag and asks
 * the generated component, reached by casting this to its holder, to inject it as a
 * PymesAccountFragment; later calls do nothing.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.fragment;

import com.zalrilio.android.security.session.base.AuthenticatedFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PymesAccountFragment extends AuthenticatedFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PymesAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPymesAccountFragment(UnsafeCasts.<PymesAccountFragment>unsafeCast(this));
    }
  }
}
