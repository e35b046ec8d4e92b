// Stand-in for the maker's servers: the driving-test question bank (com.norlaro.module_drive), from a small data set.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * api/v1/BDJiakao/*: a small question bank per vehicle type (1 car, 2 bus, 3 truck) and subject (1 or 4).
 * QuestionBaseIndex gives the user a bank id "type-subject-uid"; every later call names it, and the answers,
 * the error book (wrong answers by day, dropped after error_Remove right answers), reviewed questions and
 * mock tests are kept in that user's store. Answers are the app's codes (A 1, B 2, C 3, D 4, AB 7 ... ABCD 17).
 * Every answer is the v1 shape with the data AES-encrypted.
 */
public class Drive implements StandInServer.Part {

    /** Per subject: queType (1 true/false, 2 single, 3 multiple), title, options A-D, answer code, explanation. */
    private static final String[][][] BANK = {
            {},
            {{"1", "驾驶机动车在道路上行驶应当按规定使用安全带。", "正确", "错误", "", "", "1", "驾驶人和乘车人都应当按规定使用安全带。"},
                    {"2", "驾驶人血液中酒精含量达到多少属于醉酒驾驶？", "20mg/100ml", "50mg/100ml", "80mg/100ml", "100mg/100ml", "3", "血液酒精含量达到80mg/100ml即属醉驾。"},
                    {"2", "机动车在没有中心线的城市道路上最高速度为多少？", "30公里/小时", "40公里/小时", "50公里/小时", "70公里/小时", "1", "没有道路中心线的城市道路限速30公里/小时。"},
                    {"1", "驾驶证有效期满换证时不需要提交身体条件证明。", "正确", "错误", "", "", "2", "换证时应当提交身体条件证明。"},
                    {"3", "以下哪些行为属于违法行为？", "闯红灯", "开车打手机", "按规定让行", "超速行驶", "14", "闯红灯、开车打手机和超速都是违法行为。"}},
            {},
            {},
            {{"1", "行车中遇到前方道路拥堵时，应当依次排队等候。", "正确", "错误", "", "", "1", "拥堵时应依次排队，不得穿插。"},
                    {"2", "雾天行车应当开启什么灯？", "远光灯", "雾灯和危险报警闪光灯", "倒车灯", "阅读灯", "2", "雾天应开启雾灯和危险报警闪光灯。"},
                    {"2", "车辆发生侧滑时，驾驶人应当怎样做？", "急踩制动", "猛打方向", "向侧滑方向转动方向盘", "加速行驶", "3", "应向侧滑一侧转动方向盘，修正方向。"},
                    {"3", "高速公路上车辆发生故障时应当怎样做？", "开启危险报警闪光灯", "在车后150米外设警告标志", "人员留在车内", "人员转移到护栏外", "14", "开灯、设警告标志，人员转移到护栏外。"}}};
    /** Vehicle types: a question of each subject is asked of every type, with the type's name before it. */
    private static final String[] TYPES = {"", "小车", "客车", "货车"};
    private static final int PAGE_SIZE = 20;

    @Override
    public void register(StandInServer server) {
        String p = "api/v1/BDJiakao/";
        server.on(p + "GetQuestionCountByConfig", request -> Reply.v1(config(), true));
        server.on(p + "SelectQuestionBase", request -> Reply.v1(select(request), true));
        server.on(p + "QuestionBaseIndex", request -> Reply.v1(index(request), true));
        server.on(p + "GetQuestionList", request -> Reply.v1(questions(request), true));
        server.on(p + "AnswerQuestion", request -> Reply.v1(answer(request), true));
        server.on(p + "ReviewQuestion", request -> Reply.v1(review(request), true));
        server.on(p + "ClearRecord", request -> Reply.v1(clear(request), true));
        server.on(p + "ErrorCount", request -> Reply.v1(errorCount(request), true));
        server.on(p + "SetErrorRemoveCount", request -> Reply.v1(setErrorRemove(request), true));
        server.on(p + "SubmitTest", request -> Reply.v1(submit(request), true));
        server.on(p + "GetTestCount", request -> Reply.v1(Reply.obj("testCount", tests(request).size()), true));
        server.on(p + "GetTestList", request -> Reply.v1(testList(request), true));
    }

    private static JsonObject config() {
        return Reply.obj("km1Count", BANK[1].length, "km4Count", BANK[4].length, "lastDateStr", "2026-12-01");
    }

    private static Store storeOf(StandInServer server, String uid) {
        User user = server.userById(uid);
        return user == null ? server.guest() : user.store;
    }

    private static boolean select(Request request) {
        String type = request.str("selectType");
        if (type.isEmpty() || Integer.parseInt(type) < 1 || Integer.parseInt(type) > 3) return false;
        request.store().settings.put("drive.type", type);
        return true;
    }

