/*
 * Declares the one method that Hilt_ConfirmTransferActivity.inject() calls on its generated
 * component to inject the activity.
 */
package com.zalrilio.android.transfers.confirm.ui.activity;

public interface ConfirmTransferActivity_GeneratedInjector {
  void injectConfirmTransferActivity(ConfirmTransferActivity confirmTransferActivity);
}
