/*
 * Builds, once, a list of twelve English-category choices as SimpleSelectedEntity items with types
 * 1 to 12, and returns the same list to every caller. Index 0 is looped over but never added, so
 * each item's list position is its type minus one.
 */
package com.zalravia.universal.utils;

import com.zalravia.library_model.lanren_entity.SimpleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

public class MyCenterTypeUtil {
    private List<SimpleSelectedEntity> list_type;
    private MyCenterTypeUtil() {
        list_type = new ArrayList<>();
        // Indices 1 to 12 each get a label in the switch; index 0 matches no case and is left
        // without one.
        for (int i = 0; i <= 12; i++) {
            SimpleSelectedEntity entity = new SimpleSelectedEntity();
            entity.setType(i);
            switch (i) {
                case 1:
                    entity.setStr("少儿英语");
                    break;
                case 2:
                    entity.setStr("小学英语");
                    break;
                case 3:
                    entity.setStr("初中英语");
                    break;
                case 4:
                    entity.setStr("高中英语");
                    break;
                case 5:
                    entity.setStr("大学英语");
                    break;
                case 6:
                    entity.setStr("专业英语");
                    break;
                case 7:
                    entity.setStr("留学英语");
                    break;
                case 8:
                    entity.setStr("旅游英语");
                    break;
                case 9:
                    entity.setStr("外贸英语");
                    break;
                case 10:
                    entity.setStr("商务英语");
                    break;
                case 11:
                    entity.setStr("行业英语");
                    break;
                case 12:
                    entity.setStr("生活英语");
                    break;

            }
            // Skipping index 0 shifts positions: type 5 sits at position 4 and type 12 at position
            // 11.
            if (i != 0)
                list_type.add(entity);
        }
    }

    /**
     * Created on first call. Later calls return the same instance, whose list is built only once.
     */
    public static MyCenterTypeUtil getInstance() {
        if (myCenterTypeUtil == null) {
            myCenterTypeUtil = new MyCenterTypeUtil();
        }
        return myCenterTypeUtil;
    }

    private static MyCenterTypeUtil myCenterTypeUtil;

    /**
     * Returns the stored list itself, so a change made by one caller is seen by later callers.
     */
    public List<SimpleSelectedEntity> getListType() {
        return list_type;
    }
}
