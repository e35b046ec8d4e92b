/*
 * Holds the route path of the user service, "/user/user_service", apart from page paths.
 */
package cn.garnetro.library.mvvmbase.component.router;

public class RouterServicePath {
    /**
     * 用户模块
     */
    public static class User {
        private final static String basePath = "/user";
        public static final String userService = basePath + "/user_service"; //服务
    }
}
