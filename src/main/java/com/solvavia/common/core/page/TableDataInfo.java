/*
 * Paged table reply: the total for the whole query, the current page's rows, a status code and a
 * message.
 */
package com.solvavia.common.core.page;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 表格分页数据对象
 */
@Data
@AllArgsConstructor
public class TableDataInfo
{
    /** 总记录数 */
    private long total;

    /** 列表数据 */
    private List<?> rows;

    private int code;

    private String msg;
}
