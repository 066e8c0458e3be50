package com.solvavia.system;

import com.solvavia.WebTest;
import com.solvavia.common.gpt.GptUtils;
import com.solvavia.system.domain.BmMeetingPublish;
import com.solvavia.system.domain.KnowledgeEntity;
import com.solvavia.system.domain.KnowledgeFileEntity;
import com.solvavia.system.domain.SearchEntity;
import com.solvavia.system.domain.SysLabel;
import com.solvavia.system.service.IBmMeetingPublishService;
import com.solvavia.system.service.ISysLabelService;
import com.solvavia.system.service.KnowledgeService;
import com.solvavia.system.service.SearchService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Needs the knowledge-base server replacement at GPT_URL, as the test command starts it.
 */
class KnowledgeSearchLabelMeetingTest extends WebTest
{
    @Autowired
    private KnowledgeService knowledgeService;

    @Autowired
    private GptUtils gptUtils;

    @Autowired
    private SearchService searchService;

    @Autowired
    private ISysLabelService labelService;

    @Autowired
    private IBmMeetingPublishService meetingService;

    private KnowledgeEntity knowledge(String name, String deptId)
    {
        KnowledgeEntity knowledge = new KnowledgeEntity();
        knowledge.setKnowName(name);
        knowledge.setDeptId(deptId);
        return knowledge;
    }

    @Test
    void aKnowledgeBaseRowExistsExactlyWhenTheServerHoldsIt()
    {
        String name = "制度库" + System.nanoTime();
        KnowledgeEntity knowledge = knowledge(name, "d1");
        assertThat(knowledgeService.insertKnowledge(knowledge)).isEqualTo(1);
        assertThat(knowledgeService.insertKnowledge(knowledge(name, "d1"))).isZero();
        assertThat(knowledgeService.listKnowledge(knowledge(name, null))).hasSize(1);
        assertThat(knowledgeService.repeat(knowledge(name, null))).isEqualTo(1);
        assertThat(knowledgeService.repeat(knowledge)).isZero();
        assertThat(knowledgeService.selectKnowledgeBydeptId("d1").getKnowName()).startsWith("制度库");

        knowledge.setKnowIntroduce("公司制度");
        knowledgeService.updateKnowledge(knowledge);
        KnowledgeEntity read = knowledgeService.selectKnowledgeById(knowledge.getId());
        assertThat(read.getKnowIntroduce()).isEqualTo("公司制度");
        assertThat(read.getUpdateTime()).isNotNull();

        assertThat(knowledgeService.deleteKnowledge(new Long[] {knowledge.getId()})).isEqualTo(1);
        assertThat(knowledgeService.selectKnowledgeById(knowledge.getId())).isNull();
        assertThat(gptUtils.deleteKnowledgeBase(Map.of("knowledge_base_name", name))).contains("\"code\":404");
    }

    @Test
    void knowledgeFilesAreAddedListedAndDeleted()
    {
        KnowledgeFileEntity file = new KnowledgeFileEntity();
        file.setKnowId(900L);
        file.setFileName("手册.pdf");
        knowledgeService.insertKnowledgeFile(file);
        file.setFileName("规范.docx");
        knowledgeService.insertKnowledgeFile(file);
        assertThat(knowledgeService.selectKnowledgeFilesByKnowId(file)).extracting(KnowledgeFileEntity::getFileName)
                .containsExactly("手册.pdf", "规范.docx");
        assertThat(knowledgeService.deleteDocs(file)).isEqualTo(1);
        assertThat(knowledgeService.selectKnowledgeFilesByKnowId(file)).extracting(KnowledgeFileEntity::getFileName)
                .containsExactly("手册.pdf");
    }

