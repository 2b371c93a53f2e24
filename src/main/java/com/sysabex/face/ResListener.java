/*
 * Adapts a Volley JSON response listener to ResultCallback by passing each response to the stored
 * handler.
 */
package com.sysabex.face;

import com.android.volley.Response;

import org.json.JSONObject;

public class ResListener implements Response.Listener<JSONObject> {

    ResultCallback handler;

    ResListener(ResultCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // If the handler throws, it is called a second time with null, so it has to accept a
            // null response.
            this.handler.onResult(response);
        } catch (Exception e) {
            this.handler.onResult(null);
        }
    }
}
