/*
 * Registers the single SecurityFilterChain. Clients send HTTP Basic credentials on each request,
 * and anyRequest().authenticated() leaves no anonymous URL. prePostEnabled lets @PreAuthorize
 * expressions call PermissionService.
 */
package com.solvavia.framework.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;

/**
 * 安全配置: 每个请求须登录, 方法上的 @PreAuthorize 生效
 */
@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true)
public class SecurityConfig
{
    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception
    {
        // JSON接口, 关闭CSRF
        return http.csrf().disable()
                .authorizeRequests().anyRequest().authenticated()
                .and().httpBasic()
                .and().build();
    }
}
