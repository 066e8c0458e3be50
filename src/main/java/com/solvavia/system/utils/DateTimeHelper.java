package com.solvavia.system.utils;

import com.solvavia.common.utils.DateUtils;

import java.time.LocalDate;

public class DateTimeHelper
{
    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getNowTime()
    {
        return DateUtils.getTime();
    }

    /** 当天 yyyy-MM-dd */
    public static String getNowDay()
    {
        return LocalDate.now().toString();
    }
}
