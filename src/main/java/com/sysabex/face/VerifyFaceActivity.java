/*
 * Verifies a captured face either against the one user set in the SDK or, when none is set,
 * against every stored user. onRegionCaptured starts a FaceSearchTask. In the 1:1 case the region
 * is matched directly and the output goes to a MatchOutputHandler. In the 1:N case a template is
 * extracted, and runMatch splits the user list across threadCount Attempt tasks whose results meet
 * in a MatchResultCallback, after which showMatches and UserListAdapter list the usernames found.
 */
package com.sysabex.face;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.ui.listener.task.ResultCallback;
import com.sysabex.face.exception.InvalidInstanceException;
import com.sysabex.face.users.IdentyUser;
import com.sysabex.face.users.IdentyUserManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VerifyFaceActivity extends FaceActivity {
    /**
     * Recreated by each runMatch call; MatchResultCallback advances and dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Computed once at class initialisation; runMatch starts exactly this many Attempt tasks, and
     * MatchResultCallback waits for the same number.
     */
    static int threadCount = Runtime.getRuntime().availableProcessors();
    /**
     * Number of Attempt tasks that have reported for the current search; reset to 0 in runMatch.
     */
    int finishedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRegionCaptured(final FaceRegion region, boolean success) {

        super.onRegionCaptured(region, success);

        Calendar.getInstance().getTimeInMillis();
        // The processing message is posted before the search starts and is closed by
        // dismissProgress in MatchOutputHandler or runMatch.
        processor.activity.runOnUiThread(new FaceBaseProcessor$ProgressMessage(processor, R.string.id_face_processing));

        try {
            final IdentyFaceSdk sdk = IdentyFaceSdk.getInstance();
            final boolean eyesStatusDetectorOn = sdk.isEyesStatusDetectorOn();

            VerifyFaceActivity$MatchOutputHandler handler = new VerifyFaceActivity$MatchOutputHandler(this, region, sdk, eyesStatusDetectorOn);

            // error callback; created but never handed to the task
            new ResultCallback() {
                @Override
                public void onResult(Object result) {

                    processor.dismissProgress();
                    Toast.makeText(VerifyFaceActivity.this," Unable to retrive encoding",Toast.LENGTH_LONG).show();

                    resetCapture();
                }
            };

            // Runs on AsyncTask's default executor; results come back through callbacks, not
            // through the task's return value.
            FaceSearchTask runner = new FaceSearchTask(handler);
            runner.execute(region);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs the one-to-many search from the UI thread. It dismisses the processing message, shows a
     * horizontal progress bar sized to the user count, and starts threadCount Attempt tasks, each
     * with a slice of the users and the same encoded face and match mode. The list must hold
     * IdentyUser objects, because toArray stores them in an IdentyUser array.
     */
    final void runMatch(byte[] encodedFace, final List matches, String prob, final IdentyFaceSdk sdk, FaceRegion region){

        final long startTime = Calendar.getInstance().getTimeInMillis();
        processor.dismissProgress();
        progressDialog = new ProgressDialog(VerifyFaceActivity.this);
        finishedCount = 0;
        long attemptStart = Calendar.getInstance().getTimeInMillis();


        IdentyUser[] bip = (IdentyUser[]) matches.toArray(new IdentyUser[matches.size()]);


        // Slice size: 10 users on 4 threads gives each = 2, so threads 0 to 2 get two users and
        // the last gets 10 - 6 = 4; with fewer users than threads, each is 0 and the last thread
        // takes them all.
        int each = bip.length / threadCount;


        final List finalMatches = new ArrayList<String>();
        final VerifyFaceActivity$MatchResultCallback matchResultCallback = new VerifyFaceActivity$MatchResultCallback(this, finalMatches,attemptStart,region,sdk,startTime);
        progressDialog.setCancelable(false);
        progressDialog.setMax(bip.length);
        progressDialog.setMessage("Matching...");
        progressDialog.setTitle("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        // Tasks with empty slices still report, so every task, empty or not, counts toward
        // threadCount.
        for (int i = 0, j = 0; i < threadCount; i++, j += each) {

            IdentyUser[] toTry;
            // the last thread also takes the remainder of the users
            if (i == threadCount - 1) {
                toTry = new IdentyUser[bip.length - j];
                System.arraycopy(bip, j, toTry, 0, bip.length - j);
            } else {
                toTry = new IdentyUser[each];
                System.arraycopy(bip, j, toTry, 0, each);
            }
            // THREAD_POOL_EXECUTOR lets the slices run in parallel rather than one after another
            // on the serial default.
            new Attempt(toTry, encodedFace,matchResultCallback,prob).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

    /**
     * Lets Attempt report per-user progress and then its final list of matched usernames.
     */
    public interface MatchCallback{

        void onProgress();
        void onMatches(List<String> allMatches);

    }

    /**
     * Matches the captured region in the background. When the SDK has a user set, region.matchUser
     * compares the region against that user and the listener reports the outcome to the
     * ResultCallback. Otherwise the region's template is extracted, and FaceSearchCallback
     * continues the search over every stored user.
     */
    public final class FaceSearchTask extends AsyncTask<FaceRegion, Void, Integer> {

        private ResultCallback callback;

        FaceSearchTask(ResultCallback callback){
            this.callback = callback;
        }

        @Override
        protected Integer doInBackground(FaceRegion... params) {
            try {
                final long startTime = Calendar.getInstance().getTimeInMillis();
                final FaceRegion region = params[0];

                final IdentyFaceSdk sdk = IdentyFaceSdk.getInstance();
                final IdentyUser user = sdk.getUser();
                final String compStr = sdk.getFaceMatch().getMatchMode(VerifyFaceActivity.this);

                // No configured user means a one-to-many search over every enrolled user.
                if (user == null) {
                    final List<IdentyUser> allUsers = IdentyUserManager.getInstance(VerifyFaceActivity.this).getAllUsers();
                    region.extractTemplate(VerifyFaceActivity.this, IdentyFaceSdk.getInstance().getFaceMatch(),
                            new VerifyFaceActivity$FaceSearchCallback(this, allUsers, compStr, sdk, region), FaceBaseProcessor.nativeHandle,
                            FaceRegion.ImageSource.SELFIE,IdentyFaceSdk.getInstance().getFormat());

                } else {
                    FaceMatchListener spoofSc = new FaceMatchListener() {

                        @Override
                        public void onResult(FaceMatchingOutput match) {

                            try {
                                try {
                                    // Returns without reporting when processor is null, so no
                                    // result reaches the callback.
                                    if (processor == null) {
                                        return;
                                    }

                                    IdentyUser user = IdentyFaceSdk.getInstance().getUser();

                                    // The record pairs the user's stored template, loaded for this
                                    // match mode, with this comparison's similarity score.
                                    MatchRecord trainer = new MatchRecord(TemplateStore.loadTemplate(VerifyFaceActivity.this, compStr, user), match.similarityScore);
                                    // hands the record to values(MatchRecord) of a class looked up at run time
                                    try {
                                        Object[] args = {trainer};
                                        ((Class) ClassLookup.find(-16777191 - Color.rgb(0, 0, 0),
                                                TextUtils.indexOf("", "", 0, 0),
                                                (char) (-1 - TextUtils.indexOf("", '0'))))
                                                .getMethod("values", MatchRecord.class).invoke(region, args);
                                    } catch (Throwable e) {
                                        // When reflection wraps a failure, its cause is rethrown
                                        // instead.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    region.setScore(match.score);
                                    region.setSuccess(match.isSuccess());
                                    // Elapsed time runs from the start of doInBackground to this
                                    // report, in milliseconds cast to int.
                                    sdk.reportTransaction(processor.attemptCount, region, processor.reportMode,
                                            0, processor.reportHeader, processor.reportDetails, (int)(Calendar.getInstance().getTimeInMillis() - startTime),new byte[0]);

                                    // In onRegionCaptured this callback is the MatchOutputHandler,
                                    // which chooses the dialog or the retry.
                                    callback.onResult(match);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }

                    };
                    // Card mode compares the region as a card image; otherwise it is compared as a
                    // selfie.
                    FaceRegion.ImageSource type = sdk.cardMode ? FaceRegion.ImageSource.CARD : FaceRegion.ImageSource.SELFIE;
                    region.matchUser(sdk.getFaceMatch(), VerifyFaceActivity.this, spoofSc, user, type, FaceBaseProcessor.nativeHandle,
                            IdentyFaceSdk.getInstance().securityLevel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null; outcomes travel through the listeners above.
            return null;
        }

        final VerifyFaceActivity getActivity() {
            return VerifyFaceActivity.this;
        }

    }

    /**
     * Shows the usernames found by a one-to-many search in a non-cancelable dialog, using the
     * custom-SDK layout when that flag is set; its button closes the dialog and runs
     * finishListener. If the SDK instance is unavailable, the default layout is kept.
     */
    final void showMatches(final List matches) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);

        int layoutId = R.layout.identy_face_multi_match_result_dialog;
        try {
            if (IdentyFaceSdk.getInstance().isCustomSDK()) {
                layoutId = R.layout.touchless_face_multi_match_result_dialog;
            }
        } catch (InvalidInstanceException e) {
            e.printStackTrace();
        }

        dialog.setContentView(layoutId);
        final Button dialogButton = dialog.findViewById(R.id.btndialog);

        final TextView matchtitle= dialog.findViewById(R.id.match_list_title);
        // For example, two names give the title "2  Match Found".
        matchtitle.setText(matches.size()+ "  Match Found");

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishListener.onAction();
            }
        });


        ListView userList = dialog.findViewById(R.id.user_list);
        userList.setAdapter(new UserListAdapter(this, matches));
        userList.setOnItemClickListener(new VerifyFaceActivity$ItemClickListener());
        dialog.show();
    }

    /**
     * Tries one slice of users against the encoded face in the background and reports the matched
     * usernames once, back on the UI thread.
     */
    final class Attempt extends AsyncTask<Void, Float, List> {



        private IdentyUser[] probe;
        private byte[] encodedFace;
        private MatchCallback callback;
        private String matchMode;
        private VerifyFaceActivity activity;




        Attempt(IdentyUser[] probe, byte[] encodedFace,MatchCallback callback,String matchMode){
            activity = VerifyFaceActivity.this;
            this.probe = probe;
            this.encodedFace = encodedFace;
            this.callback = callback;
            this.matchMode = matchMode;
        }


        @Override

        protected List doInBackground(Void... voids) {
            List matches = new ArrayList<String>();
            int count = 0;
            for (IdentyUser user2 : probe) {
                try {
                    final int templateType = TemplateStore.getTemplateType(activity, matchMode, user2);
                    if (templateType != 0) {
                        byte[] encodings;
                        FaceMatch sdkMatcher = IdentyFaceSdk.getInstance().getFaceMatch();
                        IdentyFaceSdk.getInstance();
                        IdentyFaceSdk.getInstance();
                        MatchSecLevel level = IdentyFaceSdk.securityLevel;
                        // The source is fixed to CARD, so the image-source argument passed to
                        // match below is always 1.
                        FaceRegion.ImageSource w = FaceRegion.ImageSource.CARD;
                        if (templateType == 1) {

                            encodings = TemplateStore.loadTemplate((Context) activity, matchMode, user2);
                            // The mode argument is 1 when the match mode is "server", else 0, and
                            // the security level is passed as its enum ordinal; a successful
                            // comparison records the username.
                            if (new FaceRegion().match(FaceBaseProcessor.nativeHandle, sdkMatcher.getMatchMode(activity).equals("server") ? 1 : 0, (w.equals(FaceRegion.ImageSource.SELFIE) == true ? 0 : 1), activity.getAssets(), encodings, level.ordinal(), encodedFace).isSuccess()) {
                                matches.add(user2.username);
                            }
                        } else if (templateType == 2) {

                            encodings = TemplateStore.loadTemplateV2(activity, matchMode, user2);
                            if (encodings == null) {
                                continue;
                            }
                            if (new FaceRegion().match(FaceBaseProcessor.nativeHandle, sdkMatcher.getMatchMode(activity).equals("server") ? 1 : 0, (w.equals(FaceRegion.ImageSource.SELFIE) == true ? 0 : 1), activity.getAssets(), encodings, level.ordinal(), encodedFace).isSuccess()) {
                                matches.add(user2.username);
                            }
                        }
                        count++;
                        // The fraction, for example 0.5 after 2 of 4 users, is ignored by
                        // onProgressUpdate, which only advances the shared bar by one.
                        publishProgress((float) count / probe.length);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return matches;
        }

        @Override
        protected  void onPostExecute(List allMatches) {
            super.onPostExecute(allMatches);
            callback.onMatches(allMatches);
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            callback.onProgress();
        }

    }

    /**
     * Lists usernames with its own row layout; resource 0 is passed to the superclass because
     * getView inflates each row itself.
     */
    public final class UserListAdapter extends ArrayAdapter<String> {



        public UserListAdapter(Context context, List<String> matches) {

            super(context, 0, matches);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            try {
                IdentyFaceSdk.getInstance().isCustomSDK();
            } catch (InvalidInstanceException e) {
                e.printStackTrace();
            }
            // Recycled rows are reused and only their text is replaced.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.identy_face_match_list_item, parent, false);
            }
            String match = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv)).setText(match);
            return convertView;
        }
    }


}
