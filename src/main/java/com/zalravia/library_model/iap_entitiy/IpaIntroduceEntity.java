/*
 * Holds a type, an end flag, a right flag and an optional CompareTestEntity. type and isEnd are
 * set at construction but can be changed later through setters.
 */
package com.zalravia.library_model.iap_entitiy;

public class IpaIntroduceEntity {
    private boolean isEnd;
    private int type;
    /**
     * isRight starts false and entity starts null, since the constructor sets neither.
     */
    private boolean isRight;
    private CompareTestEntity entity;

    public IpaIntroduceEntity(int type, boolean isEnd) {
        this.type = type;
        this.isEnd = isEnd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public CompareTestEntity getEntity() {
        return entity;
    }

    public void setEntity(CompareTestEntity entity) {
        this.entity = entity;
    }
}
