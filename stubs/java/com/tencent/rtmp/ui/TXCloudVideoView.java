// Stand-in for the Tencent LiteAV video view (com.tencent.rtmp.ui.TXCloudVideoView), not the real SDK:
// a plain FrameLayout that TRTCCloud is handed as the surface for the local preview or a remote user's
// video; no frames are rendered into it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
