/*
 * Plain data for a scene block: an int type, a list of SceneBean frames and a list of TestBean
 * items. Only the nested SceneBean is Parcelable, which lets CourseCommonSceneEntity parcel the
 * frame list while this outer object stays an ordinary in-memory value. Each SceneBean holds five
 * strings (image, audio, gif, gif_stop and text) plus three boolean flags, hasNext, hasLast and
 * end. The flags start false and change only through their setters.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseGsonSceneEntity {

    private int type;
    private List<SceneBean> scene;
    private List<TestBean> test;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SceneBean> getScene() {
        return scene;
    }

    public void setScene(List<SceneBean> scene) {
        this.scene = scene;
    }

    public List<TestBean> getTest() {
        return test;
    }

    public void setTest(List<TestBean> test) {
        this.test = test;
    }

    /**
     * Static nested and Parcelable; its CREATOR is what CourseCommonSceneEntity passes to
     * createTypedArrayList.
     */
    public static class SceneBean implements Parcelable {

        private String image;
        private String audio;
        private String gif;
        private String gif_stop;
        private String text;
        /**
         * The three flags are set to false explicitly, which matches the Java default. Nothing in
         * this class works them out from a SceneBean's place in a list, so the caller must set
         * them.
         */
        private boolean isHasNext = false;
        private boolean isHasLast = false;
        private boolean isEnd = false;

        public boolean isHasNext() {
            return isHasNext;
        }

        public void setHasNext(boolean hasNext) {
            isHasNext = hasNext;
        }

        public boolean isHasLast() {
            return isHasLast;
        }

        public void setHasLast(boolean hasLast) {
            isHasLast = hasLast;
        }

        public boolean isEnd() {
            return isEnd;
        }

        public void setEnd(boolean end) {
            isEnd = end;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getGif() {
            return gif;
        }

        public void setGif(String gif) {
            this.gif = gif;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getGif_stop() {
            return gif_stop;
        }

        public void setGif_stop(String gif_stop) {
            this.gif_stop = gif_stop;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeString(this.audio);
            dest.writeString(this.gif);
            dest.writeString(this.gif_stop);
            dest.writeString(this.text);
            // The booleans are written as single bytes, 1 for true and 0 for false, after the five
            // strings; the parcel constructor reads them back in the same order.
            dest.writeByte(this.isHasNext ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isHasLast ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        }

        public SceneBean() {
        }

        protected SceneBean(Parcel in) {
            this.image = in.readString();
            this.audio = in.readString();
            this.gif = in.readString();
            this.gif_stop = in.readString();
            this.text = in.readString();
            // Any nonzero byte reads back as true, so a flag written as 1 becomes true and one
            // written as 0 becomes false.
            this.isHasNext = in.readByte() != 0;
            this.isHasLast = in.readByte() != 0;
            this.isEnd = in.readByte() != 0;
        }

        public static final Creator<SceneBean> CREATOR = new Creator<SceneBean>() {
            @Override
            public SceneBean createFromParcel(Parcel source) {
                return new SceneBean(source);
            }

            @Override
            public SceneBean[] newArray(int size) {
                return new SceneBean[size];
            }
        };
    }
}
