/*
 * Spring Security principal for the signed-in user, read back through SecurityUtils. It grants no
 * authorities, so access rules rely on the permissions set that PermissionService checks, and
 * every account-status check returns true. The default permissions set is immutable and empty, so
 * it is replaced through its setter rather than added to.
 */
package com.solvavia.common.core.domain.model;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

import lombok.Data;

/**
 * 登录用户身份权限
 */
@Data
public class LoginUser implements UserDetails
{
    private static final long serialVersionUID = 1L;

    private Long userId;

    private String username;

    private String password;

    /** 权限列表 */
    private Set<String> permissions = Collections.emptySet();

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities()
    {
        return Collections.emptyList();
    }

    @Override
    public boolean isAccountNonExpired()
    {
        return true;
    }

    @Override
    public boolean isAccountNonLocked()
    {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired()
    {
        return true;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }
}
