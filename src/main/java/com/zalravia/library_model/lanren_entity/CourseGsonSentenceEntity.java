/*
 * Two-level sentence data. The outer object is not parcelable and holds an int type and a list of
 * DatasBean entries. Each DatasBean is Parcelable and holds six strings and a TestBean list, so an
 * entry can be passed on its own in a parcel while the outer object and its type stay in memory.
 * Because writeTypedList and createTypedArrayList need Parcelable elements with a CREATOR,
 * TestBean must supply both.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseGsonSentenceEntity {

    private int type;
    private List<DatasBean> datas;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Holds sentence_cn and the test list on top of the five fields of CourseCommonSentenceEntity,
     * and names its tips field in lower case.
     */
    public static class DatasBean implements Parcelable {

        private String sentence;
        private String explain;
        private String sentence_audio;
        private String sentence_image;
        private String sentence_cn;
        private String tips;
        private List<TestBean> test;

        public String getSentence() {
            return sentence;
        }

        public void setSentence(String sentence) {
            this.sentence = sentence;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getSentence_audio() {
            return sentence_audio;
        }

        public void setSentence_audio(String sentence_audio) {
            this.sentence_audio = sentence_audio;
        }

        public String getSentence_image() {
            return sentence_image;
        }

        public void setSentence_image(String sentence_image) {
            this.sentence_image = sentence_image;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public List<TestBean> getTest() {
            return test;
        }

        public void setTest(List<TestBean> test) {
            this.test = test;
        }

        public String getSentence_cn() {
            return sentence_cn;
        }

        public void setSentence_cn(String sentence_cn) {
            this.sentence_cn = sentence_cn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sentence);
            dest.writeString(this.explain);
            dest.writeString(this.sentence_audio);
            dest.writeString(this.sentence_image);
            dest.writeString(this.sentence_cn);
            dest.writeString(this.tips);
            // The test list goes last, written as a count followed by each element's own parcel
            // data; a null list is written as a marker and read back as null.
            dest.writeTypedList(this.test);
        }

        public DatasBean() {
        }

        protected DatasBean(Parcel in) {
            this.sentence = in.readString();
            this.explain = in.readString();
            this.sentence_audio = in.readString();
            this.sentence_image = in.readString();
            this.sentence_cn = in.readString();
            this.tips = in.readString();
            // createTypedArrayList reads the count the write side stored and builds each TestBean
            // through TestBean.CREATOR; it must stay the last read to match writeToParcel.
            this.test = in.createTypedArrayList(TestBean.CREATOR);
        }

        /**
         * Android looks up this field by the name CREATOR when unparceling.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };
    }
}
