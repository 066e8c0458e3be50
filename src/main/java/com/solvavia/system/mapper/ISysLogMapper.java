/*
 * MyBatis mapper for audit logs, the log capacity setting and menu lookups; the capacity is read
 * and written as a String.
 */
package com.solvavia.system.mapper;

import com.solvavia.system.domain.SysLog;

import java.util.List;

/**
 * 审计日志, 日志容量设置与菜单
 */
public interface ISysLogMapper
{
    /** 同一请求地址的、有模块的较早日志 */
    SysLog getModule(String operUri);

    /**
     * Inserts one log entry; the result is the affected row count.
     */
    int saveLogs(SysLog sysLog);

    /** 路径为 operUri 的菜单的名称与组件 */
    SysLog getModuleIsc(SysLog sysLog);

    List<SysLog> getSystemLogs(SysLog dto);

    String getLogsSet();

    int setLogsSet(String capacity);

    int updateLogsSet(String capacity);

    List<SysLog> getAllLogs(SysLog dto);

    int getLogStatistics(SysLog dto);

    List<SysLog> getLogsList(SysLog dto);

    int getErrorLogs();

    /** 当天日志大小(MB) */
    String getLogsRl();
}
