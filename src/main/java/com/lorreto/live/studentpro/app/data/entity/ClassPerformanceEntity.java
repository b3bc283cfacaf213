package com.lorreto.live.studentpro.app.data.entity;

/**
 * One rated item of a teacher's comment, such as attention or participation, with its star score.
 */
public class ClassPerformanceEntity {
    private String name;
    /**
     * A float, so it can hold fractions such as 4.5.
     */
    private float score;

    public String getName() {
        return name;
    }

    public float getScore() {
        return score;
    }
}
