/*
 * A null request yields unknown; a missing, empty or unknown X-Forwarded-For falls back to the
 * socket address; otherwise 'client, proxy1' yields client, trimmed.
 */
package com.solvavia.common.utils.ip;

import javax.servlet.http.HttpServletRequest;

/**
 * 获取IP方法: 经代理时取 X-Forwarded-For 的第一个地址
 */
public class IpUtils
{
    public static String getIpAddr(HttpServletRequest request)
    {
        if (request == null)
        {
            return "unknown";
        }
        String ip = request.getHeader("X-Forwarded-For");
        if (ip == null || ip.isEmpty() || "unknown".equalsIgnoreCase(ip))
        {
            return request.getRemoteAddr();
        }
        return ip.split(",")[0].trim();
    }
}
