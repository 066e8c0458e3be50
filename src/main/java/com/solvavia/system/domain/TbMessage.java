/*
 * A user's message with its reply. Its five @Excel fields become export columns in this order, and
 * both time fields widen to 20 characters (5120 POI units). Because they are Strings, they are
 * exported as text.
 */
package com.solvavia.system.domain;

import com.solvavia.common.annotation.Excel;
import com.solvavia.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 留言管理: 用户留言与回复
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TbMessage extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long id;

    @Excel(name = "留言用户")
    private String messageUserid;

    @Excel(name = "留言内容")
    private String message;

    @Excel(name = "留言时间", width = 20)
    private String messageTime;

    @Excel(name = "回复内容")
    private String answer;

    @Excel(name = "回复时间", width = 20)
    private String answerTime;
}
