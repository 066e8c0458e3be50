/*
 * Carries a knowledge base's name, identifier, description, department binding, timestamps, paging
 * and retrieval settings. Lombok generates the accessors, equals, hashCode, toString, and both the
 * empty and all-field constructors. The int settings default to 0 when unset.
 */
package com.solvavia.system.domain;

import com.solvavia.common.annotation.Excel;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class KnowledgeEntity {

    private Long id;

    /**
     * NotNull rejects only null and only when the object is validated, so an empty name still
     * passes.
     */
    @NotNull(message = "知识库名称不能为空")
    @Excel(name = "知识库名称")
    private String knowName;
    /**
     * 知识库唯一标识
     */
    private String knowUuid;
    /**
     * 知识库介绍
     */
    @Excel(name = "知识库介绍")
    private String knowIntroduce;
    /**
     * 知识库所属部门id绑定
     */
    private String deptId;
    /**
     * 创建时间
     */
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 页码
     */
    private int pageNum;
    /**
     * 条数
     */
    private int pageSize;
    /**
     * Top K
     */
    private int topk;
    /**
     * Score Threshold
     */
    private int scoreThreshold;
}
