package com.zalredor.juvenilesays.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in server's state, kept in memory and seeded from seed.json. Callers lock on the
 * store while they read or change it; the public methods below are for tests.
 */
public class Store {

    static final long DAY = 24L * 3600 * 1000;
    /** How long an SMS code stays valid. */
    static final long CODE_TTL = 5 * 60 * 1000;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final SecureRandom RANDOM = new SecureRandom();

    static class Version {
        String code, name, content, fileurl, isforce;
    }

    static class Group {
        String id, value, label, remarks;
    }

    static class Region {
        String id, name;
    }

    static class Stage {
        String id, name, logo;
    }

    static class MatchStage {
        String stageId;
        int startdays;
        long start;
    }

    static class Match {
        String id, name, sponsor, loopimg, bgimg, intro;
        boolean featured;
        int startdays, enrolldays, enddays, seenum;
        List<MatchStage> schedule = new ArrayList<>();
        long start, enrollEnd, end;
    }

    static class Person {
        String headimg, name, synopsis, remarks;
    }

    static class Banner {
        String imgurl, looptype, linkurl, title, remarks;
    }

    static class PoemType {
        String id, name;
    }

    static class Poem {
        String id, typeId, title, source, content, imgurl, bgmurl, modelurl, lyricurl;
        int readnum;
    }

    static class User {
        String id, mobile, userident;
        /** Plain text in the seed only; replaced by salt and hash at load. */
        String password;
        String salt, passwordHash;
        String pfkey = "", nickname = "", userimg = "", name = "", birthday = "", sex = "", sign = "";
        /** Seed only: ids this user follows. */
        List<String> follows = new ArrayList<>();
        /** Followed user id to the time of the follow. */
        Map<String, Long> following = new LinkedHashMap<>();
        Set<String> readMessages = new HashSet<>();
        long created;
    }

    static class Member {
        String id, name, sex, idcard, mobile, electunit, idPhotoUrl;
    }

    static class Registration {
        String id, userId, matchId, matchgroup, groupname = "", regionId;
        int daysAgo;
        long created;
        List<Member> members = new ArrayList<>();
        /** Seed only: this registration's works. */
        List<Work> works = new ArrayList<>();

        /** "1" for a team (group value "7"), else "0". */
        String type() {
            return "7".equals(matchgroup) ? "1" : "0";
        }
    }

    static class Work {
        String id, registrationId, userId, matchId, stageId, worksname, synopsis = "", worksurl, coverimg;
        /** "2" submitted, "10" returned for re-upload, "21" passed, "22" not passed. */
        String status = "2";
        int likenum, collectnum, sharenum, seenum, daysAgo;
        long created;
        Set<String> likers = new HashSet<>();
        Map<String, Long> collectors = new LinkedHashMap<>();
    }

    static class Notification {
        String id, userId, type, imgurl, title, content;
        long created;
        boolean read;
    }

    static class SystemMessage {
        String id, title, imgurl, linkurl, content;
        int daysAgo;
        long created;
    }

    static class Question {
        String id, userId, question, answer = "";
        int daysAgo, answeredDaysAgo;
        long asked, answered;
    }

    private static class Code {
        String code;
        long expires;
    }

    /** The layout of seed.json. */
    private static class Seed {
        Version version, treeTalkVersion;
        List<Group> groups;
        List<Region> regions;
        List<Stage> stages;
        List<Match> matches;
        List<Person> judges, supervisors;
        List<Banner> banners;
        List<PoemType> poemTypes;
        List<Poem> poems;
        List<User> users;
        List<Registration> registrations;
        List<SystemMessage> systemMessages;
        List<Question> questions;
    }

