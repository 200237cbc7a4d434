/*
 * The in-memory store and the endpoint logic of the stand-in API server (see StandInServer). Seeded
 * from stubs/server/seed.json; everything a user does (accounts, tokens, favourites, history,
 * reservations, comments, likes, messages, profile edits) is kept here and read back. Payment and
 * withdrawal are a billing stand-in (orders stay unpaid unless a test calls setPaid); games are a
 * plain stand-in; ad units are placeholders.
 */
package com.standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.Headers;

public final class Store {
    static final int PAGE = 10;
    static final String GROUP = "1";
    private static final Gson GSON = new Gson();
    private static final Pattern COMMENT = Pattern.compile(
            "(vod|video|thread|article)/(comments\\.capi|comment/(detail|like|post|delete|reply/(list|like|post|delete)))");

    /** One request as the endpoints see it: query and form fields merged into params. */
    static final class Req {
        final String method, path, type;
        final Map<String, String> params;
        final byte[] body;
        final Headers headers;
        String newToken;

        Req(String method, String path, Map<String, String> params, byte[] body, String type, Headers headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.type = type;
            this.headers = headers;
        }

        String p(String name) {
            return params.getOrDefault(name, "");
        }

        String token() {
            return StandInServer.header(headers, "X-Token");
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body sent without the result envelope. */
    static final class Raw {
        final JsonElement json;

        Raw(JsonElement json) {
            this.json = json;
        }
    }

    static final class Html {
        final String text;

        Html(String title, String text) {
            this.text = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
        }
    }

    static final class User {
        final String id;
        String nickname, avatar = "1", account = "", password = "", phone = "", email = "", securityCode = "";
        long createdAt, vipStart, vipEnd;
        int teenMode, accelerate;
        boolean anonymous = true;
        double balance;
        final Set<String> favVod = new LinkedHashSet<>(), favVideo = new LinkedHashSet<>(),
                favCinema = new LinkedHashSet<>(), likeVideo = new LinkedHashSet<>(), subs = new LinkedHashSet<>(),
                readSystem = new LinkedHashSet<>(), rewards = new LinkedHashSet<>(), redeemed = new LinkedHashSet<>();
        final Map<String, JsonObject> history = new LinkedHashMap<>();
        final List<JsonObject> inbox = new ArrayList<>(), profits = new ArrayList<>(), gameLogs = new ArrayList<>();

        User(String id, String nickname) {
            this.id = id;
            this.nickname = nickname;
        }
    }

    static final class Comment {
        String id, kind, scope, userId, content;
        long createdAt;
        int seek;
        final Set<String> likes = new LinkedHashSet<>();
        final List<Reply> replies = new ArrayList<>();
    }

    static final class Reply {
        String id, commentId, userId, targetUserId, content;
        long createdAt;
        final Set<String> likes = new LinkedHashSet<>();
    }

    String base = "";
    final JsonObject seed;
    final Map<String, JsonObject> vods = new LinkedHashMap<>(), videos = new LinkedHashMap<>(),
            threads = new LinkedHashMap<>(), articles = new LinkedHashMap<>(), cinemas = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>(), gameTokens = new HashMap<>(),
            authTokens = new HashMap<>(), tvLogins = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Reply> replies = new HashMap<>();
    final Map<String, List<JsonObject>> danmaku = new HashMap<>();
    final Map<String, Map<String, Long>> online = new HashMap<>();
    final Map<String, JsonObject> payOrders = new LinkedHashMap<>(), tradeAccounts = new LinkedHashMap<>(),
            tradeOrders = new LinkedHashMap<>(), accountImages = new LinkedHashMap<>();
    final Map<String, String> owner = new HashMap<>();
    /** Read by tests while the server adds to it, so readers iterate a snapshot. */
    public final List<JsonObject> logs = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The codes that TVs show (seeded "tvCodes"): each holds the user it is logged in for and what it was sent to play. */
    public final Map<String, JsonObject> tvs = new LinkedHashMap<>();
    private long seq = 1000;
    private final long started = System.currentTimeMillis();

    Store(JsonObject seed) {
        this.seed = seed;
        index("vods", vods);
        index("videos", videos);
        index("threads", threads);
        index("articles", articles);
        index("cinemas", cinemas);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = new User(s.get("id").getAsString(), s.get("nickname").getAsString());
            u.account = s.get("account").getAsString();
            u.password = s.get("password").getAsString();
            u.anonymous = false;
            u.createdAt = started;
            users.put(u.id, u);
        }
        for (String code : strs(seed, "tvCodes")) tvs.put(code, o("code", code));
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject s = e.getAsJsonObject();
            Comment c = addComment(s.get("kind").getAsString(), s.get("targetId").getAsString(), users.get(s.get("userId").getAsString()),
                    s.get("content").getAsString(), 0);
            if (s.has("replies")) for (JsonElement p : s.getAsJsonArray("replies"))
                addReply(c, users.get(str(p.getAsJsonObject(), "userId")), c.userId, str(p.getAsJsonObject(), "content"));
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    void setPaid(String orderId) {
        JsonObject order = payOrders.get(orderId);
        if (order == null || order.get("successAt").getAsLong() > 0) return;
        long now = System.currentTimeMillis();
        order.addProperty("status", 10);
        order.addProperty("statusName", "已支付");
        order.addProperty("successAt", now);
        order.addProperty("successAtText", time(now));
        User u = users.get(owner.get(orderId));
        double amount = order.get("amount").getAsDouble();
        u.balance += amount;
        u.profits.add(0, o("id", nextId(), "title", order.get("title").getAsString(), "amount", amount,
                "amountText", money(amount), "createdAt", now, "createdAtText", time(now)));
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) out.add((String) kv[i], j(kv[i + 1]));
        return out;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) out.add(e);
        return out;
    }

