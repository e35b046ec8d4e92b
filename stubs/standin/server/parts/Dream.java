// Stand-in for the maker's servers: dream meanings, riddle-like tools and the idiom quiz (com.norlaro.dream), from a small data set.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * api/v1/Divination/* (dream meanings by category, keyword search, one meaning with its sub-category),
 * api/v1/PocketTool/RiddlesTypeList|RiddlesInfo (riddlesCode 1 riddles, 2 brain-teasers, 3 two-part sayings,
 * 4 tongue-twisters: categories, items by category or keyword, paged) and api/v1/BdcySystem/* (idiom quiz:
 * grades, questions, answering; the questions a user has passed are kept in the user's store).
 * Every answer is the v1 shape with the data AES-encrypted.
 */
public class Dream implements StandInServer.Part {

    // ------------------------------------------------------------------ dream meanings

    /** Category id, name; then sub-categories: id, name, meanings as tip|result. */
    private static final String[][][] DREAMS = {
            {{"1", "人物"},
                    {"101", "老师", "梦见老师|预示近期会得到长辈或上司的指点，学业事业有进步。", "梦见被老师批评|提醒你做事要细心，反省近来的疏忽。"},
                    {"102", "孩子", "梦见孩子|象征新的开始和希望，生活将出现新的转机。", "梦见抱孩子|预示家庭和睦，亲情温暖。"}},
            {{"2", "动物"},
                    {"201", "蛇", "梦见蛇|预示财运将至，做事宜把握时机。", "梦见白蛇|象征贵人相助，困难将迎刃而解。", "梦见被蛇咬|提醒你留意身边的小人，谨慎理财。"},
                    {"202", "狗", "梦见狗|象征朋友的忠诚与帮助。", "梦见小狗|预示会结识新朋友，人际关系和谐。"}},
            {{"3", "植物"},
                    {"301", "花", "梦见花开|预示好事将近，心情愉快。", "梦见摘花|象征收获，努力将有回报。"},
                    {"302", "树", "梦见大树|象征根基稳固，事业稳步发展。", "梦见树叶落下|提醒你注意身体，适当休息。"}},
            {{"4", "物品"},
                    {"401", "钱", "梦见捡钱|预示意外之喜，但勿贪心。", "梦见丢钱|提醒你看管好财物，避免损失。"},
                    {"402", "房子", "梦见新房子|预示生活将有改善。", "梦见房子倒塌|提醒你注意家中安全，稳中求进。"}},
            {{"5", "自然"},
                    {"501", "水", "梦见清水|象征心境平和，运势顺畅。", "梦见洪水|提醒你情绪需要疏导，遇事冷静。"},
                    {"502", "雨", "梦见下雨|预示烦恼将被冲刷干净。", "梦见彩虹|象征希望与好运。"}},
    };
    private static final String HOT_DREAMS = "蛇,水,钱,狗,老师,花";
    private static final int DREAM_PAGE_SIZE = 10;

    // ------------------------------------------------------------------ riddle-like tools

