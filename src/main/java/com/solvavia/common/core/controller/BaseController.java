/*
 * Base for web controllers. It starts PageHelper paging from request parameters, wraps query lists
 * into TableDataInfo with their totals, and builds AjaxResult success or error replies. startPage
 * must run just before the mapper query it should page, because PageHelper applies to the next
 * query on the same thread; getDataTable then reads that query's total.
 */
package com.solvavia.common.core.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.solvavia.common.core.domain.AjaxResult;
import com.solvavia.common.core.page.TableDataInfo;
import com.solvavia.common.utils.SecurityUtils;
import com.solvavia.common.utils.ServletUtils;
import com.solvavia.system.utils.SystemGlobal;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * web层通用数据处理
 */
public class BaseController
{
    /**
     * 设置请求分页数据: 请求参数 pageNum 与 pageSize 都给出时分页
     */
    protected void startPage()
    {
        // Must be called while handling a web request, since getRequest returns null otherwise.
        HttpServletRequest request = ServletUtils.getRequest();
        String pageNum = request.getParameter("pageNum");
        String pageSize = request.getParameter("pageSize");
        if (pageNum != null && pageSize != null)
        {
            // A non-numeric pageNum or pageSize makes parseInt throw NumberFormatException.
            PageHelper.startPage(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
    }

    /**
     * 响应请求分页数据
     */
    protected TableDataInfo getDataTable(List<?> list)
    {
        // For a PageHelper page, PageInfo's total is the count for the whole query, not just this
        // page; a plain list reports its own size.
        return new TableDataInfo(new PageInfo<>(list).getTotal(), list, SystemGlobal.SUCCESS_CODE, "查询成功");
    }

    protected TableDataInfo getDataTableBad(List<?> list, String msg)
    {
        return new TableDataInfo(new PageInfo<>(list).getTotal(), list, 500, msg);
    }

    public AjaxResult success()
    {
        return AjaxResult.success("操作成功", null);
    }

    public AjaxResult success(String message)
    {
        return AjaxResult.success(message, null);
    }

    public AjaxResult success(Object data)
    {
        return AjaxResult.success("操作成功", data);
    }

    public AjaxResult error()
    {
        return AjaxResult.error("操作失败");
    }

    public AjaxResult error(String message)
    {
        return AjaxResult.error(message);
    }

    /**
     * 响应返回结果: 影响行数大于0为成功
     */
    protected AjaxResult toAjax(int rows)
    {
        // For example, 0 rows gives the error reply '操作失败' and 1 row gives '操作成功'.
        return rows > 0 ? success() : error();
    }

    public Long getUserId()
    {
        return SecurityUtils.getUserId();
    }
}
