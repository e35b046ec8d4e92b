/*
 * Holds a login response. The outer type is a BaseEntity typed with LoginBean, and LoginBean
 * carries the fields that handleLoginResult in UserInfoStatusConfig copies into a UserInfo.
 * Getters return the fields as is, so unset values come back null; the one exception is getViplev,
 * which defaults to "0".
 */
package cn.garnetro.userinfo.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class UserLoginEntity extends BaseEntity<UserLoginEntity.LoginBean> {

    /**
     * LoginBean extends the raw BaseEntity type, with no type argument.
     */
    public static class LoginBean extends BaseEntity {

        private String userid;
        private String loginStatus;
        private String name;
        private String sex;
        private String mobile;
        private String mobiles;
        private String photo;
        private String token;
        /**
         * Stored as dkUser but read and written through getDkuser and setDkuser.
         */
        private String dkUser;
        /**
         * handleLoginResult posts bus code 1122 only when this equals "1".
         */
        private String jf_firstlogin;
        private String vip;
        private String expireTime;
        /**
         * handleLoginResult does not read this field; it stores getPhoto under user.iswanzheng
         * instead.
         */
        private String iswanzheng;
        private String viplev;

        public String getDkuser() {
            return dkUser;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getIswanzheng() {
            return iswanzheng;
        }

        public String getJf_firstlogin() {
            return jf_firstlogin;
        }

        public String getLoginStatus() {
            return loginStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobiles() {
            return mobiles;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSex() {
            return sex;
        }

        public String getToken() {
            return token;
        }

        public String getUserid() {
            return userid;
        }

        public String getVip() {
            return vip;
        }

        /**
         * A null level becomes "0", so saveUser always gets a non-null vipgrade on this path.
         */
        public String getViplev() {
            return viplev == null ? "0" : viplev;
        }

        public void setDkuser(String dkuser) {
            dkUser = dkuser;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setIswanzheng(String iswanzheng) {
            this.iswanzheng = iswanzheng;
        }

        public void setJf_firstlogin(String jf_firstlogin) {
            this.jf_firstlogin = jf_firstlogin;
        }

        public void setLoginStatus(String loginStatus) {
            this.loginStatus = loginStatus;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobiles(String mobiles) {
            this.mobiles = mobiles;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public void setViplev(String viplev) {
            this.viplev = viplev;
        }

        /**
         * Lists eight of the fourteen fields, leaving out loginStatus, mobiles, jf_firstlogin,
         * vip, expireTime and viplev, and labels mobile as "moble".
         */
        @Override
        public String toString() {
            return "LoginBean{" +
                    "userid='" + userid + '\'' +
                    ", name='" + name + '\'' +
                    ", sex='" + sex + '\'' +
                    ", moble='" + mobile + '\'' +
                    ", photo='" + photo + '\'' +
                    ", token='" + token + '\'' +
                    ", dkUser='" + dkUser + '\'' +
                    ", iswanzheng='" + iswanzheng + '\'' +
                    '}';
        }
    }
}
