package com.sysabex.face;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.sysabex.face.enums.EyeStatus;
import com.sysabex.face.enums.FaceTemplate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class FaceOutput
{
  int base64Flags;
  int bitsPerPixel = 8;
  int blurQualityMetric;
  /**
   * attempts stays an empty list until setAttempts replaces it.
   */
  List<Attempt> attempts = new ArrayList();
  int eyesOpeningGrade;
  EyeStatus eyesStatus;
  private boolean eyesStatusSet;
  /**
   * headPoseCheck is always true here, because nothing in this class changes it.
   */
  boolean headPoseCheck = true;
  int height;
  byte[] identyTemplate;
  String resolution = "";
  float score = 0.0F;
  boolean scoreSet = false;
  Map<FaceTemplate, String> templates = new HashMap();
  Date timestamp;
  float similarityScore;
  boolean spoofScoreSet = false;
  float spoofScore = 0.0F;
  int width;
  
  /**
   * The size, eye data and blur metric are copied from the region at construction. Later changes
   * to the region are not reflected.
   */
  FaceOutput(FaceRegion paramFaceRegion, int paramInt)
  {
    base64Flags = paramInt;
    timestamp = new Date();
    templates = new HashMap();
    width = paramFaceRegion.getWidth();
    height = paramFaceRegion.getHeight();
    // Width by height by channel count. A region of 640 by 480 gives "640x480x1".
    resolution =(width + "x" + height + "x1");
    eyesStatus = paramFaceRegion.getEyesStatus();
    eyesOpeningGrade = paramFaceRegion.getEyesOpeningGrade();
    blurQualityMetric = paramFaceRegion.getBlurQualityMetric();
  }
  
  void setIdentyTemplate(byte[] paramArrayOfByte)
  {
    identyTemplate = paramArrayOfByte;
  }
  
  public void addTemplates(FaceTemplate paramFaceTemplate, String paramString)
  {
    templates.put(paramFaceTemplate, paramString);
  }
  
  public List<Attempt> getAttempts()
  {
    return attempts;
  }
  
  public int getBlurQualityMetric()
  {
    return blurQualityMetric;
  }
  
  public int getEyesOpeningGrade()
  {
    return eyesOpeningGrade;
  }
  
  public EyeStatus getEyesStatus()
  {
    return eyesStatus;
  }
  
  public boolean getHeadPoseCheck()
  {
    return headPoseCheck;
  }
  
  public byte[] getIdentyTemplate()
  {
    return identyTemplate;
  }
  
  public float getScore()
  {
    return score;
  }
  
  public float getSpoofScore()
  {
    return spoofScore;
  }
  
  public Map<FaceTemplate, String> getTemplates()
  {
    return templates;
  }
  
  public void setAttempts(List<Attempt> paramList)
  {
    attempts = paramList;
  }
  
  /**
   * Only this setter turns on the eye keys in the JSON. A status taken from the region alone is
   * never written.
   */
  public void setEyesStatus(EyeStatus paramEyeStatus)
  {
    eyesStatus = paramEyeStatus;
    eyesStatusSet = true;
  }
  
  public void setScore(float paramFloat)
  {
    score = paramFloat;
    scoreSet = true;
  }
  
  /**
   * similarityScore has no set flag. It is written only together with score, after setScore has
   * been called.
   */
  public void setSimlarityScore(float paramFloat)
  {
    similarityScore = paramFloat;
  }
  
  public void setSpoofScore(float paramFloat)
  {
    spoofScore = paramFloat;
    spoofScoreSet = true;
  }
  
  public JSONObject toJson(Activity paramActivity)
  {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      // The date is formatted with the device's first configured locale and includes a numeric UTC
      // offset.
      localJSONObject.put("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z", getLocale(paramActivity)).format(timestamp));
    }
    catch (Exception localException1)
    {
      // A failure in date formatting only drops the "date" key, and the remaining fields are still
      // written.
      try
      {
        localException1.printStackTrace();
      }
      catch (Exception localException2)
      {
        localException2.printStackTrace();
        return localJSONObject;
      }
    }
    try
    {
      localJSONObject.put("height", height);
      localJSONObject.put("width", width);
      localJSONObject.put("bits_per_pixel", bitsPerPixel);
      localJSONObject.put("resolution", resolution);
      if (scoreSet)
      {
        localJSONObject.put("score", score);
        localJSONObject.put("similarityScore", similarityScore);
      }
      if (spoofScoreSet) {
        localJSONObject.put("spoof_score", spoofScore);
      }
      JSONObject localTemplates = new JSONObject();
      // Template keys come from each enum's toString. If a key is added twice, the later value
      // overwrites the earlier one.
      for (Map.Entry<FaceTemplate, String> localEntry : templates.entrySet()) {
        localTemplates.put(localEntry.getKey().toString(), localEntry.getValue());
      }
      localJSONObject.put("templates", localTemplates);
      if (eyesStatusSet)
      {
        localJSONObject.put("eyes_opening_grade", eyesOpeningGrade);
        EyeStatus localEyeStatus = eyesStatus;
        if (localEyeStatus != null) {
          localJSONObject.put("eyes_status", localEyeStatus.toString());
        }
      }
      localJSONObject.put("quality_metric", blurQualityMetric);
      localJSONObject.put("head_pose_check", headPoseCheck);
      byte[] localTemplate = identyTemplate;
      // A null or empty template omits the key. The Base64 flags come from the value given to the
      // constructor.
      if ((localTemplate != null) && (localTemplate.length > 0)) {
        localJSONObject.put("identy_template", new String(Base64.encode(localTemplate, base64Flags)));
      }
      return localJSONObject;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return localJSONObject;
  }
  
  Locale getLocale(Context paramContext)
  {
    Locale localLocale;
    // getLocales() exists only from API 24. Older releases fall back to the single configuration
    // locale.
    if (Build.VERSION.SDK_INT >= 24) {
      localLocale = paramContext.getResources().getConfiguration().getLocales().get(0);
    } else {
      localLocale = paramContext.getResources().getConfiguration().locale;
    }
    return localLocale;
  }
}
