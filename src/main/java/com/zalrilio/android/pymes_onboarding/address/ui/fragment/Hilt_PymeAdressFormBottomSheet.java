/*
 * Address form bottom sheet base that injects once per instance. Setting the flag before calling
 * the generated component means any repeated inject call, even after a failed one, is skipped; the
 * casts assume this is a PymeAdressFormBottomSheet.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.fragment;

import com.zalrilio.android.forms.ui.fragments.AbstractAddressFormBottomSheet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PymeAdressFormBottomSheet extends AbstractAddressFormBottomSheet {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PymeAdressFormBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPymeAdressFormBottomSheet(UnsafeCasts.<PymeAdressFormBottomSheet>unsafeCast(this));
    }
  }
}
