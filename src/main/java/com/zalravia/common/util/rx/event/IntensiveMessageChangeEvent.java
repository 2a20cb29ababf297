/*
 * Wraps one LrcEntity.BaseMessageEntity that the constructor sets and setEntity can later replace,
 * so one event object can be reused for a new message.
 */
package com.zalravia.common.util.rx.event;

import com.zalravia.library_model.lanren_entity.LrcEntity;

public class IntensiveMessageChangeEvent {
    /**
     * No null check is made, so a null entity is stored and returned as is.
     */
    private LrcEntity.BaseMessageEntity entity;

    public IntensiveMessageChangeEvent(LrcEntity.BaseMessageEntity entity) {
        this.entity = entity;
    }

    public LrcEntity.BaseMessageEntity getEntity() {
        return entity;
    }

    public void setEntity(LrcEntity.BaseMessageEntity entity) {
        this.entity = entity;
    }
}
