// Stand-in for the Umeng push alias tracker (com.umeng.message.UTrack), not the real SDK: only the result
// callback that PushAgent's alias calls answer through.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
