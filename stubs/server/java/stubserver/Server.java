// Stand-in for the app's server (not to be had): the HTTP side of the GraphQL stand-in.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.language.Document;
import graphql.language.OperationDefinition;
import graphql.language.VariableDefinition;
import graphql.execution.TypeFromAST;
import graphql.parser.Parser;
import graphql.schema.GraphQLInputObjectField;
import graphql.schema.GraphQLInputObjectType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's GraphQL server: POST {base}graphql (base http://127.0.0.1:port/app-api/,
 * /graphql is served too), with "query" and "variables" as form fields or a JSON body. The reply is
 * HTTP 200 {"code":"1","msg":..,"data":{root:..}}, or another code with its message on an error.
 * The token issued at login goes out in the Yz-Token header; requests name their user by it.
 */
public final class Server {
    private final HttpServer http;
    private final Store store;
    private final GraphQL graphQL;
    private final GraphQLSchema schema;

    private Server(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.schema = Api.schema(store);
        this.graphQL = GraphQL.newGraphQL(schema).build();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Server server = start(port);
        System.out.println("server stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }

    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Server server = new Server(http, Store.load());
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        String newToken = null;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("/chatroom")) {
                chatRoom(ex);
                return;
            }
            int files = path.indexOf("/files/");
            if (files >= 0) {
                serveFile(ex, path.substring(files + "/files/".length()));
                return;
            }
            if (path.endsWith("/upload")) {
                upload(ex);
                return;
            }
            if (!path.endsWith("/graphql")) {
                send(ex, 404, "{\"code\":\"404\",\"msg\":\"no such path\"}", null);
                return;
            }
            Map<String, Object> body = readBody(ex);
            String query = (String) body.get("query");
            if (query == null) {
                throw new Api.Fail("20001", "缺少query");
            }
            Map<String, Object> variables = variables(body.get("variables"));
            String token = ex.getRequestHeaders().getFirst("Yz-Token");
            Long uid = token == null || token.isEmpty() ? null : store.tokens.get(token);
            Map<String, Object> ctx = new HashMap<>();
            ctx.put("base", "http://" + ex.getRequestHeaders().getFirst("Host") + path.substring(0, path.length() - "graphql".length()));
            if (uid != null) {
                ctx.put("uid", uid);
            }
            ExecutionResult result;
            ExecutionInput input;
            synchronized (store) {
                coerce(query, variables);
                input = ExecutionInput.newExecutionInput().query(query).variables(variables).graphQLContext(ctx).build();
                result = graphQL.execute(input);
            }
            newToken = input.getGraphQLContext().get("newToken");
            if (result.getErrors().isEmpty()) {
                reply.put("code", "1");
                reply.put("msg", "成功");
            } else {
                GraphQLError err = result.getErrors().get(0);
                Object code = err.getExtensions() == null ? null : err.getExtensions().get("code");
                reply.put("code", code == null ? "20001" : code);
                String msg = err.getMessage();
                Object m = err.getExtensions() == null ? null : err.getExtensions().get("msg");
                reply.put("msg", m != null ? m : msg);
            }
            reply.put("data", plain(result.getData()));
        } catch (Api.Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("data", null);
        } catch (RuntimeException | Error e) {
            e.printStackTrace();
            reply.put("code", "20001");
            reply.put("msg", "请求有误: " + e.getMessage());
            reply.put("data", null);
        }
        String json;
        try {
            json = Store.GSON.toJson(reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            json = "{\"code\":\"20001\",\"msg\":\"服务器错误\",\"data\":null}";
        }
        send(ex, 200, json, newToken);
    }

    /**
     * Stands in for the cloud storage's upload: POST {base}upload?key=..&token=.. with the file as the body is
     * stored under the key when getVoucherInfo issued the token (HTTP 200 {"key":..}), else refused (HTTP 401).
     */
    private void upload(HttpExchange ex) throws IOException {
        Map<String, Object> q = form(String.valueOf(ex.getRequestURI().getRawQuery()));
        byte[] file;
        try (InputStream in = ex.getRequestBody()) {
            file = in.readAllBytes();
        }
        synchronized (store) {
            if (q.get("key") == null || !store.uploadTokens.containsKey(q.get("token"))) {
                send(ex, 401, "{\"error\":\"unknown token\"}", null);
                return;
            }
            store.files.put((String) q.get("key"), file);
        }
        send(ex, 200, Store.GSON.toJson(Map.of("key", q.get("key"))), null);
    }

    /** GET {base}files/{key}: an uploaded file (the urlPrefix of getVoucherInfo is {base}files). */
    private void serveFile(HttpExchange ex, String key) throws IOException {
        byte[] file;
        synchronized (store) {
            file = store.files.get(key);
        }
        if (file == null) {
            send(ex, 404, "{\"error\":\"no such file\"}", null);
            return;
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, file.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(file);
        }
    }

