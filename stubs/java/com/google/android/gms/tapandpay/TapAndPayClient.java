// Stand-in for the Google Pay TapAndPay SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

import java.util.List;

/**
 * No wallet exists here: every query fails with the "Tap and Pay unavailable" status (15009), and
 * every wallet screen returns at once to its caller as cancelled.
 */
public class TapAndPayClient {
    private static final int TAP_AND_PAY_UNAVAILABLE = 15009;

    TapAndPayClient() {
    }

    public Task<String> getStableHardwareId() {
        return unavailable();
    }

    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    public Task<List<TokenInfo>> listTokens() {
        return unavailable();
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return unavailable();
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        returnCancelled(activity, requestCode);
    }

    public void createWallet(Activity activity, int requestCode) {
        returnCancelled(activity, requestCode);
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(
                new Status(TAP_AND_PAY_UNAVAILABLE, "No Google Pay wallet is available here")));
    }

    /** Delivers RESULT_CANCELED for requestCode to the activity's onActivityResult. */
    private static void returnCancelled(Activity activity, int requestCode) {
        PendingIntent result = activity.createPendingResult(requestCode, new Intent(),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        try {
            result.send(activity, Activity.RESULT_CANCELED, null);
        } catch (PendingIntent.CanceledException ignored) {
            // The activity is gone, so there is no caller left to tell.
        }
    }
}
