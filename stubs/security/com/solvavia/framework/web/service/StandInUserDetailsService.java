/*
 * STAND-IN for the real sign-in service: it checks HTTP Basic credentials against the users listed
 * under "sign-in.users" in application.yml (id, name, password, permissions) and signs each one in
 * as a LoginUser. It holds no tokens, no user store and no password policy.
 */
package com.solvavia.framework.web.service;

import com.solvavia.common.core.domain.model.LoginUser;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

import lombok.Data;

@Data
@Service
@ConfigurationProperties(prefix = "sign-in")
public class StandInUserDetailsService implements UserDetailsService
{
    /** The users of application.yml, their passwords in plain text */
    private List<LoginUser> users = new ArrayList<>();

    @Override
    public UserDetails loadUserByUsername(String username)
    {
        LoginUser user = users.stream().filter(u -> u.getUsername().equals(username)).findFirst()
                .orElseThrow(() -> new UsernameNotFoundException(username));
        LoginUser signedIn = new LoginUser();
        signedIn.setUserId(user.getUserId());
        signedIn.setUsername(user.getUsername());
        signedIn.setPassword("{noop}" + user.getPassword());
        signedIn.setPermissions(user.getPermissions());
        return signedIn;
    }
}
