/*
 * Wraps a list of tabs, each of which is an id and a name.
 */
package com.zalravia.library_model.bean;

import java.util.ArrayList;

public class VideoTabModel {
    public ArrayList<VideoTabInfo> list;

    public class VideoTabInfo{
        public int lableId;

        public String lableName;
    }
}
