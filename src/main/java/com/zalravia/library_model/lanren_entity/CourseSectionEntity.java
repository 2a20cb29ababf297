/*
 * Holds a reply made of a status code, a message and a list of section records, each a DatasBean.
 * The outer class is a plain holder whose getters return the stored value itself, so editing the
 * list from getDatas edits this object's list. DatasBean can also travel through an Android
 * Parcel: writeToParcel writes its nine fields in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. CourseTodayEntity holds lists of
 * this DatasBean, so a section from either reply can be parceled without conversion.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * A lesson section of a course.
 */
public class CourseSectionEntity {

    private int status;
    private String message;
    /**
     * Null until setDatas is called, so callers must check it before iterating.
     */
    private java.util.List<DatasBean> datas;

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

    public java.util.List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(java.util.List<DatasBean> datas) {
        this.datas = datas;
    }

    /** One section; state 1 = open. Passed between the course pages as a Parcelable. */
    public static class DatasBean implements android.os.Parcelable {

        private String prefix;
        private String lesson_prefix;
        private String title;
        private String icon;
        private String resource;
        private String message;
        private int version;
        private int state;
        private float score;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getLesson_prefix() {
            return lesson_prefix;
        }

        public void setLesson_prefix(String lesson_prefix) {
            this.lesson_prefix = lesson_prefix;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public DatasBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: six strings, then version, state and
         * score. Adding, removing or reordering a field on only one side shifts every later read
         * and yields wrong values rather than an error.
         */
        protected DatasBean(android.os.Parcel in) {
            prefix = in.readString();
            lesson_prefix = in.readString();
            title = in.readString();
            icon = in.readString();
            resource = in.readString();
            message = in.readString();
            version = in.readInt();
            state = in.readInt();
            score = in.readFloat();
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            // Parcel.writeString accepts null, so unset string fields come back as null instead of
            // failing.
            dest.writeString(prefix);
            dest.writeString(lesson_prefix);
            dest.writeString(title);
            dest.writeString(icon);
            dest.writeString(resource);
            dest.writeString(message);
            dest.writeInt(version);
            dest.writeInt(state);
            dest.writeFloat(score);
        }

        @Override
        public int describeContents() {
            // 0 means no special objects such as file descriptors are flattened into the parcel.
            return 0;
        }

        /**
         * Android rebuilds the object through this public static field named CREATOR. Creator
         * resolves to Parcelable.Creator because the class implements Parcelable, and newArray
         * only allocates an array of nulls of the given size.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(android.os.Parcel in) {
                return new DatasBean(in);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };

    }
}
