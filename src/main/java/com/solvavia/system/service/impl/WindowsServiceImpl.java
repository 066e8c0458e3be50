/*
 * Delegates window and leave-message operations to WindowsMapper, passing each argument through
 * unchanged and returning the mapper's result. Only savemessage changes its input first, stamping
 * the message time.
 */
package com.solvavia.system.service.impl;

import com.solvavia.common.utils.DateUtils;
import com.solvavia.system.domain.WindowsEntity;
import com.solvavia.system.domain.leaveMessage;
import com.solvavia.system.mapper.WindowsMapper;
import com.solvavia.system.service.WindowsService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WindowsServiceImpl implements WindowsService {

    @Resource
    private WindowsMapper mapper;

    /*
     *@describe 获取窗口列表
     *@params WindowsEntity entity
     */
    @Override
    public List<WindowsEntity> getWindowsList(WindowsEntity entity) {
        return mapper.getWindowsList(entity);
    }

    /*
     *@describe 删除窗口
     *@params WindowsEntity entity
     */
    @Override
    public Integer delWindows(WindowsEntity entity) {
        return mapper.delWindows(entity);
    }

    /*
     *@describe 添加窗口
     *@params WindowsEntity entity
     */
    @Override
    public Integer insertWindows(WindowsEntity entity) {
        return mapper.insertWindows(entity);
    }

    /*
     *@describe 修改窗口
     *@params WindowsEntity entity
     */
    @Override
    public Integer updateWindows(WindowsEntity entity) {
        return mapper.updateWindows(entity);
    }

    /*
     *@describe 保存留言信息
     *@params leaveMessage entity
     */
    @Override
    public Integer savemessage(leaveMessage entity) {
        // The message time is always set from the server clock, so any messageTime supplied by the
        // caller is overwritten before the save.
        entity.setMessageTime(DateUtils.getTime());
        return mapper.savemessage(entity);
    }

    /*
     *@describe 获取历史留言
     *@params String id
     */
    @Override
    public List<leaveMessage> historymessage(String id) {
        // The id is handed straight to the mapper, which alone decides what it is matched against.
        return mapper.historymessage(id);
    }

    /**
     *@describe 根据ip地址查询窗口编号
     *@params com.solvavia.system.domain.WindowsEntity entity
    */
    @Override
    public List<WindowsEntity> getIplist(WindowsEntity entity) {
        return mapper.getIplist(entity);
    }

}
