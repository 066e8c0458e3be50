/*
 * Question tied to a label type; only labelType and question carry @Excel, so an ExcelUtil export
 * has exactly these two columns.
 */
package com.solvavia.system.domain;

import com.solvavia.common.annotation.Excel;
import com.solvavia.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 标签问题
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TagQuestion extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long id;

    @Excel(name = "标签类型")
    private String labelType;

    @Excel(name = "问题")
    private String question;
}
