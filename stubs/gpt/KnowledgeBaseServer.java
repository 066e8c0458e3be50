/*
 * REPLACEMENT for the GPT knowledge-base server, run with the JDK alone:
 *     java stubs/gpt/KnowledgeBaseServer.java [port, default 7861]
 * It keeps, in memory, the names of the knowledge bases it is asked to create and delete.
 * POST /knowledge_base/create_knowledge_base and /knowledge_base/delete_knowledge_base take
 * {"knowledge_base_name": "..."} and answer {"code":200,"msg":...}, or code 404 when the name is
 * missing or unknown, 409 when it already exists. It does no retrieval and holds no documents.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KnowledgeBaseServer
{
    private static final Pattern NAME = Pattern.compile("\"knowledge_base_name\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private static final Set<String> BASES = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7861;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/knowledge_base/create_knowledge_base", exchange -> {
            String name = name(exchange);
            if (name == null) {
                reply(exchange, 404, "知识库名称不能为空");
            } else if (BASES.add(name)) {
                reply(exchange, 200, "已新增知识库 " + name);
            } else {
                reply(exchange, 409, "已存在同名知识库 " + name);
            }
        });
        server.createContext("/knowledge_base/delete_knowledge_base", exchange -> {
            String name = name(exchange);
            if (name != null && BASES.remove(name)) {
                reply(exchange, 200, "成功删除知识库 " + name);
            } else {
                reply(exchange, 404, "未找到知识库 " + name);
            }
        });
        server.start();
        System.out.println("knowledge-base server on 127.0.0.1:" + port);
    }

    private static String name(HttpExchange exchange) throws IOException
    {
        Matcher matcher = NAME.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return matcher.find() && !matcher.group(1).isEmpty() ? matcher.group(1).replaceAll("\\\\(.)", "$1") : null;
    }

    private static void reply(HttpExchange exchange, int code, String msg) throws IOException
    {
        byte[] body = ("{\"code\":" + code + ",\"msg\":\"" + msg.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
