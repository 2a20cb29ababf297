/*
 * Holds one selectable piece of text with three flags: whether it is a word, whether it should be
 * hidden and whether it is actually hidden. The two hide flags are separate fields with separate
 * setters, so changing one never changes the other. toString prints the content and all three
 * flags.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * 精听选中的实体
 */

public class IntensiveSelectEntity {
    private String content;
    private boolean isWord;
    private boolean isShouldHide;
    private boolean isTrueHide;

    public boolean isShouldHide() {
        return isShouldHide;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isWord() {
        return isWord;
    }

    public void setIsWord(boolean word) {
        isWord = word;
    }

    public void setShouldHide(boolean shouldHide) {
        isShouldHide = shouldHide;
    }

    public boolean isTrueHide() {
        return isTrueHide;
    }

    public void setTrueHide(boolean trueHide) {
        isTrueHide = trueHide;
    }

    @Override
    public String toString() {
        return "IntensiveSelectEntity{" +
                ", content='" + content + '\'' +
                ", isWord=" + isWord +
                ", isShouldHide=" + isShouldHide +
                ", isTrueHide=" + isTrueHide +
                '}';
    }
}
