/*
 * Plain data holder for one comment list entry, with a getter and setter per field and no logic.
 * It shares several field names with CommentDetailEntity but has none of its lists, video or
 * remarks, adding an isRead value instead.
 */
package com.lorreto.live.studentpro.app.data.entity;

public class CommentEntity {
    private String endDate;
    private String scheduleName;
    private String startDate;
    private String curriculumName;
    private int id;
    private String teacherName;
    /**
     * isRead is an int rather than a boolean, and its setter accepts any value unchecked.
     */
    private int isRead;

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getLiveLength() {
        return liveLength;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTeacherName() {
        return teacherName;
    }

    /**
     * Declared after the getters but still an ordinary instance field, so getLiveLength reads it;
     * unset it reads 0.
     */
    private int liveLength;

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLiveLength(int liveLength) {
        this.liveLength = liveLength;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
