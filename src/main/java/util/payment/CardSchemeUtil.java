package util.payment;

import android.util.Log;

import com.google.android.gms.tapandpay.TapAndPay;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.model.CardScheme;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Card scheme lookups for Tap and Pay, and the shared handling of token service responses.
 */
public final class CardSchemeUtil {
    private static final String TAG = CardSchemeUtil.class.getSimpleName();
    private static final String SDK_VERSION = "1.0.0";

    private CardSchemeUtil() {
    }

    /** The Tap and Pay card network of the scheme, or -1 for a scheme it does not know. */
    public static int getNetwork(String scheme) {
        if (CardScheme.VISA.name().equals(scheme)) {
            return TapAndPay.CARD_NETWORK_VISA;
        }
        if (CardScheme.MASTERCARD.name().equals(scheme)) {
            return TapAndPay.CARD_NETWORK_MASTERCARD;
        }
        return -1;
    }

    /** The Tap and Pay token service provider of the scheme, or -1 for a scheme it does not know. */
    public static int getTokenServiceProvider(String scheme) {
        if (CardScheme.VISA.name().equals(scheme)) {
            return TapAndPay.TOKEN_PROVIDER_VISA;
        }
        if (CardScheme.MASTERCARD.name().equals(scheme)) {
            return TapAndPay.TOKEN_PROVIDER_MASTERCARD;
        }
        return -1;
    }

    /** The SDK version sent with every request. */
    public static String getHeaderValue() {
        return SDK_VERSION;
    }

    public static TPCSDKException networkException(IOException e, String message) {
        Log.w(TAG, message, e);
        return new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_NETWORK_ERROR, e);
    }

    public static TPCSDKException errorResponse(Response response, String message) {
        Log.w(TAG, message + " " + response.code());
        return new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_ERROR, response.code());
    }

    /** The response body as text; an unreadable body gives "", which no JSON parse accepts. */
    public static String bodyString(Response response) {
        ResponseBody body = response.body();
        if (body == null) {
            return "";
        }
        try {
            return body.string();
        } catch (IOException e) {
            return "";
        }
    }
}
