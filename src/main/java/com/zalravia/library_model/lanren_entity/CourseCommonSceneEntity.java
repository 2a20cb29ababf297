/*
 * Parcelable wrapper that pairs a position string with a list of CourseGsonSceneEntity.SceneBean
 * items. It lets a scene sequence pass through a parcel even though the enclosing
 * CourseGsonSceneEntity is not parcelable.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseCommonSceneEntity implements Parcelable {

    private String str_pos;
    private List<CourseGsonSceneEntity.SceneBean> scene;

    public List<CourseGsonSceneEntity.SceneBean> getScene() {
        return scene;
    }

    public void setScene(List<CourseGsonSceneEntity.SceneBean> scene) {
        this.scene = scene;
    }

    public String getStr_pos() {
        return str_pos;
    }

    public void setStr_pos(String str_pos) {
        this.str_pos = str_pos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.str_pos);
        // writeTypedList writes the element count and then each SceneBean through its own
        // writeToParcel; a null list is written as a marker and comes back as null, not as an
        // empty list.
        dest.writeTypedList(this.scene);
    }

    public CourseCommonSceneEntity() {
    }

    protected CourseCommonSceneEntity(Parcel in) {
        this.str_pos = in.readString();
        // Rebuilds each element through SceneBean.CREATOR, and must come after the str_pos read to
        // match the write order.
        this.scene = in.createTypedArrayList(CourseGsonSceneEntity.SceneBean.CREATOR);
    }

    public static final Creator<CourseCommonSceneEntity> CREATOR = new Creator<CourseCommonSceneEntity>() {
        @Override
        public CourseCommonSceneEntity createFromParcel(Parcel source) {
            return new CourseCommonSceneEntity(source);
        }

        @Override
        public CourseCommonSceneEntity[] newArray(int size) {
            return new CourseCommonSceneEntity[size];
        }
    };
}
