/*
 * Player-state event that mixes constructor-set and setter-set fields. The type, file entity,
 * origin list, should-play flag and desktop flag come from the four constructors. Timing,
 * progress, position, playing flag, message entity and current program item are filled afterwards
 * through setters. Each constructor sets type plus at most two other fields, so the rest keep
 * their defaults until set, and because type has a setter one instance can be retyped.
 */
package com.zalravia.common.util.rx.event;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;

import java.util.List;

public class PlayerEvent {
    public static final int Type_Update_Text=0;
    public static final int Type_Update_File=1;
    public static final int Type_Send_Once=2;
    public static final int Type_Return_With_Play=3;
    public static final int Type_Return_Without_Play=4;
    public static final int Type_Set_File_From_Outside=5;
    /**
     * The codes jump from 5 to 7, so the value 6 matches no constant here.
     */
    public static final int Type_Desktop=7;
    public static final int Type_VIDEO_PAUSE=8;
    public static final int Type_VIDEO_PLAY=9;

    /**
     * Both stay 0 unless setTime_duration and setTime_current are called, since no constructor
     * takes them.
     */
    private long time_duration;
    private long time_current;

    /**
     * Stored as given, with no range check against the time fields.
     */
    private int progress;

    /**
     * Starts at -1, so an event whose position was never set reads -1 and stays distinct from
     * index 0.
     */
    private int position=-1;

    private LrcEntity.BaseMessageEntity entity;

    // 播放状态
    private boolean isPlaying;

    private int type;

    /**
     * Set only by the (int, LrcEntity) constructor and has no setter, so events built any other
     * way carry null here.
     */
    private LrcEntity mFileEntity;

    /*
    原始数据
     */
    private List<CategoryProgramItemEntity.DatasBean> list_origin;

    /**
     * Set together with list_origin by the three-argument constructor and false otherwise.
     */
    private boolean isShouldPlay;

    /**
     * Has no constructor parameter, so it is null until setmCurrProItem is called.
     */
    private CategoryProgramItemEntity.DatasBean mCurrProItem;

    /**
     * Set only by the (int, boolean) constructor and false otherwise.
     */
    private boolean isShowDesktop;

    public PlayerEvent(int type) {
        this.type = type;
    }

    public PlayerEvent(int type, boolean isShowDesktop) {
        this.type = type;
        this.isShowDesktop = isShowDesktop;
    }

    public PlayerEvent(int type, LrcEntity file) {
        this.type = type;
        this.mFileEntity = file;
    }

    public PlayerEvent(int type, List<CategoryProgramItemEntity.DatasBean> list_origin, boolean isShouldPlay) {
        this.type = type;
        this.list_origin = list_origin;
        this.isShouldPlay = isShouldPlay;
    }

    public long getTime_duration() {
        return time_duration;
    }

    public void setTime_duration(long time_duration) {
        this.time_duration = time_duration;
    }

    public long getTime_current() {
        return time_current;
    }

    public void setTime_current(long time_current) {
        this.time_current = time_current;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public LrcEntity.BaseMessageEntity getEntity() {
        return entity;
    }

    public void setEntity(LrcEntity.BaseMessageEntity entity) {
        this.entity = entity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LrcEntity getFileEntity() {
        return mFileEntity;
    }

    public List<CategoryProgramItemEntity.DatasBean> getList_origin() {
        return list_origin;
    }

    public boolean isShouldPlay() {
        return isShouldPlay;
    }

    public CategoryProgramItemEntity.DatasBean getmCurrProItem() {
        return mCurrProItem;
    }

    public void setmCurrProItem(CategoryProgramItemEntity.DatasBean mCurrProItem) {
        this.mCurrProItem = mCurrProItem;
    }

    public boolean isShowDesktop() {
        return isShowDesktop;
    }
}
