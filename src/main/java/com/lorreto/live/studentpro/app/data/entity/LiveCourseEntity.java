package com.lorreto.live.studentpro.app.data.entity;

/**
 * One live class in the waiting or finished list. Dates are "yyyy-MM-dd HH:mm" strings; nowDate is
 * the server's time of the answer, so countdowns do not depend on the device clock.
 */
public class LiveCourseEntity {
    private int id;
    private String name;
    private String curriculumName;
    private String teacherName;
    /**
     * Kept as strings; parse them with the "yyyy-MM-dd HH:mm" pattern before comparing them with
     * nowDate.
     */
    private String startDate;
    private String endDate;
    private String nowDate;
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNowDate() {
        return nowDate;
    }

    public int getStatus() {
        return status;
    }
}