    Version version, treeTalkVersion;
    List<Group> groups;
    List<Region> regions;
    List<Stage> stages;
    List<Match> matches;
    List<Person> judges, supervisors;
    List<Banner> banners;
    List<PoemType> poemTypes;
    List<Poem> poems;
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Registration> registrations = new ArrayList<>();
    final Map<String, Work> works = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    List<SystemMessage> systemMessages;
    final List<Question> questions = new ArrayList<>();
    /** Uploaded files by path (no leading slash): Qiniu keys and avatars. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();

    /** Reads the seed; "{server}" in it stands for the server's base URL. */
    static Store load(String seedJson, String serverUrl) {
        Seed seed = Http.GSON.fromJson(seedJson.replace("{server}", serverUrl), Seed.class);
        Store store = new Store();
        long now = System.currentTimeMillis();
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        store.version = seed.version;
        store.treeTalkVersion = seed.treeTalkVersion;
        store.groups = seed.groups;
        store.regions = seed.regions;
        store.stages = seed.stages;
        store.matches = seed.matches;
        for (Match match : store.matches) {
            match.start = today + match.startdays * DAY;
            match.enrollEnd = today + (match.enrolldays + 1) * DAY - 1000;
            match.end = today + (match.enddays + 1) * DAY - 1000;
            for (MatchStage stage : match.schedule) {
                stage.start = today + stage.startdays * DAY;
            }
        }
        store.judges = seed.judges;
        store.supervisors = seed.supervisors;
        store.banners = seed.banners;
        store.poemTypes = seed.poemTypes;
        store.poems = seed.poems;
        for (User user : seed.users) {
            user.salt = UUID.randomUUID().toString();
            user.passwordHash = hash(user.salt, user.password);
            user.password = null;
            user.created = now - 365 * DAY;
            for (String followed : user.follows) {
                user.following.put(followed, now - 30 * DAY);
            }
            store.users.put(user.id, user);
        }
        for (Registration registration : seed.registrations) {
            registration.created = now - registration.daysAgo * DAY;
            for (Member member : registration.members) {
                member.id = newId();
            }
            for (Work work : registration.works) {
                work.registrationId = registration.id;
                work.userId = registration.userId;
                work.matchId = registration.matchId;
                work.created = now - work.daysAgo * DAY;
                store.works.put(work.id, work);
            }
            registration.works = null;
            store.registrations.add(registration);
        }
        store.systemMessages = seed.systemMessages;
        for (SystemMessage message : store.systemMessages) {
            message.created = now - message.daysAgo * DAY;
        }
        for (Question question : seed.questions) {
            question.id = newId();
            question.asked = now - question.daysAgo * DAY;
            question.answered = question.answer.isEmpty() ? 0 : now - question.answeredDaysAgo * DAY;
            store.questions.add(question);
        }
        return store;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String date(long millis) {
        return DATE.format(Instant.ofEpochMilli(millis));
    }

    static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // Users and sessions

    User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    User addUser(String mobile, String password) {
        User user = new User();
        user.id = newId();
        user.mobile = mobile;
        setPassword(user, password);
        int ident = 100000;
        for (User other : users.values()) {
            ident = Math.max(ident, Integer.parseInt(other.userident));
        }
        user.userident = String.valueOf(ident + 1);
        user.created = System.currentTimeMillis();
        users.put(user.id, user);
        return user;
    }

    static void setPassword(User user, String password) {
        user.salt = UUID.randomUUID().toString();
        user.passwordHash = hash(user.salt, password);
    }

    static boolean passwordMatches(User user, String password) {
        return hash(user.salt, password).equals(user.passwordHash);
    }

    /** Starts a new session: a new pfkey, so signs made with the older one get "-5". */
    static String newSession(User user) {
        user.pfkey = newId();
        return user.pfkey;
    }

    /** Makes and "sends" a 6-digit code for (mobile, type); a later code replaces it. */
    String issueCode(String mobile, String type) {
        Code code = new Code();
        code.code = String.format("%06d", RANDOM.nextInt(1000000));
        code.expires = System.currentTimeMillis() + CODE_TTL;
        codes.put(mobile + "|" + type, code);
        sentCodes.put(mobile, code.code);
        System.out.println("[stand-in server] SMS to " + mobile + ": code " + code.code + " (type " + type + ")");
        return code.code;
    }

    /** True, and the code is used up, when it is the live code of (mobile, type). */
    boolean useCode(String mobile, String type, String given) {
        Code code = codes.get(mobile + "|" + type);
        if (code == null || code.expires < System.currentTimeMillis() || !code.code.equals(given)) {
            return false;
        }
        codes.remove(mobile + "|" + type);
        return true;
    }

    int followers(User user) {
        int count = 0;
        for (User other : users.values()) {
            if (other.following.containsKey(user.id)) {
                count++;
            }
        }
        return count;
    }

    List<Work> worksOf(User user) {
        List<Work> list = new ArrayList<>();
        for (Work work : works.values()) {
            if (work.userId.equals(user.id)) {
                list.add(work);
            }
        }
        return list;
    }

    void notify(String userId, String type, String imgurl, String title, String content) {
        Notification notification = new Notification();
        notification.id = newId();
        notification.userId = userId;
        notification.type = type;
        notification.imgurl = imgurl;
        notification.title = title;
        notification.content = content;
        notification.created = System.currentTimeMillis();
        notifications.add(notification);
    }

    // Matches, registrations and stages

    Match match(String id) {
        for (Match match : matches) {
            if (match.id.equals(id)) {
                return match;
            }
        }
        return null;
    }

    /** The featured match, else the first one open. */
    Match featured() {
        for (Match match : matches) {
            if (match.featured) {
                return match;
            }
        }
        for (Match match : matches) {
            if ("1".equals(status(match))) {
                return match;
            }
        }
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** "0" not started, "1" running, "2" ended. */
    static String status(Match match) {
        long now = System.currentTimeMillis();
        return now < match.start ? "0" : now <= match.end ? "1" : "2";
    }

    /** Days left to enrol, counting part of a day as one; 0 once enrolment has closed. */
    static int daysLeft(Match match) {
        long left = match.enrollEnd - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    int enrolled(Match match) {
        int count = 0;
        for (Registration registration : registrations) {
            if (registration.matchId.equals(match.id)) {
                count++;
            }
        }
        return count;
    }

    Group group(String value) {
        for (Group group : groups) {
            if (group.value.equals(value)) {
                return group;
            }
        }
        return null;
    }

    Region region(String id) {
        for (Region region : regions) {
            if (region.id.equals(id)) {
                return region;
            }
        }
        return null;
    }

    Stage stage(String id) {
        for (Stage stage : stages) {
            if (stage.id.equals(id)) {
                return stage;
            }
        }
        return null;
    }

    Registration registration(String id) {
        for (Registration registration : registrations) {
            if (registration.id.equals(id)) {
                return registration;
            }
        }
        return null;
    }

    /** The user's newest registration of that type in a match that has not ended, else in any. */
    Registration current(User user, String type) {
        Registration found = null;
        for (Registration registration : registrations) {
            if (!registration.userId.equals(user.id) || !registration.type().equals(type)) {
                continue;
            }
            boolean open = !"2".equals(status(match(registration.matchId)));
            boolean foundOpen = found != null && !"2".equals(status(match(found.matchId)));
            if (found == null || (open && !foundOpen) || (open == foundOpen && registration.created >= found.created)) {
                found = registration;
            }
        }
        return found;
    }

    /** Works of a registration, newest first. */
    List<Work> worksOf(Registration registration) {
        List<Work> list = new ArrayList<>();
        for (Work work : works.values()) {
            if (registration.id.equals(work.registrationId)) {
                list.add(work);
            }
        }
        list.sort(Comparator.comparingLong((Work work) -> work.created).reversed());
        return list;
    }

    Work workAt(Registration registration, String stageId) {
        for (Work work : works.values()) {
            if (registration.id.equals(work.registrationId) && stageId.equals(work.stageId)) {
                return work;
            }
        }
        return null;
    }

    /**
     * Status of the match's stage at index for a registration: its work's status when it has one;
     * else "1" (open for upload) for the first stage or after a passed one ("21"), else "0".
     */
    String stageStatus(Registration registration, int index) {
        Match match = match(registration.matchId);
        Work work = workAt(registration, match.schedule.get(index).stageId);
        if (work != null) {
            return work.status;
        }
        if (index == 0 || "21".equals(stageStatus(registration, index - 1))) {
            return "2".equals(status(match)) ? "0" : "1";
        }
        return "0";
    }

    /** Place by likes (then by age) among works of the same match, group and stage. */
    int rank(Work work) {
        Registration own = registration(work.registrationId);
        int rank = 1;
        for (Work other : works.values()) {
            if (other == work || !other.matchId.equals(work.matchId) || !other.stageId.equals(work.stageId)) {
                continue;
            }
            Registration registration = registration(other.registrationId);
            if (own != null && registration != null && !registration.matchgroup.equals(own.matchgroup)) {
                continue;
            }
            if (other.likenum > work.likenum || (other.likenum == work.likenum && other.created < work.created)) {
                rank++;
            }
        }
        return rank;
    }

    // For tests

    /** The last SMS code sent to a mobile, or null. */
    public synchronized String sentCode(String mobile) {
        return sentCodes.get(mobile);
    }

    /** Sets the version code that 0147 reports as the newest build. */
    public synchronized void setLatestVersion(int code) {
        version.code = String.valueOf(code);
    }

    /** Judges a work: "21" passed, "22" not passed, "10" returned for re-upload. The owner is told. */
    public synchronized void review(String workId, String status) {
        Work work = works.get(workId);
        if (work == null) {
            throw new IllegalArgumentException("no work " + workId);
        }
        work.status = status;
        String result = "21".equals(status) ? "已通过" : "22".equals(status) ? "未通过" : "已退回，请重新上传";
        notify(work.userId, "0", "", "作品审核结果", "您的作品《" + work.worksname + "》" + result);
    }

    /** Answers the user's oldest open question on the message board. */
    public synchronized void answer(String userId, String answer) {
        for (Question question : questions) {
            if (question.userId.equals(userId) && question.answer.isEmpty()) {
                question.answer = answer;
                question.answered = System.currentTimeMillis();
                return;
            }
        }
        throw new IllegalArgumentException("no open question of " + userId);
    }

    /** Id of the user with that mobile, or null. */
    public synchronized String userId(String mobile) {
        User user = userByMobile(mobile);
        return user == null ? null : user.id;
    }

    /** The avatar path (userimg) of the user with that mobile, or null. */
    public synchronized String userimg(String mobile) {
        User user = userByMobile(mobile);
        return user == null ? null : user.userimg;
    }

    /** The user's registrations as JSON: their fields, entrants and works (works newest first). */
    public synchronized String registrations(String userId) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (Registration registration : registrations) {
            if (registration.userId.equals(userId)) {
                com.google.gson.JsonObject json = Http.GSON.toJsonTree(registration).getAsJsonObject();
                json.add("works", Http.GSON.toJsonTree(worksOf(registration)));
                list.add(json);
            }
        }
        return list.toString();
    }

    /** An uploaded file (Qiniu key or avatar path), or null. */
    public synchronized byte[] upload(String key) {
        return uploads.get(key);
    }

    /** Removes the user's registrations and works, so a test's sign-ups leave the shared lists as seeded. */
    public synchronized void removeRegistrations(String userId) {
        registrations.removeIf(registration -> registration.userId.equals(userId));
        works.values().removeIf(work -> work.userId.equals(userId));
    }
}
