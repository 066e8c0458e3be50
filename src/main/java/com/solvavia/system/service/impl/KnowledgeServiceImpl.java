/*
 * Manages knowledge bases by pairing a remote GPT service with local database rows. Creation and
 * deletion first call the remote API through GptUtils, and they touch the local table only when
 * the reply parses to JSON whose code equals SystemGlobal.SUCCESS_CODE. Listing, updating,
 * duplicate counting and knowledge-file methods go straight to the mapper and never contact the
 * remote service.
 */
package com.solvavia.system.service.impl;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.solvavia.common.gpt.GptUtils;
import com.solvavia.system.domain.KnowledgeEntity;
import com.solvavia.system.domain.KnowledgeFileEntity;
import com.solvavia.system.mapper.KnowledgeMapper;
import com.solvavia.system.service.KnowledgeService;
import com.solvavia.system.utils.SystemGlobal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

@Service
public class KnowledgeServiceImpl implements KnowledgeService {

    @Resource
    private GptUtils gptUtils;

    @Resource
    private KnowledgeMapper mapper;

    @Override
    public List<KnowledgeEntity> listKnowledge(KnowledgeEntity knowledge) {
        return mapper.listKnowledge(knowledge);
    }

    @Override
    public Integer insertKnowledge(KnowledgeEntity knowledge) {
        // 调用 GPT 接口创建知识库
        Map<String, Object> map = new HashMap<>(1);
        map.put("knowledge_base_name", knowledge.getKnowName());
        // The remote call comes first, so a local row is written only after the remote knowledge
        // base reports success. An empty reply or any other code leaves the database untouched,
        // and the method returns 0.
        String result = gptUtils.createKnowledgeBase(map);
        if(ObjectUtils.isNotEmpty(result)){
            JSONObject object = JSON.parseObject(result);
            if(object.getInteger("code") == SystemGlobal.SUCCESS_CODE){
                return mapper.insertKnowledge(knowledge);
            }
        }
        return 0;
    }

    @Override
    public Integer deleteKnowledge(Long[] ids) {
        try {
            // 调用 GPT 接口删除知识库
            for(Long id : ids){
                KnowledgeEntity knowledgeEntity = mapper.selectKnowledgeById(id);
                Map<String, Object> map = new HashMap<>(1);
                map.put("knowledge_base_name", knowledgeEntity.getKnowName());
                String result = gptUtils.deleteKnowledgeBase(map);
                if(ObjectUtils.isNotEmpty(result)){
                    JSONObject object = JSON.parseObject(result);
                    if(object.getInteger("code") == SystemGlobal.SUCCESS_CODE){
                        mapper.deleteKnowledge(id);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as one from a lookup or from JSON parsing, ends the loop and
            // returns 0, while ids handled before it stay deleted. Otherwise the method returns 1
            // however many ids were skipped.
            return 0;
        }
        return 1;
    }

    @Override
    public Integer updateKnowledge(KnowledgeEntity knowledge) {
        return mapper.updateKnowledge(knowledge);
    }

    @Override
    public Integer repeat(KnowledgeEntity knowledge) {
        // Returns how many rows the mapper's repeat query matched, not the rows themselves.
        return mapper.repeat(knowledge).size();
    }

    @Override
    public List<KnowledgeFileEntity> selectKnowledgeFilesByKnowId(KnowledgeFileEntity knowledgeFileEntity) {
        return mapper.selectKnowledgeFilesByKnowId(knowledgeFileEntity);
    }

    @Override
    public KnowledgeEntity selectKnowledgeById(Long id) {
        return mapper.selectKnowledgeById(id);
    }

    @Override
    public Integer insertKnowledgeFile(KnowledgeFileEntity knowledgeFile) {
        return mapper.insertKnowledgeFile(knowledgeFile);
    }

    @Override
    public KnowledgeEntity selectKnowledgeBydeptId(String deptId) {
        return mapper.selectKnowledgeBydeptId(deptId);
    }

    @Override
    public Integer deleteDocs(KnowledgeFileEntity document){
        return mapper.deleteDocs(document);
    }
}
