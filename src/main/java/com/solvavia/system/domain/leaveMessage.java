/*
 * Message form bound from requests; @NotBlank rejects a null, empty or whitespace-only message
 * whenever validation runs.
 */
package com.solvavia.system.domain;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 用户留言与其回复(表 tb_message)
 */
@Data
public class leaveMessage
{
    private Long id;

    private String messageUserid;

    @NotBlank(message = "留言内容不能为空")
    private String message;

    private String messageTime;

    private String answer;

    private String answerTime;
}
