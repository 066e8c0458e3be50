package com.solvavia.system.domain;

import lombok.Data;

/**
 * 问答记录
 */
@Data
public class QuestionAnswerEntity
{
    private Long id;

    private Long windowId;

    private Long userId;

    private String question;

    private String answer;

    /** 记录类型: 1 对话问答, 2 知识检索, 3 文档检索 */
    private String type;

    /** 是否收藏: 1 收藏, 0 未收藏 */
    private String collect;

    private String collectTime;

    private String createTime;
}
