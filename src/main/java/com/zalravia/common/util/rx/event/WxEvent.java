/*
 * Holds a user's nickname, avatar URL, openid, unionid and sex, and implements Parcelable so
 * instances can be written to an Android Parcel and rebuilt from one. writeToParcel and the Parcel
 * constructor must keep the same field order: nickname, headimgurl, openid, unionid, sex.
 */
package com.zalravia.common.util.rx.event;

import android.os.Parcel;
import android.os.Parcelable;

public class WxEvent implements Parcelable{

    private String nickname; // 昵称
    private String headimgurl; // 头像
    private String unionid; // unionid

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getSex() {
        return sex;
    }

    public String getOpenid() {
        return openid;
    }

    private int sex; // 性别
    private String openid; // openid

    /**
     * The parameter order puts openid before unionid, the same order used in the parcel.
     */
    public WxEvent(String nickname, String headimgurl,String openid, String unionid,  int sex) {
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        this.openid=openid;
        this.unionid = unionid;
        this.sex = sex;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering one side alone
     * would shift values into the wrong fields, for example openid landing in unionid.
     */
    protected WxEvent(Parcel in) {
        nickname = in.readString();
        headimgurl = in.readString();
        openid = in.readString();
        unionid = in.readString();
        sex = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(openid);
        dest.writeString(unionid);
        dest.writeInt(sex);
    }

    /**
     * The Parcelable contract needs this static CREATOR to rebuild instances, and it hands each
     * Parcel to the protected constructor.
     */
    public static final Creator<WxEvent> CREATOR = new Creator<WxEvent>() {
        @Override
        public WxEvent createFromParcel(Parcel in) {
            return new WxEvent(in);
        }

        @Override
        public WxEvent[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new WxEvent[size];
        }
    };
}
