/*
 * Records one search, with the generated question, the model's answer, linked files, the user's
 * rating and timestamps. Lombok generates the accessors and constructors.
 */
package com.solvavia.system.domain;

import com.solvavia.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's generated equals and hashCode compare only fields declared here, not those inherited
 * from BaseEntity, and the all-args constructor takes only these fields.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class SearchEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long bmId;

    /**
     * 附件id
     */
    private Long fileId;
/**
     * 搜索评价类型：点赞或踩或未评价
     */
    private String likeType;
    /**
     * 留言用户Id
     */
    private String likeUserId;
    /**
     * 留言用户名称
     */
    private String userName;
    /**
     * 是否删除
     */
    private Boolean isDelete;
    /**
     * 创建时间
     */
    private Date creationTime;
    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 生成的检索问题
     */

    private String resultativeProblem;
    /**
     * 关联文件Id
     */
    private String  relateFileId;
    /**
     * 大模型生成的最后结果content
     */
    private String answer;
    /**
     * 搜索类型
     */
    private String resultativeType;
    /**
     * 时间戳
     */
    private String resultativetTime;
    /**
     * 搜索关键字
     */
    private String searchContent;




}
