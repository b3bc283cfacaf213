/*
 * Mutable holder for one entry of the list that queryReviewList returns. Each of its ten private
 * fields has a plain getter and setter that do no checks.
 */
package com.lorreto.live.studentpro.app.data.entity;

public class CourseReviewEntity {

    private int curriculumId;
    private String curriculumName;
    /**
     * Integer length of the session; nothing in this class fixes its unit.
     */
    private int duration;
    /**
     * Kept as a string exactly as set, with no parsing or format check, and startDate below works
     * the same way.
     */
    private String endDate;
    private int liveClassId;
    private String liveClassName;
    /**
     * Address of the recorded session, stored as a plain string and not validated here.
     */
    private String playbackUrl;
    private String startDate;
    /**
     * Teacher and curriculum are each held as an id plus a display name, and nothing here keeps
     * the two in step.
     */
    private int teacherId;
    private String teacherName;

    public int getCurriculumId() {
        return curriculumId;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getLiveClassId() {
        return liveClassId;
    }

    public String getLiveClassName() {
        return liveClassName;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setCurriculumId(int curriculumId) {
        this.curriculumId = curriculumId;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLiveClassId(int liveClassId) {
        this.liveClassId = liveClassId;
    }

    public void setLiveClassName(String liveClassName) {
        this.liveClassName = liveClassName;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
