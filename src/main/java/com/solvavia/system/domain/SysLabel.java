/*
 * Node in a label tree linked by parentId; children starts as an empty list, so callers can add to
 * it without a null check.
 */
package com.solvavia.system.domain;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 标签树节点
 */
@Data
public class SysLabel
{
    private Long id;

    private Long parentId;

    /** 祖级 */
    private String ancestors;

    private String tagName;

    /** 子标签, 不存储 */
    private List<SysLabel> children = new ArrayList<>();
}
