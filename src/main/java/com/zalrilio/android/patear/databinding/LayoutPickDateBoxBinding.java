/*
 * Binds a date box: a calendar view, month and day texts, an icon and a divider inside a root
 * ConstraintLayout. inflate builds the layout detached, optionally adds it to a parent, and hands
 * the new root to bind. bind checks five children in order and throws naming the first missing id.
 */
package com.zalrilio.android.patear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.calendar.CalendarView;
import com.zalrilio.android.patear.R;

public final class LayoutPickDateBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  private LayoutPickDateBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull TextView monthText, @NonNull TextView dayText,
      @NonNull ImageView iconImage, @NonNull View divider) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.monthText = monthText;
    this.dayText = dayText;
    this.iconImage = iconImage;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickDateBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while parent still supplies layout
    // parameters. Attachment, if wanted, is done explicitly next, so the inflated root rather than
    // the parent is what gets bound.
    View root = inflater.inflate(R.layout.layout_pick_date_box, parent, false);
    if (attachToParent) {
      // With attachToParent true, the view is added before bind runs, so a bind failure leaves it
      // attached to parent.
      parent.addView(root);
    }
    // bind receives the inflated layout root, so getRoot returns that view whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutPickDateBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dateBoxCalendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      id = R.id.dateBoxMonthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }
      id = R.id.dateBoxDayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }
      id = R.id.dateBoxIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.dateBoxDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout passes all five lookups and
      // only then fails.
      return new LayoutPickDateBoxBinding((ConstraintLayout) rootView, calendar, monthText, dayText,
          iconImage, divider);
    }
    // For example, if only the divider is missing, the four earlier lookups succeed and id is
    // R.id.dateBoxDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
