/*
 * Contract that a generated component uses to inject members into V2RecoverVideoSelfieActivity.
 */
package com.zalrilio.android.recover_selfie.v2.ui.video_selfie;

public interface V2RecoverVideoSelfieActivity_GeneratedInjector {
  void inject(V2RecoverVideoSelfieActivity v2RecoverVideoSelfieActivity);
}
