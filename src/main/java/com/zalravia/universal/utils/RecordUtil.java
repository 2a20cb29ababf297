package com.zalravia.universal.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.zalravia.library_model.bean.SentenceResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads a speech-scoring result (the JSON of SentenceResult) of a recorded sentence or word, and
 * keeps where recordings are saved.
 */
public class RecordUtil {

    /** Scores from 80 up are good (green), from 60 fair (orange), below that poor (red). */
    private static final int GOOD = 80;
    private static final int FAIR = 60;

    private static volatile RecordUtil instance;

    private RecordUtil() {
    }

    public static RecordUtil getInstance() {
        if (instance == null) {
            synchronized (RecordUtil.class) {
                if (instance == null) {
                    instance = new RecordUtil();
                }
            }
        }
        return instance;
    }

    /** The folder that holds the recordings of the record pages; deleted when they close. */
    public String getSavePath() {
        return SdCardUtils.getSecondExterPath() + "/elrivio_record";
    }

    /**
     * Scores of the text read: overall score, accuracy, fluency, integrity, one entry per phoneme
     * (for a word) and the text coloured word by word. An unreadable result gives all zeros and
     * the text uncoloured.
     */
    public RecordResult setRecordResult(String text, String resultJson) {
        RecordResult recordResult = new RecordResult();
        recordResult.text = text == null ? "" : text;
        SentenceResult sentence = null;
        try {
            sentence = new Gson().fromJson(resultJson, SentenceResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SentenceResult.Result result = sentence == null ? null : sentence.getResult();
        if (result != null) {
            recordResult.score = orZero(result.getSuggestedScore());
            recordResult.accuracy = orZero(result.getPronAccuracy());
            recordResult.fluency = orZero(result.getPronFluency());
            recordResult.integrity = orZero(result.getPronCompletion());
            if (result.getWords() != null) {
                for (SentenceResult.Word word : result.getWords()) {
                    String w = word.getWord() == null ? "" : word.getWord();
                    int score = word.getScores() == null ? 0 : orZero(word.getScores().getOverall());
                    recordResult.list_word.add(new RecordScoreEntity(w, score));
                    if (word.getPhonemes() != null) {
                        for (SentenceResult.Phoneme phoneme : word.getPhonemes()) {
                            recordResult.list_ipa.add(new RecordScoreEntity(
                                    phoneme.getPhoneme() == null ? "" : phoneme.getPhoneme(),
                                    orZero(phoneme.getPronunciation())));
                        }
                    }
                }
            }
        }
        return recordResult;
    }

    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    static int colorOf(int score) {
        if (score >= GOOD) return Color.parseColor("#2BC48A");
        if (score >= FAIR) return Color.parseColor("#FF9A1F");
        return Color.parseColor("#F45B5B");
    }

    /** One scored part: a word or a phoneme and its score (0-100). */
    public static class RecordScoreEntity {
        private final String content;
        private final int score;

        public RecordScoreEntity(String content, int score) {
            this.content = content;
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public int getScore() {
            return score;
        }
    }

    public static class RecordResult {
        private String text = "";
        private int score;
        private int accuracy;
        private int fluency;
        private int integrity;
        private final List<RecordScoreEntity> list_word = new ArrayList<>();
        private final List<RecordScoreEntity> list_ipa = new ArrayList<>();

        public int getScore() {
            return score;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public int getFluency() {
            return fluency;
        }

        public int getIntegrity() {
            return integrity;
        }

        public List<RecordScoreEntity> getList_ipa() {
            return list_ipa;
        }

        /**
         * The text with each scored word coloured by its score, matched in order and ignoring
         * case; words not found are left as they are.
         */
        public Spannable getSpanText() {
            SpannableString span = new SpannableString(text);
            String lower = text.toLowerCase(Locale.ROOT);
            int from = 0;
            for (RecordScoreEntity word : list_word) {
                if (word.getContent().isEmpty()) continue;
                int start = lower.indexOf(word.getContent().toLowerCase(Locale.ROOT), from);
                if (start < 0) continue;
                int end = start + word.getContent().length();
                span.setSpan(new ForegroundColorSpan(colorOf(word.getScore())), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = end;
            }
            return span;
        }
    }
}
