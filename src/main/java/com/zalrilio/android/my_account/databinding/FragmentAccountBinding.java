package com.zalrilio.android.my_account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.ContactInfoItem;
import com.zalrilio.android.my_account.R;

/**
 * Binds an already inflated account layout. There is no inflate method, so callers inflate it
 * themselves and pass a root that must be a NestedScrollView.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContactInfoItem contactItem1;

  @NonNull
  public final ContactInfoItem contactItem10;

  @NonNull
  public final ContactInfoItem contactItem2;

  @NonNull
  public final ContactInfoItem contactItem3;

  @NonNull
  public final ContactInfoItem contactItem4;

  @NonNull
  public final ContactInfoItem contactItem5;

  @NonNull
  public final ContactInfoItem contactItem6;

  @NonNull
  public final ContactInfoItem contactItem7;

  @NonNull
  public final ContactInfoItem contactItem8;

  @NonNull
  public final ContactInfoItem contactItem9;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Contact items come in the order 1, 10, 2 to 9. All ten share one type, so a swapped argument
   * still compiles and silently binds the wrong view. The same holds for the four TextViews.
   */
  private FragmentAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ContactInfoItem contactItem1, @NonNull ContactInfoItem contactItem10,
      @NonNull ContactInfoItem contactItem2, @NonNull ContactInfoItem contactItem3,
      @NonNull ContactInfoItem contactItem4, @NonNull ContactInfoItem contactItem5,
      @NonNull ContactInfoItem contactItem6, @NonNull ContactInfoItem contactItem7,
      @NonNull ContactInfoItem contactItem8, @NonNull ContactInfoItem contactItem9,
      @NonNull TextView footerText, @NonNull TextView headerText, @NonNull TextView middleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.contactItem1 = contactItem1;
    this.contactItem10 = contactItem10;
    this.contactItem2 = contactItem2;
    this.contactItem3 = contactItem3;
    this.contactItem4 = contactItem4;
    this.contactItem5 = contactItem5;
    this.contactItem6 = contactItem6;
    this.contactItem7 = contactItem7;
    this.contactItem8 = contactItem8;
    this.contactItem9 = contactItem9;
    this.footerText = footerText;
    this.headerText = headerText;
    this.middleText = middleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Lookups run header, subtitle, item 1, middle, items 2 to 10, footer. If several views are
    // missing, only the first in this order appears in the exception.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.contactItem1;
      ContactInfoItem contactItem1 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem1 == null) {
        break missingId;
      }

      id = R.id.middleText;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.contactItem2;
      ContactInfoItem contactItem2 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem2 == null) {
        break missingId;
      }

      id = R.id.contactItem3;
      ContactInfoItem contactItem3 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem3 == null) {
        break missingId;
      }

      id = R.id.contactItem4;
      ContactInfoItem contactItem4 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem4 == null) {
        break missingId;
      }

      id = R.id.contactItem5;
      ContactInfoItem contactItem5 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem5 == null) {
        break missingId;
      }

      id = R.id.contactItem6;
      ContactInfoItem contactItem6 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem6 == null) {
        break missingId;
      }

      id = R.id.contactItem7;
      ContactInfoItem contactItem7 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem7 == null) {
        break missingId;
      }

      id = R.id.contactItem8;
      ContactInfoItem contactItem8 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem8 == null) {
        break missingId;
      }

      id = R.id.contactItem9;
      ContactInfoItem contactItem9 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem9 == null) {
        break missingId;
      }

      id = R.id.contactItem10;
      ContactInfoItem contactItem10 = ViewBindings.findChildViewById(rootView, id);
      if (contactItem10 == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type throws
      // ClassCastException rather than the missing-view error. Arguments must match the
      // constructor order, with contactItem10 second.
      return new FragmentAccountBinding((NestedScrollView) rootView, contactItem1, contactItem10,
          contactItem2, contactItem3, contactItem4, contactItem5, contactItem6, contactItem7,
          contactItem8, contactItem9, footerText, headerText, middleText, subtitleText);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
