// Stand-in for the Tencent IM result callback (com.tencent.imsdk.v2.V2TIMCallback), not the real SDK.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