    @Test
    void searchRecordsAreRatedCleanedListedAndMarkedDeleted()
    {
        SearchEntity liked = new SearchEntity();
        liked.setLikeUserId("51");
        liked.setLikeType("1");
        liked.setAnswer("<em>年假</em>为5天");
        searchService.knowSearchInsert(liked);
        SearchEntity disliked = new SearchEntity();
        disliked.setLikeUserId("51");
        disliked.setAnswer("无");
        searchService.knowSearchInsert(disliked);
        SearchEntity plain = new SearchEntity();
        plain.setLikeUserId("51");
        plain.setSearchContent("年假");
        searchService.insertSearch(plain);

        SearchEntity filter = new SearchEntity();
        filter.setLikeUserId("51");
        assertThat(searchService.selectList(filter)).hasSize(3);
        filter.setResultativeType("搜索准确");
        SearchEntity accurate = searchService.selectList(filter).get(0);
        assertThat(accurate.getAnswer()).isEqualTo("年假为5天");
        assertThat(accurate.getResultativetTime()).isNotNull();
        filter.setResultativeType("搜索不准确");
        assertThat(searchService.selectList(filter)).extracting(SearchEntity::getAnswer).containsExactly("无");

        searchService.deleteByIds(new Long[] {liked.getId(), plain.getId()});
        filter.setResultativeType(null);
        assertThat(searchService.selectList(filter)).extracting(SearchEntity::getId).containsExactly(disliked.getId());
    }

    @Test
    void labelNamesAreUniqueUnderTheirParentAndChildrenKeepTheirParent()
    {
        SysLabel root = new SysLabel();
        root.setParentId(0L);
        root.setTagName("部门");
        assertThat(labelService.checkLabelNameUnique(root)).isTrue();
        labelService.insertLabel(root);
        assertThat(labelService.checkLabelNameUnique(root)).isTrue();
        SysLabel sameName = new SysLabel();
        sameName.setParentId(0L);
        sameName.setTagName("部门");
        assertThat(labelService.checkLabelNameUnique(sameName)).isFalse();

        SysLabel child = new SysLabel();
        child.setParentId(root.getId());
        child.setTagName("部门");
        assertThat(labelService.checkLabelNameUnique(child)).isTrue();
        labelService.insertLabel(child);
        assertThat(labelService.selectLabelById(child.getId()).getAncestors()).isEqualTo("" + root.getId());
        assertThat(labelService.hasChildByLabelId(root.getId())).isTrue();
        assertThat(labelService.selectLabelList(child)).extracting(SysLabel::getId).containsExactly(child.getId());

        child.setTagName("科室");
        labelService.updateLabel(child);
        assertThat(labelService.selectLabelById(child.getId()).getTagName()).isEqualTo("科室");
        labelService.deleteLabelById(child.getId());
        assertThat(labelService.hasChildByLabelId(root.getId())).isFalse();
    }

    @Test
    void meetingsAreListedInAStartTimeRange()
    {
        Long[] ids = new Long[3];
        String[] starts = {"2025-03-01 09:00", "2025-03-15 09:00", "2025-04-01 09:00"};
        for (int i = 0; i < 3; i++)
        {
            BmMeetingPublish meeting = new BmMeetingPublish();
            meeting.setMeetingTheme("安全例会" + i);
            meeting.setMeetingType("3");
            meeting.setStartTime(starts[i]);
            meetingService.insertBmMeetingPublish(meeting);
            ids[i] = meeting.getId();
        }
        BmMeetingPublish filter = new BmMeetingPublish();
        filter.setMeetingType("3");
        filter.setStartsTime(new String[] {"2025-03-01 00:00", "2025-03-31 23:59"});
        assertThat(meetingService.selectBmMeetingPublishList(filter)).extracting(BmMeetingPublish::getId).containsExactly(ids[1], ids[0]);

        BmMeetingPublish update = new BmMeetingPublish();
        update.setId(ids[0]);
        update.setEmcee("张三");
        meetingService.updateBmMeetingPublish(update);
        BmMeetingPublish read = meetingService.selectBmMeetingPublishById(ids[0]);
        assertThat(read.getEmcee()).isEqualTo("张三");
        assertThat(read.getMeetingTheme()).isEqualTo("安全例会0");

        assertThat(meetingService.deleteBmMeetingPublishById(ids[2])).isEqualTo(1);
        assertThat(meetingService.deleteBmMeetingPublishByIds(new Long[] {ids[0], ids[1]})).isEqualTo(2);
        filter.setStartsTime(null);
        assertThat(meetingService.selectBmMeetingPublishList(filter)).isEmpty();
    }
}
