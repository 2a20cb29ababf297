/*
 * A script made of timed lines. Each BaseMessageEntity pairs English and Chinese text with start
 * and end time strings, plus per-line state for selection, recording, the two buttons and a score.
 * The outer object adds an ECStatus code and the list of lines. Everything is Serializable except
 * the display span, which is transient.
 */
package com.zalravia.library_model.lanren_entity;

import android.text.Spannable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LrcEntity implements Serializable {
    /**
     * Defaults to ECStatus_EC (1002); the only other code defined is ECStatus_E (1001). Nothing
     * checks that a value passed to the setter is one of these two.
     */
    private int ECStatus=ECStatus_EC;

    /**
     * Starts as an empty ArrayList, so the getter returns null only after setList_message(null).
     * The setter keeps the caller's own list, so later changes to that list show up here.
     */
    private List<BaseMessageEntity> list_message = new ArrayList<>();
    public static final int ECStatus_EC = 1002;
    public static final int ECStatus_E = 1001;

    public List<BaseMessageEntity> getList_message() {
        return list_message;
    }

    public void setList_message(List<BaseMessageEntity> list_message) {
        this.list_message = list_message;
    }

    public int getECStatus() {
        return ECStatus;
    }

    public void setECStatus(int ECStatus) {
        this.ECStatus = ECStatus;
    }

    public static class BaseMessageEntity implements Serializable {
        private String english;
        private String chinese;
        private String time_start;
        private String time_end;
        /**
         * Starts as an empty string rather than null, until a recording path is set.
         */
        private String path_record = "";
        private boolean isSelected = false;
        private boolean isRecorded = false;
        /**
         * The left button starts in Left_Status_Play and the right button in Right_Status_Play_No.
         * Left codes are 0x101 to 0x102 (257 to 258) and right codes are 0x201 to 0x203 (513 to
         * 515), so a left code never equals a right code.
         */
        private int left_bt_status = Left_Status_Play;
        private int right_bt_status = Right_Status_Play_No;
        private boolean isRecording = false;
        public static final int Left_Status_Play = 0X101;
        public static final int Left_Status_Play_p = 0X102;

        public static final int Right_Status_Play_No = 0X201;
        public static final int Right_Status_Play = 0X202;
        public static final int Right_Status_Play_p = 0X203;
        private boolean isPlaying = false;//录音播放中

        private int score;
        /**
         * Java serialization skips transient fields, so after an entity is read back its span is
         * null and has to be set again before use.
         */
        private transient Spannable span;//普通播放span配色数据

        public Spannable getSpan() {
            return span;
        }

        public void setSpan(Spannable span) {
            this.span = span;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public boolean isRecording() {
            return isRecording;
        }

        public void setIsRecording(boolean recording) {
            isRecording = recording;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean selected) {
            isSelected = selected;
        }


        public String getChinese() {
            return chinese;
        }

        public void setChinese(String chinese) {
            this.chinese = chinese;
        }

        public String getTime_start() {
            return time_start;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public boolean isRecorded() {
            return isRecorded;
        }

        public void setIsRecorded(boolean recorded) {
            isRecorded = recorded;
        }

        public int getLeft_bt_status() {
            return left_bt_status;
        }

        public void setLeft_bt_status(int left_bt_status) {
            this.left_bt_status = left_bt_status;
        }

        public int getRight_bt_status() {
            return right_bt_status;
        }

        public void setRight_bt_status(int right_bt_status) {
            this.right_bt_status = right_bt_status;
        }

        public String getPath_record() {
            return path_record;
        }

        public void setPath_record(String path_record) {
            this.path_record = path_record;
        }

        /**
         * Shows only the text and the times, leaving out the flags, the score and the recording
         * path.
         */
        @Override
        public String toString() {
            return "BaseMessageEntity{" +
                    "english='" + english + '\'' +
                    ", chinese='" + chinese + '\'' +
                    ", time_start='" + time_start + '\'' +
                    ", time_end='" + time_end + '\'' +
                    '}';
        }
    }
}
