/*
 * Uniform JSON reply of code, message and data; success uses SystemGlobal.SUCCESS_CODE, while
 * error always uses code 500 with null data.
 */
package com.solvavia.common.core.domain;

import com.solvavia.system.utils.SystemGlobal;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 操作消息提醒
 */
@Data
@AllArgsConstructor
public class AjaxResult
{
    private int code;

    private String msg;

    private Object data;

    public static AjaxResult success(String msg, Object data)
    {
        return new AjaxResult(SystemGlobal.SUCCESS_CODE, msg, data);
    }

    public static AjaxResult error(String msg)
    {
        return new AjaxResult(500, msg, null);
    }
}
