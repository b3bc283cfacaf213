/*
 * Mutable holder for the payload of LiveClassApi.getLiveStatus, with one getter and one setter per
 * field.
 */
package com.lorreto.live.studentpro.app.data.entity;

public class LiveStatusEntity {
    String liveStartTime;
    int status;
    /**
     * Held as a long, unlike liveStartTime, which stays a string, so arithmetic on it needs no
     * parsing.
     */
    long systemDate;

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public int getStatus() {
        return status;
    }

    public long getSystemDate() {
        return systemDate;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSystemDate(long systemDate) {
        this.systemDate = systemDate;
    }
}
