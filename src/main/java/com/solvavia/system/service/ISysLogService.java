/*
 * Audit log service contract. It covers saving entries (LogAspect calls saveLogs and discards the
 * AjaxResult), the capacity setting as Result strings, statistics and warnings as maps, and log
 * listing.
 */
package com.solvavia.system.service;

import com.solvavia.common.core.domain.AjaxResult;
import com.solvavia.system.domain.SysLog;
import com.solvavia.system.utils.Result;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 审计日志
 */
public interface ISysLogService
{
    AjaxResult saveLogs(SysLog sysLog);

    void addLogs(SysLog sysLog, String innel);

    void saveSysLog(SysLog sysLog, String innel);

    void errorLogs();

    List<SysLog> getSystemLogs(SysLog dto);

    Result<String> getLogsSet();

    Result<String> setLogsSet(String capacity);

    Result<Map<String, Object>> getLogStatistics(SysLog dto);

    Result<Map<String, Object>> logWarn();

    /**
     * An overload of addLogs that takes the HttpServletRequest instead of the String innel.
     */
    void addLogs(SysLog sysLog, HttpServletRequest request);
}
