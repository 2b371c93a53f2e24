package com.sysabex.face;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.common.callback.dialog.DismissCallback;
import com.sysabex.face.exception.InvalidInstanceException;

public final class RetakeDemoDialog extends Dialog {
    private Bitmap bitmap;

    public RetakeDemoDialog(Context context, DismissCallback dismissCallback, byte[] imageData) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
        layoutParams.width = -1;
        layoutParams.height = -1;
        getWindow().setAttributes(layoutParams);
        setOnDismissListener(new RetakeDismissListener(dismissCallback));
        // Null or undecodable data leaves bitmap null, and the image view is then left unset.
        if (imageData != null) {
            this.bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        boolean isCustomSdk;
        super.onCreate(bundle);
        // 1024 is FLAG_FULLSCREEN, which hides the status bar; colour 0 is fully transparent.
        getWindow().setFlags(1024, 1024);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With no active SDK instance, the standard identy layout is used.
        try {
            isCustomSdk = IdentyFaceSdk.getActiveInstance().isCustomSDK();
        } catch (InvalidInstanceException e) {
            e.printStackTrace();
            isCustomSdk = false;
        }
        setContentView(isCustomSdk ? R.layout.touchless_retake_demo_face : R.layout.identy_retake_demo_face);
        final Dialog dialog = this;
        findViewById(R.id.retake_continue).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Dismissing fires RetakeDismissListener, which notifies the caller's
                // DismissCallback.
                dialog.dismiss();
            }
        });
        if (this.bitmap != null) {
            ((ImageView) findViewById(R.id.full_image)).setImageBitmap(this.bitmap);
        }
    }
}