    static JsonObject ok(JsonElement data) {
        return o("code", 200, "message", "", "data", data);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(ms));
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "¥%.2f", v);
    }

    /** Pages a list by an offset cursor: next is "" on the last page. */
    static JsonObject page(List<? extends JsonElement> all, String next, Object... extra) {
        int from = Math.max(0, num(next));
        int to = Math.min(all.size(), from + PAGE);
        JsonObject out = o(extra);
        out.add("items", arr(from < to ? all.subList(from, to) : Collections.emptyList()));
        out.addProperty("next", to < all.size() ? String.valueOf(to) : "");
        return out;
    }

    static JsonObject image(JsonObject into, String prefix, String pathKey, String groupKey, String name) {
        into.addProperty(pathKey, "img/" + prefix + name + ".png");
        into.addProperty(groupKey, GROUP);
        return into;
    }

    Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    User me(Req r) {
        User u = tokens.get(r.token());
        if (u == null) throw fail(401, "请先登录");
        return u;
    }

    User meOrNull(Req r) {
        return tokens.get(r.token());
    }

    String issueToken(Req r, User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        r.newToken = t;
        return t;
    }

    JsonObject require(Map<String, JsonObject> map, String id, String what) {
        JsonObject v = map.get(id);
        if (v == null) throw fail(404, what + " not found: " + id);
        return v;
    }

    void need(boolean ok, String message) {
        if (!ok) throw fail(400, message);
    }

    // ---------------------------------------------------------------- dispatch

    /** A refusal (400: the request is read but declined) is the app's envelope, HTTP 200 with its code and a toast. */
    Object handle(Req r) {
        try {
            return answer(r);
        } catch (Fail e) {
            if (e.code != 400) throw e;
            return new Raw(o("code", e.code, "message", e.getMessage(), "data", null,
                    "action", o("type", "toast", "message", e.getMessage())));
        }
    }

    Object answer(Req r) {
        if (r.path.startsWith("sb/")) return game(r, r.path.substring(3));
        Matcher m = COMMENT.matcher(r.path);
        if (m.matches()) return comment(r, m.group(1), m.group(2));
        switch (r.path) {
            // app and config
            case "v4/config/appInit.capi": return new Raw(initData());
            case "heartbeat.check": return j(true);
            case "v2/config/units.capi": {
                // ad units are plain placeholders: one image item per ad place
                List<JsonObject> units = new ArrayList<>();
                for (String place : strs(seed, "adPlaces")) {
                    JsonObject item = image(o("id", place, "type", "image", "url", str(seed.getAsJsonObject("adLinks"), place), "title", place),
                            "ad", "imagePath", "imageGroup", place);
                    JsonElement seconds = seed.getAsJsonObject("adDurations").get(place);
                    units.add(o("id", place, "duration", seconds == null ? 0 : seconds.getAsInt(), "canClose", true, "items", arr(List.of(item))));
                }
                return new Raw(o("data", arr(units)));
            }
            case "app/update": return o("version", r.p("version"), "hasUpdate", false, "isForce", false,
                    "webUrl", "", "content", "");
            case "app/announcements": return arr(each(seed.getAsJsonArray("announcements"), a -> a.has("content") ? a.deepCopy() // a text notice
                    : image(a.deepCopy(), "notice", "imagePath", "imageGroup", str(a, "id"))));
            case "app/download": return o("url", base + "/static/download.png", "text", "下载 " + r.p("package"));
            case "app/center.capi": return arr(each(seed.getAsJsonArray("appCenter"), c -> o("header",
                    o("title", str(c, "title")), "items", arr(each(c.getAsJsonArray("items"), i ->
                    image(i.deepCopy(), "app", "imagePath", "imageGroup", str(i, "id")))))));
            case "app/accelerate.capi": return o("countdown", 5, "type", "vData", "sData", new JsonArray(),
                    "vData", handle(new Req("GET", "app/center.capi", Map.of(), new byte[0], "", r.headers)));
            case "app/tvQrLogin": {
                need(tvs.containsKey(r.p("qrData")), "二维码无效");
                tvLogins.put(r.p("qrData"), me(r));
                tvs.get(r.p("qrData")).addProperty("userId", me(r).id);
                return j(true);
            }
            case "app/tvConnectPlay": {
                JsonObject tv = tvs.get(r.p("connectData"));
                need(tv != null, "电视码无效");
                for (String k : List.of("vodId", "episodeId", "episodeIndex", "episodeTitle", "lastPlayTime")) tv.addProperty(k, r.p(k));
                return log(r);
            }
            case "app/playOnlineLog":
            case "app/statsClickLog":
            case "vod/loadLog":
            case "video/loadLog":
            case "cinema/loadLog":
            case "vod/downloadLog":
                return log(r);
            case "vod/report":
            case "video/report":
                need(!r.p("reason").isEmpty() || !r.p("content").isEmpty(), "请选择原因");
                return log(r);
            case "game/tip": {
                User u = me(r);
                return o("isAlert", false, "title", "游戏任务", "content", "完成任务领取奖励", "btnName", "去看看",
                        "route", "sb/home", "finished", String.join(",", u.rewards));
            }
            case "game/reward": {
                User u = me(r);
                need(!r.p("taskType").isEmpty(), "任务无效");
                need(u.rewards.add(r.p("taskType")), "已领取");
                return j(true);
            }
            case "game/authToken": {
                User u = me(r);
                need(u.id.equals(r.p("userId")), "用户不匹配");
                String auth = UUID.randomUUID().toString();
                authTokens.put(auth, u);
                return o("user", me(u, r.token()), "game", o("token", auth, "opId", "vod"));
            }
            default:
                break;
        }
        if (r.path.startsWith("user/") || r.path.startsWith("config/")
                || r.path.startsWith("message/") && !r.path.equals("message/list/subscribe")) return user(r);
        if (r.path.startsWith("video/")) return video(r);
        if (r.path.startsWith("thread/") || r.path.startsWith("article/")) return post(r);
        if (r.path.startsWith("cinema/")) return cinema(r);
        return vod(r);
    }

    static List<JsonObject> each(JsonArray a, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(f.apply(e.getAsJsonObject()));
        return out;
    }

    Object log(Req r) {
        JsonObject entry = o("path", r.path, "at", System.currentTimeMillis());
        r.params.forEach(entry::addProperty);
        if (r.type.startsWith("application/json")) entry.add("body", JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
        logs.add(entry);
        User u = meOrNull(r);
        // the player's online log is what records the watch history
        if (u != null && r.path.equals("app/playOnlineLog") && r.p("cinemaId").isEmpty() && vods.containsKey(r.p("vodId"))) {
            u.history.remove(r.p("vodId"));
            u.history.put(r.p("vodId"), o("siteId", r.p("siteId"), "episodeId", r.p("episodeId"),
                    "episodeIndex", num(r.p("episodeIndex")), "episodeTitle", r.p("episodeTitle"),
                    "playTime", num(r.p("lastPlayTime")), "playProgress", num(r.p("playProgress")),
                    "at", System.currentTimeMillis()));
        }
        return j(true);
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JsonObject initData() {
        JsonArray logic = arr(List.of(j(base))), game = arr(List.of(j(base + "/sb")));
        List<JsonObject> channels = each(seed.getAsJsonArray("channels"), c -> c);
        JsonArray tabs = new JsonArray();
        tabs.add(o("name", "home", "text", "首页", "index", 1, "type", "home", "isAdult", 0, "channelId", 0));
        int i = 2;
        for (JsonObject c : channels) {
            tabs.add(o("name", "channel" + str(c, "id"), "text", str(c, "name"), "index", i++, "type", "category",
                    "isAdult", 0, "channelId", Integer.parseInt(str(c, "id"))));
        }
        for (JsonObject t : each(seed.getAsJsonArray("vodTabs"), x -> x)) { // the topic tabs, netflix and special
            tabs.add(o("name", str(t, "type"), "text", str(t, "text"), "index", i++, "type", str(t, "type"), "isAdult", 0, "channelId", 0));
        }
        JsonObject line = o("domain", base + "/static", "index", 0, "weight", 1, "sf", 0, "test", "", "hy", 0);
        List<JsonObject> channelQuery = each(seed.getAsJsonArray("channels"), c -> o("channelId", str(c, "id"),
                "items", arr(List.of(o("query", "category", "data", arr(categories(str(c, "id"))))))));
        List<JsonObject> years = vods.values().stream().map(v -> str(v, "year")).distinct()
                .sorted(Comparator.reverseOrder()).map(y -> o("id", y, "name", y)).collect(Collectors.toList());
        List<JsonObject> rankings = each(seed.getAsJsonArray("rankings"), k -> o("id", str(k, "id"), "name", str(k, "name")));
        List<JsonObject> videoTabs = each(seed.getAsJsonArray("videoChannels"), c -> o("id", str(c, "id"), "name", str(c, "name")));
        return o("config", o("serverName", "stand-in"), "openVideoMenu", 1, "openGameMenu", 1, "openThreadMenu", 1,
                "urls", o("cache", logic, "logic", logic, "sign", new JsonArray(), "game", game),
                "txtDomains", new JsonArray(), "vodTabs", tabs,
                "groups", arr(List.of(o("id", GROUP, "url", arr(List.of(line))))),
                "blackUrls", new JsonArray(), "forever", seed.get("forever"), "userCenterUrls", new JsonObject(),
                "officialGroups", new JsonArray(), "channelListQuery", arr(channelQuery),
                "releaseVodsQuery", arr(List.of(o("query", "year", "data", arr(years)))),
                "rankingVodsQuery", arr(List.of(o("query", "rankingId", "data", arr(rankings)))),
                "videoTabs", arr(videoTabs), "sourceHeader", new JsonArray(),
                "threadHomeButton", o("open", 0, "url", "", "text", "我要投稿"));
    }

    List<JsonObject> categories(String channelId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (channelId.isEmpty() || str(c, "channelId").equals(channelId)) out.add(o("id", str(c, "id"), "name", str(c, "name")));
        }
        return out;
    }

    // ---------------------------------------------------------------- users and messages

    JsonObject me(User u, String token) {
        boolean vip = u.vipEnd > System.currentTimeMillis();
        JsonObject out = o("id", u.id, "nickname", u.nickname, "inviteCode", u.id.toUpperCase(Locale.ROOT),
                "inviteText", "", "shareUrl", base + "/share?u=" + u.id, "shareText", "邀请码 " + u.id,
                "inviteCount", 0, "bindLogin", u.anonymous ? 0 : 1, "bindAccount", u.account, "bindEmail", u.email,
                "bindPhone", u.phone, "bindInvite", "", "kefuUrl", "", "restoreToken", "", "createdAt", u.createdAt,
                "level", vip ? 1 : 0, "teenMode", u.teenMode, "player", "default", "changeDomain", false,
                "urls", initData().get("urls"), "channelId", "c201000", "displayTeenMode", true,
                "vip", o("level", vip ? 1 : 0, "type", vip ? 1 : 0, "typeName", vip ? "VIP" : "", "startTime", u.vipStart,
                        "endTime", u.vipEnd), "displayExchange", true, "isAccelerate", u.accelerate, "token", token);
        return image(out, "avatar", "avatarPath", "avatarGroup", u.avatar);
    }

    JsonObject login(Req r, User u) {
        return me(u, issueToken(r, u));
    }

    User byField(java.util.function.Function<User, String> f, String value) {
        for (User u : users.values()) if (!value.isEmpty() && value.equals(f.apply(u))) return u;
        return null;
    }

    User newUser(boolean anonymous) {
        User u = new User("u" + nextId(), anonymous ? "游客" + seq : "用户" + seq);
        u.anonymous = anonymous;
        u.createdAt = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    void checkCode(String target, String code) {
        need(!target.isEmpty() && code.equals(codes.get(target)), "验证码错误");
        codes.remove(target);
    }

    void checkPassword(String password, String confirm) {
        need(password.length() >= 6, "密码至少6位");
        need(password.equals(confirm), "两次密码不一致");
    }

    String sendCode(String target) {
        need(!target.isEmpty(), "号码无效");
        String code = String.format(Locale.ROOT, "%06d", new Random().nextInt(1000000));
        codes.put(target, code);
        // The code is only stored in codes and printed to standard output; no message goes to the
        // phone or the address, so a test has to read it from there, or from codes, to finish a
        // login or a bind.
        System.out.println("stand-in: verification code for " + target + " is " + code);
        return code;
    }

    Object user(Req r) {
        switch (r.path) {
            case "user/anonymous": return login(r, newUser(true));
            case "user/regAccount":
            case "user/bindAccount": {
                String account = r.p("account").trim();
                need(account.length() >= 3, "账号至少3位");
                checkPassword(r.p("password"), r.p("confirmPassword"));
                need(byField(u -> u.account, account) == null, "账号已存在");
                User u = meOrNull(r);
                if (r.path.equals("user/bindAccount") && u == null) throw fail(401, "请先登录");
                if (u == null || !u.anonymous && !u.account.isEmpty()) u = newUser(false);
                u.account = account;
                u.password = r.p("password");
                u.anonymous = false;
                return login(r, u);
            }
            case "user/loginAccount": {
                User u = byField(x -> x.account, r.p("account").trim());
                need(u != null && u.password.equals(r.p("password")), "账号或密码错误");
                return login(r, u);
            }
            // without a number or address (e.g. to change the password) the code goes to the signed-in user's own
            case "user/codePhone": sendCode(r.p("phone").isEmpty() && meOrNull(r) != null ? me(r).phone : r.p("phone")); return j(true);
            case "user/codeEmail": sendCode(r.p("email").isEmpty() && meOrNull(r) != null ? me(r).email : r.p("email")); return j(true);
            case "user/loginPhone":
            case "user/loginEmail": {
                boolean phone = r.path.equals("user/loginPhone");
                String target = phone ? r.p("phone") : r.p("email");
                checkCode(target, r.p("verifyCode"));
                User u = byField(phone ? x -> x.phone : x -> x.email, target);
                if (u == null) {
                    u = newUser(false);
                    if (phone) u.phone = target; else u.email = target;
                }
                return login(r, u);
            }
            case "user/bindPhone":
            case "user/bindEmail": {
                User u = me(r);
                boolean phone = r.path.equals("user/bindPhone");
                String target = phone ? r.p("phone") : r.p("email");
                need(byField(phone ? x -> x.phone : x -> x.email, target) == null, "已被其他账号绑定");
                checkCode(target, r.p("verifyCode"));
                if (phone) u.phone = target; else u.email = target;
                u.anonymous = false;
                return j(true);
            }
            case "user/changePhonePassword":
            case "user/changeEmailPassword": {
                User u = me(r);
                checkPassword(r.p("newPassword"), r.p("confirmNewPassword"));
                checkCode(r.path.equals("user/changePhonePassword") ? u.phone : u.email, r.p("verifyCode"));
                u.password = r.p("newPassword");
                return me(u, r.token());
            }
            case "user/changeAccountPassword": {
                User u = me(r);
                need(u.password.equals(r.p("oldPassword")), "原密码错误");
                checkPassword(r.p("newPassword"), r.p("confirmNewPassword"));
                u.password = r.p("newPassword");
                return me(u, r.token());
            }
            case "user/loginCode": {
                need(r.p("code").matches("[A-Za-z0-9]{4,12}"), "登录码无效");
                tvLogins.put(r.p("code"), me(r));
                return j(true);
            }
            case "user/exchangeCode": {
                User u = me(r);
                JsonElement days = seed.getAsJsonObject("redeemCodes").get(r.p("code").trim());
                need(days != null, "兑换码无效");
                need(u.redeemed.add(r.p("code").trim()), "兑换码已使用");
                long now = System.currentTimeMillis();
                if (u.vipEnd < now) u.vipStart = now;
                u.vipEnd = Math.max(u.vipEnd, now) + days.getAsLong() * 86_400_000L;
                return me(u, r.token());
            }
            case "user/logout": {
                tokens.remove(r.token());
                return login(r, newUser(true));
            }
            case "user/info": return me(me(r), r.token());
            case "user/teenMode": {
                User u = me(r);
                u.teenMode = num(r.p("status")) == 1 ? 1 : 0; // the settings send 1 (on) and 2 (off)
                return me(u, r.token());
            }
            case "user/accelerate": me(r).accelerate = 1; return j(true);
            case "user/edit/nickname": {
                String name = r.p("nickname").trim();
                need(!name.isEmpty() && name.length() <= 20, "昵称需为1-20个字");
                me(r).nickname = name;
                return j(name);
            }
            case "user/edit/avatar": {
                need(strs(seed, "avatars").contains(r.p("avatarId")), "头像无效");
                User u = me(r);
                u.avatar = r.p("avatarId");
                return image(new JsonObject(), "avatar", "avatarPath", "avatarGroup", u.avatar);
            }
            case "config/userAvatars.capi": {
                User u = meOrNull(r);
                return new Raw(o("data", arr(strs(seed, "avatars").stream().map(id -> image(o("id", id,
                        "isSelected", u != null && u.avatar.equals(id)), "avatar", "imagePath", "imageGroup", id))
                        .collect(Collectors.toList()))));
            }
            case "user/phoneCountryCode.capi": return seed.get("countryCodes");
            case "message/unreadCount": {
                User u = me(r);
                return o("system", systemMessages(u).stream().filter(m -> !m.get("isRead").getAsBoolean()).count(),
                        "interactive", u.inbox.stream().filter(m -> !m.get("isRead").getAsBoolean()).count());
            }
            case "message/list/system": return page(systemMessages(me(r)), r.p("next"));
            case "message/list/interactive": return page(me(r).inbox, r.p("next"));
            case "message/read":
            case "message/readAll": {
                User u = me(r);
                JsonElement parsed = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
                need(parsed.isJsonObject() && parsed.getAsJsonObject().has("type"), "参数错误");
                JsonObject body = parsed.getAsJsonObject();
                Set<String> ids = body.has("ids") ? new LinkedHashSet<>(Arrays.asList(str(body, "ids").split(","))) : null;
                List<JsonObject> list = body.get("type").getAsInt() == 1 ? systemMessages(u) : u.inbox;
                boolean found = false;
                for (JsonObject m : list) {
                    if (ids != null && !ids.contains(str(m, "id"))) continue;
                    found = true;
                    m.addProperty("isRead", true);
                    if (list != u.inbox) u.readSystem.add(str(m, "id"));
                }
                // one message read is the user's own: another's id is refused
                need(ids == null || found, "消息不存在");
                return j(true);
            }
            default:
                throw fail(404, "no such endpoint: " + r.path);
        }
    }

    List<JsonObject> systemMessages(User u) {
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("systemMessages")) {
            JsonObject s = e.getAsJsonObject();
            String id = "s" + (++i);
            out.add(o("id", id, "title", str(s, "title"), "content", str(s, "content"), "createdAt", started,
                    "createdAtText", time(started), "type", 0, "isRead", u.readSystem.contains(id), "url", ""));
        }
        return out;
    }

    void notify(User to, User from, int type, String title, String refer, String content, String url) {
        if (to == null || to == from) return;
        long now = System.currentTimeMillis();
        to.inbox.add(0, image(o("id", nextId(), "userId", from.id, "nickname", from.nickname, "title", title,
                "refer", refer, "content", content, "createdAt", now, "createdAtText", time(now), "type", type,
                "isRead", false, "url", url), "avatar", "avatarPath", "avatarGroup", from.avatar));
    }

    // ---------------------------------------------------------------- films

    JsonObject label(String id, String name, String url) {
        return o("id", id, "name", name, "url", url);
    }

    JsonArray names(JsonObject v, String key) {
        return arr(strs(v, key).stream().map(n -> label(n, n, "vod/search?k=" + n)).collect(Collectors.toList()));
    }

    JsonObject vodCommon(JsonObject v, User u) {
        String id = str(v, "id");
        JsonArray labels = new JsonArray();
        for (JsonObject c : categories("")) {
            if (strs(v, "categoryIds").contains(str(c, "id"))) {
                labels.add(label(str(c, "id"), str(c, "name"), "vod/listForCache?page=category&categoryId=" + str(c, "id")));
            }
        }
        List<JsonObject> eps = episodes(v, "s1");
        JsonObject out = o("id", id, "channelId", num(str(v, "channelId")), "title", str(v, "title"),
                "url", "vod/detail?vodId=" + id, "summary", str(v, "summary"), "labels", labels,
                "area", arr(List.of(label(str(v, "area"), str(v, "area"), "vod/search?k=" + str(v, "area")))),
                "language", arr(List.of(label(str(v, "language"), str(v, "language"), ""))),
                "directors", names(v, "directors"), "actors", names(v, "actors"),
                "year", label(str(v, "year"), str(v, "year"), "vod/releaseVods?year=" + str(v, "year")),
                "topRightLabel", str(v, "score"), "topLeftLabel", v.has("premiereDate") ? "预告" : "",
                "bottomLabel", eps.size() > 1 ? "共" + eps.size() + "集" : "", "hits", v.get("hits").getAsInt(),
                "playCount", v.get("hits").getAsInt(), "createdAt", v.get("createdAt").getAsLong(),
                "updatedAt", v.get("createdAt").getAsLong());
        JsonObject h = u == null ? null : u.history.get(id);
        if (h != null) {
            out.addProperty("lastEpisodeTitle", str(h, "episodeTitle"));
            out.addProperty("playProgress", h.get("playProgress").getAsInt());
            out.addProperty("playProgressText", "看到" + h.get("playProgress").getAsInt() + "%");
            out.addProperty("lastPlayAt", h.get("at").getAsLong());
            out.addProperty("lastPlayAtText", time(h.get("at").getAsLong()));
            out.addProperty("lastPlayTitle", str(h, "episodeTitle"));
        }
        return image(out, "vod", "imagePath", "imageGroup", id);
    }

    /** A film as an item of a typed (polymorphic) block list. */
    JsonObject vodItem(JsonObject v, String type) {
        JsonObject out = vodCommon(v, null);
        out.addProperty("type", type);
        return out;
    }

    List<JsonObject> vodList(List<String> ids, String type) {
        return ids.stream().filter(vods::containsKey).map(id -> vodItem(vods.get(id), type)).collect(Collectors.toList());
    }

    JsonObject section(String type, JsonObject header, int cols, List<JsonObject> data) {
        return o("type", type, "cols", cols, "header", header, "data", arr(data));
    }

    JsonObject header(String id, String title, String url, int count, String summary) {
        JsonObject h = o("id", id, "title", title, "url", url, "count", count, "summary", summary,
                "countText", "共" + count + "部");
        image(h, "cover", "coverPathHorizontal", "coverGroupHorizontal", id);
        return image(h, "cover", "coverPathVertical", "coverGroupVertical", id);
    }

    List<JsonObject> episodes(JsonObject v, String siteId) {
        List<JsonObject> out = new ArrayList<>();
        int index = 0;
        for (JsonElement e : v.getAsJsonArray("episodes")) {
            JsonObject ep = e.getAsJsonObject();
            index++;
            String id = str(v, "id") + "-" + index;
            String media = base + "/media/" + id + ".wav?seconds=" + ep.get("seconds").getAsInt();
            out.add(o("id", id, "siteId", siteId, "title", str(ep, "title"), "m3u8Url", media, "index", index,
                    "episodeVodId", str(v, "id"), "serverIndex", 1, "siteName", siteName(siteId),
                    "playUrls", qualities(v, siteName(siteId), media)));
        }
        return out;
    }

    /** An episode's play URLs: one per quality the seed gives the film (a sample rate), else the line's one. */
    static JsonArray qualities(JsonObject v, String siteName, String media) {
        JsonArray urls = new JsonArray();
        if (!v.has("qualities")) return arr(List.of(o("name", siteName, "url", media, "isSelected", true)));
        for (JsonElement e : v.getAsJsonArray("qualities")) {
            int rate = e.getAsJsonObject().get("rate").getAsInt();
            urls.add(o("name", str(e.getAsJsonObject(), "name"), "url", rate == 8000 ? media : media + "&rate=" + rate, "isSelected", urls.size() == 0));
        }
        return urls;
    }

    String siteName(String siteId) {
        for (JsonElement e : seed.getAsJsonArray("sites")) {
            if (str(e.getAsJsonObject(), "id").equals(siteId)) return str(e.getAsJsonObject(), "name");
        }
        throw fail(404, "site not found: " + siteId);
    }

    List<JsonObject> filterVods(Predicate<JsonObject> keep, String sort) {
        Comparator<JsonObject> order;
        switch (sort) {
            case "new": order = Comparator.comparingLong(v -> -v.get("createdAt").getAsLong()); break;
            case "score": order = Comparator.comparingDouble(v -> -Double.parseDouble(str(v, "score"))); break;
            default: order = Comparator.comparingInt(v -> -v.get("hits").getAsInt());
        }
        return vods.values().stream().filter(keep).sorted(order).collect(Collectors.toList());
    }

    JsonObject vodPage(List<JsonObject> list, Req r, String channelId) {
        User u = meOrNull(r);
        List<JsonObject> items = list.stream().map(v -> vodCommon(v, u)).collect(Collectors.toList());
        String sort = is(r.p("sort"), "") ? "hits" : r.p("sort");
        JsonArray sorts = new JsonArray();
        for (String[] s : new String[][] {{"hits", "最热"}, {"new", "最新"}, {"score", "评分"}}) {
            sorts.add(o("id", s[0], "name", s[1], "isSelected", s[0].equals(sort)));
        }
        List<JsonObject> cats = categories(channelId);
        cats.forEach(c -> c.addProperty("isSelected", str(c, "id").equals(r.p("categoryId")) || str(c, "id").equals(r.p("category"))));
        return page(items, r.p("next"), "sort", sort, "category", r.p("category"), "tag", r.p("tagId"),
                "year", r.p("year"), "area", r.p("area"), "sorts", sorts, "categories", arr(cats), "style", 0);
    }

    static boolean is(String want, String have) {
        return want.isEmpty() || want.equals("0") || want.equals(have);
    }

    JsonObject topic(String id) {
        for (JsonElement e : seed.getAsJsonArray("topics")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw fail(404, "topic not found: " + id);
    }

    List<JsonObject> topics(String type, String kind, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "kind").equals(kind) || !is(categoryId, str(t, "categoryId"))) continue;
            List<String> ids = strs(t, "vodIds");
            String url = kind.equals("special") ? "specialTopic/vods?specialTopicId=" + str(t, "id")
                    : "netflixTopic/vods?netflixTopicId=" + str(t, "id");
            out.add(section(type, header(str(t, "id"), str(t, "title"), url,
                    ids.size(), str(t, "summary")), 3, vodList(ids, "vod4")));
        }
        return out;
    }

    JsonObject home(String channelId) {
        JsonObject home = seed.getAsJsonObject("home");
        List<JsonObject> banners = new ArrayList<>();
        for (String id : strs(home, "banners")) {
            JsonObject v = vods.get(id);
            if (!is(channelId, str(v, "channelId"))) continue;
            banners.add(image(o("id", id, "title", str(v, "title"), "summary", str(v, "summary"),
                    "url", "vod/detail?vodId=" + id), "banner", "imagePath", "imageGroup", id));
        }
        List<JsonObject> blocks = new ArrayList<>();
        for (JsonElement e : home.getAsJsonArray("blocks")) {
            JsonObject b = e.getAsJsonObject();
            if (!is(channelId, str(b, "channelId"))) continue;
            List<String> ids = strs(b, "vodIds");
            blocks.add(section(b.has("type") ? str(b, "type") : "section", header(str(b, "id"), str(b, "title"), "vod/list?page=block&blockId=" + str(b, "id"),
                    ids.size(), ""), b.get("cols").getAsInt(), vodList(ids, "vod1")));
        }
        return o("banners", o("data", arr(banners)), "blocks", arr(blocks));
    }

    JsonObject vodState(JsonObject v, User u) {
        JsonObject h = u == null ? null : u.history.get(str(v, "id"));
        JsonObject last = h == null ? o("siteId", "", "episodeId", "0", "episodeIndex", 0, "playTime", 0, "playProgress", 0)
                : o("siteId", str(h, "siteId"), "episodeId", str(h, "episodeId"), "episodeIndex",
                h.get("episodeIndex").getAsInt(), "playTime", h.get("playTime").getAsInt(), "playProgress",
                h.get("playProgress").getAsInt());
        return o("isFavor", u != null && u.favVod.contains(str(v, "id")), "lastPlay", last,
                "subscribeData", v.has("premiereDate") ? subscribeState(v, u) : null, "disableSites", new JsonArray(),
                "disableSitesTip", "");
    }

    JsonObject subscribeState(JsonObject v, User u) {
        long count = users.values().stream().filter(x -> x.subs.contains(str(v, "id"))).count();
        return o("isSubscribe", u != null && u.subs.contains(str(v, "id")), "premiereDate", str(v, "premiereDate"),
                "subscribeCountText", count + "人已预约");
    }

    Set<String> idSet(String joined) {
        Set<String> out = new LinkedHashSet<>();
        for (String s : joined.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    Object toggle(Set<String> set, String id) {
        if (!set.remove(id)) set.add(id);
        return j(set.contains(id));
    }

    Object vod(Req r) {
        User u = meOrNull(r);
        switch (r.path) {
            case "v4/vod/home.capi": return home("");
            case "v4/vod/copyrightVods.capi": // the netflix tab's page: the netflix topics' rows
                return r.p("type").equals("netflix") ? o("blocks", arr(topics("netflix", "netflix", ""))) : home(r.p("type"));
            case "v3/vod/channel/topicListView.capi": return home(r.p("channelId"));
            case "vod/netflixNewWatch.capi": return page(topics("topic", "netflix", ""), r.p("next"));
            case "vod/specialTopic/categoryTopics.capi": return page(topics("topic", "special", r.p("topicCategoryId")), r.p("next"));
            case "v2/vod/specialTopics.capi": return page(topics("topic2", "special", ""), r.p("next"));
            case "v2/vod/specialTopic/vods.capi":
            case "vod/netflixNewWatch/vods.capi": {
                JsonObject t = topic(r.path.startsWith("v2") ? r.p("specialTopicId") : r.p("netflixTopicId"));
                List<String> ids = strs(t, "vodIds");
                return page(ids.stream().map(id -> vodCommon(vods.get(id), u)).collect(Collectors.toList()), r.p("next"),
                        "topic", header(str(t, "id"), str(t, "title"), "", ids.size(), str(t, "summary")), "style", 0);
            }
            case "vod/channel/list.capi":
                return vodPage(filterVods(v -> is(r.p("channelId"), str(v, "channelId"))
                        && (r.p("category").isEmpty() || strs(v, "categoryIds").contains(r.p("category")))
                        && is(r.p("area"), str(v, "area")) && is(r.p("language"), str(v, "language"))
                        && is(r.p("year"), str(v, "year")), r.p("sort")), r, r.p("channelId"));
            case "vod/rankingVods.capi": {
                String channel = "";
                for (JsonElement e : seed.getAsJsonArray("rankings")) {
                    if (str(e.getAsJsonObject(), "id").equals(r.p("rankingId"))) channel = str(e.getAsJsonObject(), "channelId");
                }
                String c = channel;
                List<JsonObject> list = filterVods(v -> is(c, str(v, "channelId")), "hits");
                JsonObject out = vodPage(list, r, c);
                int rank = Math.max(0, num(r.p("next")));
                for (JsonElement e : out.getAsJsonArray("items")) {
                    e.getAsJsonObject().addProperty("rankIndex", ++rank);
                    e.getAsJsonObject().addProperty("rankText", "TOP" + rank);
                }
                return out;
            }
            case "vod/timeline.capi": {
                List<JsonObject> days = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("timelines")) {
                    JsonObject t = e.getAsJsonObject();
                    if (!is(r.p("timelineId"), str(t, "id"))) continue;
                    for (JsonElement d : t.getAsJsonArray("days")) {
                        JsonObject day = d.getAsJsonObject();
                        days.add(section("timeline", header(str(t, "id"), str(day, "title"), "", strs(day, "vodIds").size(), ""),
                                1, vodList(strs(day, "vodIds"), "vod1")));
                    }
                }
                return page(days, r.p("next"));
            }
            case "vod/releaseVods.capi": {
                // the chosen year's films, one section a release day, newest first
                Map<String, List<String>> days = new LinkedHashMap<>();
                for (JsonObject v : filterVods(v -> is(r.p("year"), str(v, "year")), "new")) {
                    String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(v.get("createdAt").getAsLong()));
                    days.computeIfAbsent(day, d -> new ArrayList<>()).add(str(v, "id"));
                }
                List<JsonObject> sections = new ArrayList<>();
                days.forEach((d, ids) -> sections.add(section("releaseVods", header(d, d, "", ids.size(), ""), 3, vodList(ids, "vod1"))));
                return page(sections, r.p("next"));
            }
            case "vod/tag/list.capi":
                return vodPage(filterVods(v -> strs(v, "tagIds").contains(r.p("tagId")), r.p("sort")), r, "");
            case "vod/category/list.capi":
                return vodPage(filterVods(v -> strs(v, "categoryIds").contains(r.p("categoryId")), r.p("sort")), r, "");
            case "vod/block/list.capi": {
                for (JsonElement e : seed.getAsJsonObject("home").getAsJsonArray("blocks")) {
                    JsonObject b = e.getAsJsonObject();
                    if (!str(b, "id").equals(r.p("blockId"))) continue;
                    List<String> ids = strs(b, "vodIds");
                    return vodPage(ids.stream().map(vods::get).filter(v -> !str(v, "id").equals(r.p("vodId")))
                            .filter(v -> is(r.p("categoryId"), "") || strs(v, "categoryIds").contains(r.p("categoryId")))
                            .collect(Collectors.toList()), r, str(b, "channelId"));
                }
                JsonObject v = require(vods, r.p("vodId"), "vod");
                return vodPage(filterVods(x -> x != v && str(x, "channelId").equals(str(v, "channelId")), "hits"), r,
                        str(v, "channelId"));
            }
            case "vod/block/streamViews.capi": {
                // films like the one shown: same channel, most watched first
                JsonObject v = vods.get(r.p("vodId"));
                String channel = v != null ? str(v, "channelId") : r.p("channelId");
                List<String> ids = filterVods(x -> x != v && is(channel, str(x, "channelId")), "hits").stream()
                        .map(x -> str(x, "id")).collect(Collectors.toList());
                return o("blocks", arr(List.of(section("section", header("like", "猜你喜欢",
                        "vod/list?page=block&blockId=like&vodId=" + r.p("vodId"), ids.size(), ""), 3, vodList(ids, "vod1")))));
            }
            case "vod/search/query": {
                String[] words = r.p("k").toLowerCase(Locale.ROOT).trim().split("\\s+");
                List<JsonObject> found = filterVods(v -> {
                    String hay = String.join(" ", str(v, "title"), str(v, "summary"), str(v, "area"), str(v, "year"),
                            String.join(" ", strs(v, "actors")), String.join(" ", strs(v, "directors"))).toLowerCase(Locale.ROOT);
                    return Arrays.stream(words).allMatch(hay::contains);
                }, "hits");
                String channel = r.p("channelId").isEmpty() ? "0" : r.p("channelId");
                JsonArray tabs = new JsonArray();
                tabs.add(o("channelId", "0", "text", "全部(" + found.size() + ")", "isSelected", channel.equals("0")));
                for (JsonElement e : seed.getAsJsonArray("channels")) {
                    String id = str(e.getAsJsonObject(), "id");
                    long n = found.stream().filter(v -> str(v, "channelId").equals(id)).count();
                    tabs.add(o("channelId", id, "text", str(e.getAsJsonObject(), "name") + "(" + n + ")",
                            "isSelected", channel.equals(id)));
                }
                List<JsonObject> shown = found.stream().filter(v -> is(channel, str(v, "channelId")))
                        .map(v -> vodCommon(v, u)).collect(Collectors.toList());
                return page(shown, r.p("next"), "total", shown.size(), "currentChannelId", channel, "tabs", tabs);
            }
            case "vod/search/hotWords": {
                List<JsonObject> words = new ArrayList<>();
                int i = 0;
                for (String w : strs(seed, "hotWords")) {
                    words.add(o("sort", ++i, "id", String.valueOf(i), "url", "vod/search?k=" + w, "text", w, "isHot", i <= 2));
                }
                return o("keywords", arr(words), "showRefresh", false);
            }
            case "vod/search/suggest": {
                String k = r.p("k").toLowerCase(Locale.ROOT).trim();
                return arr(filterVods(v -> !k.isEmpty() && str(v, "title").toLowerCase(Locale.ROOT).contains(k), "hits")
                        .stream().map(v -> {
                            JsonObject c = vodCommon(v, null);
                            return image(o("id", str(v, "id"), "name", str(v, "title"), "url", str(c, "url"),
                                    "channelId", str(v, "channelId"), "channelName", channelName(str(v, "channelId")),
                                    "text", str(v, "title"), "labels", c.get("labels"), "area", c.get("area")),
                                    "vod", "imagePath", "imageGroup", str(v, "id"));
                        }).collect(Collectors.toList()));
            }
            case "vod/search/hotVods.capi": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("channels")) {
                    String id = str(e.getAsJsonObject(), "id");
                    int[] rank = {0};
                    out.add(o("title", str(e.getAsJsonObject(), "name"), "items", arr(filterVods(v -> str(v, "channelId").equals(id), "hits")
                            .stream().map(v -> o("rank", ++rank[0], "text", str(v, "title"), "url", "vod/detail?vodId=" + str(v, "id")))
                            .collect(Collectors.toList()))));
                }
                return arr(out);
            }
            case "v2/vod/detail.capi": return vodDetail(require(vods, r.p("vodId"), "vod"), u);
            case "v2/vod/episodes.capi": {
                JsonObject v = require(vods, r.p("vodId"), "vod");
                return arr(episodes(v, r.p("siteId").isEmpty() ? "s1" : r.p("siteId")));
            }
            case "vod/episodePlayUrl": {
                JsonObject v = require(vods, r.p("vodId"), "vod");
                for (JsonObject ep : episodes(v, r.p("siteId").isEmpty() ? "s1" : r.p("siteId"))) {
                    if (str(ep, "id").equals(r.p("episodeId"))) return ep.get("playUrls");
                }
                throw fail(404, "episode not found: " + r.p("episodeId"));
            }
            case "vod/favor": require(vods, r.p("vodId"), "vod"); return toggle(me(r).favVod, r.p("vodId"));
            case "vod/batchUnFavor": me(r).favVod.removeAll(idSet(r.p("vodIds"))); return j(true);
            case "vod/library": {
                User m = me(r);
                return arr(reversed(m.favVod).stream().map(id -> vodCommon(vods.get(id), m)).collect(Collectors.toList()));
            }
            case "vod/histories": {
                User m = me(r);
                int limit = num(r.p("limit")) <= 0 ? Integer.MAX_VALUE : num(r.p("limit")); // limit=0 (the history screen) asks for all
                return arr(reversed(m.history.keySet()).stream().limit(limit).map(id -> vodCommon(vods.get(id), m))
                        .collect(Collectors.toList()));
            }
            case "vod/removeHistories": me(r).history.keySet().removeAll(idSet(r.p("vodIds"))); return j(true);
            case "vod/vodState": return vodState(require(vods, r.p("vodId"), "vod"), u);
            case "vod/share": {
                JsonObject v = require(vods, r.p("vodId"), "vod");
                return j(str(v, "title") + " " + base + "/share?vodId=" + str(v, "id"));
            }
            case "vod/subscribe": {
                JsonObject v = require(vods, r.p("vodId"), "vod");
                User m = me(r);
                toggle(m.subs, str(v, "id"));
                return subscribeState(v, m);
            }
            case "vod/subscriptions": {
                User m = me(r);
                List<JsonObject> hd = new ArrayList<>(), trailer = new ArrayList<>();
                for (String id : reversed(m.subs)) {
                    JsonObject v = vods.get(id), c = vodCommon(v, m);
                    JsonObject item = image(o("id", id, "title", str(v, "title"), "url", str(c, "url"),
                            "topRightLabel", str(c, "topRightLabel"), "topLeftLabel", str(c, "topLeftLabel"),
                            "bottomLabel", str(v, "premiereDate")), "vod", "imagePath", "imageGroup", id);
                    (v.has("premiereDate") ? trailer : hd).add(item);
                }
                return o("hd", o("count", hd.size(), "data", arr(hd)), "trailer", o("count", trailer.size(), "data", arr(trailer)));
            }
            case "message/list/subscribe": {
                User m = me(r);
                if (m.subs.isEmpty()) return JsonNull.INSTANCE;
                JsonObject v = vods.get(reversed(m.subs).get(0));
                return image(o("id", str(v, "id"), "channelId", num(str(v, "channelId")), "title", str(v, "title"),
                        "url", "user/subscribe", "subscribeCountText", str(subscribeState(v, m), "subscribeCountText")),
                        "vod", "imagePath", "imageGroup", str(v, "id"));
            }
            case "vod/danmakus.capi": {
                List<JsonObject> all = danmaku.getOrDefault(r.p("vodId") + "#" + r.p("episodeIndex"), List.of());
                int seek = num(r.p("seek"));
                return o("font", o("size", 12f, "color", -1, "hexColor", "#FFFFFF"), "contents", arr(all.stream()
                        .filter(d -> d.get("t").getAsLong() >= seek).map(d -> o("type", 1, "c", str(d, "c"), "t", d.get("t")))
                        .collect(Collectors.toList())));
            }
            case "vod/danmaku/post": {
                me(r);
                require(vods, r.p("vodId"), "vod");
                need(!r.p("content").trim().isEmpty(), "内容不能为空");
                JsonObject d = o("size", 12f, "color", -1, "hexColor", "#FFFFFF", "c", r.p("content").trim(),
                        "t", r.p("seek").matches("\\d{1,18}") ? Long.parseLong(r.p("seek")) : 0L);
                danmaku.computeIfAbsent(r.p("vodId") + "#" + r.p("episodeIndex"), k -> new ArrayList<>()).add(d);
                return d;
            }
            default:
                throw fail(404, "no such endpoint: " + r.path);
        }
    }

    static <T> List<T> reversed(java.util.Collection<T> c) {
        List<T> out = new ArrayList<>(c);
        Collections.reverse(out);
        return out;
    }

    String channelName(String id) {
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "name");
        }
        return "";
    }

    JsonObject vodDetail(JsonObject v, User u) {
        JsonObject out = vodCommon(v, u);
        String id = str(v, "id");
        JsonArray sources = new JsonArray();
        boolean first = true;
        for (JsonElement e : seed.getAsJsonArray("sites")) {
            String site = str(e.getAsJsonObject(), "id");
            List<JsonObject> eps = episodes(v, site);
            sources.add(o("siteId", site, "isSelf", true, "episodeVodId", id, "name", str(e.getAsJsonObject(), "name"),
                    "selected", first, "total", eps.size(), "list", arr(eps), "sort", sources.size() + 1,
                    // a film's lines, or one line, may close downloads or need a login/phone/invite (SpeedLimitPolicies)
                    "canDownload", v.has("canDownload") ? v.get("canDownload").getAsInt()
                            : e.getAsJsonObject().has("canDownload") ? e.getAsJsonObject().get("canDownload").getAsInt() : 1,
                    "needLogin", v.has("needLogin") ? v.get("needLogin").getAsInt()
                            : e.getAsJsonObject().has("needLogin") ? e.getAsJsonObject().get("needLogin").getAsInt() : 0));
            first = false;
        }
        JsonObject h = u == null ? null : u.history.get(id);
        out.addProperty("channelName", channelName(str(v, "channelId")));
        out.addProperty("channelId", str(v, "channelId"));
        out.addProperty("shareText", str(v, "title") + " " + base + "/share?vodId=" + id);
        out.addProperty("premiereDate", str(v, "premiereDate"));
        out.addProperty("score", str(v, "score"));
        out.addProperty("scoreText", str(v, "score") + "分");
        out.addProperty("commentCount", comments.values().stream().filter(c -> c.kind.equals("vod") && c.scope.equals(id)).count());
        out.addProperty("favorCount", users.values().stream().filter(x -> x.favVod.contains(id)).count());
        out.addProperty("isFavor", u != null && u.favVod.contains(id));
        out.add("lastPlay", h == null ? JsonNull.INSTANCE : o("playTime", h.get("playTime"), "playProgress", h.get("playProgress")));
        out.add("movieReviews", arr(articles.values().stream().filter(a -> strs(a, "vodIds").contains(id))
                .map(a -> o("url", "article/detail?articleId=" + str(a, "id"), "iconPath", "img/review" + str(a, "id") + ".png",
                        "iconGroup", GROUP)).collect(Collectors.toList())));
        out.add("playSources", sources);
        // the film's ad places (seed "ads"); their content comes from the ad units answer
        out.add("ads", arr(strs(v, "ads").stream().map(p -> o("id", p)).collect(Collectors.toList())));
        out.add("danmakuSeek", arr(List.of(j(0))));
        return out;
    }

    // ---------------------------------------------------------------- short videos

    JsonObject videoDetail(JsonObject v, User u) {
        String id = str(v, "id");
        JsonObject vod = vods.get(str(v, "vodId"));
        return image(o("id", id, "channelId", str(v, "channelId"), "siteId", "s1", "type", "mp4", "title", str(v, "title"),
                "summary", str(v, "summary"), "url", "video/detail?videoId=" + id + "&groupId=" + v.get("groupId"),
                "playUrl", base + "/media/video" + id + ".wav?seconds=" + v.get("seconds").getAsInt(),
                "labels", new JsonArray(), "playCount", logs.stream().filter(l -> str(l, "videoId").equals(id)).count(),
                "likeCount", users.values().stream().filter(x -> x.likeVideo.contains(id)).count(),
                "favorCount", users.values().stream().filter(x -> x.favVideo.contains(id)).count(),
                "commentCount", comments.values().stream().filter(c -> c.kind.equals("video") && c.scope.equals(id)).count(),
                "isHorizontal", v.has("isHorizontal") ? v.get("isHorizontal").getAsInt() : 0, "isFree", 1,
                "isFavor", u != null && u.favVideo.contains(id), "isLike", u != null && u.likeVideo.contains(id),
                "groupId", v.get("groupId").getAsInt(), "groupTitle", str(v, "groupTitle"),
                "groupVideoCount", videos.values().stream().filter(x -> x.get("groupId").equals(v.get("groupId"))).count(),
                "vod", vod == null ? null : o("url", "vod/detail?vodId=" + str(vod, "id"), "buttonName", "看正片"),
                "duration", v.get("seconds").getAsInt()), "video", "imagePath", "imageGroup", id);
    }

    Object video(Req r) {
        User u = meOrNull(r);
        switch (r.path) {
            case "video/detail": return videoDetail(require(videos, r.p("videoId"), "video"), u);
            case "video/groupList":
                return arr(videos.values().stream().filter(v -> str(v, "groupId").equals(r.p("groupId")))
                        .map(v -> videoDetail(v, u)).collect(Collectors.toList()));
            case "video/channelHome": {
                // the feed of a channel, starting from the given video
                List<JsonObject> list = videos.values().stream().filter(v -> is(r.p("channelId"), str(v, "channelId")))
                        .collect(Collectors.toList());
                int start = 0;
                for (int i = 0; i < list.size(); i++) if (str(list.get(i), "id").equals(r.p("videoId"))) start = i;
                int count = r.p("videoCount").isEmpty() ? PAGE : Math.max(1, num(r.p("videoCount")));
                return arr(list.subList(start, Math.min(list.size(), start + count)).stream().map(v -> videoDetail(v, u))
                        .collect(Collectors.toList()));
            }
            case "video/favor": require(videos, r.p("videoId"), "video"); return toggle(me(r).favVideo, r.p("videoId"));
            case "video/like": require(videos, r.p("videoId"), "video"); return toggle(me(r).likeVideo, r.p("videoId"));
            case "video/batchUnFavor": me(r).favVideo.removeAll(idSet(r.p("videoIds"))); return j(true);
            case "video/library": {
                User m = me(r);
                return arr(reversed(m.favVideo).stream().map(id -> {
                    JsonObject v = videos.get(id);
                    return image(o("id", id, "url", "video/detail?videoId=" + id + "&groupId=" + v.get("groupId"),
                            "title", str(v, "title"), "summary", str(v, "summary"), "duration", v.get("seconds").getAsInt(),
                            "lockType", 0, "index", 1), "video", "imagePath", "imageGroup", id);
                }).collect(Collectors.toList()));
            }
            case "video/share": {
                JsonObject v = require(videos, r.p("videoId"), "video");
                return j(str(v, "title") + " " + base + "/share?videoId=" + str(v, "id"));
            }
            default:
                throw fail(404, "no such endpoint: " + r.path);
        }
    }

    // ---------------------------------------------------------------- threads and articles

    JsonObject threadCommon(JsonObject t) {
        User a = users.get(str(t, "userId"));
        String id = str(t, "id");
        JsonObject out = o("id", id, "title", str(t, "title"), "coverWidth", 32, "coverHeight", 32,
                "url", (t.get("type").getAsInt() == 2 ? "thread/clipDetail?threadId=" : "thread/articleDetail?threadId=") + id,
                "type", t.get("type").getAsInt(), "typeName", t.get("type").getAsInt() == 2 ? "视频" : "图文",
                "viewText", "", "userId", a.id, "nickname", a.nickname, "content", str(t, "content"));
        image(out, "avatar", "avatarPath", "avatarGroup", a.avatar);
        return image(out, "thread", "coverPath", "coverGroup", id);
    }

    JsonObject articleCommon(JsonObject a) {
        String id = str(a, "id");
        return image(o("id", id, "title", str(a, "title"), "url", "article/detail?articleId=" + id, "summary", str(a, "summary"),
                "commentCount", comments.values().stream().filter(c -> c.kind.equals("article") && c.scope.equals(id)).count(),
                "createdAt", a.get("createdAt").getAsLong(), "createdAtText", time(a.get("createdAt").getAsLong())),
                "article", "coverPath", "coverGroup", id);
    }

    Object post(Req r) {
        User u = meOrNull(r);
        switch (r.path) {
            case "thread/home.capi": {
                List<JsonObject> list = threads.values().stream().filter(t -> is(r.p("tagId"), str(t, "tagId")))
                        .map(this::threadCommon).collect(Collectors.toList());
                if (!r.p("seed").isEmpty()) Collections.shuffle(list, new Random(r.p("seed").hashCode()));
                JsonArray tags = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("threadTags")) {
                    JsonObject t = e.getAsJsonObject();
                    tags.add(o("id", str(t, "id"), "name", str(t, "name"), "isSelected", str(t, "id").equals(r.p("tagId"))));
                }
                return page(list, r.p("next"), "tagId", r.p("tagId"), "tags", tags);
            }
            case "thread/articleDetail.capi": {
                JsonObject t = require(threads, r.p("threadId"), "thread");
                JsonObject out = threadCommon(t);
                out.addProperty("shareUrl", base + "/share?threadId=" + str(t, "id"));
                out.add("images", arr(List.of(image(o("url", "", "text", str(t, "title")), "thread", "coverPath", "coverGroup", str(t, "id")))));
                out.add("vods", arr(strs(t, "vodIds").stream().map(id -> vodCommon(vods.get(id), u)).collect(Collectors.toList())));
                out.addProperty("hideComment", false);
                return out;
            }
            case "thread/clipDetail.capi": {
                JsonObject t = require(threads, r.p("threadId"), "thread");
                String vod = strs(t, "vodIds").isEmpty() ? "" : strs(t, "vodIds").get(0);
                return image(o("id", str(t, "id"), "type", "mp4", "title", str(t, "title"), "summary", str(t, "content"),
                        "url", "thread/clipDetail?threadId=" + str(t, "id"),
                        "playUrl", base + "/media/thread" + str(t, "id") + ".wav?seconds=" + (t.has("seconds") ? t.get("seconds").getAsInt() : 2),
                        "vodDetailUrl", vod.isEmpty() ? "" : "vod/detail?vodId=" + vod, "buttonName", vod.isEmpty() ? "" : "看正片",
                        "durationSecond", t.has("seconds") ? t.get("seconds").getAsInt() : 2), "thread", "coverPath", "coverGroup", str(t, "id"));
            }
            case "article/home.capi":
                return page(articles.values().stream().map(this::articleCommon).collect(Collectors.toList()), r.p("next"), "style", 0);
            case "article/detail.capi": {
                JsonObject a = require(articles, r.p("articleId"), "article");
                JsonObject out = articleCommon(a);
                out.addProperty("content", str(a, "content"));
                out.addProperty("shareText", str(a, "title") + " " + base + "/share?articleId=" + str(a, "id"));
                out.add("vods", arr(strs(a, "vodIds").stream().map(id -> vodCommon(vods.get(id), u)).collect(Collectors.toList())));
                out.addProperty("hideComment", false);
                return out;
            }
            case "article/movieReviews": {
                JsonObject a = require(articles, r.p("articleId"), "article");
                // the other reviews of the same films
                return arr(articles.values().stream().filter(x -> x != a && strs(x, "vodIds").stream().anyMatch(strs(a, "vodIds")::contains))
                        .map(this::articleCommon).collect(Collectors.toList()));
            }
            default:
                throw fail(404, "no such endpoint: " + r.path);
        }
    }

    // ---------------------------------------------------------------- comments (films, videos, posts, reviews)

    Comment addComment(String kind, String scope, User u, String content, int seek) {
        Comment c = new Comment();
        c.id = nextId();
        c.kind = kind;
        c.scope = scope;
        c.userId = u.id;
        c.content = content;
        c.seek = seek;
        c.createdAt = System.currentTimeMillis();
        comments.put(c.id, c);
        return c;
    }

    /** Replies are kept newest first, as the apps list them (a sent reply goes in at the top). */
    Reply addReply(Comment c, User u, String targetUserId, String content) {
        Reply p = new Reply();
        p.id = nextId();
        p.commentId = c.id;
        p.userId = u.id;
        p.targetUserId = targetUserId;
        p.content = content;
        p.createdAt = System.currentTimeMillis();
        c.replies.add(0, p);
        replies.put(p.id, p);
        return p;
    }

    JsonObject userRef(String id) {
        User u = users.get(id);
        if (u == null) return o("userId", "", "nickname", "", "avatarPath", "", "avatarGroup", "", "role", 0);
        return image(o("userId", u.id, "nickname", u.nickname, "role", 0), "avatar", "avatarPath", "avatarGroup", u.avatar);
    }

    JsonObject replyJson(Reply p, User viewer) {
        return o("id", p.id, "content", p.content, "createdAt", p.createdAt, "likeCount", p.likes.size(), "replyCount", 0,
                "isDeleted", false, "canDelete", viewer != null && viewer.id.equals(p.userId), "user", userRef(p.userId),
                "target", userRef(p.targetUserId), "url", "", "states", 0, "commentId", p.commentId,
                "hasLike", viewer != null && p.likes.contains(viewer.id));
    }

    JsonObject commentJson(Comment c, User viewer) {
        JsonObject out = userRef(c.userId);
        out.remove("role");
        out.addProperty("id", c.id);
        out.addProperty("createdAt", c.createdAt);
        out.addProperty("content", c.content);
        out.addProperty("role", 0);
        out.addProperty("replyCount", c.replies.size());
        out.addProperty("likeCount", c.likes.size());
        out.addProperty("isDeleted", false);
        out.addProperty("canDelete", viewer != null && viewer.id.equals(c.userId));
        out.add("replies", arr(c.replies.stream().limit(2).map(p -> replyJson(p, viewer)).collect(Collectors.toList())));
        out.addProperty("url", c.kind + "/comment/detail?commentId=" + c.id);
        out.addProperty("states", 0);
        out.addProperty("hasLike", viewer != null && c.likes.contains(viewer.id));
        return out;
    }

    /** The commented thing's header, under the key its list class reads (vod, video, thread, article). */
    JsonObject target(String kind, String id) {
        long count = comments.values().stream().filter(c -> c.kind.equals(kind) && c.scope.equals(id)).count();
        switch (kind) {
            case "vod": {
                JsonObject v = require(vods, id, "vod");
                return image(o("id", str(v, "id"), "title", str(v, "title"), "score", str(v, "score"), "commentCount", count),
                        "vod", "imagePath", "imageGroup", str(v, "id"));
            }
            case "video": {
                JsonObject v = require(videos, id, "video");
                return image(o("id", id, "title", str(v, "title"), "summary", str(v, "summary"), "score", 0, "commentCount", count),
                        "video", "imagePath", "imageGroup", id);
            }
            case "thread": {
                JsonObject t = require(threads, id, "thread");
                return image(o("id", id, "title", str(t, "title"), "summary", str(t, "content"), "commentCount", count,
                        "type", t.get("type").getAsInt()), "thread", "coverPath", "coverGroup", id);
            }
            default: {
                JsonObject a = require(articles, id, "article");
                return image(o("id", id, "title", str(a, "title"), "summary", str(a, "summary"), "commentCount", count),
                        "article", "coverPath", "coverGroup", id);
            }
        }
    }

    Object comment(Req r, String kind, String action) {
        User u = meOrNull(r);
        String idKey = kind + "Id";
        switch (action) {
            case "comments.capi": {
                // a live room (cinemaId) shows the comments of the film it plays, which vodId names
                String scope = r.p(idKey);
                JsonObject head = target(kind, scope);
                List<JsonObject> list = reversed(comments.values()).stream().filter(c -> c.kind.equals(kind) && c.scope.equals(scope))
                        .map(c -> commentJson(c, u)).collect(Collectors.toList());
                return page(list, r.p("next"), kind, head);
            }
            case "comment/detail": {
                Comment c = findComment(kind, r.p("commentId"));
                JsonObject out = page(c.replies.stream().map(p -> replyJson(p, u)).collect(Collectors.toList()), "",
                        kind, target(kind, c.scope), "comment", commentJson(c, u));
                out.add("replies", out.remove("items"));
                return out;
            }
            case "comment/reply/list": {
                Comment c = findComment(kind, r.p("commentId"));
                return page(c.replies.stream().map(p -> replyJson(p, u)).collect(Collectors.toList()), r.p("next"));
            }
            case "comment/like": {
                User m = me(r);
                Comment c = findComment(kind, r.p("commentId"));
                Object liked = toggle(c.likes, m.id);
                if (c.likes.contains(m.id)) notify(users.get(c.userId), m, 11, "", c.content, "", commentUrl(c));
                return liked;
            }
            case "comment/reply/like": {
                User m = me(r);
                Reply p = findReply(kind, r.p("replyId"));
                Object liked = toggle(p.likes, m.id);
                if (p.likes.contains(m.id)) notify(users.get(p.userId), m, 12, "", p.content, "", commentUrl(comments.get(p.commentId)));
                return liked;
            }
            case "comment/post": {
                User m = me(r);
                String content = r.p("content").trim();
                need(!content.isEmpty(), "内容不能为空");
                target(kind, r.p(idKey));
                return commentJson(addComment(kind, r.p(idKey), m, content, num(r.p("seek"))), m);
            }
            case "comment/reply/post": {
                User m = me(r);
                Comment c = findComment(kind, r.p("commentId"));
                String content = r.p("content").trim();
                need(!content.isEmpty(), "内容不能为空");
                Reply to = r.p("replyId").isEmpty() || r.p("replyId").equals("0") ? null : findReply(kind, r.p("replyId"));
                Reply p = addReply(c, m, to == null ? c.userId : to.userId, content);
                notify(users.get(p.targetUserId), m, to == null ? 21 : 22, "", to == null ? c.content : to.content,
                        content, commentUrl(c));
                return replyJson(p, m);
            }
            case "comment/delete": {
                User m = me(r);
                Comment c = findComment(kind, r.p("commentId"));
                if (!c.userId.equals(m.id)) throw fail(403, "只能删除自己的评论");
                comments.remove(c.id);
                c.replies.forEach(p -> replies.remove(p.id));
                return j(true);
            }
            default: {
                User m = me(r);
                Reply p = findReply(kind, r.p("replyId"));
                if (!p.userId.equals(m.id)) throw fail(403, "只能删除自己的回复");
                replies.remove(p.id);
                comments.get(p.commentId).replies.remove(p);
                return j(true);
            }
        }
    }

    String commentUrl(Comment c) {
        return c.kind + "/comment/detail?commentId=" + c.id;
    }

    Comment findComment(String kind, String id) {
        Comment c = comments.get(id);
        if (c == null || !c.kind.equals(kind)) throw fail(404, "评论不存在");
        return c;
    }

    Reply findReply(String kind, String id) {
        Reply p = replies.get(id);
        if (p == null || !comments.get(p.commentId).kind.equals(kind)) throw fail(404, "回复不存在");
        return p;
    }

    // ---------------------------------------------------------------- live rooms

    JsonObject cinemaCommon(JsonObject c) {
        JsonObject v = vods.get(str(c, "vodId"));
        int count = onlineCount(str(c, "id"));
        return image(o("id", str(c, "id"), "name", str(c, "name"), "currentPlayVodId", str(v, "id"),
                "currentPlayVodName", str(v, "title"), "detailUrl", "cinema/detail?cinemaId=" + str(c, "id"),
                "status", c.get("status").getAsInt(), "statusText", c.get("status").getAsInt() == 10 ? "放映中" : "未开始",
                "onlineUserCount", count, "onlineUserText", String.valueOf(count)), "cinema", "coverPath", "coverGroup", str(c, "id"));
    }

    int onlineCount(String cinemaId) {
        long since = System.currentTimeMillis() - 5 * 60_000L;
        Map<String, Long> seen = online.getOrDefault(cinemaId, Map.of());
        return (int) seen.values().stream().filter(t -> t >= since).count();
    }

    JsonObject cinemaOnline(JsonObject c) {
        JsonObject v = vods.get(str(c, "vodId"));
        JsonObject common = cinemaCommon(c);
        long since = System.currentTimeMillis() - 5 * 60_000L;
        List<JsonObject> avatars = online.getOrDefault(str(c, "id"), Map.of()).entrySet().stream()
                .filter(e -> e.getValue() >= since).limit(5).map(e -> image(o("countText", ""), "avatar", "coverPath",
                        "coverGroup", users.get(e.getKey()).avatar)).collect(Collectors.toList());
        JsonObject vod = image(o("id", str(v, "id"), "channelId", str(v, "channelId"), "title", str(v, "title"),
                "url", "vod/detail?vodId=" + str(v, "id"), "actors", names(v, "actors"), "summary", str(v, "summary")),
                "vod", "imagePath", "imageGroup", str(v, "id"));
        return o("id", str(c, "id"), "onlineUserCount", common.get("onlineUserCount"), "onlineUserText",
                common.get("onlineUserText"), "onlineUserAvatars", arr(avatars), "currentPlayVod", vod);
    }

    Object cinema(Req r) {
        switch (r.path) {
            case "cinema/home":
                return page(cinemas.values().stream().map(this::cinemaCommon).collect(Collectors.toList()), r.p("next"));
            case "cinema/detail": {
                JsonObject c = require(cinemas, r.p("cinemaId"), "cinema");
                User u = meOrNull(r);
                JsonObject out = cinemaCommon(c);
                JsonObject on = cinemaOnline(c);
                out.add("onlineUserAvatars", on.get("onlineUserAvatars"));
                out.add("currentPlayVod", on.get("currentPlayVod"));
                out.add("playUrls", arr(episodes(vods.get(str(c, "vodId")), "s1").stream().map(ep -> o("id", str(ep, "id"),
                        "name", str(ep, "title"), "url", str(ep, "m3u8Url"), "tips", "", "selected", str(ep, "index").equals("1")))
                        .collect(Collectors.toList())));
                out.addProperty("isFavor", u != null && u.favCinema.contains(str(c, "id")));
                return out;
            }
            case "cinema/online": {
                JsonObject c = require(cinemas, r.p("cinemaId"), "cinema");
                online.computeIfAbsent(str(c, "id"), k -> new HashMap<>()).put(me(r).id, System.currentTimeMillis());
                return cinemaOnline(c);
            }
            case "cinema/favor": require(cinemas, r.p("cinemaId"), "cinema"); return toggle(me(r).favCinema, r.p("cinemaId"));
            case "cinema/batchUnFavor": me(r).favCinema.removeAll(idSet(r.p("cinemaIds"))); return j(true);
            case "cinema/library":
                return arr(reversed(me(r).favCinema).stream().map(id -> cinemaCommon(cinemas.get(id))).collect(Collectors.toList()));
            default:
                throw fail(404, "no such endpoint: " + r.path);
        }
    }

    // ---------------------------------------------------------------- game server, billing (under /sb/)

    User gameUser(Req r) {
        User u = gameTokens.get(r.token());
        if (u == null) throw fail(401, "请先登录");
        return u;
    }

    JsonObject gameMe(User u, String token) {
        return image(o("id", u.id, "nickname", u.nickname, "balance", u.balance, "balanceText", money(u.balance),
                "totalTradeAmount", 0.0, "totalTradeAmountText", money(0), "canTradeAmount", u.balance,
                "canTradeAmountText", money(u.balance), "validBetAmount", 0.0, "validBetAmountText", money(0),
                "isSetSecurityCode", !u.securityCode.isEmpty(), "bindPhone", u.phone, "createdAt", u.createdAt,
                "level", 0, "kefuUrl", "sb/kefu", "token", token), "avatar", "avatarPath", "avatarGroup", u.avatar);
    }

    void checkSecurity(User u, String code) {
        need(!u.securityCode.isEmpty(), "请先设置安全码");
        need(u.securityCode.equals(code), "安全码错误");
    }

    JsonObject goodsItem(String itemId) {
        for (JsonElement e : seed.getAsJsonArray("goods")) if (str(e.getAsJsonObject(), "id").equals(itemId)) return e.getAsJsonObject();
        throw fail(404, "商品不存在");
    }

    JsonObject tradeAccount(Req r, User u, JsonObject into) {
        checkSecurity(u, r.p("securityCode"));
        need(Set.of("1", "2", "3", "4").contains(r.p("type")), "类型无效");
        need(!r.p("cardNum").trim().isEmpty(), "请填写账号");
        List<JsonObject> images = new ArrayList<>();
        for (String id : idSet(r.p("imageIds[]"))) images.add(require(accountImages, id, "image"));
        String[] names = {"", "支付宝", "微信", "银行卡", "USDT"};
        for (String k : new String[] {"type", "cardNum", "cardName", "bankName", "phone"}) into.addProperty(k, r.p(k).trim());
        into.addProperty("typeName", names[num(r.p("type"))]);
        into.add("images", arr(images));
        return into;
    }

    JsonObject tradeOrder(JsonObject t) {
        JsonObject out = t.deepCopy();
        out.add("tradeAccount", tradeAccounts.get(str(t, "tradeAccountId")));
        out.add("tradeStatus", arr(List.of(o("status", t.get("status"), "statusName", t.get("statusName"),
                "statusAt", t.get("createdAt"), "statusAtText", t.get("createdAtText"), "remark", ""))));
        return out;
    }

    Object game(Req r, String path) {
        switch (path) {
            case "play": return new Html("游戏 " + r.p("gameId"), "模拟服务不提供游戏");
            case "kefu": return new Html("客服", "模拟服务不提供客服");
            case "paypage": return new Html("支付", "订单 " + r.p("orderId") + " 未支付：模拟服务不收款");
            case "user/loginToken": {
                User u = authTokens.remove(r.p("authToken"));
                if (u == null) throw fail(401, "授权已失效");
                String token = UUID.randomUUID().toString().replace("-", "");
                gameTokens.put(token, u);
                r.newToken = token;
                return gameMe(u, token);
            }
            case "user/info": return gameMe(gameUser(r), r.token());
            case "user/profits": return page(gameUser(r).profits, r.p("next"));
            case "user/gameLogs": return page(gameUser(r).gameLogs, r.p("next"));
            case "user/codePhone": {
                User u = gameUser(r);
                need(!u.phone.isEmpty(), "请先绑定手机");
                sendCode(u.phone);
                return j(true);
            }
            case "user/setSecurityCode": {
                User u = gameUser(r);
                need(r.p("securityCode").matches("\\d{6}"), "安全码需为6位数字");
                checkCode(u.phone, r.p("verifyCode"));
                u.securityCode = r.p("securityCode");
                return j(true);
            }
            case "user/clearLog": {
                User u = gameUser(r);
                checkSecurity(u, r.p("securityCode"));
                // the app's log types: 1 top-ups, 2 withdrawals, 3 game log, 4 income
                switch (r.p("type")) {
                    case "1": payOrders.keySet().removeIf(id -> u.id.equals(owner.get(id))); break;
                    case "2": tradeOrders.keySet().removeIf(id -> u.id.equals(owner.get(id))); break;
                    case "4": u.profits.clear(); break;
                    default: u.gameLogs.clear();
                }
                return j(true);
            }
            case "game/login": {
                gameUser(r);
                return o("gameUrl", base + "/sb/play?gameId=" + r.p("gameId"), "isVertical", false);
            }
            case "home":
                return arr(each(seed.getAsJsonArray("games"), g -> o("id", str(g, "id"), "header", image(image(o("title",
                        str(g, "title")), "game", "iconPath", "iconGroup", str(g, "id")), "game", "iconSelectedPath",
                        "iconSelectedGroup", str(g, "id") + "s"), "items", arr(each(g.getAsJsonArray("items"), i -> image(o("id",
                        str(i, "id"), "name", str(i, "name")), "game", "iconPath", "iconGroup", str(i, "id")))))));
            case "config/keFuUrls":
                return arr(each(seed.getAsJsonArray("kefu"), k -> o("url", base + "/sb/kefu?id=" + str(k, "id"),
                        "name", str(k, "name"), "id", str(k, "id"))));
            case "config/appConfig":
                return new Raw(o("officialDomain", base, "units", new JsonArray(), "canTradeAmountTips", new JsonArray(),
                        "tradeWarningTips", new JsonArray(), "tradeTypeTips", seed.get("tradeTypeTips"), "loginTips", ""));
            case "pay/goods":
                return o("payTypes", seed.get("payTypes"), "explain", o("payDescription", arr(List.of(j("模拟服务，不收取任何款项")))),
                        "items", arr(each(seed.getAsJsonArray("goods"), g -> o("id", g.get("id"), "sku", str(g, "sku"),
                                "title", str(g, "title"), "price", g.get("price"), "priceText", money(g.get("price").getAsDouble()),
                                "rewardAmount", 0, "rewardText", "", "firstPrice", 0, "firstRewardAmount", ""))));
            case "pay/payTypes": goodsItem(r.p("itemId")); return seed.get("payTypes");
            case "pay/create": {
                User u = gameUser(r);
                JsonObject g = goodsItem(r.p("itemId"));
                need(each(seed.getAsJsonArray("payTypes"), t -> t).stream().anyMatch(t -> str(t, "id").equals(r.p("payType"))
                        || str(t, "type").equals(r.p("payType"))), "支付方式无效");
                String id = nextId();
                long now = System.currentTimeMillis();
                double amount = g.get("price").getAsDouble();
                payOrders.put(id, o("id", id, "title", "充值 " + str(g, "title"), "status", 0, "statusName", "待支付",
                        "amount", amount, "amountText", money(amount), "createdAt", now, "createdAtText", time(now),
                        "successAt", 0, "successAtText", ""));
                owner.put(id, u.id);
                return o("url", base + "/sb/paypage?orderId=" + id, "orderId", id, "openType", "web");
            }
            case "pay/orders": {
                User u = gameUser(r);
                return page(reversed(payOrders.values()).stream().filter(p -> u.id.equals(owner.get(str(p, "id"))))
                        .collect(Collectors.toList()), r.p("next"));
            }
            case "pay/orderStatus": {
                JsonObject p = require(payOrders, r.p("orderId"), "order");
                need(gameUser(r).id.equals(owner.get(r.p("orderId"))), "订单不存在");
                return p;
            }
            case "trade/accounts": {
                User u = gameUser(r);
                // every withdrawal way: the user's accounts of that type, else an empty one (id "0") to add
                List<JsonObject> out = new ArrayList<>();
                String[] names = {"", "支付宝", "微信", "银行卡", "USDT"};
                for (int t = 1; t <= 4; t++) {
                    String type = String.valueOf(t);
                    List<JsonObject> mine = tradeAccounts.values().stream().filter(a -> u.id.equals(owner.get(str(a, "id")))
                            && type.equals(str(a, "type"))).collect(Collectors.toList());
                    out.addAll(mine.isEmpty() ? List.of(o("id", "0", "type", type, "typeName", names[t])) : mine);
                }
                return arr(out);
            }
            case "trade/accountCreate": {
                User u = gameUser(r);
                String id = nextId();
                JsonObject a = tradeAccount(r, u, o("id", id, "canEdit", true));
                tradeAccounts.put(id, a);
                owner.put(id, u.id);
                return a;
            }
            case "trade/edit/account": {
                User u = gameUser(r);
                JsonObject a = require(tradeAccounts, r.p("tradeAccountId"), "account");
                need(u.id.equals(owner.get(str(a, "id"))), "账户不存在");
                return tradeAccount(r, u, a);
            }
            case "trade/accountDetail": {
                JsonObject a = require(tradeAccounts, r.p("tradeAccountId"), "account");
                need(gameUser(r).id.equals(owner.get(str(a, "id"))), "账户不存在");
                return a;
            }
            case "trade/accountImageCreate": {
                User u = gameUser(r);
                need(r.body.length > 0, "请选择图片");
                String id = nextId();
                JsonObject img = image(o("id", id), "upload", "imagePath", "imageGroup", id);
                accountImages.put(id, img);
                owner.put(id, u.id);
                return img;
            }
            case "trade/remove/accountImage": {
                User u = gameUser(r);
                need(u.id.equals(owner.get(r.p("imageId"))), "图片不存在");
                accountImages.remove(r.p("imageId"));
                tradeAccounts.values().forEach(a -> a.getAsJsonArray("images").remove(o("id", r.p("imageId"),
                        "imagePath", "img/upload" + r.p("imageId") + ".png", "imageGroup", GROUP)));
                return j(true);
            }
            case "trade/create": {
                User u = gameUser(r);
                JsonObject a = require(tradeAccounts, r.p("tradeAccountId"), "account");
                need(u.id.equals(owner.get(str(a, "id"))), "账户不存在");
                checkSecurity(u, r.p("securityCode"));
                double amount;
                try {
                    amount = Double.parseDouble(r.p("amount"));
                } catch (NumberFormatException e) {
                    throw fail(400, "金额无效");
                }
                need(amount > 0, "金额无效");
                need(amount <= u.balance, "余额不足");
                u.balance -= amount;
                String id = nextId();
                long now = System.currentTimeMillis();
                // a withdrawal is only recorded: this billing stand-in never pays out
                JsonObject t = o("id", id, "amount", amount, "amountText", money(amount), "outAmount", amount,
                        "outAmountText", money(amount), "status", 0, "statusName", "审核中", "createdAt", now,
                        "createdAtText", time(now), "tradeAccountId", str(a, "id"));
                tradeOrders.put(id, t);
                owner.put(id, u.id);
                return tradeOrder(t);
            }
            case "trade/orders": {
                User u = gameUser(r);
                return page(reversed(tradeOrders.values()).stream().filter(t -> u.id.equals(owner.get(str(t, "id"))))
                        .collect(Collectors.toList()), r.p("next"));
            }
            case "trade/orderDetail": {
                JsonObject t = require(tradeOrders, r.p("orderId"), "order");
                need(gameUser(r).id.equals(owner.get(str(t, "id"))), "订单不存在");
                return tradeOrder(t);
            }
            default:
                throw fail(404, "no such endpoint: sb/" + path);
        }
    }
}
