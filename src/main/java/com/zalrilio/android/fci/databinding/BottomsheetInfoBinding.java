/*
 * Binds four TextViews under a LinearLayout root to final fields, so callers can set their text
 * without repeated lookups. bind resolves them in a fixed order: R.id.viewId18, R.id.d2,
 * R.id.bonus_detail_text, then R.id.h2. It either returns a binding with every field set or throws
 * for the first ID it cannot find.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;

public final class BottomsheetInfoBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    private final LinearLayout rootLayout;

    private BottomsheetInfoBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, cast to LinearLayout there.
        return rootLayout;
    }

    @NonNull
    public static BottomsheetInfoBinding bind(@NonNull View view) {
        int id;
        // id is written before each lookup, so when a null result breaks out of this block, the
        // throw below reports exactly that ID. For example, a missing R.id.d2 ends the search
        // before R.id.bonus_detail_text is tried.
        missingId: {
            id = R.id.viewId18;
            TextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.d2;
            TextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.bonus_detail_text;
            TextView thirdText = ViewBindings.findChildViewById(view, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.h2;
            TextView fourthText = ViewBindings.findChildViewById(view, id);
            if (fourthText == null) {
                break missingId;
            }

            return new BottomsheetInfoBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