    /** Copies the result into plain maps and lists, which Gson writes without reflection. */
    @SuppressWarnings("unchecked")
    private static Object plain(Object o) {
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                out.put(e.getKey(), plain(e.getValue()));
            }
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<Object>) o) {
                out.add(plain(x));
            }
            return out;
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, String json, String token) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.getResponseHeaders().set("seer_timestamp", String.valueOf(System.currentTimeMillis()));
        if (token != null) {
            ex.getResponseHeaders().set("Yz-Token", token);
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Stands in for the chat service's store of chat-room messages (table chatRoomMessages): GET ?id=&count= gives the
     * room's latest count messages, oldest first; POST stores the message in the JSON body.
     */
    private void chatRoom(HttpExchange ex) throws IOException {
        Map<String, Object> body = readBody(ex);
        String json;
        synchronized (store) {
            if ("POST".equals(ex.getRequestMethod())) {
                json = Store.GSON.toJson(store.insert("chatRoomMessages", body));
            } else {
                List<Map<String, Object>> room = store.where("chatRoomMessages", m -> body.get("id").equals(m.get("targetId")));
                json = Store.GSON.toJson(room.subList(Math.max(0, room.size() - Integer.parseInt((String) body.get("count"))), room.size()));
            }
        }
        send(ex, 200, json, null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String text = buf.toString(StandardCharsets.UTF_8).trim();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (text.isEmpty() && rawQuery != null) {
            text = rawQuery;
        }
        if (text.startsWith("{")) {
            return Store.GSON.fromJson(text, Map.class);
        }
        return form(text);
    }

    /** The pairs of a form or query string (a=1&b=2), decoded. */
    private static Map<String, Object> form(String text) {
        Map<String, Object> form = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> variables(Object v) {
        if (v == null) {
            return new HashMap<>();
        }
        if (v instanceof Map) {
            return (Map<String, Object>) v;
        }
        String s = v.toString().trim();
        if (s.isEmpty() || s.equals("null")) {
            return new HashMap<>();
        }
        if (!s.startsWith("{")) {
            throw new Api.Fail("20001", "variables不是JSON");
        }
        Map<String, Object> m = Store.GSON.fromJson(s, Map.class);
        return m == null ? new HashMap<>() : m;
    }

    /**
     * Takes the variables as the real server did: numbers for String variables become their text,
     * numeric text for Int/Float/Boolean variables becomes the value, by the declared types.
     */
    private void coerce(String query, Map<String, Object> variables) {
        Document doc = Parser.parse(query);
        for (OperationDefinition op : doc.getDefinitionsOfType(OperationDefinition.class)) {
            for (VariableDefinition def : op.getVariableDefinitions()) {
                if (variables.containsKey(def.getName())) {
                    GraphQLType t = TypeFromAST.getTypeFromAST(schema, def.getType());
                    if (t != null) {
                        variables.put(def.getName(), coerceValue(t, variables.get(def.getName())));
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object coerceValue(GraphQLType type, Object value) {
        if (value == null) {
            return null;
        }
        if (type instanceof GraphQLNonNull) {
            return coerceValue(((GraphQLNonNull) type).getWrappedType(), value);
        }
        if (type instanceof GraphQLList) {
            List<Object> out = new ArrayList<>();
            if (value instanceof List) {
                for (Object o : (List<Object>) value) {
                    out.add(coerceValue(((GraphQLList) type).getWrappedType(), o));
                }
            } else {
                out.add(coerceValue(((GraphQLList) type).getWrappedType(), value));
            }
            return out;
        }
        if (type instanceof GraphQLInputObjectType && value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                GraphQLInputObjectField f = ((GraphQLInputObjectType) type).getField(e.getKey());
                if (f != null) {
                    out.put(e.getKey(), coerceValue(f.getType(), e.getValue()));
                }
            }
            return out;
        }
        if (type instanceof GraphQLScalarType) {
            String name = ((GraphQLScalarType) type).getName();
            if (name.equals("String") && !(value instanceof String)) {
                if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
                    return new BigDecimal((Double) value).toPlainString();
                }
                return String.valueOf(value);
            }
            if (name.equals("Int") && (value instanceof String || value instanceof Double)) {
                return (int) Double.parseDouble(value.toString());
            }
            if (name.equals("Float") && value instanceof String) {
                return Double.parseDouble((String) value);
            }
            if (name.equals("Boolean") && value instanceof String) {
                return Boolean.parseBoolean((String) value);
            }
        }
        return value;
    }
}
