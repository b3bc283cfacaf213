// Stand-in for the Tencent IM connection listener (com.tencent.imsdk.v2.V2TIMSDKListener), not the real
// SDK: V2TIMManager tells it when this account was signed in elsewhere and this device was put offline.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {}
}
