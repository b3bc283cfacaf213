package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;

public interface ImageView2 extends BaseView {
    /**
     * Receives the String returned when the details are saved.
     */
    void onDetailsSaved(String data);
}
