/*
 * Registered as bean ss so SpEL can call it; a permission matches only by exact string equality
 * with an entry in the user's set.
 */
package com.solvavia.framework.web.service;

import com.solvavia.common.utils.SecurityUtils;

import org.springframework.stereotype.Service;

/**
 * 权限判断: @PreAuthorize("@ss.hasPermi('...')")
 */
@Service("ss")
public class PermissionService
{
    /** 当前登录用户是否持有该权限 */
    public boolean hasPermi(String permission)
    {
        return SecurityUtils.getLoginUser().getPermissions().contains(permission);
    }
}
