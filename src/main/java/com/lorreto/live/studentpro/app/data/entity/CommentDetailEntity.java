/*
 * Plain data holder for one detailed comment record, with a getter and setter per field. It
 * carries schedule and curriculum names, string dates, two integer lengths, a video string, the
 * teacher's name and remarks, picture strings and ClassPerformanceEntity items. Values pass
 * through with no validation or conversion, so an unset int reads 0 and an unset String or list
 * reads null.
 */
package com.lorreto.live.studentpro.app.data.entity;

import java.util.ArrayList;

public class CommentDetailEntity {
    private String endDate;
    private String scheduleName;
    private String startDate;
    private String curriculumName;
    private String video;
    /**
     * Both lengths are plain ints with no unit or range enforced; negatives are kept as given.
     */
    private int learnLength;
    private int liveLength;
    private int id;
    private String teacherComments;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changing the returned list changes this object too.
     */
    private ArrayList<String> pics;
    /**
     * Shares the caller's list in the same way as pics, not a copy.
     */
    private ArrayList<ClassPerformanceEntity> classPerformanceResponse;
    private String teacherName;

    public ArrayList<ClassPerformanceEntity> getClassPerformanceResponse() {
        return classPerformanceResponse;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public int getLearnLength() {
        return learnLength;
    }

    public int getLiveLength() {
        return liveLength;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTeacherComments() {
        return teacherComments;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getVideo() {
        return video;
    }

    public void setClassPerformanceResponse(ArrayList<ClassPerformanceEntity> classPerformanceResponse) {
        this.classPerformanceResponse = classPerformanceResponse;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLearnLength(int learnLength) {
        this.learnLength = learnLength;
    }

    public void setLiveLength(int liveLength) {
        this.liveLength = liveLength;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTeacherComments(String teacherComments) {
        this.teacherComments = teacherComments;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
