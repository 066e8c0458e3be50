/*
 * Writes and reports system log records through ISysLogMapper. Three write paths fill in a SysLog
 * and hand it to mapper.saveLogs: saveLogs for a caller-built entry, saveSysLog for unauthorized
 * page access and errorLogs for multi-location login. The query and statistics methods turn an
 * operTime of the form "start - end" into start and end times, using today when it is empty,
 * before querying. The log capacity is stored as text and defaults to "1024"; logWarn reads it
 * through getLogsSet and compares it with the day's log size. Most methods log exceptions and
 * return a default or partial result instead of throwing.
 */
package com.solvavia.system.service.impl;

import com.solvavia.common.core.domain.AjaxResult;
import com.solvavia.common.core.domain.entity.ListHelper;
import com.solvavia.common.core.domain.model.LoginUser;
import com.solvavia.common.utils.SecurityUtils;
import com.solvavia.common.utils.ServletUtils;
import com.solvavia.common.utils.ip.IpUtils;
import com.solvavia.system.domain.SysLog;
import com.solvavia.system.mapper.ISysLogMapper;
import com.solvavia.system.service.ISysLogService;
import com.solvavia.system.utils.DateTimeHelper;
import com.solvavia.system.utils.Result;
import com.solvavia.system.utils.StringHelper;
import com.solvavia.system.utils.SystemGlobal;
import com.solvavia.system.uuid.IdUtils;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("ISysLogService")
public class SysLogServiceImpl implements ISysLogService {
    private static final Logger log = LoggerFactory.getLogger(SysLogServiceImpl.class);

    /**
     * Single data-access point for every read and write in this service; it is injected by the
     * bean name "ISysLogMapper".
     */
    @Resource(name = "ISysLogMapper")
    private ISysLogMapper mapper;

    /**
     * Stored as the fruit text of successful entries and also matched against fruit in
     * getLogStatistics, so changing it changes both what is written and what is counted as a
     * success.
     */
    public static final String SUCCESS="成功";

