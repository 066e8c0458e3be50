package com.solvavia.system;

import com.alibaba.fastjson2.JSONArray;
import com.solvavia.WebTest;
import com.solvavia.system.domain.DocumentSearchEntity;
import com.solvavia.system.domain.QuestionAnswerEntity;
import com.solvavia.system.domain.WindowsEntity;
import com.solvavia.system.service.QuestionAnswerService;
import com.solvavia.system.service.WindowsService;
import com.solvavia.system.utils.DateTimeHelper;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class WindowsAndQuestionAnswerTest extends WebTest
{
    @Autowired
    private QuestionAnswerService service;

    @Autowired
    private WindowsService windowsService;

    private JSONArray windows() throws Exception
    {
        return call(user(post("/system/windows/getWindowsList"))).getJSONArray("data");
    }

    private QuestionAnswerEntity answer(Long windowId, long userId, String question)
    {
        QuestionAnswerEntity entity = new QuestionAnswerEntity();
        entity.setWindowId(windowId);
        entity.setUserId(userId);
        entity.setQuestion(question);
        entity.setAnswer("答:" + question);
        return entity;
    }

    private DocumentSearchEntity today()
    {
        DocumentSearchEntity range = new DocumentSearchEntity();
        range.setStartTime(DateTimeHelper.getNowDay());
        range.setEndTime(DateTimeHelper.getNowDay());
        return range;
    }

    private static int count(List<Map<String, Object>> rows, String key, Object value)
    {
        return rows.stream().filter(row -> value.equals(row.get(key))).mapToInt(row -> ((Number) row.get("num")).intValue()).sum();
    }

    @Test
    void windowsAreCreatedListedRenamedAndDeletedByTheirUser() throws Exception
    {
        assertThat(call(user(post("/system/windows/insertWindows")).param("winName", "旧窗口").param("ip", "127.0.0.1")).getString("msg"))
                .isEqualTo("新建成功");
        long id = windows().getJSONObject(0).getLongValue("id");
        WindowsEntity byIp = new WindowsEntity();
        byIp.setIp("127.0.0.1");
        assertThat(windowsService.getIplist(byIp)).extracting(WindowsEntity::getId).contains(id);

        call(user(post("/system/windows/updateWindows")).param("id", "" + id).param("winName", "新窗口"));
        assertThat(call(user(post("/system/windows/getWindowsList")).param("winName", "新窗口")).getJSONArray("data")).hasSize(1);

        assertThat(call(admin(post("/system/windows/delWindows")).param("id", "" + id)).getString("msg")).isEqualTo("删除失败");
        assertThat(call(user(post("/system/windows/delWindows")).param("id", "" + id)).getString("msg")).isEqualTo("删除成功");
        assertThat(windows().toList(WindowsEntity.class)).extracting(WindowsEntity::getId).doesNotContain(id);
    }

    @Test
    void anAnswerGoesToTheWindowNamedAfterItsQuestion()
    {
        QuestionAnswerEntity first = answer(null, 31, "报销流程是什么");
        service.insert(first);
        assertThat(first.getWindowId()).isNotNull();
        assertThat(service.getQuestionAnswersByWinId(first)).extracting(QuestionAnswerEntity::getQuestion).containsExactly("报销流程是什么");

        // an empty window of the same name is reused
        WindowsEntity empty = new WindowsEntity();
        empty.setUserId("31");
        empty.setWinName("请假流程是什么");
        windowsService.insertWindows(empty);
        QuestionAnswerEntity reused = answer(null, 31, "请假流程是什么");
        service.insert(reused);
        assertThat(reused.getWindowId()).isEqualTo(empty.getId());

        // the named window already holds answers and no window id is given: a second window
        QuestionAnswerEntity again = answer(null, 31, "报销流程是什么");
        service.insert(again);
        assertThat(again.getWindowId()).isNotEqualTo(first.getWindowId());
        // a window id given is kept
        QuestionAnswerEntity kept = answer(first.getWindowId(), 31, "报销流程是什么");
        service.insert(kept);
        assertThat(service.getQuestionAnswersByWinId(first)).hasSize(2);
    }

    @Test
    void searchesAreRecordedCollectedAndUncollected()
    {
        QuestionAnswerEntity knowledge = answer(null, 32, "知识检索");
        service.insertSearch(knowledge);
        QuestionAnswerEntity document = answer(null, 32, "文档检索");
        service.documentInsertSearch(document);

        QuestionAnswerEntity collect = new QuestionAnswerEntity();
        collect.setUserId(32L);
        collect.setId(knowledge.getId());
        collect.setCollect("1");
        assertThat(service.collectChange(collect)).isEqualTo(1);
        collect.setId(document.getId());
        service.collectChange(collect);
        List<QuestionAnswerEntity> collected = service.getknowCollect(collect);
        assertThat(collected).extracting(QuestionAnswerEntity::getType).containsExactlyInAnyOrder("2", "3");
        assertThat(collected.get(0).getCollectTime()).isNotNull();

        collect.setCollect("0");
        service.collectChange(collect);
        collected = service.getknowCollect(collect);
        assertThat(collected).extracting(QuestionAnswerEntity::getQuestion).containsExactly("知识检索");
        collect.setUserId(33L);
        collect.setId(knowledge.getId());
        assertThat(service.collectChange(collect)).isZero();
    }

    @Test
    void statisticsCountTheRecordsOfTheRange() throws Exception
    {
        List<Map<String, Object>> kindsBefore = service.questionNum(today());
        Map<String, Object> barsBefore = service.barChart(today());
        service.insertSearch(answer(null, 41, "统计的问题"));
        service.documentInsertSearch(answer(null, 42, "统计的问题"));
        service.documentInsertSearch(answer(null, 42, "另一个统计的问题"));
        call(user(post("/system/windows/getWindowsList")));

        List<Map<String, Object>> kinds = service.questionNum(today());
        assertThat(count(kinds, "type", "2") - count(kindsBefore, "type", "2")).isEqualTo(1);
        assertThat(count(kinds, "type", "3") - count(kindsBefore, "type", "3")).isEqualTo(2);
        assertThat(count(service.question(today()), "question", "统计的问题")).isEqualTo(2);

        String day = DateTimeHelper.getNowDay();
        Map<String, Object> bars = service.barChart(today());
        assertThat(count(list(bars, "questionNum"), "day", day) - count(list(barsBefore, "questionNum"), "day", day)).isEqualTo(3);
        assertThat(count(list(bars, "questionPeople"), "day", day) - count(list(barsBefore, "questionPeople"), "day", day)).isEqualTo(2);
        assertThat(count(list(bars, "systemPeople"), "day", day)).isPositive();
        DocumentSearchEntity past = new DocumentSearchEntity();
        past.setStartTime("2000-01-01");
        past.setEndTime("2000-01-02");
        assertThat(service.questionNum(past)).isEmpty();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> bars, String key)
    {
        return (List<Map<String, Object>>) bars.get(key);
    }
}
