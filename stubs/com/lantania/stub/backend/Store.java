// Stand-in for the app's server, for local runs and tests: the data loaded from backend-data.json,
// what the app sends (kept in memory), and the views the handlers answer with.
package com.lantania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    /** What one signed-in user ("u" + id) or one anonymous device ("d" + uuid) has done. */
    static final class Acct {
        final String key;
        final Long userId;
        final Set<Long> subs = new LinkedHashSet<>(), muted = new LinkedHashSet<>(), privateReading = new LinkedHashSet<>(),
                liked = new LinkedHashSet<>(), read = new LinkedHashSet<>(), unlocked = new LinkedHashSet<>(),
                favGenres = new LinkedHashSet<>(), pinned = new LinkedHashSet<>(), msgViewed = new LinkedHashSet<>(),
                msgDeleted = new LinkedHashSet<>(), msgClaimed = new LinkedHashSet<>(), giftsClaimed = new LinkedHashSet<>(),
                actViewed = new LinkedHashSet<>(), freeEpisodeSeries = new LinkedHashSet<>(), wopRemoved = new LinkedHashSet<>(),
                autoUnlock = new LinkedHashSet<>(), adViewed = new LinkedHashSet<>();
        final Set<String> keywords = new LinkedHashSet<>(), redeemed = new LinkedHashSet<>();
        final Map<Long, Long> lastRead = new LinkedHashMap<>();
        final Map<Long, String> readDate = new HashMap<>();
        final Map<Long, Integer> keys = new HashMap<>();
        /** Free tickets per series: a claimed inbox gift (the key data's total_ticket_cnt). */
        final Map<Long, Integer> tickets = new HashMap<>();
        /** The start of each series' wait-until-free key timer. */
        final Map<Long, String> keyTimers = new HashMap<>();
        final Map<String, Boolean> settings = new HashMap<>();
        final List<JsonObject> coinTx = new ArrayList<>(), supportTx = new ArrayList<>();
        /** Names of the readers who used this user's friend code since its last init-data. */
        final List<String> inviteConsumers = new ArrayList<>();
        final Map<String, String> device = new HashMap<>();
        int earned, purchased, bonus, purchases;

        Acct(String key, Long userId) {
            this.key = key;
            this.userId = userId;
        }

        int total() {
            return earned + purchased + bonus;
        }
    }

    final JsonObject d;
    final String base;
    final Map<Long, JsonObject> series = new LinkedHashMap<>(), episodes = new LinkedHashMap<>(), users = new LinkedHashMap<>(),
            genres = new LinkedHashMap<>(), comments = new LinkedHashMap<>(), messages = new LinkedHashMap<>(),
            collections = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Acct> accts = new LinkedHashMap<>();
    final Map<Long, Set<String>> upvotes = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>(), uploads = new ArrayList<>();
    long nextId = 900000;

    Store(String base) throws IOException {
        this.base = base;
        String text;
        String file = System.getProperty("lantania.backend.data");
        try (InputStream in = file != null ? Files.newInputStream(Paths.get(file))
                : Store.class.getResourceAsStream("backend-data.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Paths.get("stubs/com/lantania/stub/backend/backend-data.json"));
        }
        d = JsonParser.parseString(text.replace("${BASE}", base)).getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray("users")) users.put(id(e), e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("genres")) genres.put(id(e), e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("collections")) collections.put(id(e), e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("messages")) messages.put(id(e), e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject();
            series.put(id(s), s);
            for (JsonElement ep : s.getAsJsonArray("_episodes")) {
                ep.getAsJsonObject().addProperty("series_id", id(s));
                episodes.put(id(ep), ep.getAsJsonObject());
            }
        }
        for (JsonElement e : d.getAsJsonArray("comments")) comments.put(id(e), e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> t : d.getAsJsonObject("tokens").entrySet()) tokens.put(t.getKey(), t.getValue().getAsLong());
    }

    // ---- JSON helpers ----

    static long id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsLong();
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    /** A deep copy without the keys that start with "_" (the stand-in's own bookkeeping). */
    static JsonElement clean(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(clean(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            if (!x.getKey().startsWith("_")) o.add(x.getKey(), clean(x.getValue()));
        }
        return o;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static String now() {
        return Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    // ---- accounts ----

    Acct acct(String token, String deviceUuid) {
        Long uid = token == null ? null : tokens.get(token);
        if (uid != null && users.containsKey(uid)) return accts.computeIfAbsent("u" + uid, k -> new Acct(k, uid));
        return accts.computeIfAbsent("d" + (deviceUuid == null ? "anonymous" : deviceUuid), k -> new Acct(k, null));
    }

    Acct acctOf(long userId) {
        return accts.computeIfAbsent("u" + userId, k -> new Acct(k, userId));
    }

    Acct self(Acct a) {
        if (a.userId == null) throw new BackendServer.Err(401, "Please log in first.");
        return a;
    }

    String newToken(long userId) {
        String t = "token-" + userId + "-" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        tokens.put(t, userId);
        return t;
    }

    JsonObject user(long id) {
        JsonObject u = users.get(id);
        if (u == null) throw new BackendServer.Err(404, "User not found.");
        return u;
    }

    JsonObject userView(long id) {
        JsonObject u = (JsonObject) clean(user(id));
        u.addProperty("subscriber_cnt", subscribersOfCreator(id));
        return u;
    }

    int subscribersOfCreator(long userId) {
        int n = 0;
        for (Acct a : accts.values()) {
            for (long s : a.subs) if (creatorIds(series.get(s)).contains(userId)) n++;
        }
        return n;
    }

    JsonObject balance(Acct a) {
        return o("total", a.total(), "purchased", a.purchased, "earned", a.earned, "bonus", a.bonus, "updated_date", now());
    }

    void credit(Acct a, String kind, int amount, String description, String sourceType) {
        if ("purchased".equals(kind)) a.purchased += amount;
        else if ("earned".equals(kind)) a.earned += amount;
        else a.bonus += amount;
        a.coinTx.add(0, o("description", description, "amount", amount, "created_date", now(), "expiration_date", null,
                "series_title", null, "source_type", sourceType, "creator_name", null, "starter_coin", false));
    }

    void spend(Acct a, int amount, String description, String seriesTitle) {
        if (a.total() < amount) throw new BackendServer.Err(400, "You don't have enough Ink.");
        int left = amount;
        int b = Math.min(left, a.bonus); a.bonus -= b; left -= b;
        int e = Math.min(left, a.earned); a.earned -= e; left -= e;
        a.purchased -= left;
        a.coinTx.add(0, o("description", description, "amount", -amount, "created_date", now(), "expiration_date", null,
                "series_title", seriesTitle, "source_type", "USE", "creator_name", null, "starter_coin", false));
    }

    // ---- series, episodes, comments ----

    JsonObject series(long id) {
        JsonObject s = series.get(id);
        if (s == null) throw new BackendServer.Err(404, "Series not found.");
        return s;
    }

    JsonObject episode(long seriesId, long id) {
        JsonObject e = episodes.get(id);
        if (e == null || num(e, "series_id") != seriesId) throw new BackendServer.Err(404, "Episode not found.");
        return e;
    }

    List<JsonObject> episodesOf(JsonObject s) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("_episodes")) l.add(e.getAsJsonObject());
        return l;
    }

    static List<Long> creatorIds(JsonObject s) {
        List<Long> l = new ArrayList<>();
        if (s != null) for (JsonElement e : s.getAsJsonArray("_creator_ids")) l.add(e.getAsLong());
        return l;
    }

    int countAccts(java.util.function.Predicate<Acct> p) {
        int n = 0;
        for (Acct a : accts.values()) if (p.test(a)) n++;
        return n;
    }

    int likes(long episodeId) {
        return (int) num(episodes.get(episodeId), "like_cnt") + countAccts(a -> a.liked.contains(episodeId));
    }

    int commentCount(long episodeId) {
        int n = 0;
        for (JsonObject c : comments.values()) if (num(c, "episode_id") == episodeId) n++;
        return n;
    }

    boolean isFree(JsonObject e) {
        return e.has("free") && e.get("free").getAsBoolean();
    }

    boolean isUnlocked(Acct a, JsonObject e) {
        return isFree(e) || a.unlocked.contains(id(e));
    }

    JsonObject genreView(long id) {
        JsonObject g = genres.get(id);
        return g == null ? null : (JsonObject) clean(g);
    }

    JsonObject seriesView(Acct a, JsonObject s) {
        long id = id(s);
        JsonObject v = (JsonObject) clean(s);
        List<JsonObject> eps = episodesOf(s);
        JsonArray creators = new JsonArray();
        for (long c : creatorIds(s)) creators.add(userView(c));
        v.add("creators", creators);
        v.add("genre", j(genreView(num(s, "_genre_id"))));
        int likes = 0, commentCnt = 0;
        for (JsonObject e : eps) {
            likes += likes(id(e));
            commentCnt += commentCount(id(e));
        }
        v.addProperty("episode_cnt", eps.size());
        v.addProperty("first_episode_free", !eps.isEmpty() && eps.get(0).has("free") && eps.get(0).get("free").getAsBoolean());
        v.addProperty("like_cnt", likes);
        v.addProperty("comment_cnt", commentCnt);
        v.addProperty("subscribe_cnt", num(s, "subscribe_cnt") + countAccts(x -> x.subs.contains(id)));
        v.addProperty("bookmarked", a.subs.contains(id));
        v.addProperty("notification_on", a.subs.contains(id) && !a.muted.contains(id));
        v.addProperty("private_reading", a.privateReading.contains(id));
        v.addProperty("claimed", a.freeEpisodeSeries.contains(id));
        v.addProperty("unused_key_cnt", a.keys.getOrDefault(id, 0));
        int unread = 0;
        for (JsonObject e : eps) if (!a.read.contains(id(e))) unread++;
        v.addProperty("new_episode_cnt", a.subs.contains(id) ? unread : 0);
        v.addProperty("has_new_episode", a.subs.contains(id) && unread > 0);
        Long last = a.lastRead.get(id);
        if (last != null) {
            JsonObject e = episodes.get(last);
            v.addProperty("last_read_episode_id", last);
            v.addProperty("last_read_episode_scene", num(e, "scene"));
            v.addProperty("last_read_episode_title", str(e, "title"));
            v.addProperty("last_read_episode_date", a.readDate.get(id));
            v.addProperty("last_read_episode_thumb_url", str(e.getAsJsonObject("thumb"), "file_url"));
        }
        return v;
    }

    JsonObject snippet(Acct a, JsonObject s) {
        return pick(seriesView(a, s), "id", "title", "type", "human_url", "thumb", "book_cover_url", "genre", "subscribe_cnt",
                "like_cnt", "view_cnt", "sale_type", "on_sale", "timer_interval");
    }

    List<JsonElement> seriesViews(Acct a, Collection<JsonObject> list) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject s : list) l.add(seriesView(a, s));
        return l;
    }

    JsonObject nextEpisode(Acct a, JsonObject e) {
        long id = id(e);
        return o("id", id, "title", str(e, "title"), "scene", num(e, "scene"), "free", isFree(e), "thumb", e.get("thumb"),
                "comment_cnt", commentCount(id), "like_cnt", likes(id), "liked", a.liked.contains(id), "unlocked", isUnlocked(a, e),
                "early_access", false, "created_date", str(e, "created_date"));
    }

    JsonObject episodeView(Acct a, JsonObject e, boolean full) {
        long id = id(e);
        JsonObject v = (JsonObject) clean(e);
        JsonObject s = series.get(num(e, "series_id"));
        v.addProperty("unlocked", isUnlocked(a, e));
        v.addProperty("read", a.read.contains(id));
        v.addProperty("liked", a.liked.contains(id));
        v.addProperty("like_cnt", likes(id));
        v.addProperty("comment_cnt", commentCount(id));
        v.addProperty("must_pay", !isUnlocked(a, e) && "PAID".equals(str(s, "sale_type")));
        if (!full || !isUnlocked(a, e)) v.remove("contents");
        if (full) {
            List<JsonObject> eps = episodesOf(s);
            int i = eps.indexOf(e);
            if (i + 1 < eps.size()) v.add("next_episode", nextEpisode(a, eps.get(i + 1)));
            if (i > 0) v.add("prev_episode", nextEpisode(a, eps.get(i - 1)));
            v.addProperty("series_title", str(s, "title"));
            v.add("series_thumb", s.get("thumb"));
            JsonArray creators = new JsonArray();
            for (long c : creatorIds(s)) creators.add(userView(c));
            v.add("creators", creators);
        }
        return v;
    }

    JsonObject comment(long seriesId, long episodeId, long id) {
        JsonObject c = comments.get(id);
        if (c == null || num(c, "episode_id") != episodeId) throw new BackendServer.Err(404, "Comment not found.");
        episode(seriesId, episodeId);
        return c;
    }

    JsonObject commentView(Acct a, JsonObject c) {
        long id = id(c);
        JsonObject v = (JsonObject) clean(c);
        boolean mine = a.userId != null && a.userId == num(c, "_user_id");
        Set<String> up = upvotes.getOrDefault(id, Set.of());
        int replies = 0;
        for (JsonObject x : comments.values()) if (num(x, "parent_id") == id) replies++;
        v.add("user", userView(num(c, "_user_id")));
        v.addProperty("up_vote_cnt", num(c, "up_vote_cnt") + up.size());
        v.addProperty("reply_cnt", replies);
        v.addProperty("up_voted", up.contains(a.key));
        v.addProperty("editable", mine);
        v.addProperty("removable", mine);
        return v;
    }

    // ---- the home screen's new API shapes ----

    JsonObject image(JsonObject img) {
        return img == null ? null : o("path", str(img, "file_url"), "width", num(img, "width"), "height", num(img, "height"));
    }

    JsonObject seriesItem(JsonObject s) {
        long id = id(s);
        boolean book = String.valueOf(str(s, "type")).contains("BOOKS");
        JsonObject g = genres.get(num(s, "_genre_id"));
        JsonObject thumb = image(s.getAsJsonObject("thumb"));
        JsonObject asset = o("thumbnailImage", thumb, "backgroundColor", o("code", str(s, "rgb_hex")));
        if (book) asset.add("bookCoverImage", o("path", str(s, "book_cover_url"), "width", 300, "height", 450));
        int likes = 0;
        for (JsonObject e : episodesOf(s)) likes += likes(id(e));
        return o("seriesId", id, "title", str(s, "title"), "category", o("key", book ? "NOVEL" : "COMIC", "value", book ? "Novel" : "Comic"),
                "mainGenre", g == null ? null : o("key", str(g, "abbr"), "value", str(g, "name")), "bmType", str(s, "sale_type"),
                "authorList", authorNames(s), "assetProperty", asset, "mature", false,
                "serviceProperty", o("viewCount", num(s, "view_cnt"), "subscriberCount",
                        num(s, "subscribe_cnt") + countAccts(x -> x.subs.contains(id)), "likeCount", likes));
    }

    List<String> authorNames(JsonObject s) {
        List<String> l = new ArrayList<>();
        for (long c : creatorIds(s)) l.add(str(user(c), "display_name"));
        return l;
    }

    /** Series for a named list: a list in the data file, or one worked out from what was kept. */
    List<JsonObject> seriesList(Acct a, String key) {
        List<JsonObject> l = new ArrayList<>();
        if ("ranking".equals(key)) {
            l.addAll(series.values());
            l.sort(Comparator.comparingLong((JsonObject s) -> -(num(s, "subscribe_cnt") + countAccts(x -> x.subs.contains(id(s))))));
        } else if ("recent".equals(key)) {
            List<Long> ids = new ArrayList<>(a.lastRead.keySet());
            java.util.Collections.reverse(ids);
            for (long id : ids) l.add(series.get(id));
        } else if ("subscribed".equals(key)) {
            for (long id : a.subs) l.add(series.get(id));
        } else if (d.getAsJsonObject("series_lists").has(key)) {
            for (JsonElement e : d.getAsJsonObject("series_lists").getAsJsonArray(key)) l.add(series(e.getAsLong()));
        }
        return l;
    }

    /** A legacy page: {pagination, key: items}, paged by page (from 1) and max_limit/size. */
    static JsonObject page(BackendServer.Req r, List<? extends JsonElement> all, String key) {
        int size = r.qi("max_limit", r.qi("size", 20)), page = Math.max(1, r.qi("page", 1));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return o("pagination", o("since", Long.parseLong(r.q("since", "0")), "page", page, "sort", r.q("sort", null), "has_next", to < all.size()),
                key, new ArrayList<>(all.subList(from, to)));
    }
}
