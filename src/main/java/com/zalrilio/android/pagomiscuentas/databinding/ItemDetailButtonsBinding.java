package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zalrilio.android.pagomiscuentas.R;

public final class ItemDetailButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;


  private ItemDetailButtonsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemDetailButtonsBinding((LinearLayout) rootView);
  }
}
