package com.solvavia.system.utils;

public class StringHelper
{
    public static boolean isEmpty(String str)
    {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str)
    {
        return !isEmpty(str);
    }
}
