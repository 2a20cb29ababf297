// Stand-in for the speech-scoring SDK (com.stkouyu): what one recording is scored against and
// where its audio file goes.
package com.stkouyu.setting;

import java.util.ArrayList;
import java.util.List;

public class RecordSetting {
    private String coreType = "sent.eval";
    private String refText = "";
    private String recordFilePath;
    private String recordName;
    private String audioType = "wav";
    private String coreProvideType = "cloud";
    private int slack;
    private int serverTimeout = 5;
    private boolean autoRetry;
    private List<String> errIds = new ArrayList<>();
    private String dict_type;
    private String dict_dialect;
    private int realtime_feedback;
    private String customized_lexicon;

    public RecordSetting() {
    }

    public RecordSetting(String coreType, String refText) {
        this.coreType = coreType;
        this.refText = refText;
    }

    public String getCoreType() { return coreType; }
    public void setCoreType(String coreType) { this.coreType = coreType; }
    public String getRefText() { return refText; }
    public void setRefText(String refText) { this.refText = refText; }
    public String getRecordFilePath() { return recordFilePath; }
    public void setRecordFilePath(String recordFilePath) { this.recordFilePath = recordFilePath; }
    public String getRecordName() { return recordName; }
    public void setRecordName(String recordName) { this.recordName = recordName; }
    public String getAudioType() { return audioType; }
    public void setAudioType(String audioType) { this.audioType = audioType; }
    public String getCoreProvideType() { return coreProvideType; }
    public void setCoreProvideType(String coreProvideType) { this.coreProvideType = coreProvideType; }
    public int getSlack() { return slack; }
    public void setSlack(int slack) { this.slack = slack; }
    public int getServerTimeout() { return serverTimeout; }
    public void setServerTimeout(int serverTimeout) { this.serverTimeout = serverTimeout; }
    public boolean isAutoRetry() { return autoRetry; }
    public void setAutoRetry(boolean autoRetry) { this.autoRetry = autoRetry; }
    public List<String> getErrIds() { return errIds; }
    public void setErrIds(List<String> errIds) { this.errIds = errIds; }
    public String getDict_type() { return dict_type; }
    public void setDict_type(String dict_type) { this.dict_type = dict_type; }
    public String getDict_dialect() { return dict_dialect; }
    public void setDict_dialect(String dict_dialect) { this.dict_dialect = dict_dialect; }
    public int getRealtime_feedback() { return realtime_feedback; }
    public void setRealtime_feedback(int realtime_feedback) { this.realtime_feedback = realtime_feedback; }
    public String getCustomized_lexicon() { return customized_lexicon; }
    public void setCustomized_lexicon(String customized_lexicon) { this.customized_lexicon = customized_lexicon; }
}
