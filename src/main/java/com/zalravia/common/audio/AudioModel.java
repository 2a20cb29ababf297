package com.zalravia.common.audio;

import java.io.Serializable;

/**
 * One track for AudioPlayer and its notification: where to play it from (isCache when audioUrl
 * is a local file), its length and what to show for it.
 */
public class AudioModel implements Serializable {

    public String audioUrl;

    public int duration;

    public String title;

    public String subTitle;

    public String imgUrl;

    public String content;

    public String shareUrl;

    public boolean isCache;

    @Override
    public String toString() {
        return "AudioModel{audioUrl='" + audioUrl + "', title='" + title + "', isCache=" + isCache + "}";
    }
}
