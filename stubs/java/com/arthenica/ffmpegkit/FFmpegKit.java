// Stand-in for FFmpegKit, which no registry serves: only the members this app calls.
package com.arthenica.ffmpegkit;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    /**
     * There is no ffmpeg binary in this build, so nothing is run: the session ends at once with a
     * failure return code and says why.
     */
    public static FFmpegSession executeWithArguments(String[] arguments) {
        return new FFmpegSession(new ReturnCode(ReturnCode.FAILURE),
                "ffmpeg is not available in this build; nothing was run for: "
                        + String.join(" ", arguments));
    }

    /** Sessions end as soon as they are made, so none is ever running to cancel. */
    public static void cancel() {
    }
}
