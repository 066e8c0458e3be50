/*
 * Provides create, read, update, delete and Excel export for tag question records, plus two lookup
 * queries. Each handler passes its bound TagQuestion or ids to the question service and wraps the
 * outcome as a paged table, an AjaxResult or a spreadsheet written to the response. Most handlers
 * require a named permission checked through the ss bean before the method runs; the two lookup
 * queries have no such check. List and export bind their filter from request parameters, while
 * add, edit and the detail lookup read a JSON body.
 */
package com.solvavia.system.controller;

import com.solvavia.common.annotation.Log;
import com.solvavia.common.core.controller.BaseController;
import com.solvavia.common.core.domain.AjaxResult;
import com.solvavia.common.core.page.TableDataInfo;
import com.solvavia.common.enums.BusinessType;
import com.solvavia.common.utils.poi.ExcelUtil;
import com.solvavia.system.domain.TagQuestion;
import com.solvavia.system.service.ITagQuestionService;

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
 * 标签问题管理Controller
 */
@RestController
@RequestMapping("/system/question")
public class TagQuestionController extends BaseController
{
    @Autowired
    private ITagQuestionService tagQuestionService;

    /**
     * 查询标签问题管理列表
     */
    @PreAuthorize("@ss.hasPermi('system:question:list')")
    @GetMapping("/list")
    public TableDataInfo list(TagQuestion tagQuestion)
    {
        // startPage runs directly before the list query with nothing between them, keeping the
        // paging setup next to the query it is meant for.
        startPage();
        List<TagQuestion> list = tagQuestionService.selectTagQuestionList(tagQuestion);
        return getDataTable(list);
    }

    /**
     * 导出标签问题管理列表
     */
    @PreAuthorize("@ss.hasPermi('system:question:export')")
    @Log(title = "标签问题管理", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TagQuestion tagQuestion)
    {
        // No startPage call comes first here, so export is not paged: the whole filtered list the
        // service returns is written to the sheet.
        List<TagQuestion> list = tagQuestionService.selectTagQuestionList(tagQuestion);
        ExcelUtil<TagQuestion> util = new ExcelUtil<TagQuestion>(TagQuestion.class);
        util.exportExcel(response, list, "标签问题管理数据");
    }

    /**
     * 获取标签问题管理详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:question:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return success(tagQuestionService.selectTagQuestionById(id));
    }

    /**
     * 新增标签问题管理
     */
    @PreAuthorize("@ss.hasPermi('system:question:add')")
    @Log(title = "标签问题管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TagQuestion tagQuestion)
    {
        return toAjax(tagQuestionService.insertTagQuestion(tagQuestion));
    }

    /**
     * 修改标签问题管理
     */
    @PreAuthorize("@ss.hasPermi('system:question:edit')")
    @Log(title = "标签问题管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TagQuestion tagQuestion)
    {
        return toAjax(tagQuestionService.updateTagQuestion(tagQuestion));
    }

    /**
     * 删除标签问题管理
     */
    @PreAuthorize("@ss.hasPermi('system:question:remove')")
    @Log(title = "标签问题管理", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring converts a comma-separated path such as /1,2,3 into the array {1, 2, 3}, so one
        // request can delete several records.
        return toAjax(tagQuestionService.deleteTagQuestionByIds(ids));
    }


    /**
     * 查询标签类型
     */
    @Log(title = "签类型查询", businessType = BusinessType.EXPORT)
    @PostMapping("/getLabelType")
    public TableDataInfo getLabelType(TagQuestion entity){
        // With no @RequestBody the filter is bound from request parameters even on this POST, and
        // the full unpaged list is wrapped as a table.
        return this.getDataTable(this.tagQuestionService.getLabelType(entity));
    }


    /**
     * 标签的基础信息
     */
    @Log(title = "标签基础信息查询", businessType = BusinessType.EXPORT)
    @PostMapping("/getDetailQuestion")
    public TableDataInfo getDetailQuestion(@RequestBody TagQuestion entity){
        // Reads the filter from a JSON body, unlike getLabelType, and likewise wraps the whole
        // list without paging.
        return this.getDataTable(this.tagQuestionService.getDetailQuestion(entity));
    }

}
