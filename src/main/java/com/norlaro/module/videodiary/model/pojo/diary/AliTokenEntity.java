/*
 * Data holder on top of BaseEntity for three credential strings and an upload path; the getters
 * and setters copy values in and out with no checks.
 */
package com.norlaro.module.videodiary.model.pojo.diary;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class AliTokenEntity extends BaseEntity {

    /**
     * The capitalised field names keep their casing, and the setters assign them without this.
     * because the parameter names differ from them in case.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String uploadPath;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
