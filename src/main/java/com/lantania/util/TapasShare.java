package com.lantania.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lantania.R;

/**
 * Hands a text to the system's share targets: any app through the chooser, SMS or e-mail.
 */
public class TapasShare {

    private final Context context;

    private TapasShare(Context context) {
        this.context = context;
    }

    public static TapasShare with(Context context) {
        return new TapasShare(context);
    }

    public void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    public void shareEpisode(String text) {
        share(text);
    }

    public void shareFreeGift(String text) {
        share(text);
    }

    public void shareBySms(String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        start(intent);
    }

    public void shareByEmail(String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(intent);
    }

    private void start(Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
