/*
 * Hilt component entry point that injects members into FirebaseRemoteConfigActivity instances.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.list;

public interface FirebaseRemoteConfigActivity_GeneratedInjector {
  void injectFirebaseRemoteConfigActivity(FirebaseRemoteConfigActivity firebaseRemoteConfigActivity);
}
