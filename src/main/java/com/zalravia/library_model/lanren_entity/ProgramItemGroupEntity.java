package com.zalravia.library_model.lanren_entity;

/**
 * One page group of a program list ("1-20", "21-40" ...): its zero-based page, label
 * and whether it is the current one.
 */
public class ProgramItemGroupEntity {

    private int num_page;
    private String content;
    private boolean selected;

    public int getNum_page() {
        return num_page;
    }

    public void setNum_page(int num_page) {
        this.num_page = num_page;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
