/*
 * Reads the current thread's authenticated principal from SecurityContextHolder; it must be a
 * LoginUser or the cast fails, and without any authentication the call throws.
 */
package com.solvavia.common.utils;

import com.solvavia.common.core.domain.model.LoginUser;

import org.springframework.security.core.context.SecurityContextHolder;

/**
 * 安全服务工具类: 当前登录用户
 */
public class SecurityUtils
{
    public static LoginUser getLoginUser()
    {
        return (LoginUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
    }

    public static Long getUserId()
    {
        return getLoginUser().getUserId();
    }

    public static String getUsername()
    {
        return getLoginUser().getUsername();
    }
}
