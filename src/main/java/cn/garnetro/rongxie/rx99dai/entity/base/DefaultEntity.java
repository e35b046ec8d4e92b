/*
 * Binds BaseEntity's type parameter to its own nested DefaultBean, which adds rFlag and nickname
 * to the fields inherited from BaseBean.
 */
package cn.garnetro.rongxie.rx99dai.entity.base;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class DefaultEntity extends BaseEntity<DefaultEntity.DefaultBean> {
    public static class DefaultBean extends BaseBean {

        private String rFlag;
        private String nickname;


        public String getNickname() {
            return nickname;
        }

        /**
         * The accessors keep the field's lowercase r, giving getrFlag and setrFlag rather than
         * getRFlag.
         */
        public String getrFlag() {
            return rFlag;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setrFlag(String rFlag) {
            this.rFlag = rFlag;
        }
    }
}
