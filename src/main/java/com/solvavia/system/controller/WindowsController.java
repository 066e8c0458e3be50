/*
 * Serves a user's conversation windows and messages: it lists, creates, updates and deletes
 * windows, saves a message and fetches message history. Every handler first puts the current
 * user's id onto its input, so the service sees the caller's id whatever the client sent. Each
 * call sits in a try block that turns any exception into an error response. Write operations
 * report success only when the service returns a positive count.
 */
package com.solvavia.system.controller;

import com.solvavia.common.annotation.Log;
import com.solvavia.common.core.controller.BaseController;
import com.solvavia.common.core.domain.AjaxResult;
import com.solvavia.common.enums.BusinessType;
import com.solvavia.system.domain.WindowsEntity;
import com.solvavia.system.domain.leaveMessage;
import com.solvavia.system.service.WindowsService;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 历史对话与留言
 */
@RestController
@RequestMapping("/system/windows")
public class WindowsController extends BaseController {

    @Resource
    private WindowsService service;

    @Log(title = "历史对话", businessType = BusinessType.EXPORT)
    @PostMapping("/getWindowsList")
    public AjaxResult getWindowsList(WindowsEntity entity){
        try {
            // Overwrites any userId in the request, tying the listing to the logged-in user; if
            // getUserId returned null, the toString call would throw and fall into the catch.
            entity.setUserId(this.getUserId().toString());
            return this.success(this.service.getWindowsList(entity));
        }catch (Exception e){
            e.printStackTrace();
            return this.error();
        }
    }

    @Log(title = "历史对话", businessType = BusinessType.DELETE)
    @PostMapping("/delWindows")
    public AjaxResult delWindows(WindowsEntity entity){
        try {
            entity.setUserId(this.getUserId().toString());
            final Integer num = this.service.delWindows(entity);
            // Unboxing num means a null count throws and is reported as failure; a count of 0
            // gives 删除失败, and 1 or more gives 删除成功.
            return num>0 ? this.success("删除成功") : this.error("删除失败");
        }catch (Exception e){
            e.printStackTrace();
            return this.error("删除失败");
        }
    }

    @Log(title = "历史对话", businessType = BusinessType.EXPORT)
    @PostMapping("/insertWindows")
    public AjaxResult insertWindows(WindowsEntity entity){
        try {
            entity.setUserId(this.getUserId().toString());
            final Integer num = this.service.insertWindows(entity);
            // Follows the same count rule as delete: 1 row inserted returns 新建成功, and 0 returns
            // 新建失败.
            return num>0 ? this.success("新建成功") : this.error("新建失败");
        }catch (Exception e){
            e.printStackTrace();
            return this.error("新建失败");
        }
    }


    @Log(title = "历史对话", businessType = BusinessType.EXPORT)
    @PostMapping("/updateWindows")
    public AjaxResult updateWindows(WindowsEntity entity){
        try {
            entity.setUserId(this.getUserId().toString());
            final Integer num = this.service.updateWindows(entity);
            return num>0 ? this.success("修改成功") : this.error("修改失败");
        }catch (Exception e){
            e.printStackTrace();
            return this.error("修改失败");
        }
    }


    @Log(title = "留言保存", businessType = BusinessType.EXPORT)
    @PostMapping("/savemessage")
    public AjaxResult savemessage(@Validated @RequestBody leaveMessage entity){
        try {
            // Sets the message's owner from the session, replacing whatever owner id the client
            // sent.
            entity.setMessageUserid(this.getUserId().toString());
            final Integer num = this.service.savemessage(entity);
            return num>0 ? this.success("留言成功") : this.error("留言失败");
        }catch (Exception e){
            e.printStackTrace();
            return this.error("留言失败");
        }
    }

    @Log(title = "历史留言功能", businessType = BusinessType.EXPORT)
    @PostMapping("/historymessage")
    public AjaxResult historymessage(leaveMessage entity){
        try {
            String id = this.getUserId().toString();
            // History is requested by the current user's id string alone.
            return this.success(this.service.historymessage(id));
        }catch (Exception e){
            e.printStackTrace();
            return this.error();
        }
    }


}
