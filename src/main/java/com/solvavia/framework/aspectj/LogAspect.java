/*
 * Around advice for methods marked @Log. It builds a SysLog from the annotation, the method
 * signature, the JSON arguments, the request URI, the client IP and the current user, then runs
 * the method and saves the log with the outcome. On success it records log type 1; on any
 * Throwable it records type 2 with the message and rethrows, so the caller sees the original
 * error. Failures while saving are only logged and never change the method's result.
 */
package com.solvavia.framework.aspectj;

import com.alibaba.fastjson2.JSON;
import com.solvavia.common.annotation.Log;
import com.solvavia.common.core.domain.model.LoginUser;
import com.solvavia.common.utils.SecurityUtils;
import com.solvavia.common.utils.ServletUtils;
import com.solvavia.common.utils.ip.IpUtils;
import com.solvavia.system.domain.SysLog;
import com.solvavia.system.service.ISysLogService;
import com.solvavia.system.utils.DateTimeHelper;
import com.solvavia.system.utils.SystemGlobal;
import com.solvavia.system.uuid.IdUtils;

import java.util.Arrays;

import javax.annotation.Resource;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 操作日志记录处理: 每次调用 @Log 标注的方法记录一条审计日志
 */
@Aspect
@Component
public class LogAspect
{
    private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

    /**
     * Injected by bean name, so a bean named exactly ISysLogService must exist.
     */
    @Resource(name = "ISysLogService")
    private ISysLogService sysLogService;

    @Around("@annotation(controllerLog)")
    public Object around(ProceedingJoinPoint joinPoint, Log controllerLog) throws Throwable
    {
        SysLog sysLog = new SysLog();
        sysLog.setLogId(IdUtils.getuid());
        sysLog.setTitle(controllerLog.title());
        sysLog.setModel(controllerLog.title());
        sysLog.setOperType(controllerLog.businessType().name());
        sysLog.setMethod(joinPoint.getSignature().getDeclaringTypeName() + "." + joinPoint.getSignature().getName() + "()");
        // Servlet request and response arguments are dropped, so only the business arguments are
        // serialized.
        sysLog.setParams(JSON.toJSONString(Arrays.stream(joinPoint.getArgs())
                .filter(arg -> !(arg instanceof ServletRequest || arg instanceof ServletResponse)).toArray()));
        // Outside a web request this is null: the URI stays null and IpUtils returns unknown.
        HttpServletRequest request = ServletUtils.getRequest();
        sysLog.setOperUri(request == null ? null : request.getRequestURI());
        sysLog.setIp(IpUtils.getIpAddr(request));
        // Needs an authenticated LoginUser principal; it is read before proceed, so the method
        // does not run if this lookup fails.
        LoginUser user = SecurityUtils.getLoginUser();
        sysLog.setUserId(user.getUserId());
        sysLog.setOperaUserName(user.getUsername());
        sysLog.setOperTime(DateTimeHelper.getNowTime());
        try
        {
            Object result = joinPoint.proceed();
            sysLog.setLogType(1);
            sysLog.setResult(SystemGlobal.SUCCESS_NUM);
            save(sysLog);
            return result;
        }
        catch (Throwable e)
        {
            sysLog.setLogType(2);
            sysLog.setResult(0);
            sysLog.setErrType(SystemGlobal.LOG_ERR);
            sysLog.setFailureReason(e.getMessage());
            save(sysLog);
            // Rethrown unchanged after the log is saved, so the advice never hides a failure.
            throw e;
        }
    }

    /**
     * Catches everything the service throws, so a failed log write cannot turn a successful call
     * into an error.
     */
    private void save(SysLog sysLog)
    {
        try
        {
            sysLogService.saveLogs(sysLog);
        }
        catch (Exception e)
        {
            log.error("记录操作日志失败: {}", e.toString());
        }
    }
}
