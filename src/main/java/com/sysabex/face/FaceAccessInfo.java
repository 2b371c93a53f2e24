package com.sysabex.face;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;

public class FaceAccessInfo
{
  String appCommit;
  String appName;
  String appVersion;
  String uniqueInstallationId;
  
  public FaceAccessInfo(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    uniqueInstallationId = paramString1;
    appName = paramString2;
    appCommit = paramString3;
    appVersion = paramString4;
  }
  
  /**
   * Total RAM in whole MiB. The long division truncates before the widening to double, so
   * 3,900,000,000 bytes gives 3719.0.
   */
  double getTotalRamMb(Activity paramActivity)
  {
    // "activity" is the system service name behind Context.ACTIVITY_SERVICE.
    ActivityManager localActivityManager = (ActivityManager)paramActivity.getSystemService("activity");
    ActivityManager.MemoryInfo localMemoryInfo = new ActivityManager.MemoryInfo();
    localActivityManager.getMemoryInfo(localMemoryInfo);
    return localMemoryInfo.totalMem / 1048576L;
  }
  
  public JSONObject toJson(Activity paramActivity)
    throws Exception
  {
    JSONObject localJSONObject = new JSONObject();
    localJSONObject.put("unique_installation_id", uniqueInstallationId);
    localJSONObject.put("app", appName);
    localJSONObject.put("app_commit", appCommit);
    localJSONObject.put("app_version", appVersion);
    localJSONObject.put("sdk", "4.12.2");
    localJSONObject.put("SDK_commit", "d7ddd38e5f92f3aac00d6efacbe569a996c91f37");
    localJSONObject.put("manufacturer", Build.MANUFACTURER);
    localJSONObject.put("model", Build.MODEL);
    localJSONObject.put("os", "Android");
    localJSONObject.put("ram", getTotalRamMb(paramActivity));
    // This is the API level as a string, for example "33", and not the release name.
    localJSONObject.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
    // Settings.Secure ANDROID_ID. It is unique per device and per signing key, and it may be null.
    localJSONObject.put("unique_device_id", Settings.Secure.getString(paramActivity.getContentResolver(), "android_id"));
    return localJSONObject;
  }
}
