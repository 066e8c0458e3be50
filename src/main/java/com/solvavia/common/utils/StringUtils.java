/*
 * Null checks; isNotNull is the plain negation of isNull.
 */
package com.solvavia.common.utils;

/**
 * 字符串工具类
 */
public class StringUtils
{
    public static boolean isNull(Object object)
    {
        return object == null;
    }

    public static boolean isNotNull(Object object)
    {
        return !isNull(object);
    }
}
