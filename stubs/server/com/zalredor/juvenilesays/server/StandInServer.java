package com.zalredor.juvenilesays.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Stand-in for the app's backend, for tests and the start command: the main API
 * (/juvenilesays/app/mainservice/01xx), the TreeTalk API (/TreeTalk/app/service/02xx and 0637,
 * input in Base64), Qiniu's upload (form and resumable) and the files the app fetches (images,
 * audio, lyrics, pages, APKs, uploads). Every reply is computed from the in-memory Store, seeded
 * from seed.json. start() binds 127.0.0.1 on a free port and sets the system property
 * juvenilesays.server, which points the app's hosts at it.
 */
public final class StandInServer {

    /** The app reads its server address from this system property. */
    public static final String PROPERTY = "juvenilesays.server";
    /** Folder holding seed.json, sign-private-key.b64 and files/; else they come from the class path. */
    public static final String DATA_PROPERTY = "juvenilesays.server.data";
    /** When set, the version code 0147 reports at start (the seed's is the app's own, 12). */
    public static final String VERSION_PROPERTY = "juvenilesays.server.version";
    private static final String DATA_DIR = "stubs/server/com/zalredor/juvenilesays/server";
    private static final Pattern API = Pattern.compile("/(juvenilesays/app/mainservice|TreeTalk/app/service)/(\\d{4})");
    private static final Pattern MATCH_PAGE = Pattern.compile(".*/static-html/matchs/([^/]+)\\.html");
    private static final Pattern MOBILE = Pattern.compile("1[2-9]\\d{9}");

    private final HttpServer http;
    private final ExecutorService executor;
    private final String url;
    private final Store store;
    private final Keys keys;
    /** Blocks of resumable uploads by context. */
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();

    /** A reply with a status other than "1", thrown from inside an endpoint. */
    private static final class Fail extends RuntimeException {
        final String status;

        Fail(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StandInServer(HttpServer http) throws Exception {
        this.http = http;
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        store = Store.load(new String(data("seed.json"), StandardCharsets.UTF_8), url);
        keys = new Keys(new String(data("sign-private-key.b64"), StandardCharsets.US_ASCII));
        if (System.getProperty(VERSION_PROPERTY) != null) {
            store.setLatestVersion(Integer.parseInt(System.getProperty(VERSION_PROPERTY).trim()));
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", exchange -> handle(exchange));
        http.start();
    }

    /**
     * Starts a server with fresh seed state and sets the system property to its base URL. It takes
     * the port of the address already set, when free, so classes that read the address once keep
     * reaching the newest server.
     */
    public static StandInServer start() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        int port = 0;
        String previous = System.getProperty(PROPERTY, "");
        if (previous.startsWith("http://127.0.0.1:")) {
            try {
                port = Integer.parseInt(previous.substring("http://127.0.0.1:".length()));
            } catch (NumberFormatException ignored) {
                port = 0;
            }
        }
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        } catch (BindException e) {
            http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        }
        try {
            StandInServer server = new StandInServer(http);
            System.setProperty(PROPERTY, server.url);
            return server;
        } catch (Exception e) {
            http.stop(0);
            throw new IOException("stand-in server did not start", e);
        }
    }

    /** Base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        return url;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server until the process is ended. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start();
        System.out.println("Stand-in server at " + server.url() + " (-D" + PROPERTY + "=" + server.url() + ")");
        Thread.currentThread().join();
    }

    /** A file of the server's data folder, else of the class path next to this class; null if none. */
    private static byte[] data(String name) throws IOException {
        if (name.contains("..")) {
            return null;
        }
        Path file = Paths.get(System.getProperty(DATA_PROPERTY, DATA_DIR), name);
        if (Files.isRegularFile(file)) {
            return Files.readAllBytes(file);
        }
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return in == null ? null : Http.readAll(in);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher api = API.matcher(path);
            if ("POST".equals(method) && api.matches()) {
                api(exchange, api.group(2), api.group(1).startsWith("TreeTalk"));
            } else if ("POST".equals(method) && "/".equals(path)) {
                formUpload(exchange);
            } else if ("POST".equals(method) && path.matches("/(mkblk|bput|mkfile)/.*")) {
                resumableUpload(exchange, path);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                file(exchange, path, "HEAD".equals(method));
            } else {
                Http.send(exchange, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Http.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), false);
        } finally {
            exchange.close();
        }
    }

    // The app's API

    private void api(HttpExchange exchange, String code, boolean treeTalk) throws IOException {
        byte[] body = Http.readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String input;
        Http.Part file = null;
        if (contentType.startsWith("multipart/")) {
            Map<String, Http.Part> parts = Http.multipart(contentType, body);
            input = parts.containsKey("input") ? parts.get("input").text() : null;
            file = parts.get("file");
        } else {
            input = Http.form(body).get("input");
        }
        Object reply;
        try {
            JsonObject in = parseInput(input, treeTalk);
            synchronized (store) {
                reply = treeTalk ? treeTalk(code, in) : call(code, in, file);
            }
        } catch (Fail fail) {
            reply = reply(fail.status, fail.getMessage());
        }
        if (reply == null) {
            Http.send(exchange, 404, "text/plain", ("no endpoint " + code).getBytes(StandardCharsets.UTF_8), false);
        } else {
            Http.json(exchange, 200, reply);
        }
    }

    private static JsonObject parseInput(String input, boolean base64) {
        if (input == null) {
            throw new Fail("-3", "缺少参数");
        }
        String json = input.trim();
        if (base64 && !json.startsWith("{")) {
            try {
                json = new String(Base64.getMimeDecoder().decode(json), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Fail("-3", "参数解析失败");
            }
        }
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("-3", "参数解析失败");
        }
    }

