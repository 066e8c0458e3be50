/*
 * Manages message records through list, export, detail, add, edit and delete endpoints, each
 * protected by its own system:message permission evaluated by the ss bean before the handler runs.
 * Handlers pass the bound TbMessage, id or id array to the message service. List pages its query
 * and export writes the unpaged result as an Excel sheet, while each write passes the service's
 * count to toAjax.
 */
package com.solvavia.system.controller;

import com.solvavia.common.annotation.Log;
import com.solvavia.common.core.controller.BaseController;
import com.solvavia.common.core.domain.AjaxResult;
import com.solvavia.common.core.page.TableDataInfo;
import com.solvavia.common.enums.BusinessType;
import com.solvavia.common.utils.poi.ExcelUtil;
import com.solvavia.system.domain.TbMessage;
import com.solvavia.system.service.ITbMessageService;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 留言管理Controller
 */
@RestController
@RequestMapping("/system/message")
public class TbMessageController extends BaseController
{
    @Autowired
    private ITbMessageService tbMessageService;

    /**
     * 查询留言管理列表
     */
    @PreAuthorize("@ss.hasPermi('system:message:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbMessage tbMessage)
    {
        // Paging is set up immediately before the one query it is meant for, with nothing in
        // between.
        startPage();
        List<TbMessage> list = tbMessageService.selectTbMessageList(tbMessage);
        return getDataTable(list);
    }

    /**
     * 导出留言管理列表
     */
    @PreAuthorize("@ss.hasPermi('system:message:export')")
    @Log(title = "留言管理", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbMessage tbMessage)
    {
        // No paging call precedes this query, so the spreadsheet holds the full filtered result
        // rather than one page.
        List<TbMessage> list = tbMessageService.selectTbMessageList(tbMessage);
        ExcelUtil<TbMessage> util = new ExcelUtil<TbMessage>(TbMessage.class);
        util.exportExcel(response, list, "留言管理数据");
    }

    /**
     * 获取留言管理详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:message:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The id comes from the URL path, so a request to /system/message/5 looks up id 5.
        return success(tbMessageService.selectTbMessageById(id));
    }

    /**
     * 新增留言管理
     */
    @PreAuthorize("@ss.hasPermi('system:message:add')")
    @Log(title = "留言管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbMessage tbMessage)
    {
        return toAjax(tbMessageService.insertTbMessage(tbMessage));
    }

    /**
     * 修改留言管理
     */
    @PreAuthorize("@ss.hasPermi('system:message:edit')")
    @Log(title = "留言管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbMessage tbMessage)
    {
        // The record to change is identified by the contents of the JSON body, since no path id is
        // read.
        return toAjax(tbMessageService.updateTbMessage(tbMessage));
    }

    /**
     * 删除留言管理
     */
    @PreAuthorize("@ss.hasPermi('system:message:remove')")
    @Log(title = "留言管理", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /3,7 binds to the array {3, 7}, removing both messages in one call.
        return toAjax(tbMessageService.deleteTbMessageByIds(ids));
    }

}
