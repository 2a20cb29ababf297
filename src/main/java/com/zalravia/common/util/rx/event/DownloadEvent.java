package com.zalravia.common.util.rx.event;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;

/**
 * Progress of a program file download. status: 1 started, 2 progress, 3 done, 4 failed,
 * 5 already on disk; type is the file kind being downloaded. The last failure reason is kept in the
 * static message.
 */
public class DownloadEvent {

    public static String message;

    private int status;

    private CategoryProgramItemEntity.DatasBean bean;

    private int type;

    private int progress;

    public DownloadEvent(int status, CategoryProgramItemEntity.DatasBean bean, int type, int progress) {
        this.status = status;
        this.bean = bean;
        this.type = type;
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public CategoryProgramItemEntity.DatasBean getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }
}
