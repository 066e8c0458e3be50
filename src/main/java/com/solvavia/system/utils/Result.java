package com.solvavia.system.utils;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 接口返回: 状态码, 消息, 数据
 */
@Data
@AllArgsConstructor
public class Result<T>
{
    private int code;

    private String msg;

    private T data;

    public static <T> Result<T> ok(T data)
    {
        return ok("操作成功", data);
    }

    public static <T> Result<T> ok(String msg, T data)
    {
        return new Result<>(SystemGlobal.SUCCESS_CODE, msg, data);
    }

    public static <T> Result<T> fail(String msg)
    {
        return new Result<>(500, msg, null);
    }
}