    /**
     * 保存日志
     *
     * @param sysLog
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public AjaxResult saveLogs(SysLog sysLog) {
        try {
            // The fruit text is derived from the numeric result: an entry equal to SUCCESS_NUM
            // becomes SUCCESS, and any other entry becomes the failure text.
            if (sysLog.getResult() == SystemGlobal.SUCCESS_NUM) {
                sysLog.setFruit(SUCCESS);
            } else {
                sysLog.setFruit("失败");
            }
            // Only LOG_ERR entries that arrive without a model are enriched, by looking up the
            // module and operation detail from the request URI. Entries that already have a model
            // keep it.
            if(SystemGlobal.LOG_ERR.equals(sysLog.getErrType())&&StringHelper.isEmpty(sysLog.getModel())){
                SysLog moduleLog = mapper.getModule(sysLog.getOperUri());
                if(moduleLog!=null){
                    sysLog.setModel(moduleLog.getModel());
                    sysLog.setOperateDetail(moduleLog.getOperateDetail());
                }else
                {
                    sysLog.setModel("未知的请求模块");
                }
            }
            //写入数据库记录
            mapper.saveLogs(sysLog);
        } catch (Exception e) {
            log.error("保存系统日志");
            // The exception is swallowed here, so it never reaches the transaction proxy; marking
            // the status rollback-only is what still undoes a partial write.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return null;
    }

    @Override
    public void addLogs(SysLog sysLog, String innel) {

    }

    /**
     * 访问越权日志保存
     *
     * @param sysLog sysLog
     */
    @Override
    public void saveSysLog(SysLog sysLog, String innel) {
        // Not transactional, and any failure, including a missing login user, is logged and
        // dropped, so the caller is never told whether the record was saved.
        try {
            sysLog.setFruit("失败");
            sysLog.setLogId(IdUtils.getuid());
            sysLog.setGrade("高");
            sysLog.setErrType("越权访问");
            sysLog.setFailureReason("页面未授权");
            sysLog.setOperType("查询");
            sysLog.setOperateDetail("查看页面");
            sysLog.setLogType(2);
            sysLog.setResult(0);
            //时间
            sysLog.setOperTime(DateTimeHelper.getNowTime());
            //人员信息
            LoginUser user = SecurityUtils.getLoginUser();
            sysLog.setUserId(user.getUserId());
            sysLog.setOperaUserName(user.getUsername());
            // Resolves the menu for the accessed page. When it is found, the menu name and
            // component replace the model and URI; otherwise the entry is saved with the values
            // the caller supplied.
            SysLog newlog = mapper.getModuleIsc(sysLog);
            if (newlog != null) {
                sysLog.setModel(newlog.getMenuName());
                sysLog.setOperUri(newlog.getComponent());
            }
            mapper.saveLogs(sysLog);
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
    }

    /**
     * 多地登录
     */
    @Override
    public void errorLogs() {
        try {
            // Builds a multi-location login entry from the current security context and request
            // IP, so it needs an authenticated user and an active servlet request.
            SysLog sysLog = new SysLog();
            sysLog.setLogType(2);
            sysLog.setOperaUserName(SecurityUtils.getUsername());
            sysLog.setLogId(IdUtils.getuid());
            sysLog.setFruit(SUCCESS);
            sysLog.setUserId(SecurityUtils.getUserId());
            sysLog.setTitle("用户登录");
            sysLog.setIp(IpUtils.getIpAddr(ServletUtils.getRequest()));
            sysLog.setModel("用户登录");
            sysLog.setOperType("用户登录");
            sysLog.setOperateDetail("用户登录系统");
            sysLog.setMethod("com.securitycontrol.auth.controller.login()");
            sysLog.setResult(1);
            sysLog.setOperUri("/auth/login");
            sysLog.setFailureReason("登录成功");
            sysLog.setParams("");
            sysLog.setGrade("高");
            sysLog.setErrType("IP异常");
            sysLog.setFailureReason("账户在多地进行登录");
            sysLog.setOperTime(DateTimeHelper.getNowTime());
            mapper.saveLogs(sysLog);
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
    }

    /**
     * 查询系统日志
     *
     * @param dto SysLog
     * @return List<SysLog>
     */
    @Override
    public List<SysLog> getSystemLogs(SysLog dto) {
        try {
            // An empty range means today only. Otherwise "A - B" gives start "A" and end "B". Text
            // without " - " throws at index 1 and is caught, so the method returns an empty list.
            if (StringHelper.isEmpty(dto.getOperTime())) {
                dto.setStartTime(DateTimeHelper.getNowDay());
                dto.setEndTime(DateTimeHelper.getNowDay());
            } else {
                dto.setStartTime(dto.getOperTime().split(" - ")[0].trim());
                dto.setEndTime(dto.getOperTime().split(" - ")[1].trim());
            }
            return mapper.getSystemLogs(dto);
        } catch (Exception e) {
            log.error(e.toString(), e);
            return new ArrayList<>();
        }
    }

    /**
     * 查询日志容量
     *
     * @return
     */
    @Override
    public Result<String> getLogsSet() {
        // Both an empty stored value and a failed read return "1024" as ok, so callers cannot tell
        // a default from a stored value.
        try {
            String capacity = mapper.getLogsSet();
            if (StringHelper.isEmpty(capacity)) {
                return Result.ok("1024");
            }
            return Result.ok(capacity);
        } catch (Exception e) {
            log.error(e.toString(), e);
            return Result.ok("1024");
        }
    }

    /**
     * 设置日志容量
     *
     * @return
     */
    @Override
    public Result<String> setLogsSet(String capacity) {
        // An empty input is refused with the minimum-capacity message, not the not-a-number
        // message.
        if (StringHelper.isNotEmpty(capacity)) {
            try {
                // Text that does not parse throws and is reported as not a number. "NaN" in any
                // form Double.parseDouble accepts is refused too, because a NaN compared with 1024
                // is never less, so it would pass the minimum check.
                Double cap = Double.parseDouble(capacity);
                if(cap.isNaN()){
                    return Result.fail("请输入数字");
                }
                // Values below 1024, such as "512", are refused.
                if (cap < SystemGlobal.LOG_DEFEAT) {
                    return Result.fail("日志容量最低是1024Mb");
                }
            } catch (Exception e) {
                log.error(e.toString(), e);
                return Result.fail("请输入数字");
            }

        } else {
            return Result.fail("日志容量最低是1024Mb");
        }
        try {
            // Read-then-write: the first save inserts a row and later saves update it. The
            // original text is stored, not the parsed number, so "2048.0" stays "2048.0".
            String storedCapacity = mapper.getLogsSet();
            if (StringHelper.isEmpty(storedCapacity)) {
                mapper.setLogsSet(capacity);
            } else {
                mapper.updateLogsSet(capacity);
            }
        } catch (Exception e) {
            log.error(e.toString(), e);
            return Result.fail("系统异常");
        }
        return Result.ok("设置成功", "'设置成功'");
    }

    /**
     * 日志统计
     *
     * @param dto SysLog
     */
    @Override
    public Result<Map<String, Object>> getLogStatistics(SysLog dto) {
        Map<String, Object> map = Maps.newHashMap();
        try {
            if (StringHelper.isNotEmpty(dto.getOperTime())) {
                dto.setStartTime(dto.getOperTime().split(" - ")[0].trim());
                dto.setEndTime(dto.getOperTime().split(" - ")[1].trim());
            } else {
                dto.setStartTime(DateTimeHelper.getNowDay());
                dto.setEndTime(DateTimeHelper.getNowDay());
            }
            List<SysLog> all = mapper.getAllLogs(dto);
            if (ListHelper.isNotEmpty(all)) {
                // allNum sums every row, while sNum and eNum hold a single row's count each. With
                // rows 成功 8 and 失败 2, the result is allNum 10, sNum 8 and eNum 2. If several rows
                // are not SUCCESS, the last one overwrites eNum.
                int allNum = all.stream().mapToInt(SysLog::getNum).sum();
                map.put("allNum", allNum);
                all.forEach(
                        vo -> {
                            if (SUCCESS.equals(vo.getFruit())) {
                                map.put("sNum", vo.getNum());
                            } else {
                                map.put("eNum", vo.getNum());
                            }
                        }
                );
            }
            // For type "1", one count query runs per log type 0, 1 and 2, in the same order as the
            // labels, so nums[i] belongs to list[i]. The loop leaves dto's logType at 2.
            if("1".equals(dto.getType())){
                List<Integer> type = new ArrayList<>();
                List<String> typeList = new ArrayList<>();
                typeList.add("系统日志");
                typeList.add("业务日志");
                typeList.add("异常日志");
                type.add(0);
                type.add(1);
                type.add(2);
                List<Integer> nums =new ArrayList<>();
                type.forEach(
                        logType -> {
                            dto.setLogType(logType);
                            int num = mapper.getLogStatistics(dto);
                            nums.add(num);
                        }
                );
                map.put("list", typeList);
                map.put("nums", nums);
            }else {
                List<String> typeList = new ArrayList<>();
                List<Integer> nums =new ArrayList<>();
                //根据时间段获取所有的操作类型
                List<SysLog> list = mapper.getLogsList(dto);
                // Otherwise the labels and counts come from one row per operation type, in the
                // order the mapper returns them.
                list.forEach(
                        vo->{
                            typeList.add(vo.getOperType());
                            nums.add(vo.getNum());
                        }
                );
                map.put("list", typeList);
                map.put("nums", nums);
            }
            return Result.ok(map);
        } catch (Exception e) {
            log.error(e.toString(), e);
            // On failure the map is returned as ok with whatever keys were filled before the
            // exception, possibly none.
            return Result.ok(map);
        }

    }

    /**
     * 异常 容量警告
     *
     * @return
     */
    @Override
    public Result<Map<String, Object>> logWarn() {
        Map<String, Object> map = Maps.newHashMap();
        try {
            int num = mapper.getErrorLogs();
            if (num > 0) {
                map.put("logWarn", "1");
                map.put("err", "您有新的异常告警" + num + ",请及时处理!");
            } else {
                map.put("logWarn", SystemGlobal.WARN_DEFEAT);
            }

            String rl = mapper.getLogsRl();
            // The capacity as getLogsSet reports it: an empty stored one is the default "1024".
            String capacity = getLogsSet().getData();
            // The warning threshold is 90% of capacity. With the default 1024 it is 921.6, so a
            // day size of 950 warns and 900 does not. A null or non-numeric size throws and is
            // handled by the catch below.
            Double d = Double.parseDouble(rl);
            Double max = Double.parseDouble(capacity) * 0.9;
            if (d >= max) {
                map.put("warnType", "1");
                map.put("warnError", "日志容量告警,当日日志内存为" + d + "MB,日志内存超过总内存的90%,请及时处理!");
            } else {
                map.put("warnType", SystemGlobal.WARN_DEFEAT);
            }
            return Result.ok(map);
        } catch (Exception e) {
            // putIfAbsent keeps an error warning already computed before the capacity check
            // failed, while warnType falls back to the default.
            map.putIfAbsent("logWarn", SystemGlobal.WARN_DEFEAT);
            map.put("warnType", SystemGlobal.WARN_DEFEAT);
            log.error(e.toString(), e);
            return Result.ok(map);
        }
    }

    @Override
    public void addLogs(SysLog sysLog, HttpServletRequest request) {

    }
}
