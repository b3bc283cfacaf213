/*
 * Holds three integer exposure compensation values, a current one plus a maximum and minimum, each
 * with a plain getter and setter.
 */
package com.lorreto.live.studentpro.app.data.entity;

public class ExposureCompensationEntity {
    private int currentExposureCompensation;

    private int maxExposureCompensation;

    private int minExposureCompensation;

    public int getCurrentExposureCompensation() {
        return currentExposureCompensation;
    }

    public int getMaxExposureCompensation() {
        return maxExposureCompensation;
    }

    public int getMinExposureCompensation() {
        return minExposureCompensation;
    }

    /**
     * Nothing keeps the current value between min and max or keeps min at or below max; unset
     * fields read 0.
     */
    public void setCurrentExposureCompensation(int currentExposureCompensation) {
        this.currentExposureCompensation = currentExposureCompensation;
    }

    public void setMaxExposureCompensation(int maxExposureCompensation) {
        this.maxExposureCompensation = maxExposureCompensation;
    }

    public void setMinExposureCompensation(int minExposureCompensation) {
        this.minExposureCompensation = minExposureCompensation;
    }
}
