/*
 * Holds one reply of the course list as a status code, a message and a list of courses, all behind
 * plain getters and setters. Each DatasBean course has a prefix, a title, a subtitle, an icon, a
 * type and an order state, and implements Parcelable. The Parcel constructor and writeToParcel
 * must list those six fields in the same order, and CREATOR connects the two.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the course list.
 */
public class CourseListEntity {

    private int status;
    private String message;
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

    /** One course; passed between the course pages as a Parcelable. orderState 2 = bought. */
    public static class DatasBean implements android.os.Parcelable {

        /**
         * The four String fields start as null and the two ints start at 0 in a course made with
         * the no-argument constructor.
         */
        private String prefix;
        private String title;
        private String subtitle;
        private String icon;
        /**
         * Written to and read from the Parcel as ints, after the four strings.
         */
        private int type;
        private int orderState;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        /**
         * Builds an empty course for the setters to fill.
         */
        public DatasBean() {
        }

        /**
         * Reads the fields in the order writeToParcel wrote them: four strings, then type and
         * orderState.
         */
        protected DatasBean(android.os.Parcel in) {
            prefix = in.readString();
            title = in.readString();
            subtitle = in.readString();
            icon = in.readString();
            type = in.readInt();
            orderState = in.readInt();
        }

        /**
         * The write order here must match the Parcel constructor, or the values land in the wrong
         * fields.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(prefix);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(icon);
            dest.writeInt(type);
            dest.writeInt(orderState);
        }

        /**
         * 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used to rebuild a course from a Parcel and to size arrays of courses.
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
