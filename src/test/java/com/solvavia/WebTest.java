package com.solvavia;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.solvavia.common.core.domain.model.LoginUser;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The started program on the test database, called over HTTP as admin or user.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class WebTest
{
    @Autowired
    protected MockMvc mvc;

    protected MockHttpServletRequestBuilder admin(MockHttpServletRequestBuilder request)
    {
        return request.with(httpBasic("admin", "admin123"));
    }

    protected MockHttpServletRequestBuilder user(MockHttpServletRequestBuilder request)
    {
        return request.with(httpBasic("user", "user123"));
    }

    /** Sends the request, expects 200 and reads the JSON answer */
    protected JSONObject call(MockHttpServletRequestBuilder request) throws Exception
    {
        return JSON.parseObject(mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    protected static MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, Object body)
    {
        return request.contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body));
    }

    /** A request in progress by a signed-in user, for service calls made outside a controller */
    protected static void signIn(long userId, String username)
    {
        LoginUser user = new LoginUser();
        user.setUserId(userId);
        user.setUsername(username);
        user.setPermissions(Set.of());
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities()));
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
    }
}
