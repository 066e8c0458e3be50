/*
 * Exposes audit-log endpoints under one path prefix, each passing its request straight to the
 * named log service and returning that service's result unchanged. Only the error-log query adds
 * its own logic: it fixes the log type, pages the query and turns any failure into an empty table
 * with an error message.
 */
package com.solvavia.system.controller;

import com.solvavia.common.annotation.Log;
import com.solvavia.common.core.controller.BaseController;
import com.solvavia.common.core.page.TableDataInfo;
import com.solvavia.common.enums.BusinessType;
import com.solvavia.system.domain.SysLog;
import com.solvavia.system.service.ISysLogService;
import com.solvavia.system.utils.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/system/sys/sysLog/")
public class SysLogController extends BaseController
{
    private static final Logger log = LoggerFactory.getLogger(SysLogController.class);

    /**
     * Injected by bean name, so a service bean must be registered under exactly this name.
     */
    @Resource(name = "ISysLogService")
    private ISysLogService service;

    @PostMapping("getLogsSet")
    @Log(title = "审计日志", businessType = BusinessType.OTHER)
    public Result<String> getLogsSet(){
        return this.service.getLogsSet();
    }

    /**
     * Only this endpoint in the class carries a permission check; the expression asks the bean
     * named ss whether the caller holds the sysLog edit permission before the method runs.
     */
    @PreAuthorize("@ss.hasPermi('system:sysLog:edit')")
    @PostMapping("setLogsSet")
    @Log(title = "设置审计日志", businessType = BusinessType.OTHER)
    public Result<String> setLogsSet(@RequestBody(required = false) String capacity){
        // The whole raw request body arrives as one string, and it is null when no body is sent
        // because the body is marked optional.
        return this.service.setLogsSet(capacity);
    }

    @PostMapping("getLogStatistics")
    @Log(title = "审计日志->日志分析", businessType = BusinessType.OTHER)
    public Result<Map<String, Object>> getLogStatistics(@RequestBody SysLog dto){
        return this.service.getLogStatistics(dto);
    }

    @PostMapping("logWarn")
    public Result<Map<String, Object>> logWarn(){
        return this.service.logWarn();
    }

    @Log(title = "审计日志->查询异常日志", businessType = BusinessType.OTHER)
    @GetMapping("getErrLogs")
    public TableDataInfo getErrLogs(SysLog dto){
        try {
            // Overwrites any log type the client sent, so the query always runs with type 2.
            dto.setLogType(2);
            //segmented pagination
            this.startPage();
            List<SysLog> list = this.service.getSystemLogs(dto);
            //return list
            return this.getDataTable(list);
        } catch (Exception e) {
            // Any exception from paging or the query is logged with its stack trace and answered
            // with an empty list and an error message rather than propagating.
            log.error(e.toString(), e);
            return this.getDataTableBad(new ArrayList<>(), "请求出错了");
        }
    }
}