    /** Per riddlesCode: types of id, name, and items of title|answer|analysis (two-part sayings: second-level types). */
    private static final String[][][] RIDDLE_TYPES = {
            {},
            {{"101", "汉字", "一口咬掉牛尾巴|告|“牛”字去掉尾巴，加上一个“口”字是“告”。", "一加一|王|“一”“十”“一”合起来是“王”。", "半个月亮|胖|“月”加“半”是“胖”。"},
                    {"102", "动物", "头戴红帽子，身穿白袍子，走路像公子|鹅|", "小小姑娘满身黑，秋去江南春来归|燕子|", "耳朵长，尾巴短，红眼睛，白毛衫|兔子|"},
                    {"103", "物品", "有面没有口，有脚没有手，虽有四只脚，自己不会走|桌子|", "身穿大红袍，头戴绿花帽，心里满是小白子|西瓜|"}},
            {{"201", "经典急转弯", "什么东西越洗越脏|水|", "什么书在书店里买不到|秘书|", "什么路最窄|冤家路窄|"},
                    {"202", "趣味急转弯", "什么东西有头无脚|砖头|", "太阳什么时候从西边出来|永远不会|", "什么车寸步难行|风车|"}},
            {{"301", "动物类", "3011:猫狗", "3012:飞禽"},
                    {"302", "人物类", "3021:历史人物", "3022:神话人物"}},
            {{"401", "经典绕口令", "吃葡萄不吐葡萄皮，不吃葡萄倒吐葡萄皮|注意“吐”与“不吐”的转换|", "四是四，十是十，十四是十四，四十是四十|分清平舌音和翘舌音|"},
                    {"402", "儿童绕口令", "红凤凰，粉凤凰，红粉凤凰花凤凰|练习“f”和“h”的发音|", "八百标兵奔北坡，炮兵并排北边跑|练习双唇音“b”和“p”|"}},
    };
    /** Two-part sayings by second-level type: first half|second half. */
    private static final String[][] SAYINGS = {
            {"3011", "狗拿耗子|多管闲事", "猫哭耗子|假慈悲", "狗咬吕洞宾|不识好人心"},
            {"3012", "鸭子上架|赶不上", "乌鸦落在猪身上|看见别人黑看不见自己黑"},
            {"3021", "周瑜打黄盖|一个愿打一个愿挨", "司马昭之心|路人皆知", "孔夫子搬家|净是书（输）"},
            {"3022", "八仙过海|各显神通", "猪八戒照镜子|里外不是人"},
    };

    // ------------------------------------------------------------------ idiom quiz

    /** Grades: id, title; the last one has no questions (the top of the quiz). */
    private static final String[][] GRADES = {{"1", "平民"}, {"2", "穷书生"}, {"3", "状元"}};
    /** Questions in order: id, grade id, answer, explanation, source. */
    private static final String[][] QUESTIONS = {
            {"1001", "1", "一心一意", "心思、意念专一。", "《三国志·魏书·杜恕传》"},
            {"1002", "1", "画蛇添足", "比喻做了多余的事，非但无益，反而不合适。", "《战国策·齐策二》"},
            {"1003", "1", "守株待兔", "比喻死守狭隘经验，不知变通。", "《韩非子·五蠹》"},
            {"1004", "2", "对牛弹琴", "比喻对不懂道理的人讲道理，白费口舌。", "汉·牟融《理惑论》"},
            {"1005", "2", "亡羊补牢", "比喻出了问题以后想办法补救，可以防止继续受损失。", "《战国策·楚策四》"},
            {"1006", "2", "井底之蛙", "比喻见识狭窄的人。", "《庄子·秋水》"},
    };
    /** Twenty characters none of the answers holds: the letter board's other cells. */
    private static final String CONFOUND = "天地人和春夏秋冬日月山水风云雷电花草木石";
    private static final String PASSED = "idiom.passed.";

    @Override
    public void register(StandInServer server) {
        server.on("api/v1/Divination/DivinationMainData", request -> Reply.v1(mainData(), true));
        server.on("api/v1/Divination/DivinationMajorClick", request -> Reply.v1(searchDreams(request), true));
        server.on("api/v1/Divination/Divination23levelClick", request -> Reply.v1(dreamDetail(request), true));
        server.on("api/v1/PocketTool/RiddlesTypeList", request -> Reply.v1(riddlesTypes(request), true));
        server.on("api/v1/PocketTool/RiddlesInfo", request -> Reply.v1(riddlesInfo(request), true));
        server.on("api/v1/BdcySystem/GetQradeList", request -> Reply.v1(grades(request), true));
        server.on("api/v1/BdcySystem/GetUserQuestionList", request -> Reply.v1(gradeQuestions(request), true));
        server.on("api/v1/BdcySystem/GetUserQuestionInfo", request -> Reply.v1(question(request), true));
        server.on("api/v1/BdcySystem/AnswerQuestion", request -> Reply.v1(answer(request), true));
    }

