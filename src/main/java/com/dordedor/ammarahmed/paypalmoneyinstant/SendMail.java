/*
 * Holds a recipient, subject and body, and on execute opens the system chooser with a mailto
 * ACTION_SENDTO intent, so the user's mail app does the sending.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SendMail {

    private Context context;
    private String email;
    private String subject;
    private String message;

    public SendMail(Context context, String email, String subject, String message) {
        this.context = context;
        this.email = email;
        this.subject = subject;
        this.message = message;
    }

    //Hands the mail to the user's mail app
    public void execute() {
        // The address goes into the mailto URI itself and is also repeated in EXTRA_EMAIL below.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", email, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);

        context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }
}
