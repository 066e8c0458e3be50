package com.solvavia.system.utils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DateTimeHelper
{
    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getNowTime()
    {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** 当天 yyyy-MM-dd */
    public static String getNowDay()
    {
        return LocalDate.now().toString();
    }
}
