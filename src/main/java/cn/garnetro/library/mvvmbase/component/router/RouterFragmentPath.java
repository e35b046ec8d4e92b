/*
 * Lists the ARouter paths of fragments, grouped per feature module like RouterActivityPath. They
 * suit RouterManager.createFragment, which casts the navigation result to Fragment. Most bases add
 * an "f" or "ff" to the activity base of the same module, as in "/diaryf" against "/diary", so
 * fragment routes sit in their own ARouter group. Idiom keeps "/idiom" and so shares its group
 * with the activity routes.
 */
package cn.garnetro.library.mvvmbase.component.router;

public class RouterFragmentPath {

    //成语模块
    public static class Idiom {
        private final static String basePath = "/idiom";
        /**
         * Resolves to "/idiom/level", in the same group as activity routes such as
         * "/idiom/PagerLevel". Only the suffix separates them, so no activity in that group may
         * reuse this suffix.
         */
        public final static String level = basePath + "/level";
    }

    //驾考模块
    public static class Drive {
        /**
         * The base is "/diver", not the activity side's "/drive", so main resolves to
         * "/diver/main" and stays distinct from "/drive/main".
         */
        private final static String basePath = "/diver";
        public final static String main = basePath + "/main";
        public final static String answer = basePath + "/answer";
        public final static String remember = basePath + "/remember";
        public final static String test = basePath + "/test";
    }

    //随手记模块
    public static class Diary {
        private final static String basePath = "/diaryf";
        public static final String pagerNewest = basePath + "/pager_newest";
        public static final String pagerNote = basePath + "/pager_note";
    }

    //附近查询模块
    public static class NearbyTravel {
        /**
         * Public, like the activity-side NearbyTravel base; the two differ only in the final
         * letter, giving "/nearby_travelf" here.
         */
        public static final String basePath = "/nearby_travelf";
        public static final String roadMap = basePath + "/road_map";
        public static final String transitFragment = basePath + "/transit_fragment";
    }

    //事务管理模块
    public static class MatterManage {
        /**
         * Paths like "/mattermanagef/pager_plan_inner" stay out of the "mattermanage" activity
         * group.
         */
        private final static String basePath = "/mattermanagef";
        public static final String pagerToday = basePath + "/pager_today";
        public static final String pagerPlan = basePath + "/pager_plan";
        public static final String pagerPlanInner = basePath + "/pager_plan_inner";
    }

    //积分 模块
    public static class Integral {
        private final static String basePath = "/integralf";
        public static final String integralMime = basePath + "/IntegralMime";
        public static final String integralPlay = basePath + "/IntegralPlay";
    }

    //加班工具 模块
    public static class Overwork {
        private final static String basePath = "/overworkf";
        public static final String pagerRecord = basePath + "/pager_record";
        public static final String pagerHour = basePath + "/pager_hour";
        public static final String pagerDayoff = basePath + "/pager_dayoff";
    }

    //多元识别 模块
    public static class Recgnize {
        /**
         * This class is named Recgnize, while the activity side uses Recognize; each name is used
         * as written. pagerHome, for example, resolves to "/recf/PagerHome".
         */
        private final static String basePath = "/recf";
        public static final String pagerHome = basePath + "/PagerHome";
        public static final String appraisal = basePath + "/appraisal";
        public static final String foot = basePath + "/foot";
        public static final String recObjDetail = basePath + "/rec_obj_detail";
        public static final String collectItem = basePath + "/collect_item";
        public static final String recObj = basePath + "/rec_obj";
        public static final String recMime = basePath + "/rec_mime";
        public static final String recCollect = basePath + "/rec_collect";
        public static final String recJdCollect = basePath + "/rec_jd_collect";
        public static final String recFootItem = basePath + "/rec_foot_item";
    }

    public static class Target {
        private final static String basePath = "/targetf";
        public static final String pagerPunchClock = basePath + "/PagerPunchClock"; //最近打卡
        public static final String pagerTargetTask = basePath + "/PagerTargetTask"; //任务
    }

    public static class IdPhoto {
        private final static String basePath = "/idphotof";
        /**
         * home and mine resolve to "/idphotof/home" and "/idphotof/mine".
         */
        public static final String home = basePath + "/home";
        public static final String mine = basePath + "/mine";
    }

    public static class Discover {
        private final static String basePath = "/discoverf";
        public static final String main = basePath + "/main";
    }

    /**
     * 公共模块
     */
    public static class Main {
        /**
         * The base "/mainff" keeps these eight fragment routes, such as "/mainff/Home", apart from
         * the "/main" activity group.
         */
        private final static String basePath = "/mainff";
        public static final String home = basePath + "/Home";
        public static final String mine = basePath + "/Mine";
        public static final String xmMusic = basePath + "/Xm_music";
        public static final String course = basePath + "/Course";
        public static final String life = basePath + "/life";
        public static final String work = basePath + "/work";
        public static final String car = basePath + "/car";
        public static final String finance = basePath + "/finance";
    }
}
