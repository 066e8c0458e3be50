/*
 * Stores and lists search records and saves feedback on knowledge search results, delegating
 * storage to SearchMapper. Before a feedback row is saved, knowSearchInsert stamps the current
 * time, turns the like flag into a text verdict and strips highlight tags from the answer.
 */
package com.solvavia.system.service.impl;

import com.solvavia.common.utils.DateUtils;
import com.solvavia.system.domain.SearchEntity;
import com.solvavia.system.mapper.SearchMapper;
import com.solvavia.system.service.SearchService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SearchServiceImpl implements SearchService {
    @Resource
    private SearchMapper mapper;

    @Override
    public Integer insertSearch(SearchEntity search) {
        return mapper.insertSearch(search);
    }

    @Override
    public List<SearchEntity> selectList(SearchEntity search) {
        return mapper.selectList(search);
    }

    @Override
    public Integer deleteByIds(Long[] ids) {
        return mapper.deleteByIds(ids);
    }

    @Override
    public Integer knowSearchInsert(SearchEntity knowSearch) {
        knowSearch.setResultativetTime(DateUtils.getTime());
        // Only the string "1" counts as accurate; any other value, including null, is stored as
        // inaccurate.
        if ("1".equals(knowSearch.getLikeType())){
            knowSearch.setResultativeType("搜索准确");
        }else {
            knowSearch.setResultativeType("搜索不准确");
        }
        knowSearch.setAnswer(removeEmTag(knowSearch.getAnswer()));
        return mapper.knowSearchInsert(knowSearch);
    }

     public static String removeEmTag(String input) {
        // 使用正则表达式替换 <em> 和 </em> 标签为空字符串
        return input.replaceAll("<em>", "").replaceAll("</em>", "");
    }
}
