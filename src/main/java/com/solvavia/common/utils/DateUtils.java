/*
 * Current-time helpers; getTime builds a new SimpleDateFormat on every call because that class is
 * not safe to share across threads.
 */
package com.solvavia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils
{
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /** 当前时间, 格式 yyyy-MM-dd HH:mm:ss */
    public static String getTime()
    {
        return new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS).format(new Date());
    }

    public static Date getNowDate()
    {
        return new Date();
    }
}
