/*
 * Holds one parsed subtitle file as plain getter and setter state: its lines, the language mode,
 * the lesson record and the line now playing. MessageBean holds one line with its times, both
 * texts and its selection flag. Both types are Serializable, so they can be passed as Serializable
 * extras in an Intent or Bundle. That works only when every field value, including the list, the
 * ProgramInfoTable and the TransformMode, can itself be serialized.
 */
package com.zalravia.common.bean;

import com.zalravia.common.widget.config.TransformMode;
import com.zalravia.library_model.db.ProgramInfoTable;

import java.io.Serializable;
import java.util.List;

/**
 * A parsed subtitle file (LrcUtils): its lines in list_message, the language mode to show, the
 * lesson it belongs to, and the playing line (currentPosition with its start and end time).
 */
public class LrcBean implements Serializable {

    /**
     * Null until setList_message is called.
     */
    private List<MessageBean> list_message;

    /**
     * Starts as TRANSFORM_DEFAULT rather than null, so a bean built without setTransformMode still
     * has a mode.
     */
    private TransformMode transformMode = TransformMode.TRANSFORM_DEFAULT;

    private ProgramInfoTable programInfo;

    /**
     * Being an int, it reads 0 until set.
     */
    private int currentPosition;

    private String start_time;

    private String end_time;

    private String lrcFilePath;

    public List<MessageBean> getList_message() {
        return list_message;
    }

    public void setList_message(List<MessageBean> list_message) {
        // Stores the caller's list itself, not a copy, so later edits to that list show through
        // getList_message.
        this.list_message = list_message;
    }

    public TransformMode getTransformMode() {
        return transformMode;
    }

    public void setTransformMode(TransformMode transformMode) {
        this.transformMode = transformMode;
    }

    public ProgramInfoTable getProgramInfo() {
        return programInfo;
    }

    public void setProgramInfo(ProgramInfoTable programInfo) {
        this.programInfo = programInfo;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLrcFilePath() {
        return lrcFilePath;
    }

    public void setLrcFilePath(String lrcFilePath) {
        this.lrcFilePath = lrcFilePath;
    }

    /**
     * One subtitle line: times as "mm:ss:SSS" style text, English and Chinese text, and whether
     * the line is the selected one in the list.
     */
    public static class MessageBean implements Serializable {

        private String time_start;

        private String time_end;

        private String english;

        private String chinese;

        /**
         * The getter and setter for this flag are named isSelected and setSelected, the usual bean
         * naming for a boolean.
         */
        private boolean isSelected;

        public String getTime_start() {
            return time_start;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public String getChinese() {
            return chinese;
        }

        public void setChinese(String chinese) {
            this.chinese = chinese;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
