/*
 * Receives a tapped push notification through the Umeng click activity and passes the message body
 * to a handler. The handler builds a UMessage from it, hands it to the app's notification routing
 * and closes the activity. A body that does not parse as JSON opens the splash screen instead.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class PushDialogActivity extends UmengNotifyClickActivity {

    /**
     * 在主线程解析推送消息体并处理，解析失败时回到启动页
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The body extra may be null; it is parsed as empty text, which fails like malformed JSON
            // and takes the same splash fallback.
            String result = (String) msg.obj;
            // Both branches finish the activity, so it is never left on screen after handling one
            // message.
            try {
                UMessage message = new UMessage(new JSONObject(result == null ? "" : result));
                ViewUtils.handleNotification(message);
                PushDialogActivity.this.finish();
            } catch (JSONException e) {
                e.printStackTrace();
                ArmsUtils.startActivity(SplashActivity.class);
                PushDialogActivity.this.finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The body extra carries the raw JSON text. Message.obtain takes a message from the shared
        // pool instead of allocating a new one.
        String body = intent.getStringExtra("body");
        Message msg = Message.obtain();
        msg.obj = body;
        handler.sendMessage(msg);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
