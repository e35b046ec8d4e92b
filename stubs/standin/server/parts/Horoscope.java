// Stand-in for the maker's servers: the horoscope's user data (Zodiac.aspx): the birth data a user saves, with the star sign and zodiac worked out from it.
package standin.server.parts;

import com.google.gson.JsonObject;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * ConstellationNetService: "SetUserBirthData" keeps UserName, Sex, BirthDate (yyyy-MM-dd), BirthTime and
 * BirthAddress for the user; "UserZodiacData" answers them as ConstellationUserEntity, with the star sign of the
 * birth day, the zodiac animal of the birth year and a plain fortune text (before any is saved: "suc" without them, as
 * ConstellationNetService passes only "suc" on and the page then takes today's sign).
 */
public class Horoscope implements StandInServer.Part {
    private static final String PAGE = "zodiac.aspx";
    private static final String[] FIELDS = {"UserName", "Sex", "BirthDate", "BirthTime", "BirthAddress"};
    /** The day of each month (January first) on which the next sign starts, as the app's ConstellationUtils has it. */
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "SetUserBirthData", this::save);
        server.on(PAGE, "UserZodiacData", r -> answer(r.store()));
    }

    private Reply save(Request r) {
        Store store = r.store();
        for (String field : FIELDS) store.settings.put("zodiac_" + field, r.str(field));
        return answer(store);
    }

    private Reply answer(Store store) {
        String date = store.settings.get("zodiac_BirthDate");
        if (date == null || !date.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*"))
            return Reply.aes(Reply.obj("result", "suc", "msg", "未设置生日")); // no sign: the app takes today's
        String[] parts = date.substring(0, 10).split("-");
        int year = Integer.parseInt(parts[0]), month = Integer.parseInt(parts[1]), day = Integer.parseInt(parts[2]);
        String sign = SIGNS[day >= SIGN_START[month - 1] ? month % 12 : month - 1];
        int animal = Math.floorMod(year - 1900, 12);
        JsonObject answer = Reply.obj("result", "suc", "msg", "");
        for (String field : FIELDS) answer.addProperty(field, store.settings.get("zodiac_" + field));
        answer.addProperty("Constellation", sign);
        answer.addProperty("ConstellationTime", date.substring(0, 10));
        answer.addProperty("Fortune", sign + "今日运势平稳，适合按计划做事。");
        answer.addProperty("Healthy", "良好");
        answer.addProperty("LuckyColor", "蓝色");
        answer.addProperty("LuckyNumber", String.valueOf(day % 9 + 1));
        answer.addProperty("Zodiac", ANIMALS[animal]);
        answer.addProperty("ZodiacDesc", "属" + ANIMALS[animal]);
        answer.addProperty("Zodiacdizhi", BRANCHES[animal]);
        return Reply.aes(answer);
    }
}
