/*
 * Plain mutable holder for a text value and three independent booleans. Each accessor reads or
 * writes one field directly, and no method links the right-answer flag to either checked flag, so
 * callers must keep them consistent themselves.
 */
package com.zalravia.library_model.iap_entitiy;

public class Test {

    private String content;
    private boolean isRightAnswer;
    private boolean ischecked;
    private boolean itemischecked;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getRightAnswer() {
        return isRightAnswer;
    }

    public void setRightAnswer(boolean rightAnswer) {
        isRightAnswer = rightAnswer;
    }

    public boolean getIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public boolean getItemischecked() {
        return itemischecked;
    }

    public void setItemischecked(boolean itemischecked) {
        this.itemischecked = itemischecked;
    }
}
