// Stand-in for the Umeng push agent (com.umeng.message.PushAgent), not the real SDK: it keeps the alias
// bound to this device per alias type, as the push service would, and answers setAlias/deleteAlias through
// UTrack.ICallBack on the main thread. No push service is contacted.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent sInstance;

    /** alias type -> alias bound to this device */
    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /** Binds alias under type, replacing the alias that type had. */
    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        answer(callback, true, "alias " + alias + " bound");
    }

    /** Removes alias from type; fails when that alias is not the one bound. */
    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = alias != null && alias.equals(aliases.get(type));
            if (removed) {
                aliases.remove(type);
            }
        }
        answer(callback, removed, removed ? "alias " + alias + " deleted" : "alias " + alias + " not bound");
    }

    /** For runs and tests: the alias bound under type, or null. */
    public String getAlias(String type) {
        synchronized (aliases) {
            return aliases.get(type);
        }
    }

    private static void answer(UTrack.ICallBack callback, boolean success, String message) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMessage(success, message));
        }
    }
}
