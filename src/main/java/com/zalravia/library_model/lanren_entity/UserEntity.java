/*
 * Maps a user reply onto status, message and a nested DatasBean, through plain getters and setters
 * with no checks. A reply with no datas leaves that field null, so callers must test it before
 * reading the user.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the user endpoints: status, message and the user (datas).
 * The same DatasBean is the row of the local tb_user table (IUserDao).
 */
public class UserEntity {

    /**
     * An int, so it reads 0 when the reply carries no status.
     */
    private int status;
    private String message;
    /**
     * Null when the reply has no datas object.
     */
    private DatasBean datas;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /** The user; id is the user id of the account. */
    public static class DatasBean {

        /**
         * id and userId are separate fields, and nothing here ties one to the other, so code that
         * builds a row must set each one it needs.
         */
        private String id;
        private String userId;
        private String userNo;
        private String username;
        private String name;
        private String nickname;
        private String password;
        private String gender;
        private String mobile;
        private String headPortrait;
        private String type;
        private String mail;
        /**
         * The getters keep the underscore (getWeixin_unionid, getWeixin_name) so that they pair
         * with these field names.
         */
        private String weixin_unionid;
        private String weixin_name;
        /**
         * An int rather than a boolean, so it reads 0 when the reply or row holds no value.
         */
        private int vipFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getWeixin_unionid() {
            return weixin_unionid;
        }

        public void setWeixin_unionid(String weixin_unionid) {
            this.weixin_unionid = weixin_unionid;
        }

        public String getWeixin_name() {
            return weixin_name;
        }

        public void setWeixin_name(String weixin_name) {
            this.weixin_name = weixin_name;
        }

        public int getVipFlag() {
            return vipFlag;
        }

        public void setVipFlag(int vipFlag) {
            this.vipFlag = vipFlag;
        }

    }
}
