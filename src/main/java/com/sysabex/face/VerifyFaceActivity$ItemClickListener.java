/*
 * Ignores taps on rows of the match list that showMatches displays, so selecting a user triggers
 * nothing.
 */
package com.sysabex.face;

import android.view.View;
import android.widget.AdapterView;

final class VerifyFaceActivity$ItemClickListener implements AdapterView.OnItemClickListener {

    VerifyFaceActivity$ItemClickListener() {
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
