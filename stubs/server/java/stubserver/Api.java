// Stand-in for the app's server (not to be had): the data fetchers of every operation the app sends.
package stubserver;

import graphql.ErrorClassification;
import graphql.GraphQLError;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.SourceLocation;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.PropertyDataFetcher;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import graphql.schema.idl.WiringFactory;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Store.I;
import static stubserver.Store.L;
import static stubserver.Store.eq;
import static stubserver.Store.has;

/**
 * The data fetchers of the server stand-in. Rows of the store are turned into views (copies with
 * the joined and counted fields the client selects), which the default fetcher reads by key.
 */
@SuppressWarnings("unchecked")
final class Api {
    /** An answer with a code other than "1"; the server puts code and message in the envelope. */
    static final class Fail extends RuntimeException implements GraphQLError {
        /**
         * Error code carried to the client. The fetchers throw "20001" for most refusals and
         * "50012" when a user signs in for an award a second time on one day.
         */
        final String code;

        /**
         * The message goes to RuntimeException so that getMessage, and through it getExtensions,
         * returns it.
         */
        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        /**
         * Returns null because the error is not tied to a position in the query text. The
         * client-facing data travels in the extensions instead.
         */
        @Override
        public List<SourceLocation> getLocations() {
            return null;
        }

        /**
         * Returns null, so no graphql-java classification is attached. Only the code and message
         * in the extensions tell one failure from another.
         */
        @Override
        public ErrorClassification getErrorType() {
            return null;
        }