    /** The bank id of the user's chosen vehicle type and the subject, with the user's progress in it. */
    private static JsonObject index(Request request) {
        String uid = request.str("Uid");
        String type = storeOf(request.server, uid).settings.getOrDefault("drive.type", "1");
        String configId = type + "-" + request.str("KMType") + "-" + uid;
        Bank bank = new Bank(request.server, configId);
        return Reply.obj("configId", configId, "doneCount", bank.answers().size(), "allCount", bank.questions().length);
    }

    /** One bank of one user, named by its id "type-subject-uid". */
    private static final class Bank {
        final String id, type;
        final int subject;
        final Store store;

        Bank(StandInServer server, String configId) {
            String[] parts = configId.split("-", 3);
            id = configId;
            type = parts[0];
            subject = parts.length > 1 && parts[1].matches("[14]") ? Integer.parseInt(parts[1]) : 1;
            store = storeOf(server, parts.length > 2 ? parts[2] : "");
        }

        String[][] questions() {
            return BANK[subject];
        }

        String queId(int i) {
            return type + "-" + subject + "-" + (i + 1);
        }

        int indexOf(String queId) {
            for (int i = 0; i < questions().length; i++) if (queId(i).equals(queId)) return i;
            return -1;
        }

        List<JsonObject> answers() {
            return store.records("drive.answers." + id);
        }

        List<JsonObject> errors() {
            return store.records("drive.errors." + id);
        }

        int userAnswer(String queId) {
            JsonObject a = store.find("drive.answers." + id, queId);
            return a == null ? 0 : a.get("userAnswer").getAsInt();
        }

        JsonObject question(int i, int userAnswer) {
            String[] q = questions()[i];
            String title = TYPES[Integer.parseInt(type.matches("[123]") ? type : "1")] + "：" + q[1];
            return Reply.obj("queId", queId(i), "title", title, "queType", Integer.parseInt(q[0]), "urlType", 0, "url", "",
                    "optionA", q[2], "optionB", q[3], "optionC", q[4], "optionD", q[5],
                    "answer", Integer.parseInt(q[6]), "userAnswer", userAnswer, "explain", q[7]);
        }
    }

    /**
     * QueModel 1 practice (the user's answers shown), 3 the questions not yet answered, 2 the error book
     * (ErrorDayType 1 today, 2 all), 4 a new mock test, 5 the questions of a past test (TestId).
     */
    private static JsonObject questions(Request request) {
        Bank bank = new Bank(request.server, request.str("ConfigId"));
        int mode = number(request.str("QueModel"), 1);
        String testId = "";
        List<Integer> chosen = new ArrayList<>();
        List<Integer> answers = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (int i = 0; i < bank.questions().length; i++) {
            int userAnswer = bank.userAnswer(bank.queId(i));
            JsonObject error = bank.store.find("drive.errors." + bank.id, bank.queId(i));
            boolean take = mode == 1 || mode == 4
                    || (mode == 3 && userAnswer == 0)
                    || (mode == 2 && error != null && (request.str("ErrorDayType").equals("2") || error.get("date").getAsString().equals(today)));
            if (!take) continue;
            chosen.add(i);
            answers.add(mode == 1 || mode == 2 ? userAnswer : 0);
        }
        if (mode == 4) {
            testId = bank.store.add("drive.tests." + bank.id, Reply.obj("score", 0, "useTime", 0, "testDate", "", "submitted", false)).get("id").getAsString();
        } else if (mode == 5) {
            JsonObject test = bank.store.find("drive.tests." + bank.id, request.str("TestId"));
            testId = request.str("TestId");
            chosen.clear();
            answers.clear();
            if (test != null && test.has("answers")) {
                for (String entry : test.get("answers").getAsString().split(",")) {
                    if (entry.isEmpty()) continue;
                    String[] kv = entry.split(":");
                    chosen.add(Integer.parseInt(kv[0]));
                    answers.add(Integer.parseInt(kv[1]));
                }
            }
        }
        int page = number(request.str("Page"), 1);
        JsonArray list = new JsonArray();
        int correct = 0, wrong = 0;
        for (int k = 0; k < chosen.size(); k++) {
            int i = chosen.get(k), a = answers.get(k);
            if (a != 0) {
                if (a == Integer.parseInt(bank.questions()[i][6])) correct++;
                else wrong++;
            }
            if (k >= (page - 1) * PAGE_SIZE && k < page * PAGE_SIZE) list.add(bank.question(i, a));
        }
        int done = correct + wrong;
        return Reply.obj("testId", testId, "questions", list, "recordTime", LocalDate.now().toString(), "correctCount", correct,
                "errorCount", wrong, "queIndex", Math.min(done + 1, Math.max(chosen.size(), 1)), "totalCount", chosen.size());
    }

