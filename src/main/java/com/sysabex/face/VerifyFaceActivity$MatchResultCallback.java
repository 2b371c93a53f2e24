/*
 * Gathers the results of the parallel Attempt tasks that runMatch starts for a one-to-many search.
 * Each finished task adds its matched usernames to a shared list. The task that brings
 * finishedCount up to threadCount stores the combined outcome on the region, reports the
 * transaction, and shows either a no-match dialog or the list of matches. Progress from every task
 * advances the activity's shared progress bar.
 */
package com.sysabex.face;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

final class VerifyFaceActivity$MatchResultCallback implements VerifyFaceActivity.MatchCallback {

    final VerifyFaceActivity activity;
    private IdentyFaceSdk sdk;
    private List matches;
    private FaceRegion region;
    private long startTime;

    VerifyFaceActivity$MatchResultCallback(VerifyFaceActivity verifyfaceactivity, List finalMatches, final long attemptStart, FaceRegion region, IdentyFaceSdk sdk, long startTime){
        super();
        activity = verifyfaceactivity;
        this.matches = finalMatches;
        this.region = region;
        this.sdk = sdk;
        this.startTime = startTime;
    }

    @Override
    public void onMatches(List allMatches) {
        try {
            // Attempt results arrive through onPostExecute on the UI thread, so this counter and
            // the shared list are updated one task at a time.
            activity.finishedCount = activity.finishedCount + 1;
            matches.addAll(allMatches);
            Calendar.getInstance().getTimeInMillis();

            // only the last finished task reports the combined result
            if (activity.finishedCount == VerifyFaceActivity.threadCount) {
                // The combined record uses the VERIFY template with no user and a fixed score of
                // 100.
                MatchRecord trainer = new MatchRecord(TemplateStore.loadTemplate(activity, "VERIFY", null), 100.0F);
                // hands the record to values(MatchRecord) of a class looked up at run time
                try {
                    Object[] args = {trainer};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassLookup.find((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 26, complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("values", MatchRecord.class).invoke(region, args);
                } catch (Throwable e) {
                    // Reflection wraps failures from the invoked method; when a cause exists it is
                    // rethrown so the outer handler sees the underlying exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                region.setScore(0.0F);
                // The first entry, in the order tasks finished, becomes the matched user, or an
                // empty string when nothing matched; success means at least one match.
                region.setMatchedUser(matches.size() > 0? (String) matches.get(0):"");
                region.setSuccess(matches.size() > 0);
                // Duration is the milliseconds since runMatch started, narrowed to int.
                sdk.reportTransaction(activity.processor.attemptCount, region, activity.processor.reportMode,
                        0, activity.processor.reportHeader, activity.processor.reportDetails, (int)(Calendar.getInstance().getTimeInMillis() - startTime),new byte[0]);

                if (IdentyFaceSdk.isShowResultDialogs()) {
                    if (matches.size() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Match result");
                        builder.setMessage("No Match Found");

                        builder.setCancelable(false);

                        builder.setPositiveButton("CLOSE", new VerifyFaceActivity$CloseClickListener(this));
                        builder.setOnDismissListener(new VerifyFaceActivity$DismissListener(this));
                        builder.show();
                        activity.progressDialog.dismiss();
                    }
                    else if (matches.size() > 0) {
                        matches.size();
                        List noTrails = new ArrayList<String>();
                        for (Iterator it = matches.iterator(); it.hasNext(); ) {
                            String s = (String) it.next();
                            // Every ".face" occurrence is removed for display, so "user1.face"
                            // becomes "user1".
                            noTrails.add(s.replace(".face", ""));
                        }
                        activity.showMatches(noTrails);
                        activity.progressDialog.dismiss();
                    }
                } else {
                    // Without result dialogs, capture restarts directly.
                    activity.resetCapture();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onProgress() {
        // Called once per user whose template was processed, against a bar maximum equal to the
        // total user count.
        activity.progressDialog.incrementProgressBy(1);
    }

    /**
     * Rethrows any Throwable unchecked: the cast to T is erased, so checked exceptions leave
     * onMatches without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
