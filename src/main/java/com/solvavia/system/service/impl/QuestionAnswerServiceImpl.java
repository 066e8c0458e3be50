/*
 * Records question-and-answer entries, groups them into per-user conversation windows, and builds
 * date-bounded statistics. insert looks up windows matching the user id and the question used as
 * window name, then creates, reuses or keeps a window id before writing the row. The statistics
 * methods widen the caller's day-level start and end strings to full-day timestamps before
 * querying.
 */
package com.solvavia.system.service.impl;

import com.solvavia.common.utils.DateUtils;
import com.solvavia.system.domain.DocumentSearchEntity;
import com.solvavia.system.domain.QuestionAnswerEntity;
import com.solvavia.system.domain.WindowsEntity;
import com.solvavia.system.mapper.QuestionAnswerMapper;
import com.solvavia.system.mapper.WindowsMapper;
import com.solvavia.system.service.QuestionAnswerService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

@Service
public class QuestionAnswerServiceImpl implements QuestionAnswerService {
    @Resource
    private QuestionAnswerMapper mapper;

    @Resource
    private WindowsMapper windowsMapper;

    @Override
    public List<QuestionAnswerEntity> getQuestionAnswersByWinId(QuestionAnswerEntity questionAnswer) {
        return mapper.getQuestionAnswersByWinId(questionAnswer.getWindowId(), questionAnswer.getUserId());
    }

    @Override
    public Integer insert(QuestionAnswerEntity questionAnswer) {
        // 创建一个windows
        WindowsEntity windowsEntity = new WindowsEntity();
        windowsEntity.setUserId(questionAnswer.getUserId().toString());
        windowsEntity.setWinName(questionAnswer.getQuestion());
        // 说明是新增的窗口并且问答只有一条--问答只有一条可认为不是新增窗口
        List<WindowsEntity> windowsList = windowsMapper.getWindowsList(windowsEntity);
        if (windowsList.size() == 0) {
            // 新增窗口获取id插入问答表
            windowsMapper.insertWindowsToId(windowsEntity);
            questionAnswer.setWindowId(windowsEntity.getId());
        } else {
            // 说明是旧的窗口--多条问答数据
            List<QuestionAnswerEntity> questionAnswersByWinId = mapper.getQuestionAnswersByWinId(windowsList.get(0).getId(), questionAnswer.getUserId());
            // If the first matching window has no entries for this user yet, the entry joins that
            // window, and the window row is updated with the current name and user id.
            if (questionAnswersByWinId.size() == 0) {
                questionAnswer.setWindowId(windowsList.get(0).getId());
                windowsEntity.setId(windowsList.get(0).getId());
                windowsMapper.updateWindows(windowsEntity);
            } else if (!ObjectUtils.isNotEmpty(questionAnswer.getWindowId())) {
                // 重新给winid赋值,同名的历史数据也能正确添加
                windowsMapper.insertWindowsToId(windowsEntity);
                questionAnswer.setWindowId(windowsEntity.getId());
            }
        }
        return mapper.insert(questionAnswer);
    }

    @Override
    public Integer insertSearch(QuestionAnswerEntity search) {
        return mapper.insertSearch(search);
    }

    @Override
    public Integer collectChange(QuestionAnswerEntity search) {
        // Stamps the collect time with the current time from DateUtils before saving the change.
        search.setCollectTime(DateUtils.getTime());
        return mapper.collectChange(search);
    }

    @Override
    public List<QuestionAnswerEntity> getknowCollect(QuestionAnswerEntity search) {
        return mapper.getknowCollect(search);
    }

    @Override
    public Integer documentInsertSearch(QuestionAnswerEntity documentSearchEntity) {
        return mapper.documentInsertSearch(documentSearchEntity);
    }

    @Override
    public List<Map<String, Object>> questionNum(DocumentSearchEntity search) {
        // Makes the range cover whole days, for example "yyyy-MM-dd" becomes "yyyy-MM-dd 00:00:00"
        // for the start and gets " 23:59:59" for the end. The caller's object is changed in place.
        search.setStartTime(search.getStartTime()+" 00:00:00");
        search.setEndTime(search.getEndTime()+" 23:59:59");
        return mapper.questionNum(search);
    }

    @Override
    public List<Map<String, Object>> question(DocumentSearchEntity search) {
        search.setStartTime(search.getStartTime()+" 00:00:00");
        search.setEndTime(search.getEndTime()+" 23:59:59");
        return mapper.question(search);
    }

    @Override
    public Map<String, Object> barChart(DocumentSearchEntity search) {
        // Runs three queries over the same widened range and returns them under the keys
        // questionNum, questionPeople and systemPeople.
        Map<String, Object> map = new HashMap<>();
        search.setStartTime(search.getStartTime()+" 00:00:00");
        search.setEndTime(search.getEndTime()+" 23:59:59");
        List<Map<String, Object>> questionNum = mapper.barChartQuestionNum(search);
        List<Map<String, Object>> questionPeople = mapper.barChartQuestionPeople(search);
        List<Map<String, Object>> systemPeople = mapper.barChartSystemPeople(search);
        map.put("questionNum", questionNum);
        map.put("questionPeople", questionPeople);
        map.put("systemPeople", systemPeople);
        return map;
    }
}