    /** Keeps the answer; a wrong one goes into the error book, a right one counts toward leaving it. */
    private static boolean answer(Request request) {
        Bank bank = new Bank(request.server, request.str("configId"));
        String queId = request.str("queId");
        int i = bank.indexOf(queId);
        if (i < 0) return false;
        int userAnswer = number(request.str("userAnswer"), 0);
        boolean right = userAnswer == Integer.parseInt(bank.questions()[i][6]);
        if (request.str("queModel").equals("4")) {
            JsonObject test = bank.store.find("drive.tests." + bank.id, request.str("testId"));
            if (test == null) return false;
            String done = test.has("answers") ? test.get("answers").getAsString() : "";
            test.addProperty("answers", done + i + ":" + userAnswer + ",");
            return true;
        }
        bank.store.remove("drive.answers." + bank.id, queId);
        bank.store.add("drive.answers." + bank.id, Reply.obj("id", queId, "userAnswer", userAnswer));
        JsonObject error = bank.store.find("drive.errors." + bank.id, queId);
        if (!right) {
            if (error == null) bank.store.add("drive.errors." + bank.id, Reply.obj("id", queId, "date", LocalDate.now().toString(), "right", 0));
            else {
                error.addProperty("date", LocalDate.now().toString());
                error.addProperty("right", 0);
            }
        } else if (error != null) {
            int rights = error.get("right").getAsInt() + 1;
            int remove = number(bank.store.settings.getOrDefault("drive.remove." + bank.id, "99999"), 99999);
            if (rights >= remove) bank.store.remove("drive.errors." + bank.id, queId);
            else error.addProperty("right", rights);
        }
        return true;
    }

    /** Memorise mode: the question counts as seen. */
    private static boolean review(Request request) {
        Bank bank = new Bank(request.server, request.str("configId"));
        String queId = request.str("queId");
        if (bank.indexOf(queId) < 0) return false;
        if (bank.store.find("drive.reviewed." + bank.id, queId) == null) bank.store.add("drive.reviewed." + bank.id, Reply.obj("id", queId));
        return true;
    }

    private static boolean clear(Request request) {
        Bank bank = new Bank(request.server, request.str("configId"));
        bank.answers().clear();
        bank.store.records("drive.reviewed." + bank.id).clear();
        return true;
    }

    private static JsonObject errorCount(Request request) {
        Bank bank = new Bank(request.server, request.str("ConfigId"));
        String today = LocalDate.now().toString();
        int todayCount = 0;
        for (JsonObject e : bank.errors()) if (e.get("date").getAsString().equals(today)) todayCount++;
        int remove = number(bank.store.settings.getOrDefault("drive.remove." + bank.id, "99999"), 99999);
        return Reply.obj("errorCountToday", todayCount, "errorCount", bank.errors().size(), "errorRemove", remove);
    }

    private static boolean setErrorRemove(Request request) {
        Bank bank = new Bank(request.server, request.str("configId"));
        int remove = number(request.str("error_Remove"), -1);
        if (remove < 1) return false;
        bank.store.settings.put("drive.remove." + bank.id, String.valueOf(remove));
        return true;
    }

    private static boolean submit(Request request) {
        Bank bank = new Bank(request.server, request.str("configId"));
        JsonObject test = bank.store.find("drive.tests." + bank.id, request.str("testId"));
        if (test == null) return false;
        test.addProperty("score", number(request.str("score"), 0));
        test.addProperty("useTime", Long.parseLong(request.str("time").isEmpty() ? "0" : request.str("time")));
        test.addProperty("testDate", LocalDate.now().toString());
        test.addProperty("submitted", true);
        return true;
    }

    private static List<JsonObject> tests(Request request) {
        Bank bank = new Bank(request.server, request.str("ConfigId"));
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject test : bank.store.records("drive.tests." + bank.id))
            if (test.get("submitted").getAsBoolean()) done.add(test);
        return done;
    }

    private static JsonObject testList(Request request) {
        JsonArray history = new JsonArray();
        int best = 0;
        JsonObject last = null;
        for (JsonObject test : tests(request)) {
            last = Reply.obj("testId", test.get("id").getAsString(), "score", test.get("score").getAsInt(),
                    "useTime", test.get("useTime").getAsLong(), "testDate", test.get("testDate").getAsString());
            history.add(last);
            best = Math.max(best, test.get("score").getAsInt());
        }
        return Reply.obj("bestScore", best, "lastTest", last, "historyList", history);
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