    // ------------------------------------------------------------------ dream meanings

    private static JsonObject mainData() {
        JsonArray categories = new JsonArray();
        for (String[][] category : DREAMS)
            categories.add(Reply.obj("CategoryId", category[0][0], "CategoryName", category[0][1], "LogoUrl", ""));
        return Reply.obj("MainData", categories, "OftenMeng", HOT_DREAMS);
    }

    /** A category's sub-categories, or those whose name or meanings hold the keyword. */
    private static JsonObject searchDreams(Request request) {
        String parent = request.str("parentCategoryId");
        String keyword = request.str("keyword").trim();
        List<JsonObject> found = new ArrayList<>();
        for (String[][] category : DREAMS) {
            if (!parent.isEmpty() && !parent.equals(category[0][0])) continue;
            for (int i = 1; i < category.length; i++) {
                String[] sub = category[i];
                if (parent.isEmpty() && !matches(sub, keyword)) continue;
                JsonArray meanings = new JsonArray();
                for (int m = 2; m < sub.length; m++)
                    meanings.add(Reply.obj("DreamAnalysisId", sub[0] + "-" + (m - 1), "RelationTipName", tip(sub[m])));
                found.add(Reply.obj("SubCategoryId", sub[0], "SubCategoryName", sub[1], "DreamAnalysis", meanings));
            }
        }
        JsonArray hot = new JsonArray();
        for (String title : HOT_DREAMS.split(",")) {
            String[] sub = subCategoryNamed(title);
            if (sub != null) hot.add(Reply.obj("Title", title, "SubCategoryId", sub[0]));
        }
        JsonObject page = page(found, request.str("pageIndex"), DREAM_PAGE_SIZE, "DivinationMajor");
        page.add("HotData", hot);
        return page;
    }

    /** The chosen meaning on top (the sub-category's first when none is named), the sub-category's others below. */
    private static JsonObject dreamDetail(Request request) {
        String[] sub = subCategory(request.str("subCategoryId"));
        List<JsonObject> others = new ArrayList<>();
        JsonArray top = new JsonArray();
        if (sub != null) {
            String chosen = request.str("dreamAnalysisId");
            if (chosen.isEmpty()) chosen = sub[0] + "-1";
            for (int m = 2; m < sub.length; m++) {
                String id = sub[0] + "-" + (m - 1);
                JsonObject meaning = Reply.obj("AnalysisResult", result(sub[m]), "DreamAnalysisId", id, "RelationTipName", tip(sub[m]));
                if (id.equals(chosen)) top.add(meaning);
                else others.add(meaning);
            }
        }
        JsonObject page = page(others, request.str("pageIndex"), DREAM_PAGE_SIZE, "divination23LevelClicks");
        page.add("top", top);
        return page;
    }

    private static boolean matches(String[] sub, String keyword) {
        if (keyword.isEmpty() || sub[1].contains(keyword)) return true;
        for (int m = 2; m < sub.length; m++) if (sub[m].contains(keyword)) return true;
        return false;
    }

    private static String[] subCategory(String id) {
        for (String[][] category : DREAMS)
            for (int i = 1; i < category.length; i++) if (category[i][0].equals(id)) return category[i];
        return null;
    }

    private static String[] subCategoryNamed(String name) {
        for (String[][] category : DREAMS)
            for (int i = 1; i < category.length; i++) if (category[i][1].equals(name)) return category[i];
        return null;
    }

    private static String tip(String meaning) {
        return meaning.substring(0, meaning.indexOf('|'));
    }

    private static String result(String meaning) {
        return meaning.substring(meaning.indexOf('|') + 1);
    }

    // ------------------------------------------------------------------ riddle-like tools

