// Stand-in for the app's server (not to be had): the in-memory store loaded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The in-memory store of the server stand-in: tables of rows (maps) loaded from the seed file, ids
 * from one sequence so that an id names one row in all tables (likes and reviews point at any
 * object by id), plus the login state (codes, tickets, tokens).
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();        // cellphone -> sent code
    final Map<String, Boolean> verified = new HashMap<>();    // cellphone -> code checked
    final Map<String, Integer> tickets = new HashMap<>();     // third-party ticket -> login type
    final Map<String, Long> tokens = new HashMap<>();         // Yz-Token -> user id
    final Map<String, Long> uploadTokens = new HashMap<>();   // upload token (getVoucherInfo) -> user id
    final Map<String, byte[]> files = new HashMap<>();        // uploaded file's key -> its bytes
    private long seq = 100000;

    static Store load() throws IOException {
        Reader reader;
        InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json");
        if (in != null) {
            reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        } else {
            String path = System.getProperty("stubserver.seed", "stubs/server/seed.json");
            reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8);
        }
        Map<String, List<Map<String, Object>>> seed;
        try (Reader r = reader) {
            seed = GSON.fromJson(r, new TypeToken<LinkedHashMap<String, List<Map<String, Object>>>>() {
            }.getType());
        }
        Store store = new Store();
        for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : e.getValue()) {
                rows.add(resolveDates(row));
            }
            store.tables.put(e.getKey(), rows);
        }
        return store;
    }

    /** Seed values "@day:N" and "@time:N" stand for today plus N days, so dated content stays current. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> resolveDates(Map<String, Object> row) {
        for (Map.Entry<String, Object> e : row.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String && ((String) v).startsWith("@day:")) {
                e.setValue(day(Integer.parseInt(((String) v).substring(5))));
            } else if (v instanceof String && ((String) v).startsWith("@time:")) {
                e.setValue(time(System.currentTimeMillis() + Long.parseLong(((String) v).substring(6)) * 86400000L));
            } else if (v instanceof Map) {
                resolveDates((Map<String, Object>) v);
            } else if (v instanceof List) {
                for (Object o : (List<Object>) v) {
                    if (o instanceof Map) {
                        resolveDates((Map<String, Object>) o);
                    }
                }
            }
        }
        return row;
    }

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A stored time as the epoch milliseconds (a numeric string) that the app parses (Long.parseLong). */
    static String millis(Object time) {
        try {
            return time == null ? null : String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time.toString()).getTime());
        } catch (java.text.ParseException e) {
            return time.toString();
        }
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    List<Map<String, Object>> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    Map<String, Object> byId(String table, Object id) {
        return first(table, r -> eq(r.get("id"), id));
    }

    Map<String, Object> first(String table, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> r : t(table)) {
            if (p.test(r)) {
                return r;
            }
        }
        return null;
    }

    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t(table)) {
            if (p.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    List<Map<String, Object>> byIds(String table, Object ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (ids instanceof Collection) {
            for (Object id : (Collection<?>) ids) {
                Map<String, Object> r = byId(table, id);
                if (r != null) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    synchronized long nextId() {
        return ++seq;
    }

    Map<String, Object> insert(String table, Map<String, Object> row) {
        if (!row.containsKey("id")) {
            row.put("id", nextId());
        }
        row.putIfAbsent("createdTime", now());
        t(table).add(row);
        return row;
    }

    static boolean eq(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number || b instanceof Number) {
            try {
                return L(a) == L(b);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return a.toString().equals(b.toString());
    }

    static long L(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        return (long) Double.parseDouble(o.toString());
    }

    static int I(Object o) {
        return (int) L(o);
    }

    static boolean has(Object list, Object id) {
        if (list instanceof Collection) {
            for (Object o : (Collection<?>) list) {
                if (eq(o, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Cursor paging: cursor -1 (or absent) starts at the top, else after the last row whose key is
     * the cursor (a createdTime as the epoch ms that the app is sent); a cursor that no row has
     * gives an empty page; "after" rows.
     */
    static <T extends Map<String, Object>> List<T> cursorPage(List<T> rows, Object cursor, Object after, String cursorKey) {
        int start = 0;
        long c = cursor == null ? -1 : L(cursor);
        if (c > 0) {
            start = rows.size();
            for (int i = 0; i < rows.size(); i++) {
                Object key = rows.get(i).get(cursorKey);
                if (eq("createdTime".equals(cursorKey) ? millis(key) : key, c)) {
                    start = i + 1;
                }
            }
        }
        int n = after == null ? 20 : I(after);
        return new ArrayList<>(rows.subList(Math.min(start, rows.size()), Math.min(rows.size(), start + Math.max(n, 0))));
    }

    /** Page paging: pageNum counts from 0 (negative reads as 0), pageSize rows (20 when absent). */
    static <T> List<T> page(List<T> rows, Object pageNum, Object pageSize) {
        int size = pageSize == null ? 20 : I(pageSize);
        int from = Math.max(0, pageNum == null ? 0 : I(pageNum)) * size;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + size)));
    }
}
