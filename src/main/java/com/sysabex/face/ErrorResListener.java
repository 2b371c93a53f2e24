package com.sysabex.face;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorResListener
  implements Response.ErrorListener
{
  RequestHandler target;
  
  ErrorResListener(RequestHandler paramRequestHandler)
  {
    target = paramRequestHandler;
  }
  
  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    paramVolleyError.printStackTrace();
    try
    {
      // Passes false only for an AuthFailureError and true for every other Volley error.
      target.onRequestFailed(paramVolleyError instanceof AuthFailureError ^ true);
      return;
    }
    catch (Exception localException)
    {
      // Failures in the handler are printed and go no further.
      localException.printStackTrace();
    }
  }
}
