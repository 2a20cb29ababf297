package com.zalravia.common.util.rx.event;

/**
 * Posted by the course test pages. Type 0 and 1 end the test (1 when leaving by back press),
 * 2 and 3 come from the study fragments; type 3 carries the selected word in note.
 */
public class CourseTestEvent {

    private int type;

    private String note;

    public CourseTestEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
