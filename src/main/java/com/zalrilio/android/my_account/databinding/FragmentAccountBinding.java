/*
 * Binds an already inflated account screen whose root is a NestedScrollView. bind looks up four
 * TextViews and ten ContactInfoItem rows by id and passes them to the private constructor; the
 * first lookup that returns null ends the search and causes a NullPointerException naming that id.
 * There is no inflate method, so callers must inflate the layout themselves and then call bind.
 * The fields are set once and never change.
 */
package com.zalrilio.android.my_account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.ContactInfoItem;
import com.zalrilio.android.my_account.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This row is bound from R.id.contactItem1; the other rows use contactItem2 to contactItem10 in
   * the order bind assigns them, not in the order the fields are declared.
   */
  @NonNull
  public final ContactInfoItem myAccountName;

  /**
   * This field is bound from R.id.contactItem10, the last row looked up, even though it is
   * declared second.
   */
  @NonNull
  public final ContactInfoItem myAccountLastDateLogin;

  @NonNull
  public final ContactInfoItem myAccountEmail;

  @NonNull
  public final ContactInfoItem myAccountPhone;

  @NonNull
  public final ContactInfoItem myAccountDocument;

  @NonNull
  public final ContactInfoItem myAccountTaxNumber;

  @NonNull
  public final ContactInfoItem myAccountIdentificationDate;

  @NonNull
  public final ContactInfoItem myAccountOccupation;

  @NonNull
  public final ContactInfoItem myAccountMaritalStatus;

  @NonNull
  public final ContactInfoItem myAccountAddress;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView subtitleText;

  private FragmentAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ContactInfoItem myAccountName, @NonNull ContactInfoItem myAccountLastDateLogin,
      @NonNull ContactInfoItem myAccountEmail, @NonNull ContactInfoItem myAccountPhone,
      @NonNull ContactInfoItem myAccountDocument, @NonNull ContactInfoItem myAccountTaxNumber,
      @NonNull ContactInfoItem myAccountIdentificationDate, @NonNull ContactInfoItem myAccountOccupation,
      @NonNull ContactInfoItem myAccountMaritalStatus, @NonNull ContactInfoItem myAccountAddress,
      @NonNull TextView footerText, @NonNull TextView headerText, @NonNull TextView middleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.myAccountName = myAccountName;
    this.myAccountLastDateLogin = myAccountLastDateLogin;
    this.myAccountEmail = myAccountEmail;
    this.myAccountPhone = myAccountPhone;
    this.myAccountDocument = myAccountDocument;
    this.myAccountTaxNumber = myAccountTaxNumber;
    this.myAccountIdentificationDate = myAccountIdentificationDate;
    this.myAccountOccupation = myAccountOccupation;
    this.myAccountMaritalStatus = myAccountMaritalStatus;
    this.myAccountAddress = myAccountAddress;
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

  /**
   * The root must be a NestedScrollView that contains every id below. The lookups run header,
   * subtitle, contactItem1, middle, contactItem2 to contactItem10, then footer, and that order
   * decides which id the error reports when several are absent.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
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

      // The numbered item ids map to fields by position, so here contactItem1 becomes
      // myAccountName. Renaming or reordering ids in the layout changes which field receives which
      // row.
      id = R.id.contactItem1;
      ContactInfoItem myAccountName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountName == null) {
        break missingId;
      }

      // middleText is looked up between contactItem1 and contactItem2, so a layout that lacks both
      // contactItem1 and middleText reports contactItem1.
      id = R.id.middleText;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.contactItem2;
      ContactInfoItem myAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEmail == null) {
        break missingId;
      }

      id = R.id.contactItem3;
      ContactInfoItem myAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPhone == null) {
        break missingId;
      }

      id = R.id.contactItem4;
      ContactInfoItem myAccountDocument = ViewBindings.findChildViewById(rootView, id);
      if (myAccountDocument == null) {
        break missingId;
      }

      id = R.id.contactItem5;
      ContactInfoItem myAccountTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTaxNumber == null) {
        break missingId;
      }

      id = R.id.contactItem6;
      ContactInfoItem myAccountIdentificationDate = ViewBindings.findChildViewById(rootView, id);
      if (myAccountIdentificationDate == null) {
        break missingId;
      }

      id = R.id.contactItem7;
      ContactInfoItem myAccountOccupation = ViewBindings.findChildViewById(rootView, id);
      if (myAccountOccupation == null) {
        break missingId;
      }

      id = R.id.contactItem8;
      ContactInfoItem myAccountMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (myAccountMaritalStatus == null) {
        break missingId;
      }

      id = R.id.contactItem9;
      ContactInfoItem myAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (myAccountAddress == null) {
        break missingId;
      }

      // contactItem10 fills myAccountLastDateLogin. Swapping it with another item id would put a
      // different row into this field without any error.
      id = R.id.contactItem10;
      ContactInfoItem myAccountLastDateLogin = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLastDateLogin == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type throws
      // ClassCastException rather than the missing-view error. Arguments must match the
      // constructor order, with myAccountLastDateLogin second.
      return new FragmentAccountBinding((NestedScrollView) rootView, myAccountName, myAccountLastDateLogin,
          myAccountEmail, myAccountPhone, myAccountDocument, myAccountTaxNumber, myAccountIdentificationDate, myAccountOccupation,
          myAccountMaritalStatus, myAccountAddress, footerText, headerText, middleText, subtitleText);
    }
    // id holds the value from the failed lookup; for example, a missing footer yields the resource
    // name of R.id.footerText in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
