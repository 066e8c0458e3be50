package com.solvavia.system;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.solvavia.WebTest;
import com.solvavia.system.domain.TagQuestion;
import com.solvavia.system.domain.TbMessage;
import com.solvavia.system.service.ITagQuestionService;
import com.solvavia.system.service.ITbMessageService;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class TagQuestionAndMessageTest extends WebTest
{
    @Autowired
    private ITagQuestionService tagQuestionService;

    @Autowired
    private ITbMessageService tbMessageService;

    private long addQuestion(String labelType, String question) throws Exception
    {
        call(json(admin(post("/system/question")), Map.of("labelType", labelType, "question", question)));
        return call(admin(get("/system/question/list")).param("question", question)).getJSONArray("rows").getJSONObject(0).getLongValue("id");
    }

    private Sheet export(String uri) throws Exception
    {
        byte[] body = mvc.perform(admin(post(uri))).andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        return new XSSFWorkbook(new ByteArrayInputStream(body)).getSheetAt(0);
    }

    @Test
    void tagQuestionsAreAddedListedReadEditedAndRemoved() throws Exception
    {
        long first = addQuestion("账号", "如何修改密码");
        addQuestion("账号", "如何找回账号");
        JSONObject page = call(admin(get("/system/question/list")).param("labelType", "账号").param("pageNum", "1").param("pageSize", "1"));
        assertThat(page.getLongValue("total")).isEqualTo(2);
        assertThat(page.getJSONArray("rows")).hasSize(1);

        JSONObject read = call(admin(get("/system/question/" + first))).getJSONObject("data");
        assertThat(read.getString("question")).isEqualTo("如何修改密码");
        assertThat(read.getString("createTime")).isNotNull();
        assertThat(read.getString("updateTime")).isNull();

        call(json(admin(put("/system/question")), Map.of("id", first, "labelType", "账号", "question", "如何重置密码")));
        read = call(admin(get("/system/question/" + first))).getJSONObject("data");
        assertThat(read.getString("question")).isEqualTo("如何重置密码");
        assertThat(read.getString("updateTime")).isNotNull();

        assertThat(call(admin(delete("/system/question/" + first))).getIntValue("code")).isEqualTo(200);
        assertThat(call(admin(delete("/system/question/" + first))).getIntValue("code")).isEqualTo(500);
    }

    @Test
    void labelTypesAreDistinctAndDetailMatchesTheFieldsGiven() throws Exception
    {
        addQuestion("会议", "会议室如何预约");
        addQuestion("会议", "会议纪要在哪里");
        JSONArray types = call(admin(post("/system/question/getLabelType"))).getJSONArray("rows");
        assertThat(types.stream().filter(type -> "会议".equals(((JSONObject) type).getString("labelType")))).hasSize(1);
        JSONArray detail = call(json(admin(post("/system/question/getDetailQuestion")), Map.of("labelType", "会议", "question", "预约")))
                .getJSONArray("rows");
        assertThat(detail).hasSize(1);
        assertThat(detail.getJSONObject(0).getString("question")).isEqualTo("会议室如何预约");
    }

    @Test
    void bothListsExportAsWorkbooks() throws Exception
    {
        addQuestion("导出", "导出的问题");
        Sheet questions = export("/system/question/export?labelType=导出");
        assertThat(questions.getRow(0).getCell(0).getStringCellValue()).isEqualTo("标签类型");
        assertThat(questions.getRow(0).getCell(1).getStringCellValue()).isEqualTo("问题");
        assertThat(questions.getRow(1).getCell(1).getStringCellValue()).isEqualTo("导出的问题");
        assertThat(questions.getLastRowNum()).isEqualTo(1);

        call(json(admin(post("/system/message")), Map.of("messageUserid", "9", "message", "导出的留言", "messageTime", "2026-01-02 03:04:05")));
        Sheet messages = export("/system/message/export?message=导出的留言");
        assertThat(messages.getRow(0).getCell(1).getStringCellValue()).isEqualTo("留言内容");
        assertThat(messages.getRow(1).getCell(1).getStringCellValue()).isEqualTo("导出的留言");
        assertThat(messages.getRow(1).getCell(2).getStringCellValue()).isEqualTo("2026-01-02 03:04:05");
    }

    @Test
    void aLeftMessageIsAnsweredAndSeenWithItsAnswer() throws Exception
    {
        assertThat(call(json(user(post("/system/windows/savemessage")), Map.of("message", "系统何时维护"))).getString("msg")).isEqualTo("留言成功");
        JSONObject left = call(admin(get("/system/message/list")).param("message", "系统何时维护")).getJSONArray("rows").getJSONObject(0);
        assertThat(left.getString("messageUserid")).isEqualTo("2");
        assertThat(left.getString("messageTime")).isNotNull();

        call(json(admin(put("/system/message")), Map.of("id", left.getLongValue("id"), "answer", "每周日凌晨")));
        JSONObject seen = call(user(post("/system/windows/historymessage"))).getJSONArray("data").getJSONObject(0);
        assertThat(seen.getString("message")).isEqualTo("系统何时维护");
        assertThat(seen.getString("answer")).isEqualTo("每周日凌晨");
        assertThat(seen.getString("answerTime")).isNotNull();

        assertThat(call(admin(delete("/system/message/" + left.getLongValue("id")))).getIntValue("code")).isEqualTo(200);
        assertThat(call(admin(get("/system/message/" + left.getLongValue("id")))).get("data")).isNull();
    }

    @Test
    void anEmptyMessageIsRefused() throws Exception
    {
        mvc.perform(json(user(post("/system/windows/savemessage")), Map.of("message", " "))).andExpect(status().isBadRequest());
    }

    @Test
    void singleDeletesOfTheServices()
    {
        TagQuestion question = new TagQuestion();
        question.setQuestion("单个删除");
        tagQuestionService.insertTagQuestion(question);
        assertThat(tagQuestionService.deleteTagQuestionById(question.getId())).isEqualTo(1);
        assertThat(tagQuestionService.selectTagQuestionById(question.getId())).isNull();

        TbMessage message = new TbMessage();
        message.setMessage("单个删除");
        tbMessageService.insertTbMessage(message);
        assertThat(tbMessageService.deleteTbMessageById(message.getId())).isEqualTo(1);
        assertThat(tbMessageService.selectTbMessageById(message.getId())).isNull();
    }
}
