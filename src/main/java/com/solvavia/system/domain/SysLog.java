package com.solvavia.system.domain;

import lombok.Data;

/**
 * 审计日志
 */
@Data
public class SysLog
{
    private String logId;

    private Long userId;

    /** 操作人 */
    private String operaUserName;

    private String ip;

    private String title;

    /** 操作模块 */
    private String model;

    /** 操作类型 */
    private String operType;

    /** 操作详情 */
    private String operateDetail;

    /** 请求方法 */
    private String method;

    /** 请求参数(JSON) */
    private String params;

    private String operUri;

    /** 1 成功, 0 失败 */
    private Integer result;

    /** 结果: 成功/失败 */
    private String fruit;

    private String failureReason;

    /** 等级 */
    private String grade;

    private String errType;

    /** 0 系统日志, 1 业务日志, 2 异常日志 */
    private Integer logType;

    /** 操作时间 yyyy-MM-dd HH:mm:ss */
    private String operTime;

    /** 查询条件: 开始日期 */
    private String startTime;

    /** 查询条件: 结束日期 */
    private String endTime;

    /** 统计方式: 1 按日志类型, 其他按操作类型 */
    private String type;

    /** 统计数量 */
    private Integer num;

    /** 菜单名称 */
    private String menuName;

    /** 组件路径 */
    private String component;
}
