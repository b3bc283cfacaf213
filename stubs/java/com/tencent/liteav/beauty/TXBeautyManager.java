// Stand-in for the Tencent LiteAV beauty filter (com.tencent.liteav.beauty.TXBeautyManager), not the real
// SDK: it only keeps the style and level the app chooses, since no camera frames are processed here.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int beautyStyle;
    private float beautyLevel;

    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public int getBeautyStyle() {
        return beautyStyle;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }
}
