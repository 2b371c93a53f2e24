/*
 * Holds a face verification outcome: the authenticated flag, matched name, spoof label, quality
 * score and similarity score. The map key "face" mirrors the flag, and toJson writes that map
 * under "verify_result". setAuthSucess updates both together so they stay in step.
 */
package com.sysabex.face;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VerifyIdentyResponse extends IdentyResponse {

    protected HashMap<String, Boolean> result = new HashMap<>();
    protected String enrollMeta = "";
    float internalScore;
    String name;
    boolean authenticated;

    VerifyIdentyResponse(Action action, FaceRegion input, boolean authenticated, LabelScore spoof, String name, float similarityScore) {
        super(action, new byte[0]);
        this.authenticated = authenticated;
        this.name = name;
        result.put("face", authenticated);
        // spoof must be non-null; a null label leaves enrollMeta as the empty string.
        String meta = spoof.label;
        if (meta != null) {
            this.enrollMeta = meta;
        }
        this.internalScore = input.getQualityScore();
        this.similarityScore = similarityScore;
    }

    @Override
    public JSONObject toJson(Activity activity) {
        JSONObject json = super.toJson(activity);

        JSONObject result = new JSONObject();
        try {
            // If a put fails, the error is printed and the base JSON is returned without
            // "verify_result".
            for (Map.Entry<String, Boolean> entry : this.result.entrySet())
                result.put(entry.getKey(), entry.getValue());

            json.put("verify_result", result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public float similarityScore(float distance, float threshold) {
        float likeness = 0f;
        // With threshold 1.2: t=1.0, d_min=0.6, d_max=1.2. Distance 0.5 gives 1, distance 0.9
        // gives d=0.5 and 0.875, and distance above 1.445 gives 0.
        float t = threshold / 1.2f;
        float d_min = 0.6f * t;
        float d_max = 1.2f * t;

        if (distance <= d_min) {
            likeness = 1;
        } else if (distance > t * 1.445) {
            likeness = 0;
        } else {
            float d = (distance - d_min) / (d_max - d_min);
            likeness = toSimilarity(d);
        }
        return likeness;
    }

    float toSimilarity(float d) {
        // d from 0 to about 1.41, the cutoff, maps from 1 down to about 0.009.
        return 1 - (float) Math.pow(d, 2) / 2;
    }

    public String getEnrollmeta() {
        return enrollMeta;
    }

    public float getInternalScore() {
        return internalScore;
    }

    public String getName() {
        return name;
    }

    public HashMap<String, Boolean> getResult() {
        return result;
    }

    public float getSimilarityScore() {
        return similarityScore;
    }

    public boolean isAuthSucess() {
        return authenticated;
    }

    public void setAuthSucess(boolean sucess) {
        this.authenticated = sucess;
        this.result.put("face", sucess);
    }
}