    private static JsonArray riddlesTypes(Request request) {
        JsonArray types = new JsonArray();
        for (String[] type : types(request.str("riddlesCode"))) {
            JsonArray second = new JsonArray();
            for (int i = 2; i < type.length; i++)
                if (type[i].matches("\\d+:.*"))
                    second.add(Reply.obj("RiddlesId", type[i].substring(0, type[i].indexOf(':')), "RiddlesType", type[i].substring(type[i].indexOf(':') + 1)));
            types.add(Reply.obj("RiddlesId", type[0], "RiddlesType", type[1], "RiddlesImg", "", "RiddlesSecondLevelType", second));
        }
        return types;
    }

    /** The items of a type (a two-part type: of its second-level types) or of all types; then those holding the keyword. */
    private static JsonObject riddlesInfo(Request request) {
        String typeId = request.str("riddlesId");
        String keyword = request.str("keyWord").trim();
        List<JsonObject> found = new ArrayList<>();
        for (String[] type : types(request.str("riddlesCode"))) {
            for (int i = 2; i < type.length; i++) {
                String item = type[i];
                boolean inType = typeId.isEmpty() || typeId.equals(type[0]);
                if (item.matches("\\d+:.*")) {
                    String secondId = item.substring(0, item.indexOf(':'));
                    for (String saying : sayings(secondId))
                        if (inType || typeId.equals(secondId)) add(found, saying, keyword);
                } else if (inType) {
                    add(found, item, keyword);
                }
            }
        }
        return page(found, request.str("pageIndex"), number(request.str("pageSize"), 20), "riddlesInfo");
    }

    private static void add(List<JsonObject> found, String item, String keyword) {
        String[] parts = (item + "||").split("\\|", -1);
        if (!keyword.isEmpty() && !parts[0].contains(keyword) && !parts[1].contains(keyword)) return;
        found.add(Reply.obj("Title", parts[0], "Answer", parts[1], "Analysis", parts[2]));
    }

    private static String[][] types(String riddlesCode) {
        int code = number(riddlesCode, 0);
        return code >= 1 && code < RIDDLE_TYPES.length ? RIDDLE_TYPES[code] : new String[0][];
    }

    private static List<String> sayings(String secondId) {
        for (String[] row : SAYINGS) if (row[0].equals(secondId)) return Arrays.asList(row).subList(1, row.length);
        return new ArrayList<>();
    }

    // ------------------------------------------------------------------ idiom quiz

    private static JsonObject grades(Request request) {
        JsonArray grades = new JsonArray();
        for (String[] grade : GRADES) grades.add(Reply.obj("Id", grade[0], "Title", grade[1]));
        return Reply.obj("BdcyQradeList", grades, "BdcyUserQuestionList", new JsonArray(), "UserLevelId", gradeOf(next(passed(request))));
    }

    /** A grade's questions: passed ones and the next one unlocked ("1"), the rest locked ("0"). */
    private static JsonObject gradeQuestions(Request request) {
        String grade = request.str("EncouragePeriodId");
        Set<String> passed = passed(request);
        String next = next(passed);
        JsonArray questions = new JsonArray();
        for (int i = 0; i < QUESTIONS.length; i++) {
            if (!QUESTIONS[i][1].equals(grade)) continue;
            boolean open = passed.contains(QUESTIONS[i][0]) || QUESTIONS[i][0].equals(next);
            questions.add(Reply.obj("IsLock", open ? "1" : "0", "QuestionId", QUESTIONS[i][0], "QuestionIndex", String.valueOf(i + 1)));
        }
        return Reply.obj("BdcyQradeList", new JsonArray(), "BdcyUserQuestionList", questions, "UserLevelId", gradeOf(next));
    }

