/*
 * Declares the one method that Hilt_TransferConfirmedFragment.inject() calls on its generated
 * component to inject the fragment.
 */
package com.zalrilio.android.transfers.confirm.ui.fragment;

public interface TransferConfirmedFragment_GeneratedInjector {
  void injectTransferConfirmedFragment(TransferConfirmedFragment transferConfirmedFragment);
}
