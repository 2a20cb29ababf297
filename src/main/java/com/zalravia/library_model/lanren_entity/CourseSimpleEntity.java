package com.zalravia.library_model.lanren_entity;

/**
 * One option of a course test question: its text or image url, whether it is the
 * right answer, and whether it was answered.
 */
public class CourseSimpleEntity {

    private String url;
    private boolean right;
    private boolean finish;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

}
