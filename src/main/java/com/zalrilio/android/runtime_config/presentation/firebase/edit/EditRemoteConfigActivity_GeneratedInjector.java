/*
 * Hilt component entry point that injects EditRemoteConfigActivity members.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.edit;

public interface EditRemoteConfigActivity_GeneratedInjector {
  void injectEditRemoteConfigActivity(EditRemoteConfigActivity editRemoteConfigActivity);
}
