/*
 * Plain holder for a video's file path, title and cover string.
 */
package com.zalravia.library_model.bean;

public class UnitVideoInfo {
    public String filePath;

    public String title;

    public String cover;
}
