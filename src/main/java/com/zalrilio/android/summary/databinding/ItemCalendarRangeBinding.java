/*
 * Binds an already inflated calendar-range item. bind looks up a title TextView and four marker
 * Views under the given root, in that order. It keeps them, together with the root cast to
 * ConstraintLayout, in final fields. The first id not found ends the lookup and is reported by
 * resource name in a NullPointerException, so the layout must keep all five ids. getRoot returns
 * the root that was passed to bind.
 */
package com.zalrilio.android.summary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.summary.R;

public final class ItemCalendarRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View firstMarker;

  @NonNull
  public final View secondMarker;

  @NonNull
  public final View thirdMarker;

  @NonNull
  public final View fourthMarker;

  private ItemCalendarRangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull View firstMarker, @NonNull View secondMarker, @NonNull View thirdMarker,
      @NonNull View fourthMarker) {
    this.rootView = rootView;
    this.title = title;
    this.firstMarker = firstMarker;
    this.secondMarker = secondMarker;
    this.thirdMarker = thirdMarker;
    this.fourthMarker = fourthMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarRangeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, and break missingId jumps past the return to the
    // error code with that id still set. For example, if rangeSecondMarker is absent, the message
    // names that id and the third and fourth markers are never searched.
    missingId: {
      id = R.id.rangeTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rangeFirstMarker;
      View firstMarker = ViewBindings.findChildViewById(rootView, id);
      if (firstMarker == null) {
        break missingId;
      }

      id = R.id.rangeSecondMarker;
      View secondMarker = ViewBindings.findChildViewById(rootView, id);
      if (secondMarker == null) {
        break missingId;
      }

      id = R.id.rangeThirdMarker;
      View thirdMarker = ViewBindings.findChildViewById(rootView, id);
      if (thirdMarker == null) {
        break missingId;
      }

      id = R.id.rangeFourthMarker;
      View fourthMarker = ViewBindings.findChildViewById(rootView, id);
      if (fourthMarker == null) {
        break missingId;
      }

      // The cast runs only after all five children are found; a root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view exception.
      return new ItemCalendarRangeBinding((ConstraintLayout) rootView, title, firstMarker,
          secondMarker, thirdMarker, fourthMarker);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
