// Stand-in for the Umeng notification-click page (com.umeng.message.UmengNotifyClickActivity), not the real
// SDK: the activity a clicked push notification opens; every intent it is started or re-delivered with
// (the push message JSON in the "body" extra) is handed to onMessage for the subclass to handle.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            onMessage(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onMessage(intent);
    }

    /** The clicked notification's intent; "body" holds the push message JSON. */
    public void onMessage(Intent intent) {
    }
}
