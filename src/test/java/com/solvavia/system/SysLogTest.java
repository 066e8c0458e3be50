package com.solvavia.system;

import com.alibaba.fastjson2.JSONObject;
import com.solvavia.WebTest;
import com.solvavia.system.domain.SysLog;
import com.solvavia.system.service.ISysLogService;
import com.solvavia.system.utils.DateTimeHelper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class SysLogTest extends WebTest
{
    @Resource(name = "ISysLogService")
    private ISysLogService service;

    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject setLogsSet(String capacity) throws Exception
    {
        return call(admin(post("/system/sys/sysLog/setLogsSet")).contentType("text/plain").content(capacity));
    }

    private JSONObject statistics(Object body) throws Exception
    {
        return call(json(admin(post("/system/sys/sysLog/getLogStatistics")), body)).getJSONObject("data");
    }

    /** An @Log call that throws: the label type is longer than its column */
    private void failingAdd()
    {
        assertThatThrownBy(() -> mvc.perform(json(admin(post("/system/question")), Map.of("labelType", "x".repeat(100)))))
                .hasMessageContaining("Data too long");
    }

    private long todaysExceptionLogs()
    {
        return jdbc.queryForObject("SELECT COUNT(*) FROM sys_logs WHERE log_type = 2 AND DATE(oper_time) = CURDATE()", Long.class);
    }

    @Test
    void capacityIsReadAndOnlyNumbersFrom1024Stored() throws Exception
    {
        assertThat(call(admin(post("/system/sys/sysLog/getLogsSet"))).getString("data")).isIn("1024", "2048");
        assertThat(setLogsSet("").getString("msg")).isEqualTo("日志容量最低是1024Mb");
        assertThat(setLogsSet("abc").getString("msg")).isEqualTo("请输入数字");
        assertThat(setLogsSet("NaN").getString("msg")).isEqualTo("请输入数字");
        mvc.perform(user(post("/system/sys/sysLog/setLogsSet")).contentType("text/plain").content("4096")).andExpect(status().isForbidden());
        assertThat(setLogsSet("512").getIntValue("code")).isEqualTo(500);
        assertThat(setLogsSet("2048").getIntValue("code")).isEqualTo(200);
        assertThat(call(admin(post("/system/sys/sysLog/getLogsSet"))).getString("data")).isEqualTo("2048");
    }

    @Test
    void statisticsCountRecordedCallsPerLogTypeAndPerOperationType() throws Exception
    {
        String today = DateTimeHelper.getNowDay();
        JSONObject before = statistics(Map.of("type", "1"));
        call(admin(post("/system/sys/sysLog/getLogsSet")));
        failingAdd();
        JSONObject after = statistics(Map.of("type", "1", "operTime", today + " - " + today));
        // the first statistics call, getLogsSet and the failing add were recorded in between
        assertThat(after.getIntValue("allNum") - before.getIntValue("allNum")).isEqualTo(3);
        assertThat(after.getIntValue("eNum") - before.getIntValue("eNum")).isEqualTo(1);
        assertThat(after.getList("list", String.class)).containsExactly("系统日志", "业务日志", "异常日志");
        assertThat(after.getJSONArray("nums").getIntValue(1) - before.getJSONArray("nums").getIntValue(1)).isEqualTo(2);

        JSONObject byOperation = statistics(Map.of());
        List<String> types = byOperation.getList("list", String.class);
        assertThat(types).contains("OTHER", "INSERT");
        assertThat(byOperation.getList("nums", Integer.class).stream().mapToInt(Integer::intValue).sum())
                .isEqualTo(byOperation.getIntValue("allNum"));
    }

    @Test
    void logWarnReportsTodaysExceptionLogsAlsoWithNoCapacityStored() throws Exception
    {
        jdbc.update("DELETE FROM sys_logs_set");
        failingAdd();
        JSONObject warn = call(admin(post("/system/sys/sysLog/logWarn"))).getJSONObject("data");
        long errors = todaysExceptionLogs();
        assertThat(warn.getString("logWarn")).isEqualTo("1");
        assertThat(warn.getString("err")).contains("异常告警" + errors);
        assertThat(warn.getString("warnType")).isEqualTo("0");
    }

    @Test
    void errLogsPageTheExceptionLogOfAThrowingCall() throws Exception
    {
        failingAdd();
        JSONObject page = call(admin(get("/system/sys/sysLog/getErrLogs").param("pageNum", "1").param("pageSize", "50")));
        assertThat(page.getLongValue("total")).isEqualTo(
                todaysExceptionLogs());
        SysLog log = page.getList("rows", SysLog.class).stream()
                .filter(row -> "com.solvavia.system.controller.TagQuestionController.add()".equals(row.getMethod())).findFirst().orElseThrow();
        assertThat(log.getFruit()).isEqualTo("失败");
        assertThat(log.getFailureReason()).contains("Data too long");
        assertThat(log.getOperaUserName()).isEqualTo("admin");
        assertThat(log.getOperUri()).isEqualTo("/system/question");
    }

    @Test
    void unauthorizedVisitTakesModuleFromMenuAndLoginFromSeveralPlacesIsRecorded()
    {
        jdbc.update("INSERT INTO sys_menu (menu_name, path, component) VALUES ('机密页面', '/secret', 'secret/index')");
        signIn(7, "visitor");
        SysLog visit = new SysLog();
        visit.setOperUri("/secret");
        service.saveSysLog(visit, null);
        service.errorLogs();
        assertThat(jdbc.queryForList("SELECT model, oper_uri, err_type, log_type FROM sys_logs WHERE user_id = 7 ORDER BY err_type"))
                .containsExactly(
                        Map.of("model", "用户登录", "oper_uri", "/auth/login", "err_type", "IP异常", "log_type", 2),
                        Map.of("model", "机密页面", "oper_uri", "secret/index", "err_type", "越权访问", "log_type", 2));
    }
}
