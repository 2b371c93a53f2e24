/*
 * Binds the calendar layout, whose children are inflated directly into a caller-supplied parent.
 * It exposes an icon plus day and month texts. inflate requires the parent, attaches the layout's
 * children to it and then calls bind on that parent. bind locates the icon, the day text and the
 * month text in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;

public final class LayoutCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView monthText;

  private LayoutCalendarBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView dayText, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.dayText = dayText;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check enforces the non-null parent at run time; a null parent is reported as "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the parent becomes the container
    // that bind searches and stores as root.
    inflater.inflate(R.layout.layout_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // A null from any step exits the block with id naming that view, and the message is built
    // after the block.
    missingId: {
      id = R.id.calendar_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.calendar_day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.calendar_month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the binding accepts whatever parent type holds the
      // content.
      return new LayoutCalendarBinding(rootView, iconImage, dayText, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
