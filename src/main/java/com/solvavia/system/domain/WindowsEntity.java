/*
 * Chat window record: owning user, window name, client IP and creation time.
 */
package com.solvavia.system.domain;

import lombok.Data;

/**
 * 对话窗口
 */
@Data
public class WindowsEntity
{
    private Long id;

    private String userId;

    private String winName;

    private String ip;

    private String createTime;
}
