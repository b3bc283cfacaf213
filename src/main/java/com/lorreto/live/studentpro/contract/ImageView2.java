package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;

public interface ImageView2 extends BaseView {
    /**
     * Receives the String returned by the upload.
     */
    void showImage(String data);
}
