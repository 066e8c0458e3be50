/*
 * MyBatis mapper for chat windows, saved messages, message history per user and IP lists.
 */
package com.solvavia.system.mapper;

import com.solvavia.system.domain.WindowsEntity;
import com.solvavia.system.domain.leaveMessage;

import java.util.List;

public interface WindowsMapper
{
    List<WindowsEntity> getWindowsList(WindowsEntity entity);

    Integer delWindows(WindowsEntity entity);

    /** 新增窗口, 生成的id写回 entity */
    Integer insertWindows(WindowsEntity entity);

    /**
     * Delegates to insertWindows, so after the call the new id is read from entity itself rather
     * than from the returned count.
     */
    default Integer insertWindowsToId(WindowsEntity entity)
    {
        return insertWindows(entity);
    }

    Integer updateWindows(WindowsEntity entity);

    Integer savemessage(leaveMessage entity);

    List<leaveMessage> historymessage(String messageUserid);

    List<WindowsEntity> getIplist(WindowsEntity entity);
}
