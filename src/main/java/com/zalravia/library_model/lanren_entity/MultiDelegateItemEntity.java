/*
 * Lets a list item report an int view-type code through getItemType.
 */
package com.zalravia.library_model.lanren_entity;

public interface MultiDelegateItemEntity {
    int getItemType();
}
