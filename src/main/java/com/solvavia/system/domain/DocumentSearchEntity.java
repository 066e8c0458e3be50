/*
 * Date range filter passed to the question-answer statistics queries.
 */
package com.solvavia.system.domain;

import lombok.Data;

/**
 * 统计的日期范围 yyyy-MM-dd
 */
@Data
public class DocumentSearchEntity
{
    private String startTime;

    private String endTime;
}
