// Stand-in for the app's server, for local runs and tests: the routing table, one handler per
// endpoint of the app's Retrofit services, answering from Store.
package com.lantania.stub.backend;

import static com.lantania.stub.backend.Store.clean;
import static com.lantania.stub.backend.Store.id;
import static com.lantania.stub.backend.Store.num;
import static com.lantania.stub.backend.Store.o;
import static com.lantania.stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lantania.stub.backend.BackendServer.Err;
import com.lantania.stub.backend.BackendServer.Handler;
import com.lantania.stub.backend.BackendServer.Raw;
import com.lantania.stub.backend.BackendServer.Req;
import com.lantania.stub.backend.Store.Acct;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Routes {
    private Routes() {}

    static void register(BackendServer b) {
        Store st = b.store;
        JsonObject d = st.d;

        // ---- files: placeholder images, novel text, profile upload ----
        b.on("GET", "img/{name}", r -> BackendServer.png(r.s("name")));
        b.on("GET", "content/{id}", r -> new Raw("text/html; charset=utf-8",
                String.valueOf(str(st.episodes.get(r.l("id")), "_text")).getBytes(StandardCharsets.UTF_8)));
        b.on("POST", "file/upload/PROFILE", r -> {
            String name = "upload-" + (++st.nextId) + ".png";
            JsonObject f = o("s3", o("src_keys", List.of(name), "desc_keys", List.of(name), "url", st.base + "img/" + name, "bucket_name", "local"),
                    "width", 16, "height", 16, "filename", name, "size", r.raw.length, "type", "PROFILE", "rgb_hex", null);
            st.uploads.add(f);
            return f;
        });

        // ---- start path: ping, app settings, announcements, notices ----
        b.on("GET", "ping.json", r -> d.get("server_state"));
        b.on("GET", "app-settings", r -> d.get("app_settings"));
        b.on("GET", "languages", r -> d.get("languages"));
        b.on("GET", "report-types", r -> d.get("report_types"));
        b.on("POST", "slack", r -> add(st.reports, o("type", "slack", "message", r.b("message"))));
        b.on("GET", "parse-url", r -> {
            String url = r.q("url", "");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(series|episode|user|collection)s?/(\\d+)").matcher(url);
            if (!m.find()) throw new Err(404, "Unknown link.");
            JsonObject v = o("type", m.group(1).toUpperCase(Locale.ROOT), m.group(1) + "_id", Long.parseLong(m.group(2)));
            // An episode link names its series too (the app reads the ids as series, episode).
            JsonObject e = m.group(1).equals("episode") ? st.episodes.get(Long.parseLong(m.group(2))) : null;
            if (e != null) v.addProperty("series_id", num(e, "series_id"));
            return v;
        });
        b.on("GET", "v3/announcements/latest", r -> {
            for (JsonElement e : d.getAsJsonArray("announcements")) {
                if (r.acct.device.putIfAbsent("announcement-" + id(e), "shown") == null) return e;
            }
            throw new Err(404, "No announcement.");
        });
        b.on("GET", "notices/{id}", r -> new Raw("text/html; charset=utf-8", ("<html><body>" + str(list(d.getAsJsonArray("notices"),
                e -> id(e) == r.l("id")).stream().findFirst().orElseThrow(() -> new Err(404, "Notice not found.")).getAsJsonObject(), "_body")
                + "</body></html>").getBytes(StandardCharsets.UTF_8)));
        b.on("GET", "v3/notices", r -> Store.page(r, list(d.getAsJsonArray("notices"), e -> true), "notices"));
        b.on("GET", "v3/notices/pinned", r -> o("notices", list(d.getAsJsonArray("notices"), e -> e.getAsJsonObject().get("pinned").getAsBoolean())));

        // ---- analytics and logs: kept, nothing to answer ----
        b.on("POST", "v3/logs/{type}", r -> add(st.reports, o("type", "log-" + r.s("type"), "who", r.acct.key)));
        b.on("PUT", "v3/banners/featured/{id}/{what}", r -> null);
        b.on("GET", "v3/series/{id}/event-properties", r -> o("series_id", r.l("id"), "series_title", str(st.series(r.l("id")), "title")));
        b.on("GET", "v3/series/{sid}/episodes/{id}/event-properties", r -> o("episode_id", r.l("id"), "episode_title", str(st.episode(r.l("sid"), r.l("id")), "title")));
        b.on("GET", "v3/users/{id}/event-properties", r -> o("user_id", r.l("id"), "signed_in", r.acct.userId != null));

        // ---- auth ----
        b.on("POST", "auth/login", r -> {
            JsonObject u = byEmail(st, r.b("email"));
            if (u == null || !String.valueOf(r.b("password")).equals(str(u, "_password"))) throw new Err(400, "Incorrect email or password.");
            return o("user_id", id(u), "auth_token", st.newToken(id(u)), "newbie", false);
        });
        b.on("POST", "auth/logout", r -> {
            st.tokens.values().removeIf(v -> r.acct.userId != null && v.equals(r.acct.userId));
            return null;
        });
        b.on("POST", "auth/forgot-password", r -> {
            if (byEmail(st, r.b("email")) == null) throw new Err(404, "No account uses this email.");
            return add(st.reports, o("type", "forgot-password", "email", r.b("email")));
        });
        b.on("POST", "auth/join", r -> {
            String email = r.b("email"), password = r.b("password");
            if (email == null || !email.contains("@")) throw new Err(400, "Please enter a valid email.");
            if (byEmail(st, email) != null) throw new Err(409, "This email is already in use.");
            if (password == null || password.length() < 6) throw new Err(400, "Password must be at least 6 characters.");
            JsonObject u = newUser(st, email.substring(0, email.indexOf('@')), email);
            u.addProperty("_password", password);
            u.addProperty("_birth_date", r.b("birth_date"));
            u.addProperty("has_current_password", true);
            int welcome = d.getAsJsonObject("app_settings").get("welcome_coin_amount").getAsInt();
            if (welcome > 0) st.credit(st.acctOf(id(u)), "bonus", welcome, "Welcome Ink", "WELCOME");
            return o("user_id", id(u), "auth_token", st.newToken(id(u)), "newbie", true);
        });
        b.on("POST", "auth/signup-check/{type}", r -> {
            if ("email".equalsIgnoreCase(r.s("type")) && byEmail(st, r.b("email")) != null) throw new Err(409, "This email is already in use.");
            return null;
        });
        // Outside accounts are a stand-in: the access token or auth code names the account.
        b.on("POST", "auth/social-check/{platform}", r -> {
            JsonObject u = bySocial(st, r.s("platform"), r.body);
            if (u == null) throw new Err(404, "No account is linked to this sign-in.");
            return o("user_id", id(u), "auth_token", st.newToken(id(u)), "newbie", false);
        });
        b.on("POST", "auth/social-join/{platform}", r -> {
            if (bySocial(st, r.s("platform"), r.body) != null) throw new Err(409, "This account already exists.");
            String ref = socialRef(r.s("platform"), r.body);
            JsonObject u = newUser(st, r.s("platform").toLowerCase(Locale.ROOT) + (st.nextId + 1), null);
            u.addProperty("_social", ref);
            return o("user_id", id(u), "auth_token", st.newToken(id(u)), "newbie", true, "provide_id", ref);
        });
        b.on("PUT", "auth/exchange-device-uuid", r -> {
            Acct old = st.accts.remove("d" + r.b("old_uuid"));
            if (old != null && !st.accts.containsKey("d" + r.b("new_uuid"))) {
                Acct moved = st.acct(null, r.b("new_uuid"));
                moved.subs.addAll(old.subs);
                moved.read.addAll(old.read);
                moved.lastRead.putAll(old.lastRead);
                moved.liked.addAll(old.liked);
            }
            return null;
        });
        b.on("PUT", "auth/log-device", r -> {
            r.acct.device.put("logged", Store.now());
            return null;
        });
        b.on("PUT", "auth/push-notification", r -> {
            r.acct.device.put("push", r.b("push_notification_id"));
            return null;
        });
        // The app's e-mail sign-up checks its email and password here before the age step (AuthAction.SignUp):
        // a valid email that no account uses and a password of 6 or more, as auth/join then wants.
        b.on("POST", "auth/verify-user/email", r -> {
            String email = r.b("email"), password = r.b("password");
            if (email == null || !email.contains("@")) throw new Err(400, "Please enter a valid email.");
            if (byEmail(st, email) != null) throw new Err(409, "This email is already in use.");
            if (password == null || password.length() < 6) throw new Err(400, "Password must be at least 6 characters.");
            return null;
        });

        // ---- user ----
        b.on("POST", "v3/user/init-data", r -> {
            // A friend-code reward is reported once: at the first start after readers used the user's code.
            int reward = d.getAsJsonObject("app_settings").get("friend_code_reward").getAsInt() * r.acct.inviteConsumers.size();
            String consumers = r.acct.inviteConsumers.isEmpty() ? null : String.join(", ", r.acct.inviteConsumers);
            r.acct.inviteConsumers.clear();
            return o("friend_code", o("reward", reward, "consumer", consumers),
                    "reward_amount", 0, "has_new_ad", false, "has_user_genre", !r.acct.favGenres.isEmpty(), "master_key_newbie", false, "has_opt_out", false);
        });
        b.on("GET", "v3/users/{id}", r -> st.userView(r.l("id")));
        b.on("DELETE", "v3/users/{id}", r -> {
            mine(st, r).remove("email");
            st.users.remove(r.l("id"));
            st.tokens.values().removeIf(v -> v == r.l("id"));
            st.accts.remove("u" + r.l("id"));
            return null;
        });
        b.on("PUT", "v3/users/{id}", r -> {
            JsonObject u = mine(st, r);
            for (String k : new String[] {"display_name", "bio", "website", "private_bookmarks"}) if (r.body.has(k) && !r.body.get(k).isJsonNull()) u.add(k, r.body.get(k));
            if (r.body.has("upload_file") && r.body.get("upload_file").isJsonObject()) {
                u.addProperty("profile_pic_url", str(r.body.getAsJsonObject("upload_file").getAsJsonObject("s3"), "url"));
            }
            return null;
        });
        b.on("PATCH", "v3/users/{id}", r -> {
            JsonObject u = mine(st, r);
            if (r.b("current_password") != null && !r.b("current_password").equals(str(u, "_password"))) throw new Err(400, "Incorrect password.");
            if (r.b("new_uname") != null) u.addProperty("uname", r.b("new_uname"));
            if (r.b("email") != null) u.addProperty("email", r.b("email"));
            if (r.b("password") != null) u.addProperty("_password", r.b("password"));
            return null;
        });
        b.on("POST", "v3/user/verify-password", r -> {
            if (!String.valueOf(r.b("password")).equals(str(st.user(st.self(r.acct).userId), "_password"))) throw new Err(400, "Incorrect password.");
            return null;
        });
        b.on("GET", "v3/users/{id}/subscriptions", r -> {
            Acct a = st.acctOf(r.l("id"));
            List<JsonObject> l = st.seriesList(a, "subscribed");
            String type = r.q("type", null);
            if (type == null) return Store.page(r, st.seriesViews(r.acct, l), "subscriptions");
            l.removeIf(s -> !"ALL".equalsIgnoreCase(type) && !String.valueOf(str(s, "type")).equalsIgnoreCase(type));
            return Store.page(r, st.seriesViews(r.acct, l), "series");
        });
        b.on("GET", "v3/users/{id}/series", r -> st.seriesViews(r.acct, filter(st, s -> Store.creatorIds(s).contains(r.l("id")))));
        b.on("GET", "v3/user/subscriptions/earliest", r -> o("series", st.seriesViews(r.acct, st.seriesList(r.acct, "subscribed"))));
        b.on("GET", "v3/user/subscriptions/status", r -> {
            List<Long> unmuted = new ArrayList<>(r.acct.subs);
            unmuted.removeAll(r.acct.muted);
            int unread = 0;
            for (long s : r.acct.subs) for (JsonObject e : st.episodesOf(st.series(s))) if (!r.acct.read.contains(id(e))) unread++;
            return o("has_updates", unread > 0, "unread_cnt", unread, "series_ids", new ArrayList<>(r.acct.subs), "unmuted_series_ids", unmuted);
        });
        b.on("GET", "v3/user/recent-read-series", r -> st.seriesViews(r.acct, st.seriesList(r.acct, "recent")));
        b.on("GET", "v3/user/settings/notifications", r -> {
            JsonObject n = o("user_id", r.acct.userId == null ? 0 : r.acct.userId);
            for (String k : new String[] {"reading_list_updates", "inbox_messages", "free_keys_earned", "daily_snack", "timer_key_reminder",
                    "discover_notification", "free_gifts", "comment_replies", "support_message", "support_reply", "sunday_comics", "activities"}) {
                n.addProperty(k, r.acct.settings.getOrDefault(k, true));
            }
            return n;
        });
        b.on("PUT", "v3/user/settings/{type}/{state}", r -> {
            // The path names a setting as the app's keys do (inbox-messages), the answer as its field (inbox_messages).
            r.acct.settings.put(r.s("type").toLowerCase(Locale.ROOT).replace('-', '_'), "on".equals(r.s("state")));
            return null;
        });
        b.on("PUT", "v3/user/push-notification", r -> {
            r.acct.device.put("push", r.b("push_notification_id"));
            return null;
        });
        b.on("POST", "v3/user/adid", r -> {
            r.acct.device.put("adid", r.b("adid"));
            return null;
        });

        // ---- favourite genres ----
        b.on("GET", "v3/user/favorite-genres", r -> {
            JsonArray genres = new JsonArray();
            for (JsonObject g : st.genres.values()) {
                JsonArray kws = new JsonArray();
                for (JsonElement k : g.getAsJsonArray("_keywords")) {
                    JsonObject kw = k.getAsJsonObject().deepCopy();
                    kw.addProperty("selected", r.acct.keywords.contains(id(g) + ":" + id(kw)));
                    kws.add(kw);
                }
                genres.add(o("id", id(g), "group_id", num(g, "group_id"), "name", str(g, "name"), "abbr", str(g, "abbr"), "books", g.get("books"),
                        "display_order", num(g, "display_order"), "selected", r.acct.favGenres.contains(id(g)), "keywords", kws));
            }
            return o("has_user_genre", !r.acct.favGenres.isEmpty(), "has_user_genre_keyword", !r.acct.keywords.isEmpty(), "genres", genres);
        });
        b.on("POST", "v3/user/favorite-genres", r -> {
            long g = r.body.get("genre_id").getAsLong();
            if (!st.genres.containsKey(g)) throw new Err(404, "Genre not found.");
            r.acct.favGenres.add(g);
            return null;
        });
        b.on("DELETE", "v3/user/favorite-genres", r -> {
            r.acct.favGenres.clear();
            r.acct.keywords.clear();
            return null;
        });
        b.on("DELETE", "v3/user/favorite-genres/{g}", r -> {
            r.acct.favGenres.remove(r.l("g"));
            r.acct.keywords.removeIf(k -> k.startsWith(r.l("g") + ":"));
            return null;
        });
        b.on("POST", "v3/user/favorite-genres/{g}/keywords", r -> {
            r.acct.keywords.add(r.l("g") + ":" + r.body.get("genre_keyword_id").getAsLong());
            return null;
        });
        b.on("DELETE", "v3/user/favorite-genres/{g}/keywords/{k}", r -> {
            r.acct.keywords.remove(r.l("g") + ":" + r.l("k"));
            return null;
        });

        // ---- ink, codes, earning, transactions ----
        b.on("GET", "v3/user/transactions/coins/status", r -> st.balance(r.acct));
        b.on("GET", "v3/user/coins", r -> o("has_friend_code_reward", false, "current_balance", r.acct.total(), "status", st.balance(r.acct)));
        b.on("GET", "v3/user/transactions/coins", r -> Store.page(r, r.acct.coinTx, "transactions"));
        b.on("GET", "v3/user/transactions/supports", r -> Store.page(r, r.acct.supportTx, "supports"));
        b.on("GET", "v3/user/transactions/series", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : st.series.values()) {
                int unlocked = 0, free = 0;
                for (JsonObject e : st.episodesOf(s)) {
                    if (st.isFree(e)) free++;
                    else if (r.acct.unlocked.contains(id(e))) unlocked++;
                }
                if (unlocked > 0) l.add(o("id", id(s), "title", str(s, "title"), "thumb", s.get("thumb"), "total_ep_cnt", st.episodesOf(s).size(),
                        "unlocked_ep_cnt", unlocked, "free_ep_cnt", free));
            }
            return Store.page(r, l, "series");
        });
        b.on("PUT", "v3/redeem/{code}/claim", r -> {
            JsonObject c = code(d, "redeem_codes", r.s("code"), r.acct);
            st.credit(r.acct, "bonus", c.get("amount").getAsInt(), "Redeem code " + r.s("code"), "REDEEM_CODE");
            return o("data", o("result", true));
        });
        b.on("POST", "v3/user/redeem/{code}/promo-code", r -> {
            JsonObject c = code(d, "promo_codes", r.s("code"), r.acct);
            int amount = c.has("amount") ? c.get("amount").getAsInt() : 0;
            if (amount > 0) st.credit(r.acct, "bonus", amount, "Promo code " + r.s("code"), "PROMO_CODE");
            JsonObject s = c.has("series_id") ? st.series(c.get("series_id").getAsLong()) : null;
            if (s != null) r.acct.subs.add(id(s));
            return o("collection_id", null, "subscribed", s != null, "amount", amount, "series", s == null ? null : st.seriesView(r.acct, s), "series_cnt", s == null ? 0 : 1);
        });
        b.on("POST", "v3/user/fetch/friend-code", r -> o("friend_code", o("reward", d.getAsJsonObject("app_settings").get("friend_code_reward"),
                "consumer", str(st.user(st.self(r.acct).userId), "referrer_code"))));
        b.on("POST", "v3/user/redeem/{code}/friend-code", r -> {
            JsonObject owner = null;
            for (JsonObject u : st.users.values()) if (r.s("code").equalsIgnoreCase(str(u, "referrer_code"))) owner = u;
            if (owner == null || owner == st.users.get(r.acct.userId)) throw new Err(404, "This code doesn't exist.");
            if (!r.acct.redeemed.add("friend")) throw new Err(409, "You already used a friend code.");
            int amount = d.getAsJsonObject("app_settings").get("friend_code_reward").getAsInt();
            st.credit(r.acct, "bonus", amount, "Friend code", "FRIEND_CODE");
            // The code's owner gets the reward too, and hears of it at its next start.
            Acct referrer = st.acctOf(id(owner));
            st.credit(referrer, "bonus", amount, "Friend code", "FRIEND_CODE");
            referrer.inviteConsumers.add(r.acct.userId == null ? "A reader" : str(st.users.get(r.acct.userId), "display_name"));
            return o("coin_amount", amount);
        });
        b.on("GET", "v3/user/preload-counts", r -> o("watch_cnt", r.acct.device.containsKey("ads") ? Integer.parseInt(r.acct.device.get("ads")) : 0,
                "unclaimed_amount", unclaimed(st, r.acct), "daily_video_ad_watch_cnt", r.acct.device.containsKey("ads") ? Integer.parseInt(r.acct.device.get("ads")) : 0,
                "daily_video_ad_cap_per_day", d.getAsJsonObject("app_settings").get("watch_to_earn_cap_per_hour")));
        Handler earn = r -> {
            int amount = Math.max(r.body.has("amount") ? r.body.get("amount").getAsInt() : 0, d.getAsJsonObject("app_settings").get("common_minimum_reward").getAsInt());
            r.acct.device.merge("ads", "1", (x, y) -> String.valueOf(Integer.parseInt(x) + 1));
            st.credit(r.acct, "earned", amount, "Free Ink: " + r.s("type"), "EARN");
            return o("amount", amount, "timestamp", System.currentTimeMillis());
        };
        b.on("POST", "v3/user/earn/flush/{type}", earn);
        b.on("POST", "v3/user/earn/ads/{type}", earn);
        // ink a user earned but hasn't claimed (the user's "_unclaimed_ink"), paid once
        b.on("POST", "v3/user/earn/mark-claimed", r -> {
            int amount = unclaimed(st, r.acct);
            if (amount > 0 && r.acct.redeemed.add("unclaimed")) st.credit(r.acct, "earned", amount, "Unclaimed Ink", "EARN");
            return o("amount", amount);
        });
        // the app tells when it opens and leaves an offer wall; kept per device
        b.on("POST", "v3/user/earn/check-in/{type}", r -> { r.acct.device.put("earn-" + r.s("type"), "in"); return null; });
        b.on("POST", "v3/user/earn/check-out/{type}", r -> { r.acct.device.put("earn-" + r.s("type"), "out"); return null; });
        b.on("GET", "v3/user/master-keys", r -> o("unused_master_key_cnt", masterKeys(r.acct)));

        // ---- billing: a stand-in that answers unpaid unless a test sets BackendServer.billingPaid ----
        b.on("GET", "v3/price-tiers", r -> d.get("price_tiers"));
        b.on("POST", "v3/in-app-purchase/check-in/{id}", r -> {
            tier(d, r.l("id"));
            long purchase = ++st.nextId;
            r.acct.device.put("purchase-" + purchase, String.valueOf(r.l("id")));
            return o("in_app_purchase_id", purchase, "developer_payload", purchase + ";" + r.l("id"));
        });
        b.on("DELETE", "v3/in-app-purchase/cancel/{id}", r -> {
            r.acct.device.remove("purchase-" + r.l("id"));
            return null;
        });
        b.on("POST", "v4/user/coins", r -> {
            long purchase = r.body.get("in_app_purchase_id").getAsLong();
            String tierId = r.acct.device.remove("purchase-" + purchase);
            if (tierId == null) throw new Err(404, "Purchase not found.");
            boolean first = r.acct.purchases == 0;
            if (BackendServer.billingPaid) {
                JsonObject t = tier(d, Long.parseLong(tierId));
                st.credit(r.acct, "purchased", t.get("coin_amount").getAsInt() + t.get("extra_amount").getAsInt(), str(t, "name"), "PURCHASE");
                r.acct.purchases++;
            }
            return o("current_balance", r.acct.total(), "in_app_purchase_id", purchase, "is_first_purchase", first && BackendServer.billingPaid);
        });

        // ---- series ----
        b.on("GET", "v3/series/{id}", r -> st.seriesView(r.acct, st.series(r.l("id"))));
        b.on("GET", "v3/series/{id}/episodes", r -> eps(st, r.acct, st.series(r.l("id")), false));
        b.on("GET", "v3/series/{id}/episodes-pagination", r -> Store.page(r, eps(st, r.acct, st.series(r.l("id")), Boolean.parseBoolean(r.q("desc", "false"))), "episodes"));
        b.on("GET", "v4/series/{sid}/episodes/{id}", r -> st.episodeView(r.acct, st.episode(r.l("sid"), r.l("id")), true));
        b.on("PUT", "v3/series/{sid}/episodes/{id}/read", r -> {
            JsonObject e = st.episode(r.l("sid"), r.l("id"));
            if (!st.isUnlocked(r.acct, e)) return o("read", false);
            r.acct.read.add(r.l("id"));
            r.acct.lastRead.remove(r.l("sid"));
            r.acct.lastRead.put(r.l("sid"), r.l("id"));
            r.acct.readDate.put(r.l("sid"), Store.now());
            e.addProperty("view_cnt", num(e, "view_cnt") + 1);
            return o("read", true);
        });
        b.on("POST", "v3/series/{sid}/episodes/{id}/likes", r -> toggle(st, r, r.acct.liked, true));
        b.on("DELETE", "v3/series/{sid}/episodes/{id}/likes", r -> toggle(st, r, r.acct.liked, false));
        b.on("POST", "v3/series/{sid}/episodes/{id}/impression", r -> null);
        b.on("POST", "v3/series/{sid}/episodes/{id}/report/{type}", r -> add(st.reports, o("type", r.s("type"), "episode_id", id(st.episode(r.l("sid"), r.l("id"))), "who", r.acct.key)));
        b.on("POST", "v3/series/{sid}/episodes/{id}/reading-campaign/{hero}", r -> {
            throw new Err(404, "No reading reward for this episode.");
        });
        b.on("GET", "v3/series/{sid}/unlocking-tiers-v2", r -> {
            JsonObject s = st.series(r.l("sid"));
            int price = (int) num(s, "_key_price"), locked = 0;
            for (JsonObject e : st.episodesOf(s)) if (!st.isUnlocked(r.acct, e)) locked++;
            int have = r.acct.keys.getOrDefault(id(s), 0);
            JsonArray items = new JsonArray();
            for (int n : new int[] {1, 5, 10}) if (n <= Math.max(1, locked - have)) {
                items.add(o("key_cnt", n, "retail_price", n * price, "selling_price", n * price, "discount_rate", 0));
            }
            String ep = r.q("episode_id", null);
            return o("unused_key_cnt", have, "remaining_key_cnt_to_buy", Math.max(0, locked - have), "key_tier_items", items,
                    "auto_unlock", r.acct.autoUnlock.contains(id(s)), "fingerprint", r.acct.key + ":" + id(s),
                    "episode", ep == null ? null : st.episodeView(r.acct, st.episode(id(s), Long.parseLong(ep)), false));
        });
        b.on("POST", "v3/series/{sid}/episodes/{id}/unlock", r -> {
            JsonObject e = st.episode(r.l("sid"), r.l("id"));
            int have = r.acct.keys.getOrDefault(r.l("sid"), 0);
            JsonObject timer = keyTimer(st, r.acct, st.series(r.l("sid")));
            boolean wuf = have <= 0 && timer != null && timer.get("interval").getAsLong() == 0;
            int tickets = r.acct.tickets.getOrDefault(r.l("sid"), 0);
            boolean ticket = have <= 0 && !wuf && tickets > 0;
            if (!st.isUnlocked(r.acct, e)) {
                if (have <= 0 && !wuf && !ticket) throw new Err(400, "You need a key to unlock this episode.");
                // A run-out wait-until-free timer unlocks the episode and starts again; else a free ticket (a gift) is used.
                if (wuf) r.acct.keyTimers.put(r.l("sid"), Store.now());
                else if (ticket) r.acct.tickets.put(r.l("sid"), --tickets);
                else r.acct.keys.put(r.l("sid"), have - 1);
                r.acct.unlocked.add(r.l("id"));
            }
            return o("status", st.balance(r.acct), "used_key_type", wuf ? "KEY_TIMER" : ticket ? "GIFT" : "KEY", "total_ticket_cnt", tickets);
        });
        b.on("POST", "v3/user/series/{sid}/unlock", r -> {
            JsonObject s = st.series(r.l("sid"));
            int n = r.body.has("key_cnt") ? r.body.get("key_cnt").getAsInt() : 1;
            st.spend(r.acct, n * (int) num(s, "_key_price"), n + " key(s)", str(s, "title"));
            r.acct.keys.merge(id(s), n, Integer::sum);
            if (r.body.has("auto_unlock") && r.body.get("auto_unlock").getAsBoolean()) r.acct.autoUnlock.add(id(s));
            return o("unused_key_cnt", r.acct.keys.get(id(s)), "unused_master_key_cnt", 0, "status", st.balance(r.acct));
        });
        b.on("DELETE", "v3/series/{id}/auto-unlock", r -> {
            r.acct.autoUnlock.remove(r.l("id"));
            return null;
        });
        Handler keys = r -> {
            JsonObject s = st.series(r.l("sid"));
            String ep = r.q("episode_id", null);
            return o("unused_key_cnt", r.acct.keys.getOrDefault(id(s), 0), "unused_master_key_cnt", 0, "remaining_free_key_cnt", 0,
                    "remaining_key_cnt", r.acct.keys.getOrDefault(id(s), 0), "must_pay", "PAID".equals(str(s, "sale_type")),
                    "auto_unlock", r.acct.autoUnlock.contains(id(s)), "auto_unlock_price", num(s, "_key_price"), "master_key_available", false,
                    "unlocked_episode", ep != null && st.isUnlocked(r.acct, st.episode(id(s), Long.parseLong(ep))), "wop_key_timer", keyTimer(st, r.acct, s),
                    "total_ticket_cnt", r.acct.tickets.getOrDefault(id(s), 0));
        };
        b.on("GET", "v3/user/series/{sid}/keys", keys);
        b.on("POST", "v3/user/series/{sid}/key-timers", r -> {
            r.acct.keyTimers.put(id(st.series(r.l("sid"))), Store.now());
            JsonObject timer = keyTimer(st, r.acct, st.series(r.l("sid")));
            return timer == null ? o("interval", 0, "enabled", false) : timer;
        });
        b.on("GET", "v3/user/series/{sid}/free-tickets", r -> o("free_rental_tickets", List.of(), "receive", r.acct.freeEpisodeSeries.contains(r.l("sid"))));
        b.on("GET", "v3/series/{id}/collections", r -> o("collections", collectionsWith(st, r.acct, r.l("id"))));
        b.on("GET", "v3/series/{id}/recommendations", r -> {
            long g = num(st.series(r.l("id")), "_genre_id");
            List<JsonObject> l = filter(st, s -> id(s) != r.l("id"));
            l.sort(Comparator.comparing((JsonObject s) -> num(s, "_genre_id") != g));
            return st.seriesViews(r.acct, l.subList(0, Math.min(l.size(), r.qi("max", 6))));
        });
        b.on("GET", "v3/series/{id}/genres", r -> List.of(st.genreView(num(st.series(r.l("id")), "_genre_id"))));
        b.on("POST", "v3/series/{id}/subscriptions", r -> set(st, r, r.acct.subs, true));
        b.on("DELETE", "v3/series/{id}/subscriptions", r -> set(st, r, r.acct.subs, false));
        b.on("GET", "v3/series/{id}/subscriptions", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (Acct a : st.accts.values()) if (a.userId != null && a.subs.contains(r.l("id")) && st.users.containsKey(a.userId)) l.add(st.userView(a.userId));
            return l;
        });
        b.on("POST", "v3/series/{id}/private-reading", r -> set(st, r, r.acct.privateReading, true));
        b.on("DELETE", "v3/series/{id}/private-reading", r -> set(st, r, r.acct.privateReading, false));
        b.on("POST", "v3/series/{id}/mute/subscription", r -> mute(st, r, true));
        b.on("DELETE", "v3/series/{id}/mute/subscription", r -> mute(st, r, false));

        // ---- comments ----
        String c = "v3/series/{sid}/episodes/{eid}/comments";
        b.on("GET", c, r -> {
            List<JsonObject> l = comments(st, r.l("sid"), r.l("eid"), 0);
            String sort = r.q("sort", "NEWEST").toUpperCase(Locale.ROOT);
            if (sort.contains("OLD")) l.sort(Comparator.comparingLong(Store::id));
            else if (sort.contains("POP") || sort.contains("TOP") || sort.contains("VOTE")) l.sort(Comparator.comparingLong(x -> -num(st.commentView(r.acct, x), "up_vote_cnt")));
            return Store.page(r, views(st, r.acct, l), "comments");
        });
        b.on("GET", c + "/top", r -> {
            List<JsonObject> l = comments(st, r.l("sid"), r.l("eid"), 0);
            l.sort(Comparator.comparingLong(x -> -num(st.commentView(r.acct, x), "up_vote_cnt")));
            return views(st, r.acct, l.subList(0, Math.min(3, l.size())));
        });
        b.on("GET", c + "/{id}", r -> st.commentView(r.acct, st.comment(r.l("sid"), r.l("eid"), r.l("id"))));
        b.on("GET", c + "/{id}/replies", r -> Store.page(r, views(st, r.acct, comments(st, r.l("sid"), r.l("eid"), id(st.comment(r.l("sid"), r.l("eid"), r.l("id"))))), "comments"));
        b.on("POST", c, r -> {
            st.episode(r.l("sid"), r.l("eid"));
            String body = r.b("body");
            if (body == null || body.isBlank()) throw new Err(400, "Please write a comment.");
            JsonElement parent = r.body.get("parent_id");
            if (parent != null && !parent.isJsonNull()) st.comment(r.l("sid"), r.l("eid"), parent.getAsLong());
            JsonObject x = o("id", ++st.nextId, "body", body, "episode_id", r.l("eid"), "parent_id", parent == null || parent.isJsonNull() ? null : parent,
                    "_user_id", st.self(r.acct).userId, "created_date", Store.now());
            st.comments.put(id(x), x);
            return st.commentView(r.acct, x);
        });
        b.on("PUT", c + "/{id}", r -> {
            JsonObject x = own(st, r);
            x.addProperty("body", r.b("body"));
            return st.commentView(r.acct, x);
        });
        b.on("DELETE", c + "/{id}", r -> {
            own(st, r);
            st.comments.values().removeIf(x -> id(x) == r.l("id") || num(x, "parent_id") == r.l("id"));
            return null;
        });
        b.on("POST", c + "/{id}/upvotes", r -> {
            st.upvotes.computeIfAbsent(id(st.comment(r.l("sid"), r.l("eid"), r.l("id"))), k -> new java.util.LinkedHashSet<>()).add(st.self(r.acct).key);
            return null;
        });
        b.on("DELETE", c + "/{id}/upvotes", r -> {
            st.upvotes.getOrDefault(id(st.comment(r.l("sid"), r.l("eid"), r.l("id"))), new java.util.HashSet<>()).remove(r.acct.key);
            return null;
        });
        b.on("POST", c + "/{id}/report", r -> {
            JsonObject x = st.comment(r.l("sid"), r.l("eid"), r.l("id"));
            JsonObject rep = o("id", ++st.nextId, "body", str(x, "body"), "report_type", r.b("report_type"), "comment_id", id(x));
            st.reports.add(rep);
            return o("data", rep);
        });

        // ---- library ----
        b.on("GET", "v3/library/subscriptions", r -> Store.page(r, st.seriesViews(r.acct, byType(st.seriesList(r.acct, "subscribed"), r)), "series"));
        b.on("GET", "v3/library/recent-read", r -> st.seriesViews(r.acct, st.seriesList(r.acct, "recent")));
        b.on("GET", "v3/library/wop", r -> Store.page(r, st.seriesViews(r.acct, wop(st, r.acct)), "series"));
        b.on("GET", "v3/library/free-tickets", r -> Store.page(r, st.seriesViews(r.acct, ids(st, r.acct.freeEpisodeSeries)), "series"));
        b.on("GET", "v3/library/up-to-date", r -> Store.page(r, st.seriesViews(r.acct, updated(st, r.acct)), "series"));
        b.on("GET", "v3/library/likes", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (long e : r.acct.liked) l.add(st.episodeView(r.acct, st.episodes.get(e), true));
            return Store.page(r, l, "episodes");
        });
        b.on("GET", "v3/library/comments", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : st.comments.values()) {
                if (r.acct.userId == null || num(x, "_user_id") != r.acct.userId) continue;
                JsonObject v = st.commentView(r.acct, x), e = st.episodes.get(num(x, "episode_id"));
                l.add(0, o("id", id(x), "body", str(x, "body"), "episode_id", id(e), "parent_id", v.get("parent_id"), "created_date", str(x, "created_date"),
                        "up_vote_cnt", v.get("up_vote_cnt"), "reply_cnt", v.get("reply_cnt"), "episode_scene", num(e, "scene"),
                        "series", st.snippet(r.acct, st.series(num(e, "series_id"))), "last_updated_date", str(x, "created_date"), "has_new_reply", false));
            }
            return Store.page(r, l, "comments");
        });
        b.on("GET", "v3/library/counts", r -> o("wop_cnt", wop(st, r.acct).size(), "new_cnt", updated(st, r.acct).size(), "new_reply_cnt", 0));
        b.on("DELETE", "v3/library/{id}/free-episode", r -> set(st, r, r.acct.freeEpisodeSeries, false));
        b.on("DELETE", "v3/library/{id}/wop", r -> set(st, r, r.acct.wopRemoved, true));
        b.on("PUT", "v3/library/{id}/mark-as-read", r -> {
            for (JsonObject e : st.episodesOf(st.series(r.l("id")))) if (st.isUnlocked(r.acct, e)) r.acct.read.add(id(e));
            return null;
        });

        // ---- inbox ----
        b.on("GET", "v3/inbox/messages-pagination", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject m : st.messages.values()) if (!r.acct.msgDeleted.contains(id(m))) l.add(message(st, r.acct, m));
            int size = r.qi("page_size", 20), from = r.q("last_token", "").isEmpty() ? 0 : Integer.parseInt(r.q("last_token", "0"));
            int to = Math.min(l.size(), from + size);
            return o("messages", l.subList(Math.min(from, to), to), "pagination", o("has_next", to < l.size(), "last_token", to < l.size() ? String.valueOf(to) : null));
        });
        b.on("GET", "v3/inbox/messages/{id}", r -> message(st, r.acct, msg(st, r.acct, r.l("id"))));
        b.on("PUT", "v3/inbox/{id}/read", r -> {
            r.acct.msgViewed.add(id(msg(st, r.acct, r.l("id"))));
            return o("unread_cnt", unread(st, r.acct));
        });
        b.on("PUT", "v3/inbox/mark-viewed", r -> {
            r.acct.msgViewed.addAll(st.messages.keySet());
            return null;
        });
        b.on("DELETE", "v3/inbox/{id}", r -> {
            r.acct.msgDeleted.add(id(msg(st, r.acct, r.l("id"))));
            return null;
        });
        b.on("POST", "v3/inbox/{id}/claim/{sid}", r -> {
            JsonObject m = msg(st, r.acct, r.l("id"));
            if (!r.acct.msgClaimed.add(id(m))) throw new Err(409, "Already claimed.");
            JsonObject gift = m.getAsJsonObject("gift");
            if (gift != null && "COIN".equals(str(gift, "type"))) st.credit(r.acct, "bonus", gift.get("amount").getAsInt(), str(m, "subject"), "GIFT");
            // A free-key gift is claimed as free tickets (the free episodes the app's library lists as free tickets).
            if (gift != null && "FREE_KEY".equals(str(gift, "type"))) r.acct.tickets.merge(r.l("sid"), gift.get("amount").getAsInt(), Integer::sum);
            st.series(r.l("sid"));
            r.acct.freeEpisodeSeries.add(r.l("sid"));
            r.acct.msgViewed.add(id(m));
            r.acct.subs.add(r.l("sid"));
            return o("bookmarked", true);
        });
        b.on("GET", "v3/activities/pagination", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("viewed", r.acct.actViewed.contains(id(a)));
                l.add(a);
            }
            return o("activities", l, "pagination", o("has_next", false, "last_token", null));
        });
        b.on("PUT", "v3/activities/{id}/viewed", r -> {
            r.acct.actViewed.add(r.l("id"));
            return null;
        });
        b.on("PUT", "v3/activities/mark-viewed", r -> {
            for (JsonElement e : d.getAsJsonArray("activities")) r.acct.actViewed.add(id(e));
            return null;
        });
        b.on("PUT", "v3/activities/mark-counts", r -> {
            r.acct.device.put("activity-counts-reset", Store.now());
            return null;
        });
        b.on("GET", "v3/gifts/free", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("claimed", r.acct.giftsClaimed.contains(id(g)));
                l.add(g);
            }
            return l;
        });
        b.on("PUT", "v3/gifts/free/{id}/claim", r -> {
            JsonObject g = list(d.getAsJsonArray("gifts"), e -> id(e) == r.l("id")).stream().findFirst().orElseThrow(() -> new Err(404, "Gift not found.")).getAsJsonObject();
            if (!r.acct.giftsClaimed.add(id(g))) throw new Err(409, "Already claimed.");
            st.credit(r.acct, "bonus", g.get("amount").getAsInt(), "Free gift", "GIFT");
            return null;
        });
        b.on("GET", "v3/notification/status", r -> {
            boolean gift = false, act = false;
            for (JsonElement e : d.getAsJsonArray("gifts")) gift |= !r.acct.giftsClaimed.contains(id(e));
            for (JsonElement e : d.getAsJsonArray("activities")) act |= !r.acct.actViewed.contains(id(e));
            return o("has_new_message", unread(st, r.acct) > 0, "has_new_gift", gift, "has_new_activity", act);
        });
        b.on("GET", "v3/inbox/reading-campaigns", r -> d.get("reading_campaigns"));

        // ---- marketing, events ----
        b.on("GET", "v3/marketing-plan/status", r -> o("has_new", list(d.getAsJsonArray("ad_campaigns"), e -> !r.acct.adViewed.contains(id(e))).size() > 0));
        b.on("PUT", "v3/marketing-plan/{id}/viewed", r -> set(st, r, r.acct.adViewed, true));
        b.on("PUT", "v3/marketing-plan/{id}/claim", r -> {
            if (!r.acct.redeemed.add("plan-" + r.l("id"))) throw new Err(409, "Already claimed.");
            return o("key_cnt", 0);
        });
        b.on("GET", "v3/events/monday-ink/availability", r -> o("status", o("code", r.acct.redeemed.contains("monday-" + week()) ? 409 : 200), "event_token", "monday-" + week()));
        b.on("POST", "v3/events/monday-ink/claim", r -> {
            if (!r.acct.redeemed.add("monday-" + week())) return o("amount", 0, "message", "Already claimed this week.", "status", o("code", 409));
            int amount = d.getAsJsonObject("app_settings").get("monday_ink_maximum").getAsInt();
            st.credit(r.acct, "bonus", amount, "Monday Ink", "MONDAY_INK");
            return o("amount", amount, "message", "You got " + amount + " Ink!", "status", o("code", 409));
        });
        b.on("GET", "v3/events/fortune-cookie/availability", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("fortune_cookies")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("claimed", r.acct.redeemed.contains("cookie-" + id(f)));
                l.add(f);
            }
            return l;
        });
        b.on("POST", "v3/events/fortune-cookie/{id}/claim", r -> {
            JsonObject f = list(d.getAsJsonArray("fortune_cookies"), e -> id(e) == r.l("id")).stream().findFirst().orElseThrow(() -> new Err(404, "Not found.")).getAsJsonObject();
            if (!r.acct.redeemed.add("cookie-" + id(f))) throw new Err(409, "Already claimed.");
            int amount = 1 + (int) (Math.random() * f.get("maximum_amount").getAsInt());
            st.credit(r.acct, "bonus", amount, "Fortune cookie", "FORTUNE_COOKIE");
            return o("amount", amount, "message", "You got " + amount + " Ink!");
        });
        b.on("GET", "v3/marketing-plan", r -> list(d.getAsJsonArray("promotions"), e -> true));
        // ---- daily check-in: a seven-day itinerary, one check-in a day, each day's ink claimed once ----
        b.on("GET", "v3/events/check-in/availability", r -> o("days_to_go", 7 - checkIns(r.acct), "availability", checkIns(r.acct) < 7 && !today().equals(r.acct.device.get("check-in-last"))));
        b.on("GET", "v3/events/check-in/challenge", r -> {
            List<JsonElement> days = new ArrayList<>();
            int earned = 0;
            for (int day = 1; day <= 7; day++) {
                boolean claimed = r.acct.redeemed.contains("check-in-claim-" + day);
                if (claimed) earned += day;
                days.add(o("day", day, "status", claimed ? "CLAIMED" : day <= checkIns(r.acct) ? "CHECKED_IN" : "WAITING", "earned_ink_amount", claimed ? day : 0));
            }
            return o("challenge", o("id", 7001, "offset_time", 0, "maximum_ink_amount", 28, "total_earned_ink_amount", earned,
                    "ink_discount_sale_deserved", earned == 28, "ink_expiration_days", 30, "itinerary", days));
        });
        b.on("POST", "v3/events/check-in", r -> {
            if (checkIns(r.acct) >= 7 || today().equals(r.acct.device.get("check-in-last"))) throw new Err(409, "Already checked in today.");
            r.acct.device.put("check-in-last", today());
            r.acct.device.put("check-ins", String.valueOf(checkIns(r.acct) + 1));
            return null;
        });
        b.on("POST", "v3/events/check-in/{day}/claim", r -> {
            int day = (int) r.l("day");
            if (day > checkIns(r.acct)) throw new Err(400, "Check in first.");
            if (!r.acct.redeemed.add("check-in-claim-" + day)) throw new Err(409, "Already claimed.");
            st.credit(r.acct, "bonus", day, "Check-in day " + day, "CHECK_IN");
            return o("earned_ink_amount", day);
        });
        // ---- new-user missions: progress counted from what the account did; a reward is paid once when a goal is met ----
        b.on("GET", "v3/events/missions", r -> missions(st, r.acct));
        b.on("GET", "v3/events/missions/status", r -> {
            int done = 0, claimed = 0, total = 0, readGoal = 0;
            List<JsonObject> all = missions(st, r.acct);
            for (JsonObject m : all) {
                total += m.get("ink_amount").getAsInt();
                if (m.get("reward_claimed").getAsBoolean()) { done++; claimed += m.get("ink_amount").getAsInt(); }
                if ("EPISODE_READ".equals(str(m, "type"))) readGoal = m.get("goal").getAsInt();
            }
            return o("completed_mission_count", done, "total_mission_count", all.size(), "claimed_reward_amount", claimed, "total_reward_amount", total,
                    "episode_read_count", r.acct.read.size(), "episode_read_goal", readGoal,
                    "all_mission_complete_date", done == all.size() ? today() : null, "mission_available", done < all.size());
        });
        // ---- master keys: the premium starter pack's key grant ----
        b.on("GET", "v3/events/master-keys/status", r -> {
            JsonObject pack = d.getAsJsonObject("starter_pack");
            return o("premium_series_cnt", pack.getAsJsonArray("premium").size(), "free_series_cnt", st.collections.get(pack.get("explore").getAsLong()).getAsJsonArray("_series_ids").size(),
                    "master_key_amount", pack.get("master_keys").getAsInt(), "claimed_premium_pack", r.acct.redeemed.contains("master-keys"));
        });
        b.on("POST", "v3/events/master-keys/claim", r -> {
            if (!r.acct.redeemed.add("master-keys")) throw new Err(409, "Already claimed.");
            r.acct.device.put("master-keys", String.valueOf(masterKeys(r.acct) + d.getAsJsonObject("starter_pack").get("master_keys").getAsInt()));
            return null;
        });
        b.on("PUT", "v3/events/master-keys/viewed", r -> { r.acct.device.put("master-keys-viewed", "true"); return null; });
        b.on("GET", "v3/ad-campaigns", r -> o("ad_campaigns", campaigns(d, r.acct)));
        b.on("GET", "v3/ad-campaigns/{id}", r -> campaigns(d, r.acct).stream().filter(e -> id(e) == r.l("id")).findFirst().orElseThrow(() -> new Err(404, "Not found.")));
        b.on("PUT", "v3/ad-campaigns/{id}/impressions", r -> o("id", ++st.nextId));
        b.on("PUT", "v3/ad-campaigns/{id}/impressions/{imp}/viewed", r -> null);
        b.on("POST", "v3/ad-campaigns/{id}/earn", r -> {
            JsonObject a = campaigns(d, r.acct).stream().filter(e -> id(e) == r.l("id")).findFirst().orElseThrow(() -> new Err(404, "Not found.")).getAsJsonObject();
            if (!r.acct.redeemed.add("campaign-" + id(a))) throw new Err(409, "Already rewarded.");
            st.credit(r.acct, "earned", a.get("reward_amount").getAsInt(), str(a, "title"), "AD_CAMPAIGN");
            return o("amount", a.get("reward_amount"));
        });
        b.on("PUT", "v3/webview-event", r -> o("type", "NONE", "action", r.b("action"), "message", null));
        b.on("GET", "api/v1/events", r -> o("data", d.get("events")));

        // ---- browse, genres, tags, collections, search ----
        b.on("GET", "v3/browse/trending-now", r -> pagedSeries(st, r, ranked(st)));
        b.on("GET", "v3/browse/recommendations/fg", r -> pagedSeries(st, r, filter(st, s -> r.acct.favGenres.contains(num(s, "_genre_id")))));
        b.on("GET", "v3/browse/based-on-novel", r -> List.of());
        b.on("GET", "v3/browse/top-weekly", r -> weekly(st, r, null));
        b.on("GET", "v3/browse/weekly", r -> weekly(st, r, r.q("day", null)));
        b.on("GET", "v3/browse/fresh-episodes", r -> pagedSeries(st, r, st.seriesList(r.acct, "new")));
        b.on("GET", "v3/browse/new-releases", r -> pagedSeries(st, r, st.seriesList(r.acct, "new")));
        b.on("GET", "v3/browse/series/wop", r -> pagedSeries(st, r, filter(st, s -> "WAIT_OR_MUST_PAY".equals(str(s, "sale_type")))));
        b.on("GET", "v3/browse/most-viewed", r -> {
            List<JsonElement> groups = new ArrayList<>();
            for (JsonObject g : st.genres.values()) {
                List<JsonObject> l = filter(st, s -> num(s, "_genre_id") == id(g));
                if (!l.isEmpty()) groups.add(o("genre_name", str(g, "name"), "series_list", st.seriesViews(r.acct, l)));
            }
            return o("banner_url", st.base + "img/most-viewed.png", "series_list", groups);
        });
        b.on("GET", "v3/browse/list", r -> {
            List<JsonObject> l = byType(ranked(st), r);
            // the app's browse filters: comics or novels, and a genre
            String comics = r.q("comics", null), genre = r.q("g_id", null);
            if (comics != null) l.removeIf(s -> Boolean.parseBoolean(comics) != "COMICS".equals(str(s, "type")));
            if (genre != null) l.removeIf(s -> num(s, "_genre_id") != Long.parseLong(genre));
            JsonObject p = pagedSeries(st, r, l);
            p.addProperty("book_cover_type", "BOOKS".equalsIgnoreCase(r.q("series_type", "")));
            return p;
        });
        b.on("GET", "v3/genres", r -> genres(st, r));
        b.on("GET", "v3/genres/groups", r -> genres(st, r));
        b.on("GET", "v3/genres/{id}", r -> {
            JsonObject g = st.genreView(r.l("id"));
            if (g == null) throw new Err(404, "Genre not found.");
            return g;
        });
        b.on("GET", "v3/genres/{id}/series", r -> pagedSeries(st, r, filter(st, s -> num(s, "_genre_id") == r.l("id"))));
        b.on("GET", "v3/tags", r -> d.get("tags"));
        b.on("GET", "v3/tags/{id}/series", r -> {
            String tag = list(d.getAsJsonArray("tags"), e -> id(e) == r.l("id")).stream().findFirst().orElseThrow(() -> new Err(404, "Tag not found.")).getAsJsonObject().get("name").getAsString();
            return pagedSeries(st, r, byType(filter(st, s -> s.has("tags") && s.getAsJsonArray("tags").toString().contains("\"" + tag + "\"")), r));
        });
        // ---- the comics feed: the comic series' episodes, newest first, and a tag's ----
        b.on("GET", "v3/feeds/comics", r -> {
            JsonObject p = Store.page(r, feed(st, r.acct, filter(st, s -> "COMICS".equals(str(s, "type")))), "feeds");
            p.add("quote", d.get("feed_quote"));
            return p;
        });
        b.on("GET", "v3/feeds/tags/{id}", r -> {
            JsonObject tag = list(d.getAsJsonArray("tags"), e -> id(e) == r.l("id")).stream().findFirst().orElseThrow(() -> new Err(404, "Tag not found.")).getAsJsonObject();
            JsonObject p = Store.page(r, feed(st, r.acct, filter(st, s -> s.has("tags") && s.getAsJsonArray("tags").toString().contains("\"" + str(tag, "name") + "\""))), "episodes");
            p.add("tag", tag);
            return p;
        });
        b.on("GET", "v3/collections/personalize", r -> Store.page(r, collectionsWith(st, r.acct, null), "collections"));
        b.on("GET", "v3/collections/starter-pack", r -> {
            JsonObject pack = d.getAsJsonObject("starter_pack");
            List<JsonObject> premium = new ArrayList<>();
            for (JsonElement e : pack.getAsJsonArray("premium")) premium.add(collection(st, r.acct, st.collections.get(e.getAsLong())));
            return o("premium_pack", premium, "explore_pack", collection(st, r.acct, st.collections.get(pack.get("explore").getAsLong())));
        });
        b.on("GET", "v3/collections/{id}", r -> {
            JsonObject col = st.collections.get(r.l("id"));
            if (col == null) throw new Err(404, "Collection not found.");
            return collection(st, r.acct, col);
        });
        b.on("GET", "v3/pinned-series", r -> st.seriesViews(r.acct, ids(st, r.acct.pinned)));
        b.on("POST", "v3/pinned-series/pin", r -> {
            r.acct.pinned.add(id(st.series(r.body.get("series_id").getAsLong())));
            return null;
        });
        b.on("GET", "v3/search", r -> {
            List<JsonElement> comics = searchSeries(st, r, "COMICS"), books = searchSeries(st, r, "BOOKS"), people = searchPeople(st, r);
            List<JsonElement> tops = new ArrayList<>(comics);
            tops.addAll(books);
            return o("tops", tops, "comics", comics, "books", books, "people", people, "tags", List.of());
        });
        b.on("GET", "v3/search/trending", r -> {
            r.query.put("q", "");
            return Store.page(r, searchSeries(st, r, null), "result");
        });
        b.on("GET", "v3/search/comics", r -> Store.page(r, searchSeries(st, r, "COMICS"), "result"));
        b.on("GET", "v3/search/books", r -> Store.page(r, searchSeries(st, r, "BOOKS"), "result"));
        b.on("GET", "v3/search/people", r -> Store.page(r, searchPeople(st, r), "result"));
        b.on("GET", "v3/search/tags", r -> {
            List<JsonElement> l = new ArrayList<>();
            String q = r.q("q", "").toLowerCase(Locale.ROOT);
            for (JsonObject s : st.series.values()) if (s.has("tags") && s.getAsJsonArray("tags").toString().toLowerCase(Locale.ROOT).contains(q)) l.add(o("series", searchItem(st, r.acct, s)));
            return Store.page(r, l, "result");
        });

        // ---- creator support ----
        b.on("GET", "v3/user/tips/{id}", r -> {
            // every stored support message of the signed-in user to this creator
            int sum = 0;
            for (JsonElement e : d.getAsJsonArray("support_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (num(m, "_to") == r.l("id") && r.acct.userId != null && num(m, "_from") == r.acct.userId) sum += m.get("amount").getAsInt();
            }
            return o("total_tip_amount", sum);
        });
        b.on("GET", "v3/users/{id}/support", r -> {
            JsonObject u = st.user(r.l("id"));
            return o("user", st.userView(r.l("id")), "description", str(u, "_support_description"), "goal_amount", num(u, "_goal_amount"),
                    "current_amount", tips(st, r.l("id")), "goal_enabled", num(u, "_goal_amount") > 0, "owner", r.l("id") == (r.acct.userId == null ? -1 : r.acct.userId));
        });
        b.on("GET", "v3/users/{id}/tip", r -> supportStats(st, r.l("id")));
        b.on("POST", "v3/users/{id}/tip", r -> {
            st.user(r.l("id"));
            Acct a = st.self(r.acct);
            int amount = r.body.get("amount").getAsInt();
            st.spend(a, amount, "Support", null);
            JsonElement sid = r.body.get("series_id");
            JsonObject msg = o("id", ++st.nextId, "message", r.b("support_message"), "reply", null, "amount", amount, "_from", a.userId, "_to", r.l("id"),
                    "_series_id", sid, "created_date", Store.now(), "activity", false);
            d.getAsJsonArray("support_messages").add(msg);
            a.supportTx.add(0, o("user", st.userView(r.l("id")), "amount", amount, "series_titles", sid == null || sid.isJsonNull() ? null : str(st.series(sid.getAsLong()), "title")));
            return supportStats(st, r.l("id"));
        });
        b.on("GET", "v3/users/{id}/tippers", r -> {
            // one row a supporter: the ink of all their messages to this creator, and the date of the latest
            Map<Long, JsonObject> rows = new LinkedHashMap<>();
            for (JsonElement e : d.getAsJsonArray("support_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (num(m, "_to") != r.l("id")) continue;
                JsonObject row = rows.computeIfAbsent(num(m, "_from"), from -> o("user", st.userView(from), "coin_amount", 0, "latest_date", m.get("created_date")));
                row.addProperty("coin_amount", row.get("coin_amount").getAsInt() + m.get("amount").getAsInt());
                row.add("latest_date", m.get("created_date"));
            }
            return Store.page(r, new ArrayList<JsonElement>(rows.values()), "tippers");
        });
        b.on("GET", "v3/users/{id}/support-messages", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("support_messages")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (num(m, "_to") != r.l("id")) continue;
                // uid: only that user's messages (the app's "my support messages")
                if (!r.q("uid", "").isEmpty() && num(m, "_from") != Long.parseLong(r.q("uid", ""))) continue;
                m.add("user", st.userView(num(m, "_from")));
                m.add("series", m.get("_series_id").isJsonNull() ? null : st.snippet(r.acct, st.series(num(m, "_series_id"))));
                l.add(m);
            }
            return Store.page(r, l, "messages");
        });
        b.on("POST", "v3/supports/{id}/reply", r -> {
            for (JsonElement e : d.getAsJsonArray("support_messages")) {
                if (id(e) == r.l("id") && num(e.getAsJsonObject(), "_to") == (st.self(r.acct).userId)) {
                    e.getAsJsonObject().addProperty("reply", r.b("reply"));
                    return null;
                }
            }
            throw new Err(404, "Message not found.");
        });

        // ---- push tokens (telepathy host) ----
        b.on("PUT", "api/v1/user-device", r -> {
            r.acct.device.put("push", r.b("token"));
            return o("data", o("userId", String.valueOf(r.acct.userId), "deviceId", r.acct.key, "deviceType", "ANDROID", "token", r.b("token"), "tokenType", "FCM"));
        });
        b.on("DELETE", "api/v1/user-device/{uid}/{did}", r -> o("data", o("userId", r.s("uid"), "deviceId", r.s("did"), "token", r.acct.device.remove("push"))));

        // ---- home: menus, layouts, sources, landings ----
        b.on("GET", "api/v1/menu/list", r -> o("data", o("menuList", list(d.getAsJsonArray("menus"), e -> num(e.getAsJsonObject(), "_group") == r.qi("menuGroup", 1)))));
        b.on("GET", "api/v1/layout", r -> {
            JsonElement layout = d.getAsJsonObject("layouts").get(r.q("subtab_id", ""));
            if (layout == null) throw new Err(404, "No layout for this sub-tab.");
            JsonObject ref = new JsonObject();
            for (JsonElement e : layout.getAsJsonArray()) {
                JsonObject v = e.getAsJsonObject().getAsJsonObject("viewData");
                if (!"REF".equalsIgnoreCase(str(v, "type"))) fill(st, r.acct, ref, str(v, "viewType"), str(v, "referenceKey"));
            }
            return o("data", o("layout", layout, "reference", ref));
        });
        b.on("POST", "api/v1/source", r -> {
            JsonObject ref = new JsonObject();
            JsonElement list = r.array != null ? r.array : r.body.get("reference");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) fill(st, r.acct, ref, str(e.getAsJsonObject(), "viewType"), str(e.getAsJsonObject(), "referenceKey"));
            }
            return o("data", o("reference", ref));
        });
        b.on("GET", "api/v1/landing/series/{id}", r -> {
            JsonObject data = landing(st, r, st.seriesList(r.acct, "ranking"), str(st.series(r.l("id")), "title"));
            return o("data", data, "meta", landingMeta(r, data));
        });
        b.on("GET", "api/v1/landing/new", r -> {
            List<JsonObject> l = st.seriesList(r.acct, "new");
            filterLanding(st, r, l);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject s : l) items.add(st.seriesItem(s));
            JsonObject data = o("items", List.of(o("day", Store.now(), "isToday", true, "totalCount", items.size(), "items", items)));
            landingFilters(st, data, "new", r.q("genre_type", ""), "", "");
            return o("data", data, "meta", o("responseDateTime", Store.now()));
        });
        b.on("GET", "api/v1/landing/{type}", r -> {
            String type = r.s("type").toLowerCase(Locale.ROOT);
            List<JsonObject> l = "free".equals(type) ? filter(st, s -> "FREE".equals(str(s, "sale_type")))
                    : "new".equals(type) ? st.seriesList(r.acct, "new") : st.seriesList(r.acct, "ranking");
            filterLanding(st, r, l);
            JsonObject data = landing(st, r, l, r.s("type"));
            landingFilters(st, data, type, r.q("genre_type", ""), r.q("bm_type", ""), r.q("sort_option", ""));
            return o("data", data, "meta", landingMeta(r, data));
        });
        b.on("GET", "v3/layouts/{id}/results", r -> List.of());
        b.on("GET", "v3/layouts/home", r -> Store.page(r, List.of(row(st, r, 1, "Popular now", "ranking"), row(st, r, 2, "New releases", "new")), "layouts"));
        b.on("GET", "v3/layouts/community", r -> Store.page(r, List.of(row(st, r, 3, "Community picks", "ranking")), "layouts"));
        b.on("GET", "v3/banners", r -> {
            List<JsonElement> l = new ArrayList<>();
            JsonElement banners = d.getAsJsonObject("banners").get(r.q("type", "").toLowerCase(Locale.ROOT));
            if (banners != null) for (JsonElement e : banners.getAsJsonArray()) {
                JsonObject b0 = e.getAsJsonObject();
                l.add(o("id", id(b0), "series_id", b0.has("_series_id") ? b0.get("_series_id").getAsLong() : null, "xref", "banner-" + id(b0),
                        "image_url", str(b0.getAsJsonObject("assetProperty").getAsJsonObject("backgroundImage"), "path")));
            }
            return l;
        });
        b.on("GET", "v3/creators", r -> Store.page(r, creators(st, s -> "BOOKS".equals(str(s, "type")) == Boolean.parseBoolean(r.q("novel", "false"))), "creators"));
        b.on("GET", "v3/creators/trending", r -> Store.page(r, creators(st, s -> true), "creators"));
        b.on("GET", "v3/creators/staff-picks", r -> Store.page(r, creators(st, s -> s.has("_staff_pick")), "creators"));
    }

    // ---- helpers ----

    private static int checkIns(Acct a) {
        return Integer.parseInt(a.device.getOrDefault("check-ins", "0"));
    }

    private static int unclaimed(Store st, Acct a) {
        return a.userId == null || a.redeemed.contains("unclaimed") ? 0 : (int) num(st.users.get(a.userId), "_unclaimed_ink");
    }

    private static int masterKeys(Acct a) {
        return Integer.parseInt(a.device.getOrDefault("master-keys", "0"));
    }

    private static String today() {
        return java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
    }

    private static List<JsonObject> missions(Store st, Acct a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.d.getAsJsonArray("missions")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            String type = str(m, "type");
            int goal = m.get("goal").getAsInt(), count;
            if ("EPISODE_READ".equals(type)) count = a.read.size();
            else if ("EPISODE_LIKE".equals(type)) count = a.liked.size();
            else if ("SERIES_SUBSCRIBE".equals(type)) count = a.subs.size();
            else if ("PURCHASE_INK".equals(type)) count = a.purchases;
            else if ("SIGN_UP".equals(type)) count = a.userId != null ? 1 : 0;
            else if ("EPISODE_COMMENT".equals(type)) count = (int) st.comments.values().stream().filter(c -> a.userId != null && num(c, "_user_id") == a.userId).count();
            else count = 0;
            boolean done = count >= goal;
            if (done && a.redeemed.add("mission-" + num(m, "mission_id"))) st.credit(a, "bonus", m.get("ink_amount").getAsInt(), str(m, "title"), "MISSION");
            m.addProperty("fulfillment_count", Math.min(count, goal));
            m.addProperty("reward_claimed", done);
            l.add(m);
        }
        return l;
    }

    private static JsonObject row(Store st, Req r, long id, String title, String list) {
        List<JsonElement> results = new ArrayList<>();
        for (JsonObject s : st.seriesList(r.acct, list)) results.add(st.seriesView(r.acct, s));
        return o("id", id, "title", title, "blurb", "", "xref", "layout-" + id, "vue_type", "BIG_ROW", "response_type", "SERIES", "book_cover_type", "NONE",
                "has_more", false, "show_genre", true, "show_sub_title", false, "reloadable", false, "has_show", false, "has_sort_by", false, "results", results, "order", (int) id);
    }

    private static List<JsonElement> creators(Store st, Predicate<JsonObject> p) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject s : filter(st, p)) {
            for (long c : Store.creatorIds(s)) {
                JsonObject u = st.userView(c);
                l.add(o("id", c, "display_name", str(u, "display_name"), "profile_pic_url", str(u, "profile_pic_url"), "series_title", str(s, "title"),
                        "series_thumb_url", str(s.getAsJsonObject("thumb"), "file_url"), "lantania_creator", true, "subscriber_cnt", u.get("subscriber_cnt").getAsInt()));
            }
        }
        return l;
    }

    private static <T> T add(List<JsonObject> list, JsonObject item) {
        list.add(item);
        return null;
    }

    private static List<JsonElement> list(JsonArray a, Predicate<JsonElement> p) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e)) l.add(e);
        return l;
    }

    private static List<JsonObject> filter(Store st, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : st.series.values()) if (p.test(s)) l.add(s);
        return l;
    }

    private static List<JsonObject> ids(Store st, Iterable<Long> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (long id : ids) l.add(st.series(id));
        return l;
    }

    private static List<JsonObject> ranked(Store st) {
        return st.seriesList(null, "ranking");
    }

    private static List<JsonObject> byType(List<JsonObject> l, Req r) {
        String type = r.q("series_type", r.q("type", null));
        if (type != null && !type.isEmpty() && !"ALL".equalsIgnoreCase(type)) l.removeIf(s -> !type.equalsIgnoreCase(str(s, "type")));
        return l;
    }

    /** Feed entries (label: the genre, series, episode, xref) of these series' episodes, newest first. */
    private static List<JsonElement> feed(Store st, Acct a, List<JsonObject> series) {
        List<JsonObject> eps = new ArrayList<>();
        for (JsonObject s : series) eps.addAll(st.episodesOf(s));
        eps.sort(Comparator.comparing((JsonObject e) -> String.valueOf(str(e, "created_date"))).reversed());
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject e : eps) {
            JsonObject s = st.series.get(num(e, "series_id"));
            JsonObject g = st.genreView(num(s, "_genre_id"));
            l.add(o("label", g == null ? null : str(g, "name"), "series", st.seriesView(a, s), "episode", st.episodeView(a, e, false), "xref", "FD"));
        }
        return l;
    }

    private static JsonObject pagedSeries(Store st, Req r, List<JsonObject> l) {
        return Store.page(r, st.seriesViews(r.acct, l), "series");
    }

    private static List<JsonObject> wop(Store st, Acct a) {
        List<JsonObject> l = new ArrayList<>();
        for (long id : a.subs) if ("WAIT_OR_MUST_PAY".equals(str(st.series(id), "sale_type")) && !a.wopRemoved.contains(id)) l.add(st.series(id));
        return l;
    }

    private static List<JsonObject> updated(Store st, Acct a) {
        List<JsonObject> l = new ArrayList<>();
        for (long id : a.subs) if (st.seriesView(a, st.series(id)).get("has_new_episode").getAsBoolean()) l.add(st.series(id));
        return l;
    }

    private static Object set(Store st, Req r, Set<Long> set, boolean on) {
        st.series(r.l("id"));
        if (on) set.add(r.l("id"));
        else set.remove(r.l("id"));
        return null;
    }

    private static Object toggle(Store st, Req r, Set<Long> set, boolean on) {
        st.episode(r.l("sid"), r.l("id"));
        if (on) set.add(r.l("id"));
        else set.remove(r.l("id"));
        return null;
    }

    private static JsonObject mute(Store st, Req r, boolean on) {
        set(st, r, r.acct.muted, on);
        List<Long> unmuted = new ArrayList<>(r.acct.subs);
        unmuted.removeAll(r.acct.muted);
        return o("unmuted_series_ids", unmuted);
    }

    private static List<JsonElement> eps(Store st, Acct a, JsonObject s, boolean desc) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject e : st.episodesOf(s)) l.add(st.episodeView(a, e, false));
        if (desc) java.util.Collections.reverse(l);
        return l;
    }

    private static List<JsonObject> comments(Store st, long sid, long eid, long parent) {
        st.episode(sid, eid);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : st.comments.values()) if (num(x, "episode_id") == eid && num(x, "parent_id") == parent) l.add(0, x);
        return l;
    }

    private static List<JsonElement> views(Store st, Acct a, List<JsonObject> l) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : l) out.add(st.commentView(a, x));
        return out;
    }

    private static JsonObject own(Store st, Req r) {
        JsonObject x = st.comment(r.l("sid"), r.l("eid"), r.l("id"));
        if (r.acct.userId == null || num(x, "_user_id") != r.acct.userId) throw new Err(403, "This is not your comment.");
        return x;
    }

    private static JsonObject byEmail(Store st, String email) {
        for (JsonObject u : st.users.values()) if (email != null && email.equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    private static String socialRef(String platform, JsonObject body) {
        String token = Store.str(body, "access_token");
        if (token == null) token = Store.str(body, "server_auth_code");
        if (token == null) throw new Err(400, "Missing sign-in token.");
        return platform.toUpperCase(Locale.ROOT) + ":" + token;
    }

    private static JsonObject bySocial(Store st, String platform, JsonObject body) {
        String ref = socialRef(platform, body);
        for (JsonObject u : st.users.values()) if (ref.equals(str(u, "_social"))) return u;
        return null;
    }

    private static JsonObject newUser(Store st, String uname, String email) {
        long id = ++st.nextId;
        JsonObject u = o("id", id, "uname", uname, "display_name", uname, "profile_pic_url", st.base + "img/user-" + id + ".png", "bio", "", "website", "",
                "private_bookmarks", false, "nsfw", false, "creator", false, "joined_creator_tip", false, "referrer_code", "FRIEND" + id,
                "subscriber_cnt", 0, "email", email, "has_current_password", false, "save_sorting", false);
        st.users.put(id, u);
        return u;
    }

    private static JsonObject mine(Store st, Req r) {
        if (r.acct.userId == null || r.acct.userId != r.l("id")) throw new Err(403, "You can only change your own account.");
        return st.user(r.l("id"));
    }

    private static JsonObject code(JsonObject d, String kind, String code, Acct a) {
        JsonElement c = d.getAsJsonObject(kind).get(code.toUpperCase(Locale.ROOT));
        if (c == null) throw new Err(404, "This code doesn't exist.");
        if (!a.redeemed.add(kind + ":" + code.toUpperCase(Locale.ROOT))) throw new Err(409, "You already used this code.");
        return c.getAsJsonObject();
    }

    private static JsonObject tier(JsonObject d, long id) {
        for (JsonElement e : d.getAsJsonArray("price_tiers")) if (id(e) == id) return e.getAsJsonObject();
        throw new Err(404, "Price tier not found.");
    }

    private static String week() {
        return String.valueOf(java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY));
    }

    private static List<JsonElement> campaigns(JsonObject d, Acct a) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("ad_campaigns")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("rewarded", a.redeemed.contains("campaign-" + id(c)));
            l.add(c);
        }
        return l;
    }

    /**
     * A wait-until-free series' key timer as the app reads it (KeyTimerApiData): wop_interval seconds from its start,
     * interval the seconds left (0 once it has run out); null while none runs. The series of a user's "_key_timers" in
     * the starting data run from the user's first look.
     */
    private static JsonObject keyTimer(Store st, Acct a, JsonObject s) {
        long wop = num(s, "wop_interval");
        JsonObject u = a.userId == null ? null : st.users.get(a.userId);
        if (wop > 0 && u != null && u.has("_key_timers") && u.getAsJsonArray("_key_timers").contains(new com.google.gson.JsonPrimitive(id(s)))) a.keyTimers.putIfAbsent(id(s), Store.now());
        String start = a.keyTimers.get(id(s));
        if (wop <= 0 || start == null) return null;
        java.time.Instant end = java.time.Instant.parse(start).plusSeconds(wop);
        return o("created_date", start, "end_date", end.toString(), "interval", Math.max(0, java.time.Duration.between(java.time.Instant.parse(Store.now()), end).getSeconds()), "enabled", true);
    }

    private static JsonObject msg(Store st, Acct a, long id) {
        JsonObject m = st.messages.get(id);
        if (m == null || a.msgDeleted.contains(id)) throw new Err(404, "Message not found.");
        return m;
    }

    private static JsonObject message(Store st, Acct a, JsonObject m) {
        JsonObject v = (JsonObject) clean(m);
        v.addProperty("viewed", a.msgViewed.contains(id(m)));
        boolean gift = v.has("gift") && v.get("gift").isJsonObject();
        // A gift's series rides on the gift (InboxGiftApiData.series), as the app reads it; other messages carry their own.
        if (m.has("_series_id")) (gift ? v.getAsJsonObject("gift") : v).add("series", st.snippet(a, st.series(num(m, "_series_id"))));
        if (gift) v.getAsJsonObject("gift").addProperty("claimed", a.msgClaimed.contains(id(m)));
        return v;
    }

    private static int unread(Store st, Acct a) {
        int n = 0;
        for (long id : st.messages.keySet()) if (!a.msgViewed.contains(id) && !a.msgDeleted.contains(id)) n++;
        return n;
    }

    private static List<JsonElement> weekly(Store st, Req r, String day) {
        List<JsonElement> l = new ArrayList<>();
        String today = java.time.LocalDate.now().getDayOfWeek().name();
        for (java.time.DayOfWeek w : java.time.DayOfWeek.values()) {
            if (day != null && !w.name().equalsIgnoreCase(day)) continue;
            List<JsonObject> s = filter(st, x -> x.has("publish_days") && x.getAsJsonArray("publish_days").toString().contains(w.name()));
            l.add(o("day", w.name(), "series", st.seriesViews(r.acct, s), "more_cnt", 0, "short_label", w.name().substring(0, 3), "today", w.name().equals(today)));
        }
        return l;
    }

    private static List<JsonElement> genres(Store st, Req r) {
        List<JsonElement> l = new ArrayList<>();
        String books = r.q("books", null);
        for (JsonObject g : st.genres.values()) if (books == null || String.valueOf(g.get("books")).equals(books)) l.add(clean(g));
        return l;
    }

    private static JsonObject collection(Store st, Acct a, JsonObject col) {
        JsonObject v = (JsonObject) clean(col);
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : col.getAsJsonArray("_series_ids")) l.add(st.series(e.getAsLong()));
        v.add("series", Store.j(st.seriesViews(a, l)));
        v.add("pagination", o("since", 0, "page", 1, "has_next", false));
        return v;
    }

    private static List<JsonElement> collectionsWith(Store st, Acct a, Long seriesId) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject col : st.collections.values()) {
            if (seriesId == null || col.getAsJsonArray("_series_ids").toString().matches(".*\\b" + seriesId + "\\b.*")) l.add(collection(st, a, col));
        }
        return l;
    }

    private static JsonObject searchItem(Store st, Acct a, JsonObject s) {
        List<JsonElement> creators = new ArrayList<>();
        for (long c : Store.creatorIds(s)) creators.add(Store.pick(st.userView(c), "id", "uname", "display_name", "profile_pic_url"));
        JsonObject v = st.seriesView(a, s);
        return o("id", id(s), "title", str(s, "title"), "type", str(s, "type"), "sale_type", str(s, "sale_type"), "subscribe_cnt", v.get("subscribe_cnt"),
                "like_cnt", v.get("like_cnt"), "view_cnt", num(s, "view_cnt"), "description", str(s, "description"),
                "thumb_url", str(s.getAsJsonObject("thumb"), "file_url"), "book_cover_url", str(s, "book_cover_url"), "creators", creators,
                "genre", st.genreView(num(s, "_genre_id")), "on_sale", false);
    }

    private static List<JsonElement> searchSeries(Store st, Req r, String type) {
        String q = r.q("q", "").toLowerCase(Locale.ROOT);
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject s : ranked(st)) {
            if (type != null && !type.equals(str(s, "type"))) continue;
            String hay = (str(s, "title") + " " + st.authorNames(s) + " " + s.get("tags")).toLowerCase(Locale.ROOT);
            if (hay.contains(q)) l.add(o("series", searchItem(st, r.acct, s)));
        }
        return l;
    }

    private static List<JsonElement> searchPeople(Store st, Req r) {
        String q = r.q("q", "").toLowerCase(Locale.ROOT);
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            if (!u.get("creator").getAsBoolean() || !(str(u, "display_name") + " " + str(u, "uname")).toLowerCase(Locale.ROOT).contains(q)) continue;
            JsonObject v = Store.pick(st.userView(id(u)), "id", "uname", "display_name", "profile_pic_url", "subscriber_cnt", "joined_creator_tip");
            List<JsonElement> s = new ArrayList<>();
            for (JsonObject x : filter(st, x -> Store.creatorIds(x).contains(id(u)))) s.add(st.snippet(r.acct, x));
            v.add("series", Store.j(s));
            l.add(o("user", v));
        }
        return l;
    }

    private static int tips(Store st, long userId) {
        int sum = 0;
        for (JsonElement e : st.d.getAsJsonArray("support_messages")) if (num(e.getAsJsonObject(), "_to") == userId) sum += e.getAsJsonObject().get("amount").getAsInt();
        return sum;
    }

    private static JsonObject supportStats(Store st, long userId) {
        List<JsonElement> users = new ArrayList<>();
        Set<Long> supporters = new HashSet<>();
        long last = 0;
        for (JsonElement e : st.d.getAsJsonArray("support_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "_to") != userId) continue;
            last = id(m);
            // each supporter once
            if (supporters.add(num(m, "_from"))) users.add(st.userView(num(m, "_from")));
        }
        return o("cnt", supporters.size(), "users", users, "available_coin_amount", tips(st, userId), "total_coin_amount", tips(st, userId), "last_message_id", last == 0 ? null : last);
    }

    /** Puts the items for one section (view type + reference key) into a reference map. */
    private static void fill(Store st, Acct a, JsonObject ref, String viewType, String key) {
        if (viewType == null || key == null) return;
        String field = toCamel(viewType);
        if (!ref.has(field)) ref.add(field, new JsonObject());
        JsonArray items = new JsonArray();
        if (viewType.startsWith("SERIES_")) {
            for (JsonObject s : st.seriesList(a, key)) items.add(st.seriesItem(s));
        } else {
            JsonElement banners = st.d.getAsJsonObject("banners").get(key);
            if (banners != null) {
                for (JsonElement e : banners.getAsJsonArray()) {
                    JsonObject banner = e.getAsJsonObject().deepCopy();
                    if (banner.has("_series_id")) banner.add("seriesProperty", st.seriesItem(st.series(num(banner, "_series_id"))));
                    items.add(banner);
                }
            }
        }
        ref.getAsJsonObject(field).add(key, items);
    }

    private static String toCamel(String viewType) {
        StringBuilder sb = new StringBuilder();
        for (String part : viewType.toLowerCase(Locale.ROOT).split("_")) sb.append(sb.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        return sb.toString();
    }

    /** Keeps the series of a landing list that the filters the app sends back select (an empty key means all), in the asked order. */
    private static void filterLanding(Store st, Req r, List<JsonObject> l) {
        String cat = r.q("category_type", null), genre = r.q("genre_type", ""), day = r.q("daily_type", ""), bm = r.q("bm_type", "");
        if (cat != null) l.removeIf(s -> String.valueOf(str(s, "type")).contains("BOOKS") != cat.contains("NOVEL"));
        if (!genre.isEmpty()) l.removeIf(s -> st.genres.get(num(s, "_genre_id")) == null || !genre.equals(str(st.genres.get(num(s, "_genre_id")), "abbr")));
        if (!day.isEmpty()) l.removeIf(s -> !s.has("publish_days") || !s.get("publish_days").toString().contains("\"" + day));
        if (!bm.isEmpty()) l.removeIf(s -> !bm.equals(str(s, "sale_type")));
        if ("NEW".equals(r.q("sort_option", ""))) l.sort(Comparator.comparing((JsonObject s) -> String.valueOf(str(s, "last_episode_updated_date"))).reversed());
    }

    /** The filter options of a landing list (its tabs and filter sheets), from the store's genres and series, with the selected ones. */
    private static void landingFilters(Store st, JsonObject data, String type, String genre, String bm, String sort) {
        List<JsonObject> genres = new ArrayList<>(List.of(o("key", "", "value", "All genres")));
        for (JsonObject g : st.genres.values()) genres.add(o("key", str(g, "abbr"), "value", str(g, "name")));
        List<JsonObject> bms = new ArrayList<>(List.of(o("key", "", "value", "All")));
        for (JsonObject s : st.series.values()) {
            String k = str(s, "sale_type");
            if (k != null && bms.stream().noneMatch(x -> k.equals(str(x, "key")))) bms.add(o("key", k, "value", k.charAt(0) + k.substring(1).toLowerCase(Locale.ROOT).replace('_', ' ')));
        }
        List<JsonObject> sorts = List.of(o("key", "POPULAR", "value", "Popular"), o("key", "NEW", "value", "Newest"));
        List<JsonObject> days = new ArrayList<>();
        for (java.time.DayOfWeek d : java.time.DayOfWeek.values()) days.add(o("key", d.name().substring(0, 3), "value", d.name().charAt(0) + d.name().substring(1, 3).toLowerCase(Locale.ROOT)));
        boolean daily = "daily".equals(type) || "on_going".equals(type), byGenre = "genre".equals(type) || "entire_genre".equals(type);
        if (!daily && !byGenre && !"free".equals(type)) data.add("categoryList", Store.j(List.of(o("key", "COMIC", "value", "Comics"), o("key", "NOVEL", "value", "Novels"))));
        if (daily) data.add("dailyTapList", Store.j(days));
        if (!"original".equals(type)) data.add("genreList", Store.j(genres));
        if (daily || byGenre || "original".equals(type)) data.add("bmList", Store.j(bms));
        if (byGenre || "original".equals(type) || "free".equals(type)) data.add("sortOptionList", Store.j(sorts));
        for (JsonObject x : genres) if (genre.equals(str(x, "key"))) data.add("selectedGenre", x);
        for (JsonObject x : bms) if (!bm.isEmpty() && bm.equals(str(x, "key"))) data.add("selectedBm", x);
        for (JsonObject x : sorts) if ((sort.isEmpty() ? "POPULAR" : sort).equals(str(x, "key"))) data.add("selectedSortOption", x);
    }

    /** A landing page's meta: when it was answered, and where the page stands in the list. */
    private static JsonObject landingMeta(Req r, JsonObject data) {
        return o("responseDateTime", Store.now(), "pagination", o("page", r.qi("page", 0), "size", r.qi("size", 20),
                "totalCount", data.get("totalCount"), "last", data.get("last")));
    }

    private static JsonObject landing(Store st, Req r, List<JsonObject> l, String title) {
        int size = r.qi("size", 20), page = r.qi("page", 0);
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject s : l.subList(Math.min(l.size(), page * size), Math.min(l.size(), (page + 1) * size))) items.add(st.seriesItem(s));
        return o("title", title, "items", items, "totalCount", l.size(), "last", (page + 1) * size >= l.size());
    }
}
