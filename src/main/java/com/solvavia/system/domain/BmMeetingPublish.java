/*
 * Holds one meeting record as private fields with public getters and setters, each of which stores
 * or returns the value unchanged with no checks. Every field except id and startsTime carries an
 * Excel annotation naming its column title. The annotation on meetingType pairs the codes 1, 2 and
 * 3 with the monthly, weekly and safety-day meeting labels. All times are kept as Strings, so no
 * date parsing or format is applied here.
 */
package com.solvavia.system.domain;

import com.solvavia.common.annotation.Excel;
import com.solvavia.common.core.domain.BaseEntity;

/**
 * 会议和培训例会&安全日使用的概述对象
 */
public class BmMeetingPublish extends BaseEntity
{
    /**
     * Used by Java serialization to check that a stored instance matches this class version, so
     * keep it unchanged unless the serialized form is meant to break.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key of the record, with no Excel annotation, so it is not among the annotated columns; being
     * a Long it stays null until set.
     */
    private Long id;

    /** 会议主要例题 */
    @Excel(name = "会议主要例题")
    private String meetingTheme;

    /** 会议类型 */
    @Excel(name = "类型", readConverterExp = "1=月例会,2=周例会,3=安全日例会")
    private String meetingType;
    /** 例会内容 */
    @Excel(name = "例会内容")
    private String meetingContent;

    /** 例会开始时间 */
    @Excel(name = "例会开始时间")
    private String startTime;

    /** 例会开始时间 */
    private String []   startsTime;


    /**
     * Returns the same array object held by the field, not a copy, so changes the caller makes to
     * its elements show up in this object.
     */
    public String[] getStartsTime() {
        return startsTime;
    }

    /**
     * Stores the caller's array reference directly, so a later change to that array by the caller
     * also changes this object's value; null is accepted.
     */
    public void setStartsTime(String[] startsTime) {
        this.startsTime = startsTime;
    }

    /** 例会结束时间 */
    @Excel(name = "例会结束时间")
    private String endTime;

    /** 照片保存地址 */
    @Excel(name = "照片保存地址")
    private String pictureAddress;

    /** 单位名称 */
    @Excel(name = "单位名称")
    private String unitName;

    /** 项目名称 */
    @Excel(name = "项目名称")
    private String projectName;

    /** 主持人 */
    @Excel(name = "主持人")
    private String emcee;

    /** 记录人 */
    @Excel(name = "记录人")
    private String noteTaker;

    /** 会议时间 */
    @Excel(name = "会议时间")
    private String meetintTime;

    /** 会议地点 */
    @Excel(name = "会议地点")
    private String meetingLocat;

    /** 活动内容 */
    @Excel(name = "活动内容")
    private String activityContent;

    /** 会议记录 */
    @Excel(name = "会议记录")
    private String meetingRecord;

    /** 创建人id */
    @Excel(name = "创建人id")
    private Long createUserId;

    /** 是否删除 */
    @Excel(name = "是否删除")
    private String isActive;

    public void setId(Long id) 
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
    }
    public void setMeetingTheme(String meetingTheme) 
    {
        this.meetingTheme = meetingTheme;
    }

    public String getMeetingTheme() 
    {
        return meetingTheme;
    }
    public void setMeetingType(String meetingType) 
    {
        this.meetingType = meetingType;
    }

    public String getMeetingType() 
    {
        return meetingType;
    }
    public void setMeetingContent(String meetingContent) 
    {
        this.meetingContent = meetingContent;
    }

    public String getMeetingContent() 
    {
        return meetingContent;
    }
    public void setStartTime(String startTime) 
    {
        this.startTime = startTime;
    }

    public String getStartTime() 
    {
        return startTime;
    }
    public void setEndTime(String endTime) 
    {
        this.endTime = endTime;
    }

    public String getEndTime() 
    {
        return endTime;
    }
    public void setPictureAddress(String pictureAddress) 
    {
        this.pictureAddress = pictureAddress;
    }

    public String getPictureAddress() 
    {
        return pictureAddress;
    }
    public void setUnitName(String unitName) 
    {
        this.unitName = unitName;
    }

    public String getUnitName() 
    {
        return unitName;
    }
    public void setProjectName(String projectName) 
    {
        this.projectName = projectName;
    }

    public String getProjectName() 
    {
        return projectName;
    }
    public void setEmcee(String emcee) 
    {
        this.emcee = emcee;
    }

    public String getEmcee() 
    {
        return emcee;
    }
    public void setNoteTaker(String noteTaker) 
    {
        this.noteTaker = noteTaker;
    }

    public String getNoteTaker() 
    {
        return noteTaker;
    }
    /**
     * The setter and getter use the field's spelling meetintTime, so any mapping or property
     * binding by name must use that same spelling.
     */
    public void setMeetintTime(String meetintTime)
    {
        this.meetintTime = meetintTime;
    }

    public String getMeetintTime()
    {
        return meetintTime;
    }
    public void setMeetingLocat(String meetingLocat) 
    {
        this.meetingLocat = meetingLocat;
    }

    public String getMeetingLocat() 
    {
        return meetingLocat;
    }
    public void setActivityContent(String activityContent) 
    {
        this.activityContent = activityContent;
    }

    public String getActivityContent() 
    {
        return activityContent;
    }
    public void setMeetingRecord(String meetingRecord) 
    {
        this.meetingRecord = meetingRecord;
    }

    public String getMeetingRecord() 
    {
        return meetingRecord;
    }
    /**
     * createUserId is a Long, unlike the String fields around it, so it is null when no creator is
     * set.
     */
    public void setCreateUserId(Long createUserId) 
    {
        this.createUserId = createUserId;
    }

    public Long getCreateUserId() 
    {
        return createUserId;
    }
    /**
     * isActive is a String, so its values are not restricted here, and any text, including null,
     * is stored as given.
     */
    public void setIsActive(String isActive) 
    {
        this.isActive = isActive;
    }

    public String getIsActive() 
    {
        return isActive;
    }

}
