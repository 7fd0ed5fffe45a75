package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in shared by the ad SDK stand-ins in stubs/ads: no ad network is reached. An ad "shows" as
 * a full-screen dialog holding one solid orange square with the word "Ad" (id android.R.id.button1;
 * a tap reports a click) and a "Close" button (id android.R.id.closeButton). Closing it, by that
 * button or by back, reports the close once. Given the application context rather than an
 * Activity, the dialog goes up as an application overlay window.
 */
public final class AdPlaceholder {

    private AdPlaceholder() {
    }

    public static Dialog show(Context context, final Runnable onClick, final Runnable onClose) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (!(context instanceof Activity)) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(33, 33, 33));

        TextView ad = new TextView(context);
        ad.setId(android.R.id.button1);
        ad.setText("Ad");
        ad.setTextSize(48);
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(230, 81, 0));
        int side = Math.round(240 * density);
        root.addView(ad, new LinearLayout.LayoutParams(side, side));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.run();
                }
            }
        });

        Button close = new Button(context);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        root.addView(close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onClose != null) {
                    onClose.run();
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
