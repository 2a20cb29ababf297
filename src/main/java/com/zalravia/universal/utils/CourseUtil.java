package com.zalravia.universal.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

import com.zalravia.library_model.lanren_entity.CourseListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the course tests: shuffling questions and options, and the short sound that tells a
 * right or a wrong answer.
 */
public class CourseUtil {

    private static volatile CourseUtil instance;
    private ToneGenerator toneGenerator;

    private CourseUtil() {
    }

    public static CourseUtil getInstance() {
        if (instance == null) {
            synchronized (CourseUtil.class) {
                if (instance == null) {
                    instance = new CourseUtil();
                }
            }
        }
        return instance;
    }

    /** A shuffled copy of the list; the list passed in is left as it was. Null gives an empty list. */
    public static <T> List<T> randomList(List<T> list) {
        List<T> result = new ArrayList<>();
        if (list != null) {
            result.addAll(list);
        }
        Collections.shuffle(result);
        return result;
    }

    /**
     * Whether the course is bought: order state 2 is the one that opens the study page
     * (0 and 1 show the introduction). A null course counts as not bought.
     */
    public boolean isCourseBuy(CourseListEntity.DatasBean course) {
        return course != null && course.getOrderState() == 2;
    }

    /** The sound of a right answer. */
    public void startAnswerRight(Context context) {
        playTone(ToneGenerator.TONE_PROP_ACK);
    }

    /** The sound of a wrong answer. */
    public void startAnswerWrong(Context context) {
        playTone(ToneGenerator.TONE_PROP_NACK);
    }

    private synchronized void playTone(int tone) {
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            toneGenerator.startTone(tone, 200);
        } catch (RuntimeException e) {
            // No audio output (or it is busy): the answer is still judged, only silently.
            e.printStackTrace();
        }
    }
}