        /**
         * Builds a fresh LinkedHashMap on every call, so "code" always comes before "msg" in the
         * serialized extensions.
         */
        @Override
        public Map<String, Object> getExtensions() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", code);
            m.put("msg", getMessage());
            return m;
        }
    }

    /**
     * Salt mixed into the third-party login signature in login. It is read once from the system
     * property stubserver.signSalt, with the fixed default used when the property is unset. A
     * client must hash with the same salt, or every ticket login fails.
     */
    static final String SIGN_SALT = System.getProperty("stubserver.signSalt", "SIGN_SALT_PLACEHOLDER");
    /**
     * Source of the digits in random(), which produces the six-digit SMS verification codes.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. Calendar.SUNDAY is 1, so Sunday maps to index 0
     * and Saturday (7) to index 6.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The in-memory store every fetcher reads and writes. Views copy its rows, but mutations such
     * as pick and editUserInfo change the maps it hands back in place.
     */
    private final Store s;
    /**
     * Environment of the fetcher now running, set by Reg.f just before each body runs. The helpers
     * a, in, uid and me all read it, so they only make sense inside a registered body.
     */
    private DataFetchingEnvironment env;

    /**
     * Private so that only schema() creates an instance. All Query and Mutation fetchers of one
     * schema share this single Api and its env field.
     */
    private Api(Store s) {
        this.s = s;
    }

    /**
     * Wires the LONG and JSON scalars, a default fetcher for every field without its own, and one
     * fetcher per Query and Mutation field. Queries and mutations are registered into their own
     * type builders. The SDL in Schema.SDL is then parsed and bound to this wiring.
     */
    static GraphQLSchema schema(Store store) {
        Api api = new Api(store);
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring().scalar(LONG).scalar(JSON)
                .wiringFactory(new WiringFactory() {
                    // the app reads every createdTime as epoch milliseconds (Long.parseLong)
                    @Override
                    public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment env) {
                        // Every field left to the default fetcher is read by its own name from the
                        // map the parent fetcher returned. This is why each view puts keys named
                        // exactly as the schema's fields.
                        String field = env.getFieldDefinition().getName();
                        DataFetcher<?> plain = PropertyDataFetcher.fetching(field);
                        // Only fields named createdTime are routed through Store.millis; any other
                        // name returns the plain property value unchanged.
                        return field.equals("createdTime") ? e -> Store.millis(plain.get(e)) : plain;
                    }
                });
        // One builder per root type. The queries and mutations methods add their data fetchers to
        // these before the builders are added to the wiring.
        TypeRuntimeWiring.Builder q = TypeRuntimeWiring.newTypeWiring("Query");
        TypeRuntimeWiring.Builder m = TypeRuntimeWiring.newTypeWiring("Mutation");
        // Each Reg ties a root type builder to the shared Api, so every r.f call in queries and
        // mutations lands on the right root type.
        api.queries(new Reg(q, api));
        api.mutations(new Reg(m, api));
        w.type(q).type(m);
        return new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(Schema.SDL), w.build());
    }

    /**
     * Registration helper. It lets queries and mutations declare each field as a name plus a
     * function of Api, hiding the DataFetcher plumbing.
     */
    private static final class Reg {
        final TypeRuntimeWiring.Builder b;
        final Api api;

        Reg(TypeRuntimeWiring.Builder b, Api api) {
            this.b = b;
            this.api = api;
        }

        /**
         * Wraps body in a DataFetcher for field name. The returned value is what GraphQL resolves
         * the root field to, and nested fields then go through the default fetcher.
         */
        void f(String name, Function<Api, Object> body) {
            b.dataFetcher(name, (DataFetcher<Object>) e -> {
                // Must happen before body.apply. Without it, a, in, uid and me would read the
                // arguments and context of a previous call.
                api.env = e;
                return body.apply(api);
            });
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    private Object a(String name) {
        // Returns the raw argument value, or null when the query omits it. Callers either
        // null-check or pass the result on to Store helpers.
        return env.getArgument(name);
    }

    /**
     * Returns an input-object argument, or a new empty HashMap when it is absent. Callers can then
     * call get without a null check; a missing key simply reads as null.
     */
    private Map<String, Object> in(String name) {
        Map<String, Object> m = env.getArgument(name);
        return m == null ? new HashMap<>() : m;
    }

    private Long uid() {
        // The caller's id from the GraphQL context key "uid". It is null for anonymous requests.
        // login also writes this key, so later fields of the same request see the new user.
        return env.getGraphQlContext().get("uid");
    }

    /**
     * Gate for fetchers that need a signed-in caller. Without a uid in the context it throws Fail
     * "20001" instead of returning. Otherwise it unboxes the id to a primitive long.
     */
    private long me() {
        Long uid = uid();
        if (uid == null) {
            throw new Fail("20001", "请先登录");
        }
        return uid;
    }

    private static Map<String, Object> copy(Map<String, Object> row) {
        // Shallow copy that keeps key order. Adding or removing keys on the copy leaves the stored
        // row alone, but nested lists and maps are still shared with it. A null row stays null, so
        // views can test for it.
        return row == null ? null : new LinkedHashMap<>(row);
    }

    /**
     * Builds an insertion-ordered map from alternating keys and values. For example, map("a", 1,
     * "b", 2) gives {a=1, b=2}. Keys must be Strings and kv must have even length. A repeated key
     * keeps its first position but takes the later value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Sorts a new list and leaves the caller's list in its order. List.sort is stable, so rows
     * with equal keys keep their previous relative order.
     */
    private static <T> List<T> sorted(List<T> rows, Comparator<T> c) {
        List<T> out = new ArrayList<>(rows);
        out.sort(c);
        return out;
    }

    /**
     * Descending order on one key. If either value is a Number, both go through L and compare as
     * longs. Otherwise both are compared as String.valueOf text, so a missing key sorts as the
     * text "null". Worked example: x=5 and y=9 give Long.compare(9, 5) = 1, so 9 comes first.
     */
    private static Comparator<Map<String, Object>> desc(String key) {
        return (x, y) -> {
            Object a = x.get(key);
            Object b = y.get(key);
            if (a instanceof Number || b instanceof Number) {
                return Long.compare(L(b), L(a));
            }
            return String.valueOf(b).compareTo(String.valueOf(a));
        };
    }

    /**
     * Ascending order with the same numeric-or-text rule, made by reversing desc.
     */
    private static Comparator<Map<String, Object>> asc(String key) {
        return desc(key).reversed();
    }

    /**
     * Case-sensitive substring test. A null text, or a null or empty keyword, gives false, so
     * searches with a blank keyword return no rows rather than every row.
     */
    private static boolean contains(Object text, String keyword) {
        return text != null && keyword != null && !keyword.isEmpty() && text.toString().contains(keyword);
    }

    /**
     * Maps each row through f into a new list. A null returned by f stays in the list as a null
     * element.
     */
    private List<Map<String, Object>> views(List<Map<String, Object>> rows, Function<Map<String, Object>, Map<String, Object>> f) {
        return rows.stream().map(f).collect(Collectors.toList());
    }

    private boolean today(Object time) {
        // True when the value's text begins with Store.day(0). Rows therefore count as "today"
        // only if their time text starts with the same day string that Store.day produces.
        return time != null && time.toString().startsWith(Store.day(0));
    }

    /**
     * Each position is an independent digit from 0 to 9, and the result is a String. Leading zeros
     * survive, so random(6) always gives six characters, for example "040917".
     */
    private static String random(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    /**
     * MD5 of the UTF-8 bytes, as 32 lowercase hex characters. login uses it for ticket signatures,
     * and getRongCloudToken uses it for chat tokens.
     */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // Masking with 0xff turns a signed byte into 0–255 before formatting. For example,
                // byte -1 becomes 255 and prints as "ff" rather than a negative number.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // MessageDigest and getBytes declare checked exceptions. They are rethrown unchecked
            // so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    // ---- views -----------------------------------------------------------------------------------

    private Map<String, Object> user(Object id) {
        // Raw users row, not a copy. It still contains cellphone and uID, which userView strips.
        return s.byId("users", id);
    }

    private boolean picked(String kind, Object id) {
        // Anonymous callers have no picks, so every isPicked they see is false or 0.
        Long uid = uid();
        // kind is "actor", "theme" or "circle", the same values that pick stores. A pick row only
        // counts when user, kind and target all match.
        return uid != null && s.first("picks", p -> eq(p.get("userId"), uid) && kind.equals(p.get("kind"))
                && eq(p.get("targetId"), id)) != null;
    }

    /** A user as UserModel/ActorModel: isPicked 1/0 for the caller, group label, follower count. */
    private Map<String, Object> userView(Object id) {
        // Works on a copy, so removing the login identifiers cellphone and uID does not touch the
        // stored user. A missing id returns null.
        Map<String, Object> u = copy(user(id));
        if (u == null) {
            return null;
        }
        u.remove("cellphone");
        u.remove("uID");
        // Stored as an int, 1 or 0, unlike themeView, which stores a Boolean under the same key.
        u.put("isPicked", picked("actor", id) ? 1 : 0);
        u.put("actorUserID", u.get("id"));
        return u;
    }

    private Map<String, Object> actorView(Object id) {
        // Returns the user view with a second, independent userView copy nested under userInfo.
        Map<String, Object> u = userView(id);
        if (u != null) {
            u.put("userInfo", userView(id));
        }
        return u;
    }

    private Map<String, Object> likeView(Object id) {
        // Counts likes and hates on one object in a single pass over the likes table. Only a
        // Boolean TRUE isLike counts as a like; anything else, null included, counts as a hate.
        Long uid = uid();
        int like = 0;
        int hate = 0;
        boolean liked = false;
        boolean hated = false;
        for (Map<String, Object> l : s.t("likes")) {
            if (eq(l.get("associatedID"), id)) {
                boolean isLike = Boolean.TRUE.equals(l.get("isLike"));
                // Without a caller, mine is always false, so isLiked and isHated stay false while
                // the totals are still counted.
                boolean mine = uid != null && eq(l.get("userId"), uid);
                if (isLike) {
                    like++;
                    liked |= mine;
                } else {
                    hate++;
                    hated |= mine;
                }
            }
        }
        // Worked example: 3 likes and 1 hate, where one of the likes is the caller's, give
        // likeAmount 3, hateAmount 1, isLiked true, isHated false and likeHateAmount 2.
        return map("likeAmount", like, "hateAmount", hate, "isLiked", liked, "isHated", hated,
                "likeHateAmount", like - hate);
    }

    private Map<String, Object> label(Object id) {
        // Raw labels row, or whatever s.byId returns for a missing or null id.
        return s.byId("labels", id);
    }

    private Map<String, Object> seriesView(Map<String, Object> row) {
        // Returns null for a null row, so callers may pass s.byId results for ids that do not
        // exist.
        Map<String, Object> v = copy(row);
        if (v == null) {
            return null;
        }
        v.put("label", label(v.get("labelId")));
        v.put("labels", s.byIds("labels", v.get("labelIds")));
        // episodeCount is recounted from the episodes table on every call rather than read from
        // the row.
        List<Map<String, Object>> eps = s.where("episodes", e -> eq(e.get("tvSeriesID"), row.get("id")));
        v.put("episodeCount", eps.size());
        // getOrDefault only falls back to descriptions when the introduction key is absent. A row
        // that holds introduction as null keeps null.
        v.put("introduction", v.getOrDefault("introduction", v.get("descriptions")));
        return v;
    }

    private Map<String, Object> episodeView(Map<String, Object> row) {
        // Returns null for a null row. popView and the official message list pass possibly missing
        // episodes straight in.
        Map<String, Object> v = copy(row);
        if (v == null) {
            return null;
        }
        Object id = row.get("id");
        // Uploader name and photo are added only when the uploader user exists; otherwise those
        // keys are left unset.
        Map<String, Object> up = user(row.get("uploader"));
        if (up != null) {
            v.put("uploaderNickName", up.get("userNickName"));
            v.put("uploaderProfilePhoto", up.get("profilePhoto"));
        }
        v.put("label", label(row.get("labelId")));
        v.put("labels", s.byIds("labels", row.get("labelIds")));
        v.put("likeView", likeView(id));
        // reviewAmount counts every review whose associatedID is this episode, replies included.
        v.put("reviewAmount", s.where("reviews", r -> eq(r.get("associatedID"), id)).size());
        v.put("animatedCover", v.getOrDefault("animatedCover", v.get("cover")));
        Map<String, Object> series = s.byId("series", row.get("tvSeriesID"));
        if (series != null) {
            // Episodes of the same series in ascending orderNum. The last one supplies
            // latestOrderName and the list size gives episodeCount.
            List<Map<String, Object>> eps = sorted(s.where("episodes", e -> eq(e.get("tvSeriesID"), series.get("id"))), asc("orderNum"));
            v.put("episodeCount", eps.size());
            v.put("latestOrderName", eps.get(eps.size() - 1).get("orderName"));
            v.put("seriesPoint", series.get("point"));
            // parentSeries is a full seriesView, which counts the series' episodes again on its
            // own.
            v.put("parentSeries", seriesView(series));
        }
        return v;
    }

    /** The full episode page: related episodes, actors, records and recommendations. */
    private Map<String, Object> episodeDetail(Map<String, Object> row) {
        // Starts from the list view and adds the heavy parts that only the single-episode query
        // needs.
        Map<String, Object> v = episodeView(row);
        Object id = row.get("id");
        Object seriesId = row.get("tvSeriesID");
        // Includes the episode itself, in ascending orderNum. The seriesId != null test yields an
        // empty list for an episode without a series.
        v.put("relatedEpisodes", views(sorted(s.where("episodes", e -> eq(e.get("tvSeriesID"), seriesId)
                && seriesId != null), asc("orderNum")), this::episodeView));
        List<Map<String, Object>> actors = new ArrayList<>();
        // Actors come only from an actorIds List on the row. Any other value leaves
        // episodeRelatedActors empty.
        if (row.get("actorIds") instanceof List) {
            for (Object a : (List<Object>) row.get("actorIds")) {
                actors.add(map("actorUserID", a, "userInfo", userView(a)));
            }
        }
        v.put("episodeRelatedActors", actors);
        // Every other series, hottest first, with no limit.
        v.put("recommendations", views(sorted(s.where("series", x -> !eq(x.get("id"), seriesId)), desc("hotAmount")),
                this::seriesView));
        Long uid = uid();
        // Play records are added only for a signed-in caller. Anonymous requests get neither
        // playedRecord nor tvSeriesPlayedRecord.
        if (uid != null) {
            v.put("playedRecord", s.first("playRecords", p -> eq(p.get("userId"), uid) && eq(p.get("episodeId"), id)));
            Map<String, Object> last = latestRecord(uid, seriesId);
            if (last != null) {
                Map<String, Object> r = copy(last);
                Map<String, Object> ep = s.byId("episodes", last.get("episodeId"));
                // hasSeen is fixed at 1, since a record exists. orderName is taken from that
                // record's episode, which may differ from the episode being shown.
                r.put("hasSeen", 1);
                r.put("orderName", ep == null ? null : ep.get("orderName"));
                v.put("tvSeriesPlayedRecord", r);
            }
        }
        // The first actor listed drives the diary block. Without actors it stays empty.
        Object actor = actors.isEmpty() ? null : actors.get(0).get("actorUserID");
        // The -1, -1 arguments ask diary for every kind and every participation state.
        List<Map<String, Object>> diary = actor == null ? new ArrayList<>() : diary(actor, -1, -1);
        // Keeps at most three diary entries, the newest by sortID. For example, five entries
        // become the first three.
        v.put("relatedDiaryData", diary.subList(0, Math.min(3, diary.size())));
        return v;
    }

    private Map<String, Object> latestRecord(long uid, Object seriesId) {
        // The caller's records for one series, newest updatedTime first. updatedTime is text, so
        // desc compares it as a String.
        List<Map<String, Object>> recs = sorted(s.where("playRecords", p -> eq(p.get("userId"), uid)
                && eq(p.get("tvSeriesId"), seriesId)), desc("updatedTime"));
        // null when the caller has never played anything in the series.
        return recs.isEmpty() ? null : recs.get(0);
    }

    private Map<String, Object> themeView(Map<String, Object> row, boolean nested) {
        // Returns null for a null row, so getTheme and getCircle with an unknown id resolve to
        // null.
        Map<String, Object> v = copy(row);
        if (v == null) {
            return null;
        }
        // A circle is recognized by having a themeIds key, even one holding null. Everything else
        // is treated as a theme. The kind decides which picks count for isPicked.
        boolean circle = row.containsKey("themeIds");
        // isPicked here is a Boolean, while userView uses 1/0 for the same key name.
        v.put("isPicked", picked(circle ? "circle" : "theme", row.get("id")));
        // With nested true, only the row and isPicked are returned. Inner views are always built
        // nested, so the theme–circle links go exactly one level deep and never recurse.
        if (!nested) {
            Object id = row.get("id");
            if (circle) {
                v.put("themesList", views(s.byIds("themes", row.get("themeIds")), t -> themeView(t, true)));
            } else {
                // A theme lists every circle whose themeIds contain it, while a circle lists its
                // own themeIds. Both sides therefore derive from the circles' themeIds.
                v.put("circlesList", views(s.where("circles", c -> has(c.get("themeIds"), id)), c -> themeView(c, true)));
            }
        }
        return v;
    }

    private Map<String, Object> popView(Map<String, Object> row) {
        // No null check, unlike episodeView: a pop row must exist.
        Map<String, Object> v = copy(row);
        // Themes are built non-nested, so each carries its circlesList. Circles are built nested
        // and carry no themes.
        v.put("themes", views(s.byIds("themes", row.get("themeIds")), t -> themeView(t, false)));
        v.put("circles", views(s.byIds("circles", row.get("circleIds")), c -> themeView(c, true)));
        v.put("channel", userView(row.get("channelId")));
        // Linked episode and series may be missing; their views then come back null.
        v.put("episode", episodeView(s.byId("episodes", row.get("episodeId"))));
        v.put("series", seriesView(s.byId("series", row.get("seriesId"))));
        return v;
    }

    private Map<String, Object> adView(Map<String, Object> row) {
        // Ads are resolved from the ads table and each one gets its label, series and channel
        // joined in.
        Map<String, Object> v = copy(row);
        v.put("label", label(row.get("labelId")));
        v.put("series", seriesView(s.byId("series", row.get("seriesId"))));
        v.put("channel", userView(row.get("channelId")));
        return v;
    }

    private Map<String, Object> reviewView(Map<String, Object> row) {
        // Builds the review shown in lists: author fields, reply target, two sample replies, likes
        // and the topic it belongs to.
        Map<String, Object> v = copy(row);
        Object id = row.get("id");
        Map<String, Object> u = user(row.get("creator"));
        if (u != null) {
            v.put("userNickName", u.get("userNickName"));
            v.put("profilePhoto", u.get("profilePhoto"));
            v.put("isVIP", u.get("isVIP"));
        }
        // userID is always set from creator, even when the user row is gone and the name fields
        // are missing.
        v.put("userID", row.get("creator"));
        Map<String, Object> t = user(row.get("targetUserID"));
        if (t != null) {
            v.put("targetUserNickName", t.get("userNickName"));
            v.put("targetProfilePhoto", t.get("profilePhoto"));
            // String.valueOf turns the target's isVIP into text such as "true", or "null" when the
            // field is missing.
            v.put("targetUserIsVIP", String.valueOf(t.get("isVIP")));
        }
        // targetReviewID names the review being answered. Its text and like counts are shown
        // inline.
        Map<String, Object> target = s.byId("reviews", row.get("targetReviewID"));
        if (target != null) {
            v.put("targetReviewContent", target.get("content"));
            v.put("targetLikeView", likeView(target.get("id")));
        }
        // Direct replies, oldest first.
        List<Map<String, Object>> replies = sorted(s.where("reviews", r -> eq(r.get("parentReviewID"), id)), asc("createdTime"));
        // replyAmt counts all direct replies, while repliedReviews holds only the first two. For
        // example, 5 replies give replyAmt 5 with two shown.
        v.put("replyAmt", replies.size());
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> r : replies.subList(0, Math.min(2, replies.size()))) {
            // Recursive: each shown reply gets its own reply count, sample replies and like view.
            shown.add(reviewView(r));
        }
        v.put("repliedReviews", shown);
        v.put("likeView", likeView(id));
        // Set only when associatedID is a topic id, as with reviews posted under a topic.
        Map<String, Object> topic = s.byId("topics", row.get("associatedID"));
        if (topic != null) {
            v.put("targetTopicView", topicView(topic));
        }
        // Map.putIfAbsent also replaces a key mapped to null, so rows with a null isRead or
        // parentReviewID come out as 0.
        v.putIfAbsent("isRead", 0);
        v.putIfAbsent("parentReviewID", 0);
        return v;
    }

    private Map<String, Object> topicView(Map<String, Object> row) {
        // Builds the topic list item: author fields, reply count, likes and the most-liked review
        // as a teaser.
        Map<String, Object> v = copy(row);
        Object id = row.get("id");
        Map<String, Object> u = user(row.get("creator"));
        if (u != null) {
            v.put("userNickName", u.get("userNickName"));
            v.put("profilePhoto", u.get("profilePhoto"));
            v.put("isVIP", u.get("isVIP"));
        }
        // Every review whose associatedID is this topic. Its size becomes replyAmt.
        List<Map<String, Object>> reviews = s.where("reviews", r -> eq(r.get("associatedID"), id));
        v.put("replyAmt", reviews.size());
        v.put("likeView", likeView(id));
        Map<String, Object> best = null;
        // Starting at -1 lets a review with 0 likes still be chosen when it is the only one. The
        // strict > keeps the earliest review on ties. For example, like counts 2, 5, 5 pick the
        // second review.
        int bestLikes = -1;
        for (Map<String, Object> r : reviews) {
            int n = I(likeView(r.get("id")).get("likeAmount"));
            if (n > bestLikes) {
                best = r;
                bestLikes = n;
            }
        }
        if (best != null) {
            Map<String, Object> bu = user(best.get("creator"));
            v.put("bestReviewContent", best.get("content"));
            // The review's createdTime goes through Store.millis, but the nested
            // bestReviewCreator.createdTime below is the user's raw value.
            v.put("bestReviewCreateTime", Store.millis(best.get("createdTime")));
            v.put("bestReviewCreator", bu == null ? null : map("userNickName", bu.get("userNickName"),
                    "profilePhoto", bu.get("profilePhoto"), "createdTime", bu.get("createdTime"), "isVIP", bu.get("isVIP")));
        }
        return v;
    }

    private boolean questDone(Object questId) {
        Long uid = uid();
        // Any questResults row for caller and quest counts as done. Anonymous callers have never
        // done a quest.
        return uid != null && s.first("questResults", r -> eq(r.get("userId"), uid) && eq(r.get("questId"), questId)) != null;
    }

    private Map<String, Object> questView(Map<String, Object> row) {
        // Builds the list form of a quest, with the fields questDetail adds removed.
        Map<String, Object> v = copy(row);
        // details and participants are dropped from the copy; only questDetail returns them. media
        // is dropped and re-added below under getMediaByQuestId.
        v.remove("details");
        v.remove("participants");
        v.remove("media");
        v.put("participateStatus", questDone(row.get("id")) ? 1 : 0);
        // Compares now with endTime as text. Status 3 after the end, otherwise 2. The ordering is
        // only meaningful when both texts share one format; a missing endTime compares against the
        // text "null".
        v.put("status", Store.now().compareTo(String.valueOf(row.get("endTime"))) > 0 ? 3 : 2);
        v.put("userInfo", userView(row.get("actorUserID")));
        Map<String, Object> u = user(row.get("actorUserID"));
        // userId, userNickName and profilePhoto repeat the actor's data flat, beside the nested
        // userInfo.
        v.put("userId", row.get("actorUserID"));
        v.put("userNickName", u == null ? null : u.get("userNickName"));
        v.put("profilePhoto", u == null ? null : u.get("profilePhoto"));
        v.put("getMediaByQuestId", row.get("media"));
        // The client reads sortId, while rows store sortID.
        v.put("sortId", row.get("sortID"));
        return v;
    }

    private Map<String, Object> letterView(Map<String, Object> row) {
        // Letters are keyed by letterId, not id. Reviews and likes on a letter use that value as
        // associatedID.
        Map<String, Object> v = copy(row);
        Object id = row.get("letterId");
        Map<String, Object> u = user(row.get("actorUserId"));
        if (u != null) {
            v.put("userNickName", u.get("userNickName"));
            v.put("profilePhoto", u.get("profilePhoto"));
        }
        // A letter counts as taken part in when its quest is done, not the letter itself.
        v.put("participateStatus", questDone(row.get("questId")) ? 1 : 0);
        v.put("reviewNumber", s.where("reviews", r -> eq(r.get("associatedID"), id)).size());
        v.put("likeView", likeView(id));
        v.put("sortId", row.get("sortID"));
        return v;
    }

    private boolean played(Object chapterId) {
        Long uid = uid();
        // A chapter counts as played once any storyRecords row for caller and chapter exists.
        // Anonymous callers have played nothing.
        return uid != null && s.first("storyRecords", r -> eq(r.get("userId"), uid) && eq(r.get("chapterID"), chapterId)) != null;
    }

    /** The chapter the caller may play next in a story: the first one not yet played that has started. */
    private Map<String, Object> playableChapter(Object storyId) {
        // Walks the story's chapters in ascending chapterNum and stops at the first one not yet
        // started. The result is the first started chapter not yet played; if every started
        // chapter is played, the last started one. It is null when the first chapter has not
        // started or there are none. For chapters 1–3 with 1 and 2 started and 1 played, the
        // result is 2; with both played, still 2.
        List<Map<String, Object>> chapters = sorted(s.where("chapters", c -> eq(c.get("storyID"), storyId)), asc("chapterNum"));
        Map<String, Object> last = null;
        for (Map<String, Object> c : chapters) {
            if (Store.now().compareTo(String.valueOf(c.get("startTime"))) < 0) {
                break;
            }
            last = c;
            if (!played(c.get("id"))) {
                return c;
            }
        }
        return last;
    }

    /**
     * null in gives null out, so startStory and searchAll can pass an empty playableChapter result
     * straight through.
     */
    private Map<String, Object> chapterView(Map<String, Object> row) {
        if (row == null) {
            return null;
        }
        Map<String, Object> v = copy(row);
        // The script can be large and is only served by getChapter and getChapterByRoomID.
        v.remove("script");
        Map<String, Object> story = s.byId("stories", row.get("storyID"));
        boolean started = Store.now().compareTo(String.valueOf(row.get("startTime"))) >= 0;
        // canPlay depends only on startTime reached, not on endTime or on whether the chapter was
        // played.
        v.put("canPlay", started ? 1 : 0);
        v.put("participateStatus", played(row.get("id")) ? 1 : 0);
        // hasPlayed and participateStatus carry the same value under two names.
        v.put("hasPlayed", played(row.get("id")) ? 1 : 0);
        // A chapter's actor is its story's creator. diary filters chapters by this value.
        v.put("actorUserID", story == null ? null : story.get("creator"));
        // The canPlay* fields describe the story's next playable chapter, which can differ from
        // the chapter being viewed.
        Map<String, Object> next = playableChapter(row.get("storyID"));
        if (next != null) {
            v.put("canPlayChapterID", next.get("id"));
            v.put("canPlayChapterNum", next.get("chapterNum"));
            v.put("canPlayChapterStartTime", next.get("startTime"));
            v.put("canPlayChapterEndTime", next.get("endTime"));
        }
        return v;
    }

    private Map<String, Object> storyView(Map<String, Object> row) {
        // Builds a story card with creator, label and likes.
        Map<String, Object> v = copy(row);
        Object id = row.get("id");
        v.put("user", userView(row.get("creator")));
        v.put("label", label(row.get("labelId")));
        v.put("likeView", likeView(id));
        Long uid = uid();
        // hasPlayed is 1 once the caller has any record in the story, whatever the chapter.
        v.put("hasPlayed", uid != null && s.first("storyRecords", r -> eq(r.get("userId"), uid)
                && eq(r.get("storyID"), id)) != null ? 1 : 0);
        return v;
    }

    /** The hand-account diary: quests (1), story chapters (2) and letters (3) of an actor, newest first. */
    private List<Map<String, Object>> diary(Object actor, int participate, int kind) {
        // Builds the diary list for an actor, or for all actors.
        List<Map<String, Object>> out = new ArrayList<>();
        // A null actor, or one whose id is 0 or less, lists the entries of every actor.
        boolean all = actor == null || L(actor) <= 0;
        // kind -1 takes all three kinds; 1, 2 or 3 takes only that kind.
        if (kind < 0 || kind == 1) {
            for (Map<String, Object> q : s.t("quests")) {
                if (all || eq(q.get("actorUserID"), actor)) {
                    Map<String, Object> v = questView(q);
                    out.add(map("actorUserID", q.get("actorUserID"), "categoryType", 1, "sortID", q.get("sortID"),
                            "participateStatus", v.get("participateStatus"), "questVo", v));
                }
            }
        }
        if (kind < 0 || kind == 2) {
            for (Map<String, Object> c : s.t("chapters")) {
                // Chapters are viewed before filtering, because their actor comes from the story's
                // creator, which chapterView looks up.
                Map<String, Object> v = chapterView(c);
                if (all || eq(v.get("actorUserID"), actor)) {
                    out.add(map("actorUserID", v.get("actorUserID"), "categoryType", 2, "sortID", c.get("sortID"),
                            "participateStatus", v.get("participateStatus"), "storyChapterView", v));
                }
            }
        }
        if (kind < 0 || kind == 3) {
            for (Map<String, Object> l : s.t("letters")) {
                if (all || eq(l.get("actorUserId"), actor)) {
                    Map<String, Object> v = letterView(l);
                    out.add(map("actorUserID", l.get("actorUserId"), "categoryType", 3, "sortID", l.get("sortID"),
                            "participateStatus", v.get("participateStatus"), "letterView", v));
                }
            }
        }
        // participate -1 keeps everything; 0 or 1 keeps only entries with that participateStatus.
        out.removeIf(d -> participate >= 0 && I(d.get("participateStatus")) != participate);
        // Newest first by sortID across all kinds mixed together.
        out.sort(desc("sortID"));
        return out;
    }

    private List<Map<String, Object>> diaryPage(int kind, String viewKey) {
        // Reads the diaryFilterVo argument. A missing filter acts as an empty map: every actor,
        // every state.
        Map<String, Object> f = in("diaryFilterVo");
        int participate = f.get("participateStatus") == null ? -1 : I(f.get("participateStatus"));
        // Paged by Store.cursorPage with cursorID and after, keyed on sortID.
        List<Map<String, Object>> rows = Store.cursorPage(diary(f.get("actorUserID"), participate, kind),
                f.get("cursorID"), f.get("after"), "sortID");
        // With a viewKey, each entry is replaced by its nested view, which suits the single-kind
        // lists.
        return viewKey == null ? rows : rows.stream().map(d -> (Map<String, Object>) d.get(viewKey)).collect(Collectors.toList());
    }

    /**
     * Full quest page: quest, participants, vote totals per option and per participant, and the
     * caller's choices.
     */
    private Map<String, Object> questDetail(Object questId) {
        Map<String, Object> q = s.byId("quests", questId);
        if (q == null) {
            // Unknown quests fail, unlike getLetterByQuestID, which returns null.
            throw new Fail("20001", "任务不存在");
        }
        Map<String, Object> v = questView(q);
        v.put("getQuestDetails", q.get("details"));
        List<Map<String, Object>> parts = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) q.getOrDefault("participants", new ArrayList<>())) {
            Map<String, Object> pv = copy(p);
            Map<String, Object> u = user(p.get("actorId"));
            pv.put("profilePhoto", u == null ? null : u.get("profilePhoto"));
            pv.put("userNickName", u == null ? null : u.get("userNickName"));
            parts.add(pv);
        }
        v.put("getQuestParticipants", parts);
        // voteTotalNums counts result rows. A choice quest submitted with two options adds two.
        List<Map<String, Object>> results = s.where("questResults", r -> eq(r.get("questId"), questId));
        v.put("voteTotalNums", results.size());
        Long uid = uid();
        // All detail ids the caller chose, in table order. Empty for anonymous callers.
        v.put("lastChoiceDetailID", results.stream().filter(r -> uid != null && eq(r.get("userId"), uid))
                .map(r -> I(r.get("questDetailID"))).collect(Collectors.toList()));
        // canPlay is the inverse of having taken part.
        v.put("canPlay", questDone(questId) ? 0 : 1);
        List<Map<String, Object>> stats = new ArrayList<>();
        for (Map<String, Object> d : (List<Map<String, Object>>) q.getOrDefault("details", new ArrayList<>())) {
            Object did = d.get("id");
            List<Map<String, Object>> votes = s.where("questResults", r -> eq(r.get("questId"), questId) && eq(r.get("questDetailID"), did));
            List<Map<String, Object>> perActor = new ArrayList<>();
            for (Map<String, Object> p : parts) {
                // Results store questParticipantID, while participants store questParticipantId.
                // The match pairs those two spellings.
                long n = votes.stream().filter(r -> eq(r.get("questParticipantID"), p.get("questParticipantId"))).count();
                perActor.add(map("profilePhoto", p.get("profilePhoto"), "userNickName", p.get("userNickName"),
                        "questParticipantId", p.get("questParticipantId"), "votesNumber", n));
            }
            // Within each option, participants with the most votes come first.
            perActor.sort(desc("votesNumber"));
            stats.add(map("questDetailId", did, "votesNumber", votes.size(), "media", d.get("media"),
                    "mediaType", d.get("mediaType"), "questDetailName", d.get("detailName"), "statisticVotes", perActor));
        }
        v.put("questDetailStatVos", stats);
        return v;
    }

    private int setLike(boolean like, boolean add) {
        // Toggles the caller's like or hate on associatedID.
        long uid = me();
        Object id = a("associatedID");
        // On add, both the caller's like and hate on the object are removed, so the new row
        // replaces either. On remove, only rows of the same kind go.
        s.t("likes").removeIf(l -> eq(l.get("userId"), uid) && eq(l.get("associatedID"), id)
                && (add || Boolean.valueOf(like).equals(l.get("isLike"))));
        if (add) {
            Object target = a("targetUserID");
            if (target == null) {
                // Without an explicit targetUserID, the owner found by owner() becomes the target
                // that like messages are sent to.
                target = owner(id);
            }
            s.insert("likes", map("userId", uid, "associatedID", id, "categoryType", a("categoryType"), "isLike", like,
                    "targetUserID", target, "isRead", 0, "parentAssociatedID", a("parentAssociatedID")));
        }
        // Returns 1 whether or not anything was removed or added.
        return 1;
    }

    /** The user an object belongs to (for like and review messages). */
    private Object owner(Object id) {
        // Checks these tables in this order and returns the first match. An id present in both
        // reviews and episodes resolves to the review's creator.
        for (String[] t : new String[][]{{"reviews", "creator"}, {"topics", "creator"}, {"episodes", "uploader"},
                {"stories", "creator"}}) {
            Map<String, Object> r = s.byId(t[0], id);
            if (r != null) {
                return r.get(t[1]);
            }
        }
        // Letters are tried last and matched on letterId.
        Map<String, Object> letter = s.first("letters", l -> eq(l.get("letterId"), id));
        return letter == null ? null : letter.get("actorUserId");
    }

    private List<Map<String, Object>> likeList(boolean like) {
        // Lists who liked or hated objectID: likes of one kind, newest id first.
        Object id = a("objectID");
        List<Map<String, Object>> rows = sorted(s.where("likes", l -> eq(l.get("associatedID"), id)
                && Boolean.valueOf(like).equals(l.get("isLike"))), desc("id"));
        // The cursor is a page number starting at 1. One less goes where other lists pass pageNum,
        // and after goes where they pass pageSize.
        return views(Store.page(rows, L(a("cursor")) - 1, a("after")), this::likeRow);
    }

    private Map<String, Object> likeRow(Map<String, Object> l) {
        // Turns a like row into a user row: the liker's name and photo.
        Map<String, Object> v = copy(l);
        Map<String, Object> u = user(l.get("userId"));
        v.put("creator", l.get("userId"));
        // updater is the liker's id as text, while creator keeps it as stored.
        v.put("updater", String.valueOf(l.get("userId")));
        v.put("userNickName", u == null ? null : u.get("userNickName"));
        v.put("profilePhoto", u == null ? null : u.get("profilePhoto"));
        // True only when the user exists and isVIP is Boolean TRUE.
        v.put("isVIP", u != null && Boolean.TRUE.equals(u.get("isVIP")));
        return v;
    }

    /**
     * Shared by all add and del pick mutations for themes, circles and actors.
     */
    private int pick(String kind, Object id, String table, boolean add) {
        long uid = me();
        Map<String, Object> target = s.byId(table, id);
        if (target == null) {
            // Picking or unpicking something that does not exist fails, even on delete.
            throw new Fail("20001", "对象不存在");
        }
        // Idempotent: adding an existing pick or removing a missing one changes nothing and still
        // returns 1.
        boolean was = picked(kind, id);
        if (add && !was) {
            s.insert("picks", map("userId", uid, "kind", kind, "targetId", id));
            // pickedAmount is updated on the stored target map that s.byId returned, so counts
            // follow picks.
            target.put("pickedAmount", I(target.get("pickedAmount")) + 1);
        } else if (!add && was) {
            s.t("picks").removeIf(p -> eq(p.get("userId"), uid) && kind.equals(p.get("kind")) && eq(p.get("targetId"), id));
            // Floored at 0, so a target whose count is already 0 stays 0.
            target.put("pickedAmount", Math.max(0, I(target.get("pickedAmount")) - 1));
        }
        return 1;
    }

    private List<Object> pickedIds(String kind) {
        // Ids of the things the caller picked of one kind. Empty when not signed in.
        Long uid = uid();
        return s.where("picks", p -> uid != null && eq(p.get("userId"), uid) && kind.equals(p.get("kind")))
                .stream().map(p -> p.get("targetId")).collect(Collectors.toList());
    }

    private List<Map<String, Object>> actors() {
        // Actors are users with userType 2. login creates users with userType 1, so new sign-ups
        // never appear here.
        return s.where("users", u -> I(u.get("userType")) == 2);
    }

    /**
     * Groups actors by labelId in the order each label is first met. Each group's label comes from
     * its first actor. For example, A(label 1), B(2), C(1) give [1: A, C] and [2: B].
     */
    private List<Map<String, Object>> starGroups() {
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> a : actors()) {
            Map<String, Object> g = groups.computeIfAbsent(a.get("labelId"), k -> map("label", a.get("label"),
                    "labelId", a.get("labelId"), "users", new ArrayList<>()));
            ((List<Object>) g.get("users")).add(userView(a.get("id")));
        }
        return new ArrayList<>(groups.values());
    }

    private List<Map<String, Object>> pickedEpisodes() {
        // Episodes uploaded by actors the caller picked, newest onlineDate first. Empty when
        // anonymous.
        List<Object> actors = pickedIds("actor");
        return sorted(s.where("episodes", e -> has(actors, e.get("uploader"))), desc("onlineDate"));
    }

    /**
     * One actor's standing in a ballot window: votes and the caller's own share.
     */
    private Map<String, Object> rank(Map<String, Object> actor, long from, long to) {
        Object id = actor.get("id");
        Long uid = uid();
        // Votes start from the actor's baseVotes. Each ballot whose at time falls in [from, to],
        // both ends included, is added on top.
        int votes = I(actor.get("baseVotes"));
        int mine = 0;
        for (Map<String, Object> b : s.t("ballots")) {
            long at = L(b.get("at"));
            if (eq(b.get("actorId"), id) && at >= from && at <= to) {
                votes += I(b.get("votes"));
                if (uid != null && eq(b.get("userId"), uid)) {
                    // contributionSeed sums only the caller's ballots in the window. Example:
                    // baseVotes 100, ballots of 5 at t=10 and 3 at t=50, window 0–20 gives votes
                    // 105.
                    mine += I(b.get("votes"));
                }
            }
        }
        return map("actorId", id, "profilePhoto", actor.get("profilePhoto"), "userNickName", actor.get("userNickName"),
                "votes", votes, "contributionSeed", mine, "standOut", 0, "rollNum", 0);
    }

    private List<Map<String, Object>> ranks(long from, long to, Object rankId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : actors()) {
            out.add(rank(a, from, to));
        }
        // Most votes first. Equal counts keep actors() order because the sort is stable.
        out.sort(desc("votes"));
        for (int i = 0; i < out.size(); i++) {
            // rankNum starts at 1. Only the top actor gets standOut 1.
            out.get(i).put("rankNum", i + 1);
            out.get(i).put("rankId", rankId);
            out.get(i).put("standOut", i == 0 ? 1 : 0);
        }
        return out;
    }

    private List<Map<String, Object>> rankForBallot() {
        Map<String, Object> b = in("ballotVo");
        // A missing startTime means from the beginning. A missing or 0 endTime means no end.
        long from = b.get("startTime") == null ? 0 : L(b.get("startTime"));
        long to = b.get("endTime") == null || L(b.get("endTime")) == 0 ? Long.MAX_VALUE : L(b.get("endTime"));
        return ranks(from, to, b.get("rankId"));
    }

    private Map<String, Object> cardView(Map<String, Object> card) {
        // Card row with its template's display fields copied over.
        Map<String, Object> v = copy(card);
        Map<String, Object> t = s.byId("cardTemplates", card.get("cardTemplateID"));
        if (t != null) {
            // Template values override any same-named keys on the card. A card whose template is
            // gone keeps its own values.
            for (String k : new String[]{"cardType", "cover", "subject", "descriptions", "foreseeDays"}) {
                v.put(k, t.get(k));
            }
        }
        return v;
    }

    private List<Map<String, Object>> cards(int type) {
        // Caller's cards, newest id first. A negative type returns all; otherwise only cards whose
        // template cardType matches.
        long uid = me();
        return views(sorted(s.where("userCards", c -> eq(c.get("userId"), uid)), desc("id")), this::cardView).stream()
                .filter(c -> type < 0 || I(c.get("cardType")) == type).collect(Collectors.toList());
    }

    private Map<String, Object> awardView(Map<String, Object> r) {
        Map<String, Object> v = copy(r);
        // couponMaster is filled only for categoryType 14, and productMaster only for 15.
        v.put("couponMaster", I(r.get("categoryType")) == 14 ? s.byId("coupons", r.get("associatedId")) : null);
        // The product id comes from productMasterId when one was chosen. Otherwise associatedId is
        // used, but only for rows without a userId; a user's record without a choice gets null.
        v.put("productMaster", I(r.get("categoryType")) == 15 ? s.byId("products",
                r.get("productMasterId") != null ? r.get("productMasterId") : r.get("userId") == null ? r.get("associatedId") : null) : null);
        return v;
    }

    private Map<String, Object> roomView(Map<String, Object> room) {
        // Flattens a room with its chapter, story and creator into the search result. Missing
        // chapter or story leave those fields null.
        Map<String, Object> chapter = s.byId("chapters", room.get("storyChapterID"));
        Map<String, Object> story = chapter == null ? null : s.byId("stories", chapter.get("storyID"));
        Map<String, Object> creator = user(room.get("creator"));
        return map("id", room.get("id"), "roomName", room.get("roomName"), "storyID", chapter == null ? null : chapter.get("storyID"),
                "chapterID", room.get("storyChapterID"), "chapterNum", chapter == null ? null : chapter.get("chapterNum"),
                "performerAmt", chapter == null ? null : chapter.get("performerAmt"),
                "creatorName", creator == null ? null : creator.get("userNickName"),
                "creatorProfilePhoto", creator == null ? null : creator.get("profilePhoto"),
                "userCount", ((List<Object>) room.get("users")).size(),
                "roomWaitingBgImg", chapter == null ? null : chapter.get("roomWaitingBgImg"),
                "subject", story == null ? null : story.get("subject"));
    }

    private Map<String, Object> room(Object id) {
        Map<String, Object> room = s.byId("rooms", id);
        if (room == null) {
            // Every room mutation goes through this, so an unknown roomId fails before anything
            // changes.
            throw new Fail("20001", "房间不存在");
        }
        return room;
    }

    private Map<String, Object> openRoom(Object chapterId, Object except) {
        // First room of the chapter that is still waiting (status 0), is not except, and has a
        // free seat.
        Map<String, Object> chapter = s.byId("chapters", chapterId);
        // Seats come from the chapter's performerAmt. A missing chapter gives 0 seats, so no room
        // qualifies.
        int seats = chapter == null ? 0 : I(chapter.get("performerAmt"));
        return s.first("rooms", r -> eq(r.get("storyChapterID"), chapterId) && I(r.get("status")) == 0
                && !eq(r.get("id"), except) && ((List<Object>) r.get("users")).size() < seats);
    }

    private void leave(Map<String, Object> room, long uid) {
        // Removes uid from the room; does nothing if uid was not in it.
        List<Object> users = (List<Object>) room.get("users");
        users.removeIf(u -> eq(u, uid));
        if (users.isEmpty()) {
            // The last one out deletes the room from the rooms table.
            s.t("rooms").remove(room);
        } else if (eq(room.get("creator"), uid)) {
            // When the creator leaves, the first remaining user becomes creator, so a non-empty
            // room always has one.
            room.put("creator", users.get(0));
        }
    }

    /**
     * Adds uid to a room, leaving any other room first.
     */
    private void join(Map<String, Object> room, long uid) {
        Map<String, Object> chapter = s.byId("chapters", room.get("storyChapterID"));
        List<Object> users = (List<Object>) room.get("users");
        // Already in the room returns at once, even if the room has started or is full.
        if (has(users, uid)) {
            return;
        }
        // Only waiting rooms with seats left accept newcomers. The check runs before other rooms
        // are left, so a refused join leaves the user where they were.
        if (I(room.get("status")) != 0 || users.size() >= I(chapter.get("performerAmt"))) {
            throw new Fail("20001", "房间已满");
        }
        // A user is in at most one room. Leaving the others may delete them when the user was
        // their last member.
        for (Map<String, Object> r : s.where("rooms", r -> r != room && has(r.get("users"), uid))) {
            leave(r, uid);
        }
        users.add(uid);
    }

    /**
     * Starts a new room for a chapter with the caller as creator and first member.
     */
    private Map<String, Object> createRoom(Object chapterId, long uid) {
        Map<String, Object> chapter = s.byId("chapters", chapterId);
        if (chapter == null) {
            throw new Fail("20001", "章节不存在");
        }
        Map<String, Object> u = user(uid);
        Map<String, Object> room = s.insert("rooms", map("storyChapterID", chapterId, "creator", uid, "status", 0,
                "users", new ArrayList<>(), "roomName", (u == null ? "" : u.get("userNickName")) + "的房间"));
        // The room starts empty and join seats the creator. This also takes the creator out of any
        // other room. It needs performerAmt above 0, or join refuses.
        join(room, uid);
        return room;
    }

    private Map<String, Object> calendarDay(int offset) {
        // Date entry offset days from today, with a weekday label.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // Today gets a fixed label. Other days get WEEK's name for that weekday; for example,
        // yesterday on a Monday gives index 0, Sunday's entry.
        return map("onlineDate", Store.day(offset), "week", offset == 0 ? "今天" : WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    /**
     * How often the caller did a daily-task behavior today. behaviorType 1 is sign-ins, 2
     * forwards, 3 reviews written, 4 likes, and any other value play records updated today.
     */
    private int taskDone(int behaviorType, long uid) {
        // Shared filter: rows of the caller created today. Reviews and play records use their own
        // keys instead.
        Predicate<Map<String, Object>> mine = r -> eq(r.get("userId"), uid) && today(r.get("createdTime"));
        switch (behaviorType) {
            case 1:
                return s.where("taskSigns", mine).size();
            case 2:
                return s.where("forwards", mine).size();
            case 3:
                return s.where("reviews", r -> eq(r.get("creator"), uid) && today(r.get("createdTime"))).size();
            case 4:
                return s.where("likes", mine).size();
            default:
                return s.where("playRecords", r -> eq(r.get("userId"), uid) && today(r.get("updatedTime"))).size();
        }
    }

    private Map<String, Object> addReview(Map<String, Object> r) {
        // Shared by addReview, addReivew and replyReview.
        long uid = me();
        String content = (String) r.get("content");
        // Blank or whitespace-only content fails before anything is stored.
        if (content == null || content.trim().isEmpty()) {
            throw new Fail("20001", "评论内容不能为空");
        }
        // A missing parentReviewID becomes 0, which marks a top-level review, the kind
        // getReviewList lists.
        Map<String, Object> row = map("creator", uid, "associatedID", r.get("associatedID"), "categoryType", r.get("categoryType"),
                "content", content, "parentReviewID", r.get("parentReviewID") == null ? 0 : r.get("parentReviewID"),
                "targetReviewID", r.get("targetReviewID"), "targetUserID", r.get("targetUserID"), "isRead", 0);
        // A missing or 0 targetUserID falls back to the owner of the answered review, else of the
        // object. For example, a reply to review 7 goes to review 7's creator.
        if (row.get("targetUserID") == null || L(row.get("targetUserID")) == 0) {
            row.put("targetUserID", owner(r.get("targetReviewID") != null ? r.get("targetReviewID") : r.get("associatedID")));
        }
        return s.insert("reviews", row);
    }

    // ---- queries -------------------------------------------------------------------------------

    private void queries(Reg r) {
        r.f("getVoucherInfo", x -> {
            // The token maps to the caller in s.uploadTokens so an upload with it can be tied back
            // to that user.
            String token = UUID.randomUUID().toString();
            s.uploadTokens.put(token, me());
            // The key is upload/, pathType, the caller's id and a fresh UUID. urlPrefix joins the
            // context's base address with "files".
            return map("key", "upload/" + a("pathType") + "/" + me() + "/" + UUID.randomUUID(),
                    "token", token, "urlPrefix", env.getGraphQlContext().get("base") + "files");
        });
        // Returns a copy of the caller's default address, or null when none is marked isDefault
        // true.
        r.f("getUserDefaultAddress", x -> {
            long uid = me();
            return copy(s.first("addresses", d -> eq(d.get("userId"), uid) && Boolean.TRUE.equals(d.get("isDefault"))));
        });
        r.f("userOpenAppRecord", x -> {
            // Recorded even for anonymous callers, with a null userId.
            s.insert("openRecords", map("userId", uid(), "param", a("param")));
            return 1;
        });
        r.f("getHomePageCalendarDefined", x -> {
            // Month facts for the calendar header, computed from one Calendar.
            Calendar c = Calendar.getInstance();
            // Today's day is read before the calendar is moved to the first and last day.
            int today = c.get(Calendar.DAY_OF_MONTH);
            int end = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            c.set(Calendar.DAY_OF_MONTH, 1);
            String first = WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
            c.set(Calendar.DAY_OF_MONTH, end);
            // Calendar.MONTH is 0-based, hence +1. The result is a one-element list.
            return List.of(map("onlineDateYYYYMMDD", Store.day(0).replace("-", ""), "month", c.get(Calendar.MONTH) + 1,
                    "monthFirstWeekDay", first, "monthFirstDay", 1, "monthEndWeekDay", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1],
                    "monthEndDay", end, "todayInMonth", today));
        });
        r.f("getHomePageByCalendarForViewDate", x -> {
            // Dashes are removed from both the argument and each onlineDate, so dashed and
            // undashed dates both match.
            String date = String.valueOf(a("dateYYYYMMDD")).replace("-", "");
            // seriesType missing or 0 or less means no filter. Otherwise the episode's parent
            // series type must match.
            int type = a("seriesType") == null ? 0 : I(a("seriesType"));
            return views(s.where("episodes", e -> String.valueOf(e.get("onlineDate")).replace("-", "").equals(date)
                    && (type <= 0 || eq(type, seriesType(e)))), this::episodeView);
        });
        // Each ad group gets its ads resolved into full ad views.
        r.f("getDiscoveryAdvertisements", x -> views(s.t("discoveryAdGroups"), g -> {
            Map<String, Object> v = copy(g);
            v.put("ads", views(s.byIds("ads", g.get("adIds")), this::adView));
            return v;
        }));
        // Banners are returned as stored rows.
        r.f("getDiscoveryBannerList", x -> s.t("discoveryBanners"));
        // Episodes hottest first, paged by cursor on hotAmount.
        r.f("getDiscoveryEpisodeList", x -> views(Store.cursorPage(sorted(s.t("episodes"), desc("hotAmount")), a("cursor"), a("after"), "hotAmount"),
                this::episodeView));
        r.f("getHomePageCalendar", x -> {
            List<Map<String, Object>> days = new ArrayList<>();
            // Seven days from six days ago to today, oldest first.
            for (int i = -6; i <= 0; i++) {
                days.add(calendarDay(i));
            }
            return days;
        });
        // Same seven days, each carrying the episodes whose onlineDate equals that day.
        r.f("homePageData", x -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = -6; i <= 0; i++) {
                Map<String, Object> d = calendarDay(i);
                d.put("episodes", views(s.where("episodes", e -> eq(e.get("onlineDate"), d.get("onlineDate"))), this::episodeView));
                days.add(d);
            }
            return days;
        });
        // Same result as getPickedEpisodeList: picked actors' episodes, paged by id.
        r.f("getPickedNewEpisodeList", x -> views(Store.cursorPage(pickedEpisodes(), a("cursor"), a("after"), "id"), this::episodeView));
        r.f("getPickedEpisodeList", x -> views(Store.cursorPage(pickedEpisodes(), a("cursor"), a("after"), "id"), this::episodeView));
        // Counts picked-actor episodes whose onlineDate text is not before Store.day(-1), so
        // yesterday and today count.
        r.f("getPickedActorsNewUpdateCount", x -> (int) pickedEpisodes().stream()
                .filter(e -> String.valueOf(e.get("onlineDate")).compareTo(Store.day(-1)) >= 0).count());
        r.f("getHomePageByCalendarForView", x -> {
            // Keeps the first eight characters of today's day string and appends the day of month
            // padded to two digits, so 5 becomes "05". This only matches days stored in that
            // shape.
            String prefix = Store.day(0).substring(0, 8) + String.format("%02d", I(a("dayOfMonth")));
            return views(s.where("episodes", e -> eq(e.get("onlineDate"), prefix)), this::episodeView);
        });
        // Themes hottest first, each non-nested so it lists its circles, paged by pageNum and
        // pageSize.
        r.f("getThemeList", x -> Store.page(views(sorted(s.t("themes"), desc("hotAmount")), t -> themeView(t, false)), a("pageNum"), a("pageSize")));
        r.f("getTheme", x -> themeView(s.byId("themes", a("themeId")), false));
        r.f("getCircle", x -> themeView(s.byId("circles", a("circleId")), false));
        r.f("getPopByTheme", x -> Store.page(views(s.where("pops", p -> has(p.get("themeIds"), a("themeId"))), this::popView),
                a("pageNum"), a("pageSize")));
        r.f("getPopByCircle", x -> Store.page(views(s.where("pops", p -> has(p.get("circleIds"), a("circleId"))), this::popView),
                a("pageNum"), a("pageSize")));
        // bankId 0 returns every pop; any other value only pops of that bank.
        r.f("getBank", x -> Store.page(views(s.where("pops", p -> I(a("bankId")) == 0 || eq(p.get("bankId"), a("bankId"))), this::popView),
                a("pageNum"), a("pageSize")));
        r.f("pickedCircles", x -> Store.page(views(s.byIds("circles", pickedIds("circle")), c -> themeView(c, false)), a("pageNum"), a("pageSize")));
        r.f("pickedThemes", x -> Store.page(views(s.byIds("themes", pickedIds("theme")), t -> themeView(t, false)), a("pageNum"), a("pageSize")));
        // Banks list their themes. isPicked is a fixed false for every bank.
        r.f("getHotBanks", x -> views(s.t("banks"), b -> {
            Map<String, Object> v = copy(b);
            v.put("isPicked", false);
            v.put("themesList", views(s.byIds("themes", b.get("themeIds")), t -> themeView(t, true)));
            return v;
        }));
        // Newest pops first.
        r.f("getPop", x -> Store.page(views(sorted(s.t("pops"), desc("id")), this::popView), a("pageNum"), a("pageSize")));
        // Pops tied to anything the caller follows: a picked theme, a picked circle, or a channel
        // that is a picked actor.
        r.f("getPopByCare", x -> {
            List<Object> themes = pickedIds("theme");
            List<Object> circles = pickedIds("circle");
            List<Object> actors = pickedIds("actor");
            return Store.page(views(s.where("pops", p -> themes.stream().anyMatch(t -> has(p.get("themeIds"), t))
                    || circles.stream().anyMatch(c -> has(p.get("circleIds"), c)) || has(actors, p.get("channelId"))),
                    this::popView), a("pageNum"), a("pageSize"));
        });
        // Page size is fixed at 20, whatever the client asks.
        r.f("recommendations", x -> Store.page(views(sorted(s.t("series"), desc("hotAmount")), this::seriesView), a("pageNum"), 20));
        // Full episode page. Unknown ids fail.
        r.f("getEpisode", x -> {
            Map<String, Object> e = s.byId("episodes", a("episodeID"));
            if (e == null) {
                throw new Fail("20001", "视频不存在");
            }
            return episodeDetail(e);
        });
        r.f("getCoolListFilterLabels", x -> {
            // The four filter groups of coolList, by categoryType: themes 1, countrys 2, labels 3,
            // types 4.
            Map<String, Object> out = new LinkedHashMap<>();
            String[] keys = {"themes", "countrys", "labels", "types"};
            for (int i = 0; i < keys.length; i++) {
                int type = i + 1;
                out.put(keys[i], s.where("filterLabels", f -> I(f.get("categoryType")) == type));
            }
            return out;
        });
        r.f("coolList", x -> {
            // Each filter is a comma-separated list checked by match. An empty or missing filter
            // lets every series through.
            Predicate<Map<String, Object>> p = t -> match(a("themes"), t.get("themeCode")) && match(a("countrys"), t.get("countryCode"))
                    && match(a("labelIds"), t.get("labelId")) && match(a("types"), t.get("type"));
            return Store.page(views(sorted(s.where("series", p), desc("hotAmount")), this::seriesView), a("pageNum"), 20);
        });
        // Without an id every juDan is returned; each gets its ads and channel joined in.
        r.f("getTvSeriesList", x -> views(s.where("juDans", j -> a("id") == null || eq(j.get("id"), a("id"))), j -> {
            Map<String, Object> v = copy(j);
            v.put("ads", views(s.byIds("ads", j.get("adIds")), this::adView));
            v.put("channel", userView(j.get("channelId")));
            return v;
        }));
        // First episode flagged guide, returned as the raw row, not an episode view.
        r.f("userGuideEpisode", x -> s.first("episodes", e -> Boolean.TRUE.equals(e.get("guide"))));
        // Caller's play records, newest update first, each with cover, subject and uploader of its
        // episode.
        r.f("getEpisodePlayRecordList", x -> {
            long uid = me();
            // The app pages on, as its cursor, the episodeId of the last row it holds.
            return views(Store.cursorPage(sorted(s.where("playRecords", p -> eq(p.get("userId"), uid)), desc("updatedTime")),
                    a("cursor"), a("after"), "episodeId"), p -> {
                Map<String, Object> v = copy(p);
                Map<String, Object> e = s.byId("episodes", p.get("episodeId"));
                if (e != null) {
                    v.put("episodeCover", e.get("cover"));
                    v.put("episodeSubject", e.get("subject"));
                    v.put("isVertical", e.get("isVertical"));
                    v.put("uploader", userView(e.get("uploader")));
                }
                return v;
            });
        });
        // Caller's latest record in a series, or null.
        r.f("getLatestPlayRecordBySeriesId", x -> latestRecord(me(), a("seriesId")));
        r.f("seriesRecommendList", x -> {
            Map<String, Object> self = s.byId("series", a("seriesId"));
            Object label = self == null ? null : self.get("labelId");
            // Excludes the series itself. Same-label series sort first (key 0 before 1), then
            // hottest.
            return views(sorted(s.where("series", t -> !eq(t.get("id"), a("seriesId"))),
                    Comparator.comparing((Map<String, Object> t) -> eq(t.get("labelId"), label) ? 0 : 1)
                            .thenComparing(desc("hotAmount"))), this::seriesView);
        });
        // Actors the caller picked, as actor views.
        r.f("pickedActorsData", x -> views(s.byIds("users", pickedIds("actor")), u -> actorView(u.get("id"))));
        r.f("getActorFile", x -> {
            Object id = a("actorUserID");
            // An actor file needs both an actorFiles row and the user. Either missing fails.
            Map<String, Object> f = copy(s.first("actorFiles", af -> eq(af.get("actorUserID"), id)));
            Map<String, Object> u = user(id);
            if (f == null || u == null) {
                throw new Fail("20001", "艺人不存在");
            }
            // These four fields always come from the live user row, overriding the file's own
            // values.
            for (String k : new String[]{"pickedAmount", "profilePhoto", "descriptions", "userNickName"}) {
                f.put(k, u.get(k));
            }
            return f;
        });
        r.f("tvSeriesAndStories", x -> {
            Object actor = a("actorId");
            // Series featuring the actor with type 1, then stories they created with type 2. No
            // sort, so series always come first.
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.where("series", t -> has(t.get("actorIds"), actor))) {
                out.add(map("id", t.get("id"), "cover", t.get("cover"), "subject", t.get("subject"), "createdTime", t.get("createdTime"),
                        "isVertical", t.get("isVertical"), "type", 1));
            }
            for (Map<String, Object> t : s.where("stories", t -> eq(t.get("creator"), actor))) {
                out.add(map("id", t.get("id"), "cover", t.get("cover"), "subject", t.get("subject"), "createdTime", t.get("createdTime"),
                        "isVertical", 0, "type", 2));
            }
            return out;
        });
        // The caller's picked actors paged by createdTime, plus every star group.
        r.f("pickedStarUsersV1", x -> map("pickedUsers", Store.cursorPage(views(s.byIds("users", pickedIds("actor")),
                u -> userView(u.get("id"))), a("cursor"), a("after"), "createdTime"), "starUserGroups", starGroups()));
        r.f("allStarUsers", x -> starGroups());
        r.f("allActors", x -> views(actors(), u -> actorView(u.get("id"))));
        // Episodes the actor uploaded or appears in, newest onlineDate first, paged by id.
        r.f("episodesByActorId", x -> views(Store.cursorPage(sorted(s.where("episodes", e -> eq(e.get("uploader"), a("actorId"))
                || has(e.get("actorIds"), a("actorId"))), desc("onlineDate")), a("cursor"), a("after"), "id"), this::episodeView));
        // True once the caller has picked any actor; false for anonymous callers.
        r.f("checkActors", x -> !pickedIds("actor").isEmpty());
        // Pinned topics first: a higher isUp gives a smaller negated key. Then newest id. Paged by
        // createdTime.
        r.f("getTopicList", x -> views(Store.cursorPage(sorted(s.where("topics", t -> eq(t.get("associatedID"), a("associatedID"))
                        && eq(t.get("categoryType"), a("categoryType"))),
                Comparator.comparing((Map<String, Object> t) -> -I(t.get("isUp"))).thenComparing(desc("id"))),
                a("cursor"), a("after"), "createdTime"), this::topicView));
        // These two lists, and getReviewMessageListV1 and getLikedListV1 below, take the page number (from 1) as the cursor.
        r.f("getReviewList", x -> views(Store.page(sorted(s.where("reviews", v -> eq(v.get("associatedID"), a("associatedID"))
                && L(v.get("parentReviewID")) == 0), desc("id")), L(a("cursor")) - 1, a("after")), this::reviewView));
        // Direct replies to one review, oldest first.
        r.f("getReplyReviewList", x -> views(Store.page(sorted(s.where("reviews", v -> eq(v.get("parentReviewID"), a("parentReviewID"))),
                asc("id")), L(a("cursor")) - 1, a("after")), this::reviewView));
        r.f("getReview", x -> {
            // null for an unknown id, not a failure.
            Map<String, Object> v = s.byId("reviews", a("id"));
            return v == null ? null : reviewView(v);
        });
        // Danmaku rows of one object in playback order by danmakuTime.
        r.f("getDanmakuList", x -> sorted(s.where("danmaku", d -> eq(d.get("associatedID"), a("associatedID"))), asc("danmakuTime")));
        r.f("getObjectLikedListV1", x -> likeList(true));
        r.f("getObjectHatedListV1", x -> likeList(false));
        // Serves the chapter script as JSON text. The chapter must belong to the given story.
        r.f("getChapter", x -> {
            Map<String, Object> c = s.byId("chapters", a("chapterID"));
            if (c == null || !eq(c.get("storyID"), a("storyID"))) {
                throw new Fail("20001", "章节不存在");
            }
            // Serialized with Store.GSON, so the field returns a string rather than an object.
            return Store.GSON.toJson(c.get("script"));
        });
        r.f("getChapterByRoomID", x -> {
            // Script for a room game: the room must exist and play this very chapter.
            Map<String, Object> c = s.byId("chapters", a("chapterID"));
            Map<String, Object> room = room(a("roomID"));
            if (c == null || !eq(room.get("storyChapterID"), c.get("id"))) {
                throw new Fail("20001", "章节不存在");
            }
            // Shallow copy, so the room fields added next do not land in the stored script.
            Map<String, Object> script = copy((Map<String, Object>) c.get("script"));
            script.put("roomID", room.get("id"));
            script.put("performerID", a("performerID"));
            // userPerformerMap is what roomStart saved for this room; null before the room starts.
            script.put("userPerformerMap", room.get("userPerformerMap"));
            return Store.GSON.toJson(script);
        });
        r.f("getRongCloudToken", x -> {
            // Issues a chat token for the user named in the input, or for the caller when no id is
            // given.
            Map<String, Object> u = in("user");
            Object id = u.get("id") != null ? u.get("id") : me();
            // The token is md5 of "im" plus the id, so the same id always gets the same token. It
            // is returned as JSON text with code 200.
            return Store.GSON.toJson(map("code", 200, "userId", String.valueOf(id), "token", md5("im" + id)));
        });
        r.f("getStoryRoomInfoView", x -> {
            // Performers of the chapter's story plus the chapter view. Unknown chapters fail.
            Map<String, Object> c = s.byId("chapters", a("storyChapterID"));
            if (c == null) {
                throw new Fail("20001", "章节不存在");
            }
            return map("storyPerformers", s.where("performers", p -> eq(p.get("storyID"), c.get("storyID"))),
                    "storyChapter", chapterView(c));
        });
        r.f("getNextChapter", x -> {
            Map<String, Object> cur = s.byId("chapters", a("currentChapterID"));
            // An unknown current chapter counts as number 0, so the story's first chapter is
            // returned.
            int num = cur == null ? 0 : I(cur.get("chapterNum"));
            // The next chapter is the one with the smallest chapterNum above the current one in
            // the same story.
            Map<String, Object> next = sorted(s.where("chapters", c -> eq(c.get("storyID"), a("storyID")) && I(c.get("chapterNum")) > num),
                    asc("chapterNum")).stream().findFirst().orElse(null);
            if (next == null) {
                // After the last chapter no chapter can be played: canPlayChapterID 0.
                return map("storyID", a("storyID"), "canPlayChapterID", 0);
            }
            // The chapter to play next is the next one, with its own open window (the app offers it or the seer card).
            Map<String, Object> v = chapterView(next);
            // The canPlay* fields chapterView set from playableChapter are replaced by this
            // chapter's own.
            v.put("canPlayChapterID", next.get("id"));
            v.put("canPlayChapterNum", next.get("chapterNum"));
            v.put("canPlayChapterStartTime", next.get("startTime"));
            v.put("canPlayChapterEndTime", next.get("endTime"));
            return v;
        });
        r.f("storyScoreRecordResult", x -> {
            // Total score over all the caller's records; the list is paged by createdTime.
            long uid = me();
            // Keyed on userID, the spelling saveStoryRoomScoreRecord writes.
            List<Map<String, Object>> recs = sorted(s.where("scoreRecords", v -> eq(v.get("userID"), uid)), desc("id"));
            int total = recs.stream().mapToInt(v -> I(v.get("score"))).sum();
            // The total covers every record, not just the page returned.
            return map("totalScore", total, "scoreRecordList", views(Store.cursorPage(recs, a("cursor"), a("after"), "createdTime"), v -> {
                Map<String, Object> c = s.byId("chapters", v.get("chapterID"));
                Map<String, Object> st = s.byId("stories", v.get("storyID"));
                Map<String, Object> p = s.byId("performers", v.get("performerID"));
                return map("chapterSubject", c == null ? null : c.get("subject"), "storySubject", st == null ? null : st.get("subject"),
                        "performerName", p == null ? null : p.get("userNickName"), "performerPhoto", p == null ? null : p.get("profilePhoto"),
                        "score", v.get("score"), "createdTime", v.get("createdTime"));
            }));
        });
        r.f("getStoryDetailByStoryId", x -> {
            // Unknown stories fail.
            Map<String, Object> st = s.byId("stories", a("storyId"));
            if (st == null) {
                throw new Fail("20001", "故事不存在");
            }
            return storyView(st);
        });
        // chapterView(null) is null, so a story with nothing playable returns null.
        r.f("startStory", x -> chapterView(playableChapter(a("storyID"))));
        // Chapters of a story in ascending number, paged by id.
        r.f("getStoryChaptersByStoryId", x -> views(Store.cursorPage(sorted(s.where("chapters", c -> eq(c.get("storyID"), a("storyId"))),
                asc("chapterNum")), a("cursor"), a("after"), "id"), this::chapterView));
        // diaryPage kind 2 with only the chapter views returned.
        r.f("getChapterList", x -> diaryPage(2, "storyChapterView"));
        // Stories newest first, paged by id.
        r.f("getStoryViews", x -> views(Store.cursorPage(sorted(s.t("stories"), desc("id")), a("cursor"), a("after"), "id"), this::storyView));
        r.f("getQuestDetailVoById", x -> questDetail(a("questID")));
        // null when no letter belongs to the quest.
        r.f("getLetterByQuestID", x -> {
            Map<String, Object> l = s.first("letters", v -> eq(v.get("questId"), a("questID")));
            return l == null ? null : letterView(l);
        });
        // Same result as getQuestDetailVoById, under another name.
        r.f("getChoiceQuestVotesRank", x -> questDetail(a("questId")));
        r.f("getMatchQuestVotesRank", x -> questDetail(a("questId")));
        // Quest page plus the free-text answers, each with its reviews.
        r.f("getContentQuestVotesRank", x -> {
            Map<String, Object> v = questDetail(a("questId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            // Only results carrying contentText count. Reviews on an answer use the result's id as
            // associatedID.
            for (Map<String, Object> res : s.where("questResults", q -> eq(q.get("questId"), a("questId")) && q.get("contentText") != null)) {
                Map<String, Object> u = user(res.get("userId"));
                List<Map<String, Object>> reviews = s.where("reviews", rv -> eq(rv.get("associatedID"), res.get("id")));
                rows.add(map("questDetailResultsId", res.get("id"), "userId", res.get("userId"),
                        "userNickName", u == null ? null : u.get("userNickName"), "profilePhoto", u == null ? null : u.get("profilePhoto"),
                        "createdTime", res.get("createdTime"), "contentText", res.get("contentText"), "media", res.get("media"),
                        "reviewNumber", reviews.size(), "reviewVoSet", views(reviews, this::reviewView)));
            }
            // type 2 sorts by most reviews; anything else by newest result id.
            rows.sort(a("type") != null && I(a("type")) == 2 ? desc("reviewNumber") : desc("questDetailResultsId"));
            v.put("questContentRankVos", rows);
            return v;
        });
        // Whole diary entries of every kind.
        r.f("getAllDiaryData", x -> diaryPage(-1, null));
        r.f("getQuests", x -> diaryPage(1, "questVo"));
        r.f("getAllLetters", x -> diaryPage(3, "letterView"));
        // Each task with how often the caller did it today.
        r.f("dailyTask", x -> {
            long uid = me();
            return views(s.t("tasks"), t -> {
                Map<String, Object> v = copy(t);
                // Capped at totalTimes. For example, 5 likes today on a task of 3 shows 3.
                v.put("resultTimes", Math.min(I(t.get("totalTimes")), taskDone(I(t.get("behaviorType")), uid)));
                return v;
            });
        });
        r.f("getSeerCardGroupByCreator", x -> {
            long uid = me();
            Map<String, Object> g = s.first("seerGroups", v -> eq(v.get("creator"), uid));
            // 0L when the caller has no group; otherwise the group id.
            return g == null ? 0L : L(g.get("id"));
        });
        r.f("awardRecords", x -> {
            long uid = me();
            // Caller's award records, newest first, paged.
            return Store.page(views(sorted(s.where("awardRecords", v -> eq(v.get("userId"), uid)), desc("id")), this::awardView),
                    a("pageNum"), a("pageSize"));
        });
        r.f("getAwardsAndAddressForSelect", x -> {
            long uid = me();
            Map<String, Object> rec = s.byId("awardRecords", a("awardRecordId"));
            // The record doubles as the address source only when it already has an address.
            Map<String, Object> address = rec != null && rec.get("address") != null ? rec : null;
            Map<String, Object> rule = s.byId("signRules", a("ruleId"));
            List<Map<String, Object>> products = new ArrayList<>();
            if (rule != null) {
                for (Map<String, Object> aw : (List<Map<String, Object>>) rule.get("signAwards")) {
                    // Products offered by the rule are its categoryType 15 awards. A missing rule
                    // gives an empty list.
                    if (I(aw.get("categoryType")) == 15) {
                        products.add(s.byId("products", aw.get("associatedId")));
                    }
                }
            }
            return map("awardAddress", address == null ? null : map("address", address.get("address"), "name", address.get("name"),
                    "phone", address.get("phone")), "productMasters", products);
        });
        r.f("signInfo", x -> {
            // Counts the caller's sign-ins and checks whether today's is done.
            long uid = me();
            // hasSignedCount counts every sign record ever made, not a streak.
            List<Map<String, Object>> signs = s.where("signRecords", v -> eq(v.get("userId"), uid));
            // Sign settings are the first signConfig row; with none, the empty map leaves
            // signEpisode null.
            Map<String, Object> cfg = s.t("signConfig").isEmpty() ? new HashMap<>() : s.t("signConfig").get(0);
            Map<String, Object> ep = copy(s.byId("episodes", cfg.get("signEpisodeId")));
            if (ep != null) {
                ep.put("shortName", cfg.get("shortName"));
                ep.put("shortDescription", cfg.get("shortDescription"));
            }
            return map("hasSignedCount", signs.size(), "isSignedToday", signs.stream().anyMatch(v -> eq(v.get("date"), Store.day(0))) ? 1 : 0,
                    "signEpisode", ep);
        });
        // Rules in ascending days, each award shown through awardView.
        r.f("signAwardRules", x -> views(sorted(s.t("signRules"), asc("days")), rule -> {
            Map<String, Object> v = copy(rule);
            v.put("signAwards", views((List<Map<String, Object>>) rule.get("signAwards"), this::awardView));
            return v;
        }));
        // cardType 1 cards.
        r.f("userCardList", x -> cards(1));
        // cardType 2 cards, the seer cards.
        r.f("userSeerCardList", x -> cards(2));
        // Seer cards whose cardStatus is 1.
        r.f("getSeerCardRecordList", x -> cards(2).stream().filter(c -> I(c.get("cardStatus")) == 1).collect(Collectors.toList()));
        r.f("getUserOfficialMessageCount", x -> {
            long uid = me();
            // Official messages are those addressed to the caller or to everyone (receiverUid 0)
            // that have no messageReads row for the caller.
            int official = (int) s.where("messages", v -> eq(v.get("receiverUid"), uid) || L(v.get("receiverUid")) == 0).stream()
                    .filter(v -> !messageRead(v, uid)).count();
            // Likes and hates by others on the caller's things that are still unread.
            return map("unreadLikeAmount", s.where("likes", l -> eq(l.get("targetUserID"), uid) && !eq(l.get("userId"), uid)
                            && I(l.get("isRead")) == 0).size(),
                    "unreadOfficialMsgAmount", official,
                    "unreadReplyAmount", replyMessages(uid).stream().filter(v -> I(v.get("isRead")) == 0).count());
        });
        // Replies to the caller, paged by page number like getReviewList.
        r.f("getReviewMessageListV1", x -> views(Store.page(replyMessages(me()), L(a("cursor")) - 1, a("after")), this::reviewView));
        r.f("getUserOfficialMessageList", x -> {
            long uid = me();
            // Same message set as the unread count: the caller's plus broadcasts, newest first.
            return views(Store.cursorPage(sorted(s.where("messages", v -> eq(v.get("receiverUid"), uid) || L(v.get("receiverUid")) == 0),
                    desc("id")), a("cursor"), a("after"), "id"), v -> {
                Map<String, Object> m = copy(v);
                // receiverUid is rewritten to the caller, so broadcasts look addressed to them.
                m.put("receiverUid", uid);
                // Read state comes from messageReads per user, while likes and reviews keep isRead
                // on the row itself.
                m.put("isRead", messageRead(v, uid) ? 1 : 0);
                Map<String, Object> card = s.byId("userCards", v.get("userCardId"));
                m.put("userSeerCardRecordView", card == null ? null : cardView(card));
                m.put("episodeView", episodeView(s.byId("episodes", v.get("episodeId"))));
                return m;
            });
        });
        r.f("get1ObjectLikedOrHatedByOthersV1", x -> {
            // Likes and hates by others on objectID, newest first, each shown as the liked review
            // or topic.
            long uid = me();
            return views(Store.cursorPage(sorted(s.where("likes", l -> eq(l.get("associatedID"), a("objectID"))
                    && !eq(l.get("userId"), uid)), desc("id")), a("cursor"), a("after"), "id"), l -> {
                Map<String, Object> object = s.byId("reviews", l.get("associatedID"));
                Map<String, Object> topic = object == null ? s.byId("topics", l.get("associatedID")) : null;
                // The base is the review view when associatedID is a review, else the topic view,
                // else an empty map.
                Map<String, Object> v = object != null ? reviewView(object) : topic != null ? topicView(topic) : new LinkedHashMap<>();
                if (topic != null) {
                    v.put("targetTopicView", topicView(topic));
                }
                Map<String, Object> u = user(l.get("userId"));
                // The liker's identity and the like's time and read state then overwrite the
                // review or topic author fields.
                v.put("userID", l.get("userId"));
                v.put("creator", l.get("userId"));
                v.put("userNickName", u == null ? null : u.get("userNickName"));
                v.put("profilePhoto", u == null ? null : u.get("profilePhoto"));
                v.put("createdTime", l.get("createdTime"));
                v.put("isRead", l.get("isRead"));
                // status 1 for a like, 2 for a hate.
                v.put("status", Boolean.TRUE.equals(l.get("isLike")) ? 1 : 2);
                return v;
            });
        });
        r.f("getLikedListV1", x -> {
            // Likes and hates by others on anything the caller owns, by page number.
            long uid = me();
            return views(Store.page(sorted(s.where("likes", l -> eq(l.get("targetUserID"), uid) && !eq(l.get("userId"), uid)),
                    desc("id")), L(a("cursor")) - 1, a("after")), this::likeRow);
        });
        // Actors whose nickname contains the keyword.
        r.f("searchUsers", x -> views(s.where("users", u -> I(u.get("userType")) == 2 && contains(u.get("userNickName"), (String) a("keyword"))),
                u -> userView(u.get("id"))));
        r.f("topHotSearch", x -> {
            List<Map<String, Object>> all = sorted(s.t("hotKeywords"), asc("orderNum"));
            // Page size defaults to 20 and is at least 1.
            int size = a("pageSize") == null ? 20 : Math.max(1, I(a("pageSize")));
            // pageTotal rounds up and is sent as text. For example, 45 keywords at 20 a page give
            // (45 + 19) / 20 = 3.
            return map("pageNum", a("pageNum"), "pageTotal", String.valueOf((all.size() + size - 1) / size),
                    "topSearchKeywords", Store.page(all, a("pageNum"), size));
        });
        r.f("searchAll", x -> {
            String k = (String) a("keyword");
            // The app searches a room by its number, the room's id.
            Map<String, Object> room = s.first("rooms", v -> I(v.get("status")) == 0 && String.valueOf(v.get("id")).equals(k.trim()));
            return map("storyRoomView", room == null ? null : roomView(room),
                    "users", views(s.where("users", u -> I(u.get("userType")) == 2 && contains(u.get("userNickName"), k)), u -> userView(u.get("id"))),
                    "episodes", views(s.where("episodes", e -> contains(e.get("subject"), k) || contains(e.get("descriptions"), k)), this::episodeView),
                    "series", views(s.where("series", e -> contains(e.get("subject"), k)), this::seriesView),
                    "stories", views(s.where("stories", st -> contains(st.get("subject"), k)), st -> {
                        // Each story is shown through its playable chapter if any; its own
                        // subject, descriptions and cover then replace the chapter's.
                        Map<String, Object> c = chapterView(playableChapter(st.get("id")));
                        Map<String, Object> v = c == null ? new LinkedHashMap<>() : c;
                        v.put("storyID", st.get("id"));
                        v.put("subject", st.get("subject"));
                        v.put("descriptions", st.get("descriptions"));
                        v.put("cover", st.get("cover"));
                        return v;
                    }));
        });
        r.f("searchThemes", x -> {
            String k = (String) a("keywords");
            // Matching themes first, then matching circles, paged together as one list.
            List<Map<String, Object>> rows = new ArrayList<>(views(s.where("themes", t -> contains(t.get("label"), k) || contains(t.get("intro"), k)),
                    t -> themeView(t, false)));
            rows.addAll(views(s.where("circles", t -> contains(t.get("label"), k) || contains(t.get("intro"), k)), t -> themeView(t, false)));
            return Store.page(rows, a("pageNum"), a("pageSize"));
        });
        r.f("hotSearch", x -> {
            // categoryType 13 lists series; anything else, or none, lists episodes, hottest first.
            boolean series = a("categoryType") != null && I(a("categoryType")) == 13;
            List<Map<String, Object>> rows = series ? views(sorted(s.t("series"), desc("hotAmount")), this::seriesView)
                    : views(sorted(s.t("episodes"), desc("hotAmount")), this::episodeView);
            return Store.page(rows, a("pageNum"), a("pageSize"));
        });
        r.f("getPullVoteInfo", x -> {
            // The chosen actor's rank plus the caller's vote use today.
            Map<String, Object> b = in("ballotVo");
            // The actor must appear in the ranking, or the call fails.
            Map<String, Object> mine = rankForBallot().stream().filter(v -> eq(v.get("actorId"), b.get("actorId"))).findFirst()
                    .orElseThrow(() -> new Fail("20001", "艺人不存在"));
            long uid = me();
            // Sums the votes of the caller's ballots whose createdTime is today.
            int used = s.where("ballots", v -> eq(v.get("userId"), uid) && today(v.get("createdTime"))).stream()
                    .mapToInt(v -> I(v.get("votes"))).sum();
            Map<String, Object> u = user(uid);
            // A user created today counts as new. Only new users get newUserVotes equal to today's
            // use.
            boolean newUser = u != null && today(u.get("createdTime"));
            Map<String, Object> v = copy(mine);
            v.put("oldUserVotes", used);
            v.put("newUserVotes", newUser ? used : 0);
            v.put("isOk_oldUserVotes", used > 0);
            v.put("isOk_newUserVotes", newUser && used > 0);
            v.put("ballotRules", s.t("ballotRules"));
            return v;
        });
        // Time frames are returned as stored rows.
        r.f("getTimeFrames", x -> s.t("timeFrames"));
        r.f("getHitsRankInfo", x -> rankForBallot());
        // All-time ranking, with rankId 0.
        r.f("getAllHitsRank", x -> ranks(0, Long.MAX_VALUE, 0));
        r.f("redList", x -> {
            // Chart lists: type 1 gives the chart definitions; other types give series.
            int type = a("type") == null ? 0 : I(a("type"));
            if (type == 1) {
                // type 1 asks for the ranking lists themselves: subject, labelId (the type of its own
                // list) and the top three series joined by "<br>" as introduction.
                return views(s.t("rankLists"), k -> {
                    Map<String, Object> v = copy(k);
                    v.put("introduction", sorted(s.where("series", t -> has(t.get("rankTypes"), k.get("labelId"))), desc("hotAmount"))
                            .stream().limit(3).map(t -> String.valueOf(t.get("subject"))).collect(Collectors.joining("<br>")));
                    return v;
                });
            }
            // Types 0 and 1 take every series; higher types take series tagged with that rank
            // type.
            List<Map<String, Object>> rows = sorted(s.where("series", t -> type <= 1 || has(t.get("rankTypes"), type)),
                    type == 2 ? desc("createdTime") : desc("hotAmount"));
            List<Map<String, Object>> out = Store.page(views(rows, this::seriesView), a("pageNum"), a("pageSize"));
            for (int i = 0; i < out.size(); i++) {
                // orderNum restarts at 1 on every page, so the first row of page 2 is also 1.
                out.get(i).put("orderNum", i + 1);
            }
            return out;
        });
        r.f("yellowList", x -> {
            // Newest series with page size fixed at 20. orderNum again restarts per page.
            List<Map<String, Object>> out = Store.page(views(sorted(s.t("series"), desc("createdTime")), this::seriesView), a("pageNum"), 20);
            for (int i = 0; i < out.size(); i++) {
                out.get(i).put("orderNum", i + 1);
            }
            return out;
        });
        // Activities newest first, paged by id.
        r.f("activityList", x -> Store.cursorPage(sorted(s.t("activities"), desc("id")), a("cursor"), a("after"), "id"));
        r.f("getAdvertisement", x -> views(s.where("ads", v -> eq(v.get("advertisementType"), a("advertisementType"))), this::adView));
        // Platform is matched ignoring case. The highest appSerial wins; null when the platform
        // has no versions.
        r.f("latestAppVersion", x -> sorted(s.where("appVersions", v -> String.valueOf(v.get("platform")).equalsIgnoreCase(String.valueOf(a("platform")))),
                desc("appSerial")).stream().findFirst().orElse(null));
        // First popup ad of the given type, as the raw row.
        r.f("getPopupAdvertisement", x -> s.first("ads", v -> eq(v.get("advertisementType"), a("advertisementType"))
                && Boolean.TRUE.equals(v.get("popup"))));
    }

    /**
     * Filter test for coolList. A null or blank filter matches everything. Otherwise the value
     * must equal, under eq, one of the comma-separated, trimmed entries, such as "1" or "3" from
     * "1, 3".
     */
    private static boolean match(Object filter, Object value) {
        if (filter == null || filter.toString().trim().isEmpty()) {
            return true;
        }
        for (String f : filter.toString().split(",")) {
            if (eq(f.trim(), value)) {
                return true;
            }
        }
        return false;
    }

    private Object seriesType(Map<String, Object> episode) {
        // null when the episode has no series; such episodes never pass a positive type filter.
        Map<String, Object> series = s.byId("series", episode.get("tvSeriesID"));
        return series == null ? null : series.get("type");
    }

    private boolean messageRead(Map<String, Object> msg, long uid) {
        // Read when a messageReads row links this user to this message.
        return s.first("messageReads", v -> eq(v.get("userId"), uid) && eq(v.get("messageId"), msg.get("id"))) != null;
    }

    /** Reviews by others that answer the user: aimed at the user, or on an object the user owns (see owner). */
    private List<Map<String, Object>> replyMessages(long uid) {
        // Excludes the caller's own reviews. owner() is looked up twice per review that is not
        // aimed at the caller.
        return sorted(s.where("reviews", v -> !eq(v.get("creator"), uid) && (eq(v.get("targetUserID"), uid)
                || owner(v.get("associatedID")) != null && eq(owner(v.get("associatedID")), uid))), desc("id"));
    }

    // ---- mutations -----------------------------------------------------------------------------

    private void mutations(Reg r) {
        r.f("sendVerifyCode", x -> {
            // Must be 11 digits starting with 1.
            String phone = (String) a("cellphone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                // A bad number returns text instead of throwing, so the caller gets it as data,
                // not as an error.
                return "手机号格式不正确";
            }
            String code = random(6);
            // A new code replaces any earlier one and clears a verified flag, so an older check no
            // longer counts.
            s.codes.put(phone, code);
            s.verified.remove(phone);
            // Codes are printed to standard output instead of sent.
            System.out.println("[sms] verify code for " + phone + ": " + code);
            return "1";
        });
        r.f("checkVerifyCode", x -> {
            String phone = (String) a("cellphone");
            // Compares with equals, so a missing code or unknown phone gives false. The code stays
            // usable until login removes it.
            boolean ok = a("verifyCode") != null && a("verifyCode").equals(s.codes.get(phone));
            if (ok) {
                s.verified.put(phone, true);
            }
            return ok;
        });
        r.f("getThirdPartyLoginTicket", x -> {
            // 32 hex characters, remembered with the login type it was issued for.
            String ticket = UUID.randomUUID().toString().replace("-", "");
            s.tickets.put(ticket, I(a("type")));
            return ticket;
        });
        r.f("login", x -> {
            // Signs in by third-party ticket or by verified phone, creating the user on first
            // sign-in.
            String uidText = (String) a("uID");
            int type = a("loginType") == null ? 0 : I(a("loginType"));
            if (uidText == null || uidText.isEmpty()) {
                throw new Fail("20001", "缺少账号");
            }
            if (a("ticket") != null) {
                // The ticket is removed before checking, so it works once even if the check below
                // fails.
                Integer t = s.tickets.remove((String) a("ticket"));
                // The client must send md5 of uID, the salt, nickname, photo, login type and
                // ticket, concatenated in that order. A missing argument joins as the text "null".
                String sign = md5(uidText + SIGN_SALT + a("userNickName") + a("profilePhoto") + type + a("ticket"));
                if (t == null || t != type || !sign.equals(a("sign"))) {
                    throw new Fail("20001", "第三方登录校验失败");
                }
            } else if (type == 0) {
                // Phone sign-in consumes the verified flag, so each check allows one sign-in.
                if (s.verified.remove(uidText) == null) {
                    throw new Fail("20001", "请先验证手机号");
                }
                s.codes.remove(uidText);
            } else {
                // Any non-zero loginType without a ticket is refused.
                throw new Fail("20001", "缺少登录凭证");
            }
            // A user is identified by loginType and uID together.
            Map<String, Object> u = s.first("users", v -> eq(v.get("loginType"), type) && uidText.equals(v.get("uID")));
            boolean isNew = u == null;
            if (isNew) {
                String nick = (String) a("userNickName");
                // Phone users keep their number as cellphone. The default nickname ends with the
                // last four characters of uID; for example, "abcdef" ends "cdef".
                u = s.insert("users", map("uID", uidText, "loginType", type, "cellphone", type == 0 ? uidText : null,
                        "userNickName", nick == null || nick.isEmpty() ? "花路用户" + uidText.substring(Math.max(0, uidText.length() - 4)) : nick,
                        "profilePhoto", a("profilePhoto") == null || "".equals(a("profilePhoto")) ? "http://127.0.0.1/img/avatar/default.png" : a("profilePhoto"),
                        "userType", 1, "isVIP", false, "sex", "", "birthday", "", "autograph", "", "constellation", "", "pickedAmount", 0));
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            // The token maps to the user in s.tokens for later requests.
            s.tokens.put(token, L(u.get("id")));
            // newToken and uid in the context let the server return the token and let later fields
            // of this request see the caller.
            env.getGraphQlContext().put("newToken", token);
            env.getGraphQlContext().put("uid", L(u.get("id")));
            Map<String, Object> v = copy(u);
            v.put("isNewUser", isNew);
            long id = L(u.get("id"));
            v.put("defaultUserAddress", s.first("addresses", d -> eq(d.get("userId"), id) && Boolean.TRUE.equals(d.get("isDefault"))));
            return v;
        });
        r.f("editUserInfo", x -> {
            // Updates profile fields and, optionally, the default address.
            long uid = me();
            Map<String, Object> vo = in("userVo");
            Map<String, Object> u = user(uid);
            for (String k : new String[]{"sex", "birthday", "constellation", "profilePhoto", "userNickName", "autograph"}) {
                // Only fields present and non-null are written, so a partial userVo leaves others
                // unchanged. birthday is converted through Store.time.
                if (vo.get(k) != null) {
                    u.put(k, k.equals("birthday") ? Store.time(L(vo.get(k))) : vo.get(k));
                }
            }
            Map<String, Object> ad = (Map<String, Object>) vo.get("defaultAddress");
            if (ad != null) {
                // Reuses the caller's address with the given id, or inserts a new one when there
                // is no id or no match.
                Map<String, Object> row = ad.get("id") == null ? null : s.byId("addresses", ad.get("id"));
                if (row == null) {
                    row = s.insert("addresses", map("userId", uid));
                }
                // All the caller's addresses, the chosen one included, lose the default first; the
                // chosen one is then set, so one default remains.
                for (Map<String, Object> other : s.where("addresses", d -> eq(d.get("userId"), uid))) {
                    other.put("isDefault", false);
                }
                row.put("name", ad.get("name"));
                row.put("phone", ad.get("phone"));
                row.put("address", ad.get("address"));
                row.put("isDefault", true);
            }
            return true;
        });
        // pick variants: add or delete for theme, circle and actor.
        r.f("addPickedTheme", x -> pick("theme", a("themeID"), "themes", true));
        r.f("delPickedTheme", x -> pick("theme", a("themeID"), "themes", false));
        r.f("addPickedCircle", x -> pick("circle", a("circleID"), "circles", true));
        r.f("delPickedCircle", x -> pick("circle", a("circleID"), "circles", false));
        r.f("addPickedActor", x -> pick("actor", a("actorID"), "users", true));
        r.f("delPickedActor", x -> pick("actor", a("actorID"), "users", false));
        // Keeps one record per user and episode, updated in place.
        r.f("saveEpisodePlayRecord", x -> {
            long uid = me();
            Map<String, Object> p = in("playRecord");
            Map<String, Object> rec = s.first("playRecords", v -> eq(v.get("userId"), uid) && eq(v.get("episodeId"), p.get("episodeId")));
            if (rec == null) {
                rec = s.insert("playRecords", map("userId", uid, "episodeId", p.get("episodeId")));
            }
            Map<String, Object> ep = s.byId("episodes", p.get("episodeId"));
            // tvSeriesId comes from the input, else from the episode's series.
            rec.put("tvSeriesId", p.get("tvSeriesId") != null ? p.get("tvSeriesId") : ep == null ? null : ep.get("tvSeriesID"));
            rec.put("playedSeconds", p.get("playedSeconds"));
            // updatedTime is now plus a dot and three digits from System.nanoTime(): its
            // microseconds modulo 1000.
            rec.put("updatedTime", Store.now() + String.format(".%03d", System.nanoTime() / 1000 % 1000));
            return map("id", rec.get("id"));
        });
        // Like and hate add or delete, all through setLike.
        r.f("addReviewLikeV1", x -> setLike(true, true));
        r.f("delReviewLikeV1", x -> setLike(true, false));
        r.f("addReviewHateV1", x -> setLike(false, true));
        r.f("delReviewHateV1", x -> setLike(false, false));
        r.f("addLike", x -> {
            long uid = me();
            // Adds a like only when the caller has none yet, so repeating it does not replace the
            // row. An existing hate is replaced.
            if (s.first("likes", l -> eq(l.get("userId"), uid) && eq(l.get("associatedID"), a("associatedID"))
                    && Boolean.TRUE.equals(l.get("isLike"))) == null) {
                setLike(true, true);
            }
            return 1;
        });
        // Top-level review with an optional explicit target user.
        r.f("addReview", x -> {
            addReview(map("associatedID", a("associatedID"), "categoryType", a("categoryType"), "content", a("content"),
                    "targetUserID", a("targetUserID")));
            return 1;
        });
        // Same as addReview without a target user.
        r.f("addReivew", x -> {
            addReview(map("associatedID", a("associatedID"), "categoryType", a("categoryType"), "content", a("content")));
            return 1;
        });
        // Reply with every field from the review input object.
        r.f("replyReview", x -> {
            addReview(in("review"));
            return 1;
        });
        r.f("addTopic", x -> {
            long uid = me();
            Map<String, Object> t = in("topic");
            // Blank content fails. New topics are stored with isUp 0, so they are not pinned.
            if (t.get("content") == null || t.get("content").toString().trim().isEmpty()) {
                throw new Fail("20001", "话题内容不能为空");
            }
            return topicView(s.insert("topics", map("creator", uid, "associatedID", t.get("associatedID"), "categoryType", t.get("categoryType"),
                    "subject", t.get("subject"), "content", t.get("content"), "subAssociatedID", t.get("subAssociatedID"),
                    "imageURI", t.get("imageURI"), "isUp", 0)));
        });
        r.f("addForward", x -> {
            // Forwards count toward daily task type 2. An episode's shareCount goes up by one.
            s.insert("forwards", map("userId", me(), "associatedID", a("associatedID"), "categoryType", a("categoryType"),
                    "forwardChannel", a("forwardChannel")));
            Map<String, Object> e = s.byId("episodes", a("associatedID"));
            if (e != null) {
                e.put("shareCount", I(e.get("shareCount")) + 1);
            }
            return 1;
        });
        r.f("addDanmakuRecord", x -> {
            Map<String, Object> d = in("danmaku");
            // Stored with the caller as creator; getDanmakuList serves them by danmakuTime.
            s.insert("danmaku", map("creator", me(), "associatedID", d.get("associatedID"), "categoryType", d.get("categoryType"),
                    "content", d.get("content"), "danmakuTime", d.get("danmakuTime")));
            return 1;
        });
        r.f("availableRoom", x -> {
            // Called only for its sign-in check.
            me();
            Map<String, Object> room = openRoom(a("storyChapterID"), null);
            // 0L when no waiting room has a free seat.
            return room == null ? 0L : L(room.get("id"));
        });
        r.f("createRoom", x -> map("id", createRoom(a("storyChapterID"), me()).get("id")));
        r.f("joinRoom", x -> {
            // join refuses started or full rooms.
            join(room(a("roomId")), me());
            return 1;
        });
        r.f("quitRoom", x -> {
            // The room is deleted when the caller was its last member.
            leave(room(a("roomId")), me());
            return 1;
        });
        r.f("changeRoom", x -> {
            long uid = me();
            Map<String, Object> old = room(a("roomId"));
            Object chapter = old.get("storyChapterID");
            // Leaving first may delete the old room. Its id is still passed so it is not picked
            // again.
            leave(old, uid);
            Map<String, Object> next = openRoom(chapter, old.get("id"));
            if (next == null) {
                // With no other open room, a new one is created with the caller as creator.
                next = createRoom(chapter, uid);
            } else {
                join(next, uid);
            }
            return L(next.get("id"));
        });
        r.f("changeRoomCreator", x -> {
            Map<String, Object> room = room(a("roomId"));
            // Only the current creator may hand over, and only to a member of the room.
            if (!eq(room.get("creator"), me()) || !has(room.get("users"), a("creator"))) {
                throw new Fail("20001", "无权转让房主");
            }
            room.put("creator", a("creator"));
            return 1;
        });
        r.f("roomStart", x -> {
            Map<String, Object> vo = in("roomStartVo");
            Map<String, Object> room = room(vo.get("roomId"));
            if (!eq(room.get("creator"), me())) {
                throw new Fail("20001", "只有房主可以开始");
            }
            // Status 1 closes the room to joins, to openRoom and to searchAll.
            room.put("status", 1);
            // Stored for getChapterByRoomID to hand out with the script.
            room.put("userPerformerMap", vo.get("userPerformerMap"));
            return 1;
        });
        r.f("saveRecord", x -> {
            // storyRecords are what played() and storyView read to mark chapters and stories as
            // played.
            s.insert("storyRecords", map("userId", me(), "storyID", a("storyID"), "chapterID", a("chapterID"),
                    "chapterNum", a("chapterNum"), "actionRecords", a("actionRecords")));
            return true;
        });
        r.f("saveStoryRoomScoreRecord", x -> {
            Map<String, Object> vo = in("recordVo");
            // Every input field is stored. userID falls back to the caller.
            Map<String, Object> row = copy(vo);
            row.put("userID", vo.get("userID") != null ? vo.get("userID") : me());
            return map("id", s.insert("scoreRecords", row).get("id"));
        });
        r.f("choiceQuestComplete", x -> {
            // Records one choice quest submission and reports on the first choice.
            long uid = me();
            Map<String, Object> vo = in("questCompleteVo");
            Map<String, Object> quest = s.byId("quests", vo.get("questId"));
            if (quest == null) {
                throw new Fail("20001", "任务不存在");
            }
            // A user can take part in a quest once.
            if (questDone(quest.get("id"))) {
                throw new Fail("20001", "已经参与过了");
            }
            List<Map<String, Object>> results = (List<Map<String, Object>>) vo.getOrDefault("questDetailResults", new ArrayList<>());
            if (results.isEmpty()) {
                throw new Fail("20001", "请选择选项");
            }
            // One result row per chosen option, all carrying the same contentText.
            for (Map<String, Object> res : results) {
                s.insert("questResults", map("userId", uid, "questId", quest.get("id"), "questDetailID", res.get("questDetailID"),
                        "questParticipantID", res.get("questParticipantID"), "contentText", vo.get("contentText")));
            }
            Map<String, Object> first = results.get(0);
            // The participant of the first choice; an empty map when none matches, which leaves
            // actor fields null.
            Map<String, Object> part = ((List<Map<String, Object>>) quest.getOrDefault("participants", new ArrayList<>())).stream()
                    .filter(p -> eq(p.get("questParticipantId"), first.get("questParticipantID"))).findFirst().orElse(new HashMap<>());
            Map<String, Object> actor = user(part.get("actorId"));
            // votesNumber counts results on the first option after this insert, so it includes
            // this vote.
            return map("actorId", part.get("actorId"), "distributionSeed", quest.get("awardSeeds"),
                    "profilePhoto", actor == null ? null : actor.get("profilePhoto"), "questDetailId", first.get("questDetailID"),
                    "questParticipantId", first.get("questParticipantID"), "userNickName", actor == null ? null : actor.get("userNickName"),
                    "votesNumber", s.where("questResults", q -> eq(q.get("questId"), quest.get("id"))
                            && eq(q.get("questDetailID"), first.get("questDetailID"))).size());
        });
        r.f("contentQuestComplete", x -> {
            // Content quests have no taken-part check here, so a user may submit more than once.
            long uid = me();
            Map<String, Object> vo = in("questCompleteVo");
            Map<String, Object> quest = s.byId("quests", vo.get("questId"));
            if (quest == null) {
                throw new Fail("20001", "任务不存在");
            }
            if (vo.get("contentText") == null || vo.get("contentText").toString().trim().isEmpty()) {
                throw new Fail("20001", "请填写内容");
            }
            // Stored without questDetailID; getContentQuestVotesRank finds it by contentText.
            s.insert("questResults", map("userId", uid, "questId", quest.get("id"), "contentText", vo.get("contentText")));
            return map("distributionSeed", quest.get("awardSeeds"));
        });
        r.f("signInTask", x -> {
            long uid = me();
            // Returns false without changing anything when the caller already signed in today.
            if (s.first("taskSigns", v -> eq(v.get("userId"), uid) && today(v.get("createdTime"))) != null) {
                return false;
            }
            s.insert("taskSigns", map("userId", uid));
            return true;
        });
        r.f("combineCards", x -> {
            long uid = me();
            // List of combine requests; null means none, giving 0.
            List<Map<String, Object>> views = env.getArgument("combineCardViews");
            // Each view names the seer card to make (its template) and how many; each costs the
            // template's combineCost H cards (cardType 1) of the user's unused ones.
            int made = 0;
            for (Map<String, Object> v : views == null ? new ArrayList<Map<String, Object>>() : views) {
                Map<String, Object> tpl = s.byId("cardTemplates", v.get("cardTemplateID"));
                // Caller's unused cards (cardStatus 0) whose template is cardType 1, recounted for
                // each view.
                List<Map<String, Object>> own = s.where("userCards", c -> eq(c.get("userId"), uid) && I(c.get("cardStatus")) == 0
                        && I(cardView(c).get("cardType")) == 1);
                int consume = tpl == null ? 0 : I(tpl.get("combineCost")) * I(v.get("cardQty"));
                // Worked example: combineCost 3 and cardQty 2 need 6 cards. With 7 owned, 6 go and
                // 2 new cards come. A later failing view keeps the earlier views' changes.
                if (tpl == null || consume <= 0 || own.size() < consume) {
                    throw new Fail("20001", "卡片数量不足");
                }
                // Removes the first consume cards in table order.
                s.t("userCards").removeAll(own.subList(0, consume));
                for (int i = 0; i < I(v.get("cardQty")); i++) {
                    s.insert("userCards", map("userId", uid, "cardTemplateID", tpl.get("id"), "cardStatus", 0, "isRead", 0));
                    made++;
                }
            }
            return made;
        });
        r.f("createGroup", x -> {
            long uid = me();
            Map<String, Object> g = s.first("seerGroups", v -> eq(v.get("creator"), uid));
            // One group per creator: returns the existing id or creates one.
            return L((g != null ? g : s.insert("seerGroups", map("creator", uid))).get("id"));
        });
        r.f("updateAwardRecordAndAddress", x -> {
            long uid = me();
            Map<String, Object> rec = s.byId("awardRecords", a("awardRecordId"));
            // Only the caller's own award record can be changed.
            if (rec == null || !eq(rec.get("userId"), uid)) {
                throw new Fail("20001", "奖励不存在");
            }
            rec.put("productMasterId", a("productMasterId"));
            rec.put("address", a("address"));
            rec.put("name", a("name"));
            rec.put("phone", a("phone"));
            return true;
        });
        r.f("signForAward", x -> {
            // Daily sign-in with a reward on matching day counts.
            long uid = me();
            if (s.first("signRecords", v -> eq(v.get("userId"), uid) && eq(v.get("date"), Store.day(0))) != null) {
                // A second sign-in on one day fails with code 50012.
                throw new Fail("50012", "今天已经签到过了");
            }
            Map<String, Object> sign = s.insert("signRecords", map("userId", uid, "date", Store.day(0)));
            // days counts all the caller's sign-ins including this one. The rule whose days equals
            // it gives a reward; for example, the 7th sign-in meets a rule with days 7.
            int days = s.where("signRecords", v -> eq(v.get("userId"), uid)).size();
            Map<String, Object> out = map("id", sign.get("id"), "signDays", days);
            Map<String, Object> rule = s.first("signRules", v -> I(v.get("days")) == days);
            if (rule != null) {
                // Only the rule's first award is granted.
                Map<String, Object> aw = ((List<Map<String, Object>>) rule.get("signAwards")).get(0);
                Map<String, Object> rec = s.insert("awardRecords", map("userId", uid, "ruleId", rule.get("id"), "ruleName", rule.get("name"),
                        "categoryType", aw.get("categoryType"), "associatedId", aw.get("associatedId"), "awardContent", aw.get("awardContent")));
                // categoryType 3 awards also add a card of the template named by associatedId.
                if (I(aw.get("categoryType")) == 3) {
                    s.insert("userCards", map("userId", uid, "cardTemplateID", aw.get("associatedId"), "cardStatus", 0, "isRead", 0));
                }
                out.put("id", rec.get("id"));
                out.put("ruleId", rule.get("id"));
                out.put("ruleName", rule.get("name"));
                out.put("categoryType", aw.get("categoryType"));
                out.put("associatedId", aw.get("associatedId"));
            }
            return out;
        });
        r.f("readReviewMessageOne", x -> {
            // Marks one review read; returns 1, or 0 for an unknown id.
            Map<String, Object> v = s.byId("reviews", a("reviewID"));
            if (v != null) {
                v.put("isRead", 1);
            }
            return v == null ? 0 : 1;
        });
        r.f("readReviewMessageList", x -> {
            // Marks every reply to the caller read. The count includes ones already read.
            List<Map<String, Object>> list = replyMessages(me());
            list.forEach(v -> v.put("isRead", 1));
            return list.size();
        });
        r.f("readUserOfficialMessageAll", x -> {
            long uid = me();
            int n = 0;
            // Adds a read marker only for unread messages; returns how many were newly marked.
            for (Map<String, Object> m : s.where("messages", v -> eq(v.get("receiverUid"), uid) || L(v.get("receiverUid")) == 0)) {
                if (!messageRead(m, uid)) {
                    s.insert("messageReads", map("userId", uid, "messageId", m.get("id")));
                    n++;
                }
            }
            return n;
        });
        r.f("readLikeRecordV1", x -> {
            // Marks one like read; returns 1, or 0 for an unknown id.
            Map<String, Object> l = s.byId("likes", a("recordID"));
            if (l != null) {
                l.put("isRead", 1);
            }
            return l == null ? 0 : 1;
        });
        r.f("readLikeList", x -> {
            long uid = me();
            // Marks every like with the caller as target read, and returns how many.
            List<Map<String, Object>> list = s.where("likes", l -> eq(l.get("targetUserID"), uid));
            list.forEach(l -> l.put("isRead", 1));
            return list.size();
        });
        r.f("userBallot", x -> {
            long uid = me();
            Map<String, Object> b = in("ballotVo");
            // Votes default to 1 and must be positive. The actor must be an existing user.
            int votes = b.get("votes") == null ? 1 : I(b.get("votes"));
            if (votes <= 0 || user(b.get("actorId")) == null) {
                throw new Fail("20001", "投票无效");
            }
            // at holds the current epoch milliseconds, the value rank compares with the window
            // bounds.
            s.insert("ballots", map("userId", uid, "actorId", b.get("actorId"), "rankId", b.get("rankId"), "votes", votes,
                    "at", System.currentTimeMillis()));
            return true;
        });
        r.f("pageUsageRecords", x -> {
            // Stored even for anonymous callers.
            s.insert("usageRecords", map("userId", uid(), "data", a("data")));
            return 1;
        });
    }

    // ---- scalars -------------------------------------------------------------------------------

    static final GraphQLScalarType LONG = GraphQLScalarType.newScalar().name("Long").description("64-bit integer")
            .coercing(new Coercing<Long, Long>() {
                // Numbers are truncated to long. Non-blank text is parsed as a double and cast, so
                // "12.9" gives 12. Anything else gives null.
                private Long convert(Object o) {
                    if (o instanceof Number) {
                        return ((Number) o).longValue();
                    }
                    if (o instanceof String && !((String) o).trim().isEmpty()) {
                        return (long) Double.parseDouble(((String) o).trim());
                    }
                    return null;
                }

                @Override
                public Long serialize(Object o) {
                    return convert(o);
                }

                @Override
                public Long parseValue(Object o) {
                    return convert(o);
                }

                // Inline literals may be integers, strings or floats. Other literal kinds are
                // rejected with CoercingParseLiteralException.
                @Override
                public Long parseLiteral(Object o) {
                    if (o instanceof IntValue) {
                        return ((IntValue) o).getValue().longValue();
                    }
                    if (o instanceof StringValue) {
                        return convert(((StringValue) o).getValue());
                    }
                    if (o instanceof FloatValue) {
                        return ((FloatValue) o).getValue().longValue();
                    }
                    throw new CoercingParseLiteralException("not a Long");
                }
            }).build();

    /**
     * Passes values through unchanged when serializing and when read from variables; inline
     * literals go through literal().
     */
    static final GraphQLScalarType JSON = GraphQLScalarType.newScalar().name("JSON").description("any JSON value")
            .coercing(new Coercing<Object, Object>() {
                @Override
                public Object serialize(Object o) {
                    return o;
                }

                @Override
                public Object parseValue(Object o) {
                    return o;
                }

                @Override
                public Object parseLiteral(Object o) {
                    return literal((Value<?>) o);
                }
            }).build();

    /**
     * Converts an inline literal into plain Java values, recursively: integers become Long, floats
     * Double, arrays List and objects an ordered map. A variable reference or other kind is
     * rejected.
     */
    private static Object literal(Value<?> v) {
        if (v instanceof StringValue) {
            return ((StringValue) v).getValue();
        }
        if (v instanceof IntValue) {
            return ((IntValue) v).getValue().longValue();
        }
        if (v instanceof FloatValue) {
            return ((FloatValue) v).getValue().doubleValue();
        }
        if (v instanceof BooleanValue) {
            return ((BooleanValue) v).isValue();
        }
        if (v instanceof ArrayValue) {
            return ((ArrayValue) v).getValues().stream().map(Api::literal).collect(Collectors.toList());
        }
        if (v instanceof ObjectValue) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) {
                m.put(f.getName(), literal(f.getValue()));
            }
            return m;
        }
        if (v instanceof NullValue) {
            return null;
        }
        throw new CoercingParseLiteralException("not JSON");
    }
}
