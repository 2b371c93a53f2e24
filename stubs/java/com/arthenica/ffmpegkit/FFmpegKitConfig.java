// Stand-in for FFmpegKit, which no registry serves: only the members this app calls.
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.net.Uri;

public final class FFmpegKitConfig {
    private FFmpegKitConfig() {
    }

    public static String getSafParameterForRead(Context context, Uri uri) {
        return safParameter(uri);
    }

    public static String getSafParameterForWrite(Context context, Uri uri) {
        return safParameter(uri);
    }

    /** A file uri gives its path; any other uri is passed on as its string form. */
    private static String safParameter(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri is null");
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        return uri.toString();
    }
}
