package com.solvavia.system.service;

import com.solvavia.system.domain.WindowsEntity;
import com.solvavia.system.domain.leaveMessage;

import java.util.List;

/**
 * 历史对话窗口与留言
 */
public interface WindowsService
{
    List<WindowsEntity> getWindowsList(WindowsEntity entity);

    Integer delWindows(WindowsEntity entity);

    Integer insertWindows(WindowsEntity entity);

    Integer updateWindows(WindowsEntity entity);

    Integer savemessage(leaveMessage entity);

    List<leaveMessage> historymessage(String id);

    List<WindowsEntity> getIplist(WindowsEntity entity);
}