    /** The request values: every object-valued top-level field ("params") merged, plus a top-level userId. */
    private static JsonObject payload(JsonObject in) {
        JsonObject payload = new JsonObject();
        for (Map.Entry<String, JsonElement> field : in.entrySet()) {
            if (field.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> value : field.getValue().getAsJsonObject().entrySet()) {
                    payload.add(value.getKey(), value.getValue());
                }
            }
        }
        if (in.has("userId") && !payload.has("userId")) {
            payload.add("userId", in.get("userId"));
        }
        return payload;
    }

    /**
     * The user a sign names. "-5" when it carries an older session key; when required, "-4" for
     * no sign, no user id or an unknown user; else null for those.
     */
    private Store.User user(JsonObject in, boolean required) {
        String sign = Http.str(in, "sign");
        String[] parts = sign.isEmpty() ? null : keys.openSign(sign);
        Store.User user = parts == null || parts.length < 2 ? null : store.users.get(parts[0]);
        if (user == null) {
            if (required) {
                throw new Fail("-4", "请先登录");
            }
            return null;
        }
        if (user.pfkey.isEmpty() || !user.pfkey.equals(parts[1])) {
            throw new Fail("-5", "您的账号已在其他设备登录，请重新登录");
        }
        return user;
    }

    private Object call(String code, JsonObject in, Http.Part file) {
        JsonObject p = payload(in);
        switch (code) {
            case "0101":
                return register(p);
            case "0102":
                return passwordLogin(p);
            case "0103":
                return codeLogin(p);
            case "0104":
                return sendCode(p);
            case "0105":
                return store.banners.isEmpty() ? reply("0", "暂无数据") : rows(store.banners);
            case "0106":
                return signUpState(user(in, true));
            case "0107":
                return signUp(user(in, true), p);
            case "0108":
                return rows(store.groups);
            case "0109":
                return schedule(user(in, true), p);
            case "0110":
                return scheduleMembers(user(in, true), p);
            case "0111":
                return scheduleWorks(user(in, true), p);
            case "0112":
                return like(user(in, true), work(p));
            case "0113":
                return view(user(in, false), work(p));
            case "0114":
                return collect(user(in, true), work(p));
            case "0115":
                return share(user(in, false), work(p));
            case "0116":
                return matchDetails(p);
            case "0117":
                return lookMatch(user(in, false), p);
            case "0118":
                return follow(user(in, true), p);
            case "0119":
                return unfollow(user(in, true), p);
            case "0120":
                return matchList(p);
            case "0121":
                return competitionWorks(p);
            case "0122":
                return ok("rows", profile(user(in, true)));
            case "0123":
                return setNickname(user(in, true), p);
            case "0124":
                return uploadAvatar(user(in, true), file);
            case "0125":
                return setRealName(user(in, true), p);
            case "0126":
                return setBirthday(user(in, true), p);
            case "0127":
                return setSex(user(in, true), p);
            case "0128":
                return setSign(user(in, true), p);
            case "0129":
                return following(user(in, true), p);
            case "0130":
                return collection(user(in, true), p);
            case "0131":
                return uncollect(user(in, true), work(p));
            case "0132":
                return playerProfile(user(in, true), p);
            case "0133":
                return playerWorks(p);
            case "0134":
                return notifications(user(in, true), p);
            case "0137":
                return messageBoard(user(in, true), p);
            case "0138":
                return ask(user(in, true), p);
            case "0139":
                return changePassword(user(in, true), p);
            case "0141":
                return resetPassword(p);
            case "0142":
                return searchReaders(p);
            case "0143":
                return rows(store.regions);
            case "0144":
                return stages();
            case "0145":
                return people(store.judges, p);
            case "0146":
                return people(store.supervisors, p);
            case "0147":
                user(in, false);
                return ok("rows", store.version);
            case "0149":
                return unreadCount(user(in, true));
            case "0150":
                return systemMessages(user(in, true), p);
            case "0151":
                return submitStageWork(user(in, true), p);
            default:
                return null;
        }
    }

    private Object treeTalk(String code, JsonObject in) {
        JsonObject p = payload(in);
        switch (code) {
            case "0201":
                return rows(store.poemTypes);
            case "0202":
                return poems(p);
            case "0204":
                return readModel(p);
            case "0637":
                return ok("rows", store.treeTalkVersion);
            default:
                return null;
        }
    }

    // Replies

    private static Map<String, Object> reply(String status, String message) {
        return Http.obj("status", status, "message", message);
    }

    private static Map<String, Object> ok(String message) {
        return reply("1", message);
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> reply = ok("成功");
        reply.put(key, value);
        return reply;
    }

    private static Map<String, Object> rows(List<?> rows) {
        return ok("rows", rows);
    }

    private static Map<String, Object> list(List<?> rows, int total) {
        Map<String, Object> reply = ok("rows", rows);
        reply.put("total", total);
        return reply;
    }

    /** The requested page ("page" from 1, "rows" per page, 10 by default) of a list. */
    private static <T> List<T> page(List<T> all, JsonObject p) {
        int page = Math.max(1, Http.integer(p, "page", 1));
        int rows = Math.min(100, Math.max(1, Http.integer(p, "rows", 10)));
        int from = (int) Math.min(all.size(), (long) (page - 1) * rows);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    private static String displayName(Store.User user) {
        return user.nickname.isEmpty() ? "游客_" + user.userident : user.nickname;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    private static int length(String text) {
        return text.codePointCount(0, text.length());
    }

    private static void checkMobile(String mobile) {
        if (!MOBILE.matcher(mobile).matches()) {
            throw new Fail("-3", "请输入正确的手机号");
        }
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 18 || password.matches(".*\\s.*")) {
            throw new Fail("-3", "密码为6~18位，不能含空格");
        }
    }

    private static Map<String, Object> loginRows(Store.User user) {
        return Http.obj("userId", user.id, "mobile", user.mobile, "pfkey", user.pfkey, "userimg", user.userimg,
                "nickname", user.nickname, "userident", user.userident);
    }

    private Map<String, Object> profile(Store.User user) {
        int seen = 0;
        int shared = 0;
        int liked = 0;
        for (Store.Work work : store.worksOf(user)) {
            seen += work.seenum;
            shared += work.sharenum;
            liked += work.likenum;
        }
        return Http.obj("id", user.id, "userident", user.userident, "mobile", user.mobile, "nickname", user.nickname,
                "userimg", user.userimg, "name", user.name, "birthday", user.birthday, "sex", user.sex, "sign", user.sign,
                "buzznum", String.valueOf(seen), "follownum", String.valueOf(store.followers(user)),
                "sharenum", String.valueOf(shared), "likenum", String.valueOf(liked));
    }

    private Map<String, Object> matchRow(Store.Match match) {
        return Http.obj("id", match.id, "name", match.name, "sponsor", match.sponsor,
                "startdate", Store.date(match.start), "enrollend", Store.date(match.enrollEnd), "loopimg", match.loopimg,
                "status", Store.status(match), "endolldown", String.valueOf(Store.daysLeft(match)), "bgimg", match.bgimg,
                "seenum", String.valueOf(match.seenum), "enrollnum", String.valueOf(store.enrolled(match)));
    }

    /** A work as CompettionWorks, with isfollow/islike/iscollect as seen by viewerId ("0" for anonymous). */
    private Map<String, Object> workRow(Store.Work work, String viewerId) {
        Store.User owner = store.users.get(work.userId);
        Store.User viewer = viewerId == null ? null : store.users.get(viewerId);
        Store.Registration registration = store.registration(work.registrationId);
        Store.Group group = registration == null ? null : store.group(registration.matchgroup);
        Store.Region region = registration == null ? null : store.region(registration.regionId);
        Store.Stage stage = store.stage(work.stageId);
        return Http.obj("id", work.id, "isNewRecord", false, "createDate", Store.date(work.created),
                "createdate", Store.date(work.created), "matchId", work.matchId, "userId", work.userId,
                "usermatchId", work.registrationId, "scheduleId", work.stageId, "worksname", work.worksname,
                "synopsis", work.synopsis, "worksurl", work.worksurl, "likenum", String.valueOf(work.likenum),
                "collectnum", String.valueOf(work.collectnum), "sharenum", String.valueOf(work.sharenum),
                "seenum", String.valueOf(work.seenum), "status", work.status,
                "isfollow", viewer != null && viewer.following.containsKey(work.userId) ? "1" : "0",
                "islike", viewer != null && work.likers.contains(viewer.id) ? "1" : "0",
                "iscollect", viewer != null && work.collectors.containsKey(viewer.id) ? "1" : "0",
                "schedulename", stage == null ? "" : stage.name, "rankno", String.valueOf(store.rank(work)),
                "nickname", owner.nickname, "userimg", owner.userimg, "userident", owner.userident,
                "matchgroup", group == null ? "" : group.label, "coverimg", work.coverimg,
                "region", region == null ? "" : region.name);
    }

    private List<Object> workRows(List<Store.Work> works, String viewerId) {
        List<Object> rows = new ArrayList<>();
        for (Store.Work work : works) {
            rows.add(workRow(work, viewerId));
        }
        return rows;
    }

    // Accounts

    private Object register(JsonObject p) {
        String mobile = Http.str(p, "mobile");
        checkMobile(mobile);
        if (store.userByMobile(mobile) != null) {
            throw new Fail("-2", "该手机号已注册");
        }
        String password = Http.str(p, "password");
        checkPassword(password);
        if (!store.useCode(mobile, "1", Http.str(p, "validatecode"))) {
            throw new Fail("-7", "验证码错误或已失效");
        }
        Store.User user = store.addUser(mobile, password);
        Store.newSession(user);
        Map<String, Object> reply = ok("注册成功");
        reply.put("rows", loginRows(user));
        return reply;
    }

    private Object passwordLogin(JsonObject p) {
        Store.User user = store.userByMobile(Http.str(p, "mobile"));
        if (user == null) {
            throw new Fail("-6", "该手机号未注册");
        }
        if (!Store.passwordMatches(user, Http.str(p, "password"))) {
            throw new Fail("-7", "密码错误");
        }
        Store.newSession(user);
        Map<String, Object> reply = ok("登录成功");
        reply.put("rows", loginRows(user));
        return reply;
    }

    private Object codeLogin(JsonObject p) {
        String mobile = Http.str(p, "mobile");
        Store.User user = store.userByMobile(mobile);
        if (user == null) {
            throw new Fail("-6", "该手机号未注册");
        }
        if (!store.useCode(mobile, "2", Http.str(p, "validatecode"))) {
            throw new Fail("-7", "验证码错误或已失效");
        }
        Store.newSession(user);
        Map<String, Object> reply = ok("登录成功");
        reply.put("rows", loginRows(user));
        return reply;
    }

    /** Type "1" register (mobile must be new), "2" login and "3" password (mobile must be known). */
    private Object sendCode(JsonObject p) {
        String mobile = Http.str(p, "mobile");
        checkMobile(mobile);
        String type = Http.str(p, "type");
        boolean known = store.userByMobile(mobile) != null;
        if ("1".equals(type)) {
            if (known) {
                throw new Fail("-2", "该手机号已注册");
            }
        } else if ("2".equals(type) || "3".equals(type)) {
            if (!known) {
                throw new Fail("-6", "该手机号未注册");
            }
        } else {
            throw new Fail("-3", "验证码类型错误");
        }
        store.issueCode(mobile, type);
        return ok("验证码已发送");
    }

    private Object changePassword(Store.User user, JsonObject p) {
        if (!user.mobile.equals(Http.str(p, "mobile"))) {
            throw new Fail("-2", "手机号与当前账号不一致");
        }
        String password = Http.str(p, "password");
        checkPassword(password);
        if (!store.useCode(user.mobile, "3", Http.str(p, "validatecode"))) {
            throw new Fail("-7", "验证码错误或已失效");
        }
        Store.setPassword(user, password);
        return ok("密码修改成功");
    }

    private Object resetPassword(JsonObject p) {
        String mobile = Http.str(p, "mobile");
        Store.User user = store.userByMobile(mobile);
        if (user == null) {
            throw new Fail("-6", "该手机号未注册");
        }
        String password = Http.str(p, "password");
        checkPassword(password);
        if (!store.useCode(mobile, "3", Http.str(p, "validatecode"))) {
            throw new Fail("-7", "验证码错误或已失效");
        }
        Store.setPassword(user, password);
        return ok("密码重置成功");
    }

    // Profile

    private Object setNickname(Store.User user, JsonObject p) {
        String nickname = Http.str(p, "nickname");
        if (length(nickname) < 2 || length(nickname) > 14) {
            throw new Fail("-3", "昵称长度为2~14个字符");
        }
        user.nickname = nickname;
        return ok("昵称修改成功");
    }

    private Object setRealName(Store.User user, JsonObject p) {
        String name = Http.str(p, "name");
        if (length(name) < 2 || length(name) > 14) {
            throw new Fail("-3", "真实姓名长度为2~14个字符");
        }
        user.name = name;
        return ok("真实姓名设置成功");
    }

    private Object setBirthday(Store.User user, JsonObject p) {
        String birthday = Http.str(p, "birthday");
        if (!birthday.matches("\\d{4}年\\d{2}月\\d{2}日")) {
            throw new Fail("-3", "出生日期格式错误");
        }
        user.birthday = birthday;
        return ok("出生年月设置成功");
    }

    private Object setSex(Store.User user, JsonObject p) {
        String sex = Http.str(p, "sex");
        if (!"男".equals(sex) && !"女".equals(sex)) {
            throw new Fail("-3", "性别只能是男或女");
        }
        user.sex = sex;
        return ok("性别设置成功");
    }

    private Object setSign(Store.User user, JsonObject p) {
        String sign = Http.str(p, "usersign");
        if (length(sign) < 2 || length(sign) > 50) {
            throw new Fail("-3", "签名长度为2~50个字符");
        }
        user.sign = sign;
        return ok("签名修改成功");
    }

    private Object uploadAvatar(Store.User user, Http.Part file) {
        if (file == null || file.data.length == 0) {
            throw new Fail("-3", "请选择图片");
        }
        String name = file.filename == null ? "" : file.filename.toLowerCase();
        String extension = name.matches(".*\\.(png|jpg|jpeg|gif|webp)") ? name.substring(name.lastIndexOf('.') + 1) : "png";
        String path = "userfiles/avatar/" + user.id + "-" + System.currentTimeMillis() + "." + extension;
        store.uploads.put(path, file.data);
        user.userimg = "/" + path;
        return ok("头像上传成功");
    }

    // Follows, likes, collections, shares, views

    private Store.Work work(JsonObject p) {
        Store.Work work = store.works.get(Http.str(p, "worksId"));
        if (work == null) {
            throw new Fail("-2", "作品不存在");
        }
        return work;
    }

    private Object like(Store.User user, Store.Work work) {
        if (!work.likers.add(user.id)) {
            throw new Fail("-2", "您已经点过赞了");
        }
        work.likenum++;
        if (!work.userId.equals(user.id)) {
            store.notify(work.userId, "1", user.userimg, "收到点赞", displayName(user) + " 赞了您的作品《" + work.worksname + "》");
        }
        return ok("点赞成功");
    }

    private Object view(Store.User user, Store.Work work) {
        work.seenum++;
        return ok("成功");
    }

    private Object collect(Store.User user, Store.Work work) {
        if (work.collectors.containsKey(user.id)) {
            throw new Fail("-2", "您已收藏该作品");
        }
        work.collectors.put(user.id, System.currentTimeMillis());
        work.collectnum++;
        if (!work.userId.equals(user.id)) {
            store.notify(work.userId, "1", user.userimg, "作品被收藏", displayName(user) + " 收藏了您的作品《" + work.worksname + "》");
        }
        return ok("收藏成功");
    }

    private Object uncollect(Store.User user, Store.Work work) {
        if (work.collectors.remove(user.id) == null) {
            throw new Fail("-2", "您未收藏该作品");
        }
        work.collectnum = Math.max(0, work.collectnum - 1);
        return ok("已取消收藏");
    }

    private Object share(Store.User user, Store.Work work) {
        work.sharenum++;
        return ok("分享成功");
    }

    private Object follow(Store.User user, JsonObject p) {
        Store.User target = store.users.get(Http.str(p, "targetUser"));
        if (target == null) {
            throw new Fail("-2", "用户不存在");
        }
        if (target == user) {
            throw new Fail("-2", "不能关注自己");
        }
        if (user.following.containsKey(target.id)) {
            throw new Fail("-2", "您已关注该用户");
        }
        user.following.put(target.id, System.currentTimeMillis());
        store.notify(target.id, "1", user.userimg, "新增关注", displayName(user) + " 关注了您");
        return ok("关注成功");
    }

    private Object unfollow(Store.User user, JsonObject p) {
        if (user.following.remove(Http.str(p, "targetUser")) == null) {
            throw new Fail("-2", "您未关注该用户");
        }
        return ok("已取消关注");
    }

    private Object following(Store.User user, JsonObject p) {
        List<Map.Entry<String, Long>> follows = new ArrayList<>(user.following.entrySet());
        follows.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Long> follow : page(follows, p)) {
            Store.User target = store.users.get(follow.getKey());
            rows.add(Http.obj("userId", target.id, "userimg", target.userimg, "nickname", target.nickname,
                    "follownum", String.valueOf(store.followers(target)), "userident", target.userident));
        }
        return list(rows, follows.size());
    }

    private Object collection(Store.User user, JsonObject p) {
        List<Store.Work> collected = new ArrayList<>();
        for (Store.Work work : store.works.values()) {
            if (work.collectors.containsKey(user.id)) {
                collected.add(work);
            }
        }
        collected.sort(Comparator.comparingLong((Store.Work work) -> work.collectors.get(user.id)).reversed());
        return list(workRows(page(collected, p), user.id), collected.size());
    }

    private Object playerProfile(Store.User viewer, JsonObject p) {
        Store.User target = store.users.get(Http.str(p, "targetUser"));
        if (target == null) {
            return reply("0", "用户不存在");
        }
        Map<String, Object> rows = profile(target);
        Map<String, Object> row = Http.obj("id", target.id, "isfollow", viewer.following.containsKey(target.id) ? "1" : "0",
                "userident", target.userident, "userimg", target.userimg, "nickname", target.nickname, "sign", target.sign);
        for (String count : new String[]{"buzznum", "follownum", "sharenum", "likenum"}) {
            row.put(count, rows.get(count));
        }
        return ok("rows", row);
    }

    private Object playerWorks(JsonObject p) {
        Store.User target = store.users.get(Http.str(p, "targetUser"));
        List<Store.Work> works = target == null ? new ArrayList<>() : store.worksOf(target);
        works.sort(Comparator.comparingLong((Store.Work work) -> work.created).reversed());
        return list(workRows(page(works, p), Http.str(p, "userId")), works.size());
    }

    private Object searchReaders(JsonObject p) {
        String keyword = Http.str(p, "params");
        List<Object> found = new ArrayList<>();
        for (Store.User user : store.users.values()) {
            if (keyword.isEmpty() || contains(user.nickname, keyword) || contains(user.userident, keyword)) {
                found.add(Http.obj("userId", user.id, "nickname", user.nickname, "userident", user.userident, "userimg", user.userimg));
            }
        }
        return list(page(found, p), found.size());
    }

    // Messages

    private Object notifications(Store.User user, JsonObject p) {
        List<Store.Notification> own = new ArrayList<>();
        for (Store.Notification notification : store.notifications) {
            if (notification.userId.equals(user.id)) {
                own.add(0, notification);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Notification notification : page(own, p)) {
            notification.read = true;
            rows.add(Http.obj("id", notification.id, "imgurl", notification.imgurl, "title", notification.title,
                    "content", notification.content, "createdate", Store.date(notification.created), "type", notification.type));
        }
        return list(rows, own.size());
    }

    private Object systemMessages(Store.User user, JsonObject p) {
        List<Store.SystemMessage> all = new ArrayList<>(store.systemMessages);
        all.sort(Comparator.comparingLong((Store.SystemMessage message) -> message.created).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.SystemMessage message : page(all, p)) {
            user.readMessages.add(message.id);
            rows.add(Http.obj("id", message.id, "title", message.title, "imgurl", message.imgurl,
                    "createdate", Store.date(message.created), "linkurl", message.linkurl, "content", message.content));
        }
        return list(rows, all.size());
    }

    private Object unreadCount(Store.User user) {
        int unread = 0;
        for (Store.SystemMessage message : store.systemMessages) {
            if (!user.readMessages.contains(message.id)) {
                unread++;
            }
        }
        for (Store.Notification notification : store.notifications) {
            if (notification.userId.equals(user.id) && !notification.read) {
                unread++;
            }
        }
        return ok("num", String.valueOf(unread));
    }

    private Object messageBoard(Store.User user, JsonObject p) {
        List<Store.Question> own = new ArrayList<>();
        for (Store.Question question : store.questions) {
            if (question.userId.equals(user.id)) {
                own.add(0, question);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Question question : page(own, p)) {
            rows.add(Http.obj("question", question.question, "questiondate", String.valueOf(question.asked),
                    "answer", question.answer, "answerdate", String.valueOf(question.answered),
                    "status", question.answer.isEmpty() ? "0" : "1"));
        }
        return list(rows, own.size());
    }

    private Object ask(Store.User user, JsonObject p) {
        String text = Http.str(p, "question");
        if (text.isEmpty() || length(text) > 500) {
            throw new Fail("-3", "留言内容为1~500个字符");
        }
        Store.Question question = new Store.Question();
        question.id = Store.newId();
        question.userId = user.id;
        question.question = text;
        question.asked = System.currentTimeMillis();
        store.questions.add(question);
        return ok("留言成功");
    }

    // Matches

    private Object matchDetails(JsonObject p) {
        String id = Http.str(p, "matchId");
        Store.Match match = id.isEmpty() ? store.featured() : store.match(id);
        if (match == null) {
            return reply("0", "展演不存在");
        }
        return ok("rows", matchRow(match));
    }

    private Object lookMatch(Store.User user, JsonObject p) {
        Store.Match match = store.match(Http.str(p, "matchId"));
        if (match == null) {
            throw new Fail("-2", "展演不存在");
        }
        match.seenum++;
        return ok("成功");
    }

    private Object matchList(JsonObject p) {
        List<Store.Match> all = new ArrayList<>(store.matches);
        all.sort(Comparator.comparingLong((Store.Match match) -> match.start).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.Match match : page(all, p)) {
            rows.add(matchRow(match));
        }
        return list(rows, all.size());
    }

    private Object stages() {
        List<Object> rows = new ArrayList<>();
        for (Store.Stage stage : store.stages) {
            rows.add(Http.obj("id", stage.id, "name", stage.name));
        }
        return rows(rows);
    }

    private Object people(List<Store.Person> all, JsonObject p) {
        String keyword = Http.str(p, "params");
        List<Store.Person> found = new ArrayList<>();
        for (Store.Person person : all) {
            if (keyword.isEmpty() || contains(person.name, keyword) || contains(person.synopsis, keyword)) {
                found.add(person);
            }
        }
        return list(page(found, p), found.size());
    }

    /**
     * Works filtered by group value, region and stage (and a keyword on work name, nickname, ident
     * or team name), by creation day (sortdate) and within a day by rank (sortrank "desc" puts
     * the best first), newest first after that.
     */
    private Object competitionWorks(JsonObject p) {
        String matchgroup = Http.str(p, "matchgroup");
        String regionId = Http.str(p, "regionId");
        String scheduleId = Http.str(p, "scheduleId");
        String keyword = Http.str(p, "params");
        List<Store.Work> found = new ArrayList<>();
        for (Store.Work work : store.works.values()) {
            Store.Registration registration = store.registration(work.registrationId);
            Store.User owner = store.users.get(work.userId);
            Store.Group group = store.group(registration.matchgroup);
            if ((!matchgroup.isEmpty() && !matchgroup.equals(registration.matchgroup))
                    || (!regionId.isEmpty() && !regionId.equals(registration.regionId))
                    || (!scheduleId.isEmpty() && !scheduleId.equals(work.stageId))) {
                continue;
            }
            if (!keyword.isEmpty() && !contains(work.worksname, keyword) && !contains(owner.nickname, keyword)
                    && !contains(owner.userident, keyword) && !contains(registration.groupname, keyword)
                    && (group == null || !contains(group.label, keyword))) {
                continue;
            }
            found.add(work);
        }
        Map<Store.Work, Integer> ranks = new HashMap<>();
        for (Store.Work work : found) {
            ranks.put(work, store.rank(work));
        }
        Comparator<Store.Work> byDay = Comparator.comparingLong(work -> Instant.ofEpochMilli(work.created).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay());
        Comparator<Store.Work> byRank = Comparator.comparingInt(ranks::get);
        Comparator<Store.Work> order = ("asc".equals(Http.str(p, "sortdate")) ? byDay : byDay.reversed())
                .thenComparing("asc".equals(Http.str(p, "sortrank")) ? byRank.reversed() : byRank)
                .thenComparing(Comparator.comparingLong((Store.Work work) -> work.created).reversed());
        found.sort(order);
        return list(workRows(page(found, p), Http.str(p, "userId")), found.size());
    }

    // Registrations

    private Object signUpState(Store.User user) {
        boolean personal = false;
        boolean team = false;
        for (Store.Registration registration : store.registrations) {
            if (registration.userId.equals(user.id) && !"2".equals(Store.status(store.match(registration.matchId)))) {
                if ("1".equals(registration.type())) {
                    team = true;
                } else {
                    personal = true;
                }
            }
        }
        return ok("matchstatus", personal && team ? "11" : personal ? "10" : team ? "02" : "00");
    }

    private static String first(JsonObject object, String... names) {
        for (String name : names) {
            String value = Http.str(object, name);
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private Object signUp(Store.User user, JsonObject p) {
        Store.Match match = store.match(Http.str(p, "matchId"));
        if (match == null) {
            throw new Fail("-3", "展演不存在");
        }
        if (!"1".equals(Store.status(match)) || Store.daysLeft(match) == 0) {
            throw new Fail("-2", "该展演当前不在报名时间内");
        }
        Store.Group group = store.group(Http.str(p, "matchgroup"));
        if (group == null) {
            throw new Fail("-3", "请选择参赛组别");
        }
        if (store.region(Http.str(p, "regionId")) == null) {
            throw new Fail("-3", "请选择赛区");
        }
        String worksname = Http.str(p, "worksname");
        String worksurl = Http.str(p, "worksurl");
        if (worksname.isEmpty() || worksurl.isEmpty()) {
            throw new Fail("-3", "请上传作品并填写作品名称");
        }
        boolean team = "7".equals(group.value);
        String groupname = Http.str(p, "groupname");
        if (team && groupname.isEmpty()) {
            throw new Fail("-3", "请填写团体名称");
        }
        JsonArray peoples = p.has("peoples") && p.get("peoples").isJsonArray() ? p.getAsJsonArray("peoples") : new JsonArray();
        if (team ? peoples.size() < 2 || peoples.size() > 30 : peoples.size() != 1) {
            throw new Fail("-3", team ? "团体参赛需要2~30名选手" : "个人参赛需要1名选手");
        }
        for (Store.Registration registration : store.registrations) {
            if (registration.userId.equals(user.id) && registration.matchId.equals(match.id)
                    && registration.type().equals(team ? "1" : "0")) {
                throw new Fail("-2", "您已报名该展演的" + (team ? "团体组" : "个人组"));
            }
        }
        Store.Registration registration = new Store.Registration();
        registration.id = Store.newId();
        registration.userId = user.id;
        registration.matchId = match.id;
        registration.matchgroup = group.value;
        registration.groupname = team ? groupname : "";
        registration.regionId = Http.str(p, "regionId");
        registration.created = System.currentTimeMillis();
        Set<String> idcards = new HashSet<>();
        for (JsonElement element : peoples) {
            JsonObject people = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            Store.Member member = new Store.Member();
            member.id = Store.newId();
            member.name = first(people, "name", "namestr");
            member.sex = first(people, "sex", "sexstr");
            member.idcard = first(people, "idcard", "idcardtr", "idcardstr");
            member.mobile = first(people, "mobile", "mobilestr");
            member.electunit = first(people, "electunit", "electunitstr");
            member.idPhotoUrl = first(people, "idPhotoUrl", "idphotourl");
            if (member.name.isEmpty() || member.idcard.isEmpty() || member.mobile.isEmpty()) {
                throw new Fail("-3", "选手信息不完整");
            }
            if (!idcards.add(member.idcard)) {
                throw new Fail("-3", "选手身份证号重复：" + member.name);
            }
            registration.members.add(member);
        }
        registration.works = null;
        store.registrations.add(registration);
        Store.Work work = newWork(registration, match.schedule.get(0).stageId, p);
        Store.Stage stage = store.stage(work.stageId);
        store.notify(user.id, "0", "", "报名成功", "您已报名《" + match.name + "》，" + stage.name + "作品《" + worksname + "》正在审核中");
        return ok("报名成功");
    }

    private Store.Work newWork(Store.Registration registration, String stageId, JsonObject p) {
        Store.Work work = new Store.Work();
        work.id = Store.newId();
        work.registrationId = registration.id;
        work.userId = registration.userId;
        work.matchId = registration.matchId;
        work.stageId = stageId;
        work.worksname = Http.str(p, "worksname");
        work.worksurl = Http.str(p, "worksurl");
        work.coverimg = Http.str(p, "coverimg");
        work.created = System.currentTimeMillis();
        store.works.put(work.id, work);
        return work;
    }

    private static String type(JsonObject p) {
        return "1".equals(Http.str(p, "type")) ? "1" : "0";
    }

    private Object schedule(Store.User user, JsonObject p) {
        Store.Registration registration = store.current(user, type(p));
        if (registration == null) {
            return reply("0", "暂无报名信息");
        }
        Store.Match match = store.match(registration.matchId);
        List<Object> steps = new ArrayList<>();
        for (int i = 0; i < match.schedule.size(); i++) {
            Store.MatchStage matchStage = match.schedule.get(i);
            Store.Stage stage = store.stage(matchStage.stageId);
            steps.add(Http.obj("status", store.stageStatus(registration, i), "name", stage.name,
                    "startdate", Store.date(matchStage.start), "logo", stage.logo));
        }
        Store.Group group = store.group(registration.matchgroup);
        Store.Region region = store.region(registration.regionId);
        return ok("rows", Http.obj("id", match.id, "bgimg", match.bgimg, "name", match.name,
                "region", region == null ? "" : region.name,
                "remarks", "1".equals(registration.type()) ? registration.groupname : group == null ? "" : group.label,
                "matchScheduleList", steps));
    }

    private Object scheduleMembers(Store.User user, JsonObject p) {
        Store.Registration registration = store.current(user, type(p));
        if (registration == null) {
            Map<String, Object> reply = reply("0", "暂无报名信息");
            reply.put("rows", new ArrayList<>());
            return reply;
        }
        Store.Group group = store.group(registration.matchgroup);
        String created = Store.date(registration.created);
        List<Object> rows = new ArrayList<>();
        for (Store.Member member : registration.members) {
            rows.add(Http.obj("createDate", created, "createdate", created, "electunit", member.electunit,
                    "id", member.id, "idcard", member.idcard, "isNewRecord", false, "matchId", registration.matchId,
                    "matchgroup", group == null ? "" : group.label, "mobile", member.mobile, "name", member.name,
                    "remarks", "", "sex", member.sex, "updateDate", created, "userId", registration.userId,
                    "usermatchId", registration.id));
        }
        return rows(rows);
    }

    private Object scheduleWorks(Store.User user, JsonObject p) {
        Store.Registration registration = store.current(user, type(p));
        if (registration == null) {
            Map<String, Object> reply = reply("0", "暂无报名信息");
            reply.put("rows", new ArrayList<>());
            reply.put("total", 0);
            return reply;
        }
        List<Store.Work> works = store.worksOf(registration);
        return list(workRows(works, user.id), works.size());
    }

    /** A work for the stage now open (id "") or the re-upload of returned work id. */
    private Object submitStageWork(Store.User user, JsonObject p) {
        Store.Match match = store.match(Http.str(p, "matchId"));
        if (match == null) {
            throw new Fail("-3", "展演不存在");
        }
        if ("2".equals(Store.status(match))) {
            throw new Fail("-2", "展演已结束");
        }
        Store.Registration registration = null;
        for (Store.Registration candidate : store.registrations) {
            if (candidate.userId.equals(user.id) && candidate.matchId.equals(match.id) && candidate.type().equals(type(p))) {
                registration = candidate;
            }
        }
        if (registration == null) {
            throw new Fail("-2", "您未报名该展演");
        }
        if (Http.str(p, "worksname").isEmpty() || Http.str(p, "worksurl").isEmpty()) {
            throw new Fail("-3", "请上传作品并填写作品名称");
        }
        String id = Http.str(p, "id");
        if (!id.isEmpty()) {
            Store.Work work = store.works.get(id);
            if (work == null || !registration.id.equals(work.registrationId)) {
                throw new Fail("-2", "作品不存在");
            }
            if (!"10".equals(work.status)) {
                throw new Fail("-2", "该作品当前不能重新上传");
            }
            work.worksname = Http.str(p, "worksname");
            work.worksurl = Http.str(p, "worksurl");
            work.coverimg = Http.str(p, "coverimg");
            work.status = "2";
            work.created = System.currentTimeMillis();
            return ok("作品已重新提交");
        }
        for (int i = 0; i < match.schedule.size(); i++) {
            if ("1".equals(store.stageStatus(registration, i))) {
                newWork(registration, match.schedule.get(i).stageId, p);
                return ok("作品提交成功");
            }
        }
        throw new Fail("-2", "当前没有可上传作品的赛程");
    }

    // Reading (TreeTalk)

    private Object poems(JsonObject p) {
        String typeId = Http.str(p, "typeId");
        String keyword = Http.str(p, "params");
        List<Object> found = new ArrayList<>();
        for (Store.Poem poem : store.poems) {
            if ((typeId.isEmpty() || typeId.equals(poem.typeId)) && (keyword.isEmpty()
                    || contains(poem.title, keyword) || contains(poem.source, keyword) || contains(poem.content, keyword))) {
                found.add(Http.obj("id", poem.id, "title", poem.title, "source", poem.source, "content", poem.content,
                        "imgurl", poem.imgurl, "readnum", String.valueOf(poem.readnum)));
            }
        }
        return list(page(found, p), found.size());
    }

    private Object readModel(JsonObject p) {
        String id = Http.str(p, "poemsId");
        for (Store.Poem poem : store.poems) {
            if (poem.id.equals(id)) {
                poem.readnum++;
                return ok("rows", Http.obj("id", poem.id, "bgmurl", poem.bgmurl, "modelurl", poem.modelurl, "lyricurl", poem.lyricurl));
            }
        }
        return reply("0", "朗读模板不存在");
    }

    // Qiniu upload

    private void qiniuReply(HttpExchange exchange, int code, Object reply) throws IOException {
        exchange.getResponseHeaders().set("X-Reqid", Store.newId());
        Http.json(exchange, code, reply);
    }

    private void storeUpload(HttpExchange exchange, String key, String token, byte[] data) throws IOException {
        String error = Keys.checkUploadToken(token, key);
        if (error != null) {
            qiniuReply(exchange, 401, Http.obj("error", error));
            return;
        }
        synchronized (store) {
            store.uploads.put(key, data);
        }
        qiniuReply(exchange, 200, Http.obj("key", key, "hash", Keys.etag(data)));
    }

    /** Form upload: multipart token, key (else the scope's key), file. */
    private void formUpload(HttpExchange exchange) throws IOException {
        Map<String, Http.Part> parts = Http.multipart(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")),
                Http.readAll(exchange.getRequestBody()));
        Http.Part file = parts.get("file");
        String token = parts.containsKey("token") ? parts.get("token").text() : "";
        if (file == null) {
            qiniuReply(exchange, 400, Http.obj("error", "file not specified"));
            return;
        }
        String key = parts.containsKey("key") ? parts.get("key").text() : Keys.scopeKey(token);
        storeUpload(exchange, key.isEmpty() ? Keys.etag(file.data) : key, token, file.data);
    }

    /** Resumable upload: /mkblk/size, /bput/ctx/offset, then /mkfile/size/key/base64key with the contexts. */
    private void resumableUpload(HttpExchange exchange, String path) throws IOException {
        String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        String token = authorization.startsWith("UpToken ") ? authorization.substring(8) : "";
        byte[] body = Http.readAll(exchange.getRequestBody());
        String[] segments = path.substring(1).split("/");
        if (Keys.checkUploadToken(token, Keys.scopeKey(token)) != null) {
            qiniuReply(exchange, 401, Http.obj("error", Keys.checkUploadToken(token, Keys.scopeKey(token))));
            return;
        }
        if ("mkfile".equals(segments[0])) {
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            synchronized (blocks) {
                for (String context : new String(body, StandardCharsets.UTF_8).split(",")) {
                    ByteArrayOutputStream block = blocks.remove(context.trim());
                    if (block == null) {
                        qiniuReply(exchange, 701, Http.obj("error", "invalid context"));
                        return;
                    }
                    block.writeTo(file);
                }
            }
            String key = "";
            for (int i = 2; i + 1 < segments.length; i += 2) {
                if ("key".equals(segments[i])) {
                    key = new String(Base64.getUrlDecoder().decode(segments[i + 1]), StandardCharsets.UTF_8);
                }
            }
            if (!String.valueOf(file.size()).equals(segments[1])) {
                qiniuReply(exchange, 400, Http.obj("error", "file size mismatch"));
                return;
            }
            storeUpload(exchange, key, token, file.toByteArray());
            return;
        }
        ByteArrayOutputStream block;
        String context;
        synchronized (blocks) {
            if ("mkblk".equals(segments[0])) {
                block = new ByteArrayOutputStream();
                context = Store.newId();
            } else {
                context = segments.length > 2 ? segments[1] : "";
                block = blocks.remove(context);
                if (block == null || !String.valueOf(block.size()).equals(segments[2])) {
                    qiniuReply(exchange, 701, Http.obj("error", "invalid context or offset"));
                    return;
                }
                context = Store.newId();
            }
            block.write(body);
            blocks.put(context, block);
        }
        CRC32 crc = new CRC32();
        crc.update(body);
        qiniuReply(exchange, 200, Http.obj("ctx", context, "checksum", "", "crc32", crc.getValue(),
                "offset", block.size(), "host", url, "expired_at", System.currentTimeMillis() / 1000 + 86400));
    }

    // Files

    /** Uploads, files/ of the data folder and match pages, by path without a host prefix ("juvenilesays", "TreeTalk") or "userfiles". */
    private void file(HttpExchange exchange, String path, boolean head) throws IOException {
        Matcher page = MATCH_PAGE.matcher(path);
        if (page.matches()) {
            String html;
            synchronized (store) {
                html = matchPage(page.group(1));
            }
            if (html != null) {
                Http.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), head);
                return;
            }
        }
        String relative = path.replaceFirst("^/+", "");
        List<String> candidates = new ArrayList<>();
        candidates.add(relative);
        for (String prefix : new String[]{"juvenilesays/", "TreeTalk/"}) {
            if (relative.startsWith(prefix)) {
                candidates.add(relative.substring(prefix.length()));
            }
        }
        for (String candidate : new ArrayList<>(candidates)) {
            if (candidate.startsWith("userfiles/")) {
                candidates.add(candidate.substring("userfiles/".length()));
            }
        }
        for (String candidate : candidates) {
            byte[] data;
            synchronized (store) {
                data = store.uploads.get(candidate);
            }
            if (data == null && !candidate.isEmpty()) {
                data = data("files/" + candidate);
            }
            if (data != null) {
                Http.send(exchange, 200, contentType(candidate, data), data, head);
                return;
            }
        }
        Http.send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8), head);
    }

    private static String contentType(String name, byte[] data) {
        if (data.length > 12 && new String(data, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")
                && new String(data, 8, 4, StandardCharsets.ISO_8859_1).equals("WAVE")) {
            return "audio/wav";
        }
        String lower = name.toLowerCase();
        String extension = lower.substring(lower.lastIndexOf('.') + 1);
        switch (extension) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "mp3":
                return "audio/mpeg";
            case "mp4":
                return "video/mp4";
            case "lrc":
            case "krc":
            case "txt":
                return "text/plain; charset=utf-8";
            case "html":
                return "text/html; charset=utf-8";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return "application/octet-stream";
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The match's page (WebView in the match details), from the stored match; null if unknown. */
    private String matchPage(String id) {
        Store.Match match = store.match(id);
        if (match == null) {
            return null;
        }
        String status = Store.status(match);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(match.name)).append("</title></head><body>")
                .append("<h2>").append(escape(match.name)).append("</h2>")
                .append("<p>主办方：").append(escape(match.sponsor)).append("</p>")
                .append("<p>状态：").append("0".equals(status) ? "未开始" : "1".equals(status) ? "进行中" : "已结束").append("</p>")
                .append("<p>报名时间：").append(Store.date(match.start)).append(" 至 ").append(Store.date(match.enrollEnd)).append("</p>")
                .append("<p>").append(escape(match.intro)).append("</p><h3>赛程</h3><ul>");
        for (Store.MatchStage matchStage : match.schedule) {
            html.append("<li>").append(escape(store.stage(matchStage.stageId).name)).append("：")
                    .append(Store.date(matchStage.start)).append("</li>");
        }
        html.append("</ul><h3>组别</h3><ul>");
        for (Store.Group group : store.groups) {
            html.append("<li>").append(escape(group.label)).append("（").append(escape(group.remarks)).append("）</li>");
        }
        html.append("</ul><p>已报名：").append(store.enrolled(match)).append("，浏览：").append(match.seenum).append("</p></body></html>");
        return html.toString();
    }
}
