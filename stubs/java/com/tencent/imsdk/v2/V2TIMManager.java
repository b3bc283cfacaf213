// Stand-in for the Tencent IM manager (com.tencent.imsdk.v2.V2TIMManager), not the real SDK: it keeps who is
// logged in and which groups that user has joined, answering login and joinGroup on the main thread
// (joining a group the user is already in answers error 10013), and tells the registered
// V2TIMSDKListeners when a run or test drives kickOffline(); refuseNext() makes the server answer one
// login or joinGroup with an error. Nothing is sent over a network.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class V2TIMManager {
    /** joinGroup error: the user is already a member of the group. */
    public static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    private static final V2TIMManager sInstance = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final Set<String> joinedGroups = new LinkedHashSet<>();
    private String loginUser;
    private String refusedRequest;
    private int refusalCode;
    private String refusalDesc;

    private V2TIMManager() {
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Signs userId in; a different user signing in starts with no groups. */
    public void login(String userId, String userSig, V2TIMCallback callback) {
        // userSig is ignored here, unlike the real SDK, which checks it and fails login on a bad
        // one.
        main().post(() -> {
            if (refused("login", callback)) {
                return;
            }
            if (!userId.equals(loginUser)) {
                joinedGroups.clear();
            }
            loginUser = userId;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void joinGroup(String groupId, String message, V2TIMCallback callback) {
        main().post(() -> {
            if (refused("joinGroup", callback)) {
                return;
            }
            // Joining succeeds here even when nobody is logged in; the real SDK fails joinGroup
            // before login.
            boolean added = joinedGroups.add(groupId);
            if (callback == null) {
                return;
            }
            if (added) {
                callback.onSuccess();
            } else {
                callback.onError(ERR_ALREADY_GROUP_MEMBER, "already group member");
            }
        });
    }

    /** Driving: the server answers the next "login" or "joinGroup" request with this error. */
    public void refuseNext(String request, int code, String desc) {
        refusedRequest = request;
        refusalCode = code;
        refusalDesc = desc;
    }

    private boolean refused(String request, V2TIMCallback callback) {
        if (!request.equals(refusedRequest)) {
            return false;
        }
        refusedRequest = null;
        if (callback != null) {
            callback.onError(refusalCode, refusalDesc);
        }
        return true;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public List<String> getJoinedGroups() {
        return new ArrayList<>(joinedGroups);
    }

    /**
     * Driving: the account signed in on another device; this one is logged out and every
     * V2TIMSDKListener hears onKickedOffline (at once on the main thread, else posted there).
     */
    public void kickOffline() {
        Runnable r = () -> {
            loginUser = null;
            joinedGroups.clear();
            for (V2TIMSDKListener l : new ArrayList<>(sdkListeners)) {
                l.onKickedOffline();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main().post(r);
        }
    }
}
