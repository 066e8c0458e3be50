/*
 * Client for the knowledge-base service. Each public method POSTs its map as a JSON body to a
 * fixed path under the gpt.url base, using one shared HttpClient, and returns the raw response
 * text. HTTP error statuses still return their body; only an I/O failure or an interruption yields
 * null, so callers must check for null.
 */
package com.solvavia.common.gpt;

import com.alibaba.fastjson2.JSON;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * GPT知识库服务接口: 创建与删除知识库, 返回服务的应答正文
 */
@Component
public class GptUtils
{
    private static final Logger log = LoggerFactory.getLogger(GptUtils.class);

    private final HttpClient client = HttpClient.newHttpClient();

    /** 知识库服务地址 */
    @Value("${gpt.url}")
    private String url;

    public String createKnowledgeBase(Map<String, Object> map)
    {
        return post("/knowledge_base/create_knowledge_base", map);
    }

    public String deleteKnowledgeBase(Map<String, Object> map)
    {
        return post("/knowledge_base/delete_knowledge_base", map);
    }

    /** 以JSON提交, 服务不可达时返回 null */
    private String post(String path, Map<String, Object> map)
    {
        // The base is joined to the path as-is, so a trailing slash on gpt.url would give a double
        // slash.
        HttpRequest request = HttpRequest.newBuilder(URI.create(url + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JSON.toJSONString(map)))
                .build();
        try
        {
            return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
        }
        catch (IOException e)
        {
            log.error("知识库服务请求失败: {}", e.toString());
            return null;
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag so code further up the stack can still see the
            // interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
