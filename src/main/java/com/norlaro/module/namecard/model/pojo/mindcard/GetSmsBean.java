package com.norlaro.module.namecard.model.pojo.mindcard;

import java.util.List;

/**
 * 发送名片短信的请求：token 与要发给的名片(手机号、名片 id、来源、对方 uid)
 */
public class GetSmsBean {
    private String token;
    private List<ListBean> list;

    public void setToken(String token) {
        this.token = token;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String mobile;
        private String tianjiaid;
        private String source;
        private String uid;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setTianjiaid(String tianjiaid) {
            this.tianjiaid = tianjiaid;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