    /** The named question, or the user's next one; "IsOver" once every question is passed. */
    private static JsonObject question(Request request) {
        Set<String> passed = passed(request);
        String id = request.str("QuestionId");
        int index = indexOf(id.isEmpty() ? next(passed) : id);
        if (index < 0) return Reply.obj("IsOver", "1", "UserLevel", level(passed), "OverQuestionNum", String.valueOf(passed.size()));
        String[] q = QUESTIONS[index];
        int inGrade = 0, ofGrade = 0;
        for (int i = 0; i < QUESTIONS.length; i++)
            if (QUESTIONS[i][1].equals(q[1])) {
                ofGrade++;
                if (i <= index) inGrade = ofGrade;
            }
        return Reply.obj("Answer", q[2], "Confound", CONFOUND, "Explanation", q[3], "Source", q[4], "IsOver", "0",
                "QuestionId", q[0], "QuestionIndex", String.valueOf(index + 1), "QuestionImgUrl", "",
                "QuestionNum", inGrade + "/" + ofGrade, "FirstDrawQuestionNum", "0", "OverQuestionNum", String.valueOf(passed.size()),
                "UserLevel", level(passed), "UserCoin", "0", "UserMoney", "0");
    }

    /**
     * Records the question as passed (the app sends it once the letters are right). "IsAnswer" 1: passed before;
     * "IsShowType" 1: it was the last of its grade, the user rises to the next one.
     */
    private static JsonObject answer(Request request) {
        Set<String> passed = passed(request);
        String id = request.str("QuestionId");
        int index = indexOf(id);
        boolean before = passed.contains(id);
        if (index >= 0 && !before) {
            passed.add(id);
            store(request).settings.put(PASSED + uid(request), String.join(",", passed));
        }
        String grade = index < 0 ? "" : QUESTIONS[index][1];
        boolean gradeDone = !before && index >= 0;
        for (String[] q : QUESTIONS) if (q[1].equals(grade) && !passed.contains(q[0])) gradeDone = false;
        String next = next(passed);
        String nextGrade = gradeOf(next);
        int left = 0;
        for (String[] q : QUESTIONS) if (q[1].equals(nextGrade) && !passed.contains(q[0])) left++;
        return Reply.obj("IsAnswer", before ? "1" : "0", "IsShowType", gradeDone ? "1" : "0",
                "NextQuestionId", next == null ? "" : next, "NextLevelName", gradeTitle(nextGrade), "NextLevelNum", String.valueOf(left),
                "UserLevel", level(passed), "UserAllMoney", "0", "AllMoney", "0", "BaseType", "0");
    }

    private static String uid(Request request) {
        return request.str("Uid");
    }

    private static Store store(Request request) {
        User user = request.server.userById(uid(request));
        return user == null ? request.server.guest() : user.store;
    }

    private static Set<String> passed(Request request) {
        String saved = store(request).settings.get(PASSED + uid(request));
        Set<String> passed = new LinkedHashSet<>();
        if (saved != null && !saved.isEmpty()) passed.addAll(Arrays.asList(saved.split(",")));
        return passed;
    }

    /** The first question not passed, or null. */
    private static String next(Set<String> passed) {
        for (String[] q : QUESTIONS) if (!passed.contains(q[0])) return q[0];
        return null;
    }

    private static int indexOf(String questionId) {
        for (int i = 0; i < QUESTIONS.length; i++) if (QUESTIONS[i][0].equals(questionId)) return i;
        return -1;
    }

    /** The grade of a question; past the last question, the last grade. */
    private static String gradeOf(String questionId) {
        int index = indexOf(questionId);
        return index < 0 ? GRADES[GRADES.length - 1][0] : QUESTIONS[index][1];
    }

    private static String gradeTitle(String gradeId) {
        for (String[] grade : GRADES) if (grade[0].equals(gradeId)) return grade[1];
        return "";
    }

    /** The user's title: the grade being played. */
    private static String level(Set<String> passed) {
        return gradeTitle(gradeOf(next(passed)));
    }

    // ------------------------------------------------------------------ paging

    /** {"Count","CurrentPage","TotalPage", listKey: the page's items}; a page past the end is empty. */
    private static JsonObject page(List<JsonObject> items, String pageIndex, int pageSize, String listKey) {
        int index = Math.max(1, number(pageIndex, 1));
        int size = Math.max(1, pageSize);
        int totalPage = (items.size() + size - 1) / size;
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) list.add(items.get(i));
        return Reply.obj("Count", items.size(), "CurrentPage", index, "TotalPage", totalPage, listKey, list);
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
