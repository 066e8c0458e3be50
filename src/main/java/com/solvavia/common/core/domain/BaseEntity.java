/*
 * Serializable base for entities; TagQuestion and TbMessage inherit its two timestamps through
 * Lombok accessors.
 */
package com.solvavia.common.core.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Entity基类: 创建与更新时间
 */
@Data
public class BaseEntity implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 创建时间 */
    private Date createTime;

    /** 更新时间 */
    private Date updateTime;
}
