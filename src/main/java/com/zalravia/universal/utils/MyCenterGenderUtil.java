/*
 * Builds, once, a list of three gender choices as SimpleSelectedEntity items with types 0, 1 and 2
 * in that order, and hands the same list to every caller.
 */
package com.zalravia.universal.utils;

import com.zalravia.library_model.lanren_entity.SimpleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

public class MyCenterGenderUtil {
    private List<SimpleSelectedEntity> list_type;
    private MyCenterGenderUtil() {
        list_type = new ArrayList<>();
        // Each index from 0 to 2 gets a label and is added, so an item's type equals its position
        // in the list.
        for (int i = 0; i <= 2; i++) {
            SimpleSelectedEntity entity = new SimpleSelectedEntity();
            entity.setType(i);
            switch (i) {
                case 0:
                    entity.setStr("保密");
                    break;
                case 1:
                    entity.setStr("男");
                    break;
                case 2:
                    entity.setStr("女");
                    break;
            }

                list_type.add(entity);

        }
    }

    /**
     * Created on first use. Later calls return the same instance and the same list object, so a
     * change made by one caller is seen by all.
     */
    public static MyCenterGenderUtil getInstance() {
        if (myCenterTypeUtil == null) {
            myCenterTypeUtil = new MyCenterGenderUtil();
        }
        return myCenterTypeUtil;
    }

    private static MyCenterGenderUtil myCenterTypeUtil;

    public List<SimpleSelectedEntity> getListType() {
        return list_type;
    }
}
