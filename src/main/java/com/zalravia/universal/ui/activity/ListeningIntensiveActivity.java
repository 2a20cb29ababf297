/*
 * Drives a sentence-by-sentence dictation screen on top of the shared AudioService instance, whose
 * message list supplies each sentence's start time. Clicks and the 800 ms startup step send seek
 * or start/pause intents to the service, and RxBus PlayerEvents coming back update the current
 * index, counter, entity and play button. The chosen practice mode, read from TypeConstant,
 * decides which fragment fills the content area, and IntensiveEvent broadcasts rebuild it.
 * onCreate switches the service into intensive type with single-sentence looping, and onDestroy
 * restores normal type, turns looping off and removes the three subscriptions.
 */
package com.zalravia.universal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalravia.common.base.mvvm.CommonViewModel;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.IntensiveEvent;
import com.zalravia.common.util.rx.event.IntensiveMessageChangeEvent;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog;
import com.zalravia.library_model.bean.WordsTranslateData;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.pop.IntensiveTypeSelectPop;
import com.zalravia.universal.pop.IntensiveTypeSettingPop;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.ui.fragment.IntensiveTypeInputFragment;
import com.zalravia.universal.ui.fragment.IntensiveTypeNormalFragment;
import com.zalravia.universal.ui.fragment.IntensiveTypeSelectFragment;
import com.zalravia.universal.ui.fragment.IntensiveTypeWriteFragment;
import com.zalravia.universal.utils.IntentUtilLanren;
import com.zalravia.universal.utils.PreferenceUtil;
import com.zalravia.universal.utils.TimeUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@ContentView(R.layout.activity_listening_intensive)
public class ListeningIntensiveActivity extends BaseUI implements View.OnClickListener {

    @Override
    protected String setPageName() {
        return "听力-听写";
    }

    @ViewInject(R.id.rl_title_back)
    RelativeLayout mRlBack;
    @ViewInject(R.id.rl_title_more)
    RelativeLayout mRlMore;
    @ViewInject(R.id.rl_title_type_select)
    RelativeLayout mRlTypeSelect;

    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;
    @ViewInject(R.id.rl_play_left)
    RelativeLayout mRlLeft;
    @ViewInject(R.id.rl_play_right)
    RelativeLayout mRlRight;

    @ViewInject(R.id.tv_title)
    TextView mTvTitle;
    @ViewInject(R.id.tv_play)
    TextView mTvPlay;
    @ViewInject(R.id.tv_intensive_num)
    TextView mTvNum;
    @ViewInject(R.id.tv_intensive_tip)
    TextView mTvTip;
    /**
     * Subscriptions for IntensiveEvent, ListeningChangeEvent and PlayerEvent; each is removed from
     * RxSubscriptions before being replaced and again in onDestroy, so repeated initEvent calls do
     * not stack listeners.
     */
    Subscription sb, sb_circle_index, mSbPlayer;
    /**
     * First child of the activity's content view; passed as the anchor to both title-bar popups.
     */
    View parent;

    private AudioService audioService;

    private CommonViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no AudioService instance exists the screen closes at once, before any click or bus
        // wiring, so every later method can assume audioService is non-null.
        mViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        audioService = AudioService.getInstance();
        if (null == audioService) {
            finish();
            return;
        }
        parent = ((ViewGroup) (this.findViewById(android.R.id.content))).getChildAt(0);
        // Starting sentence index comes from the launching intent under Key_Position, defaulting
        // to 0.
        position_selected = getIntent().getIntExtra(Key_Position, 0);
        initOnclick();
        initEvent();
        startPlay();
        audioService.startSingleCircle(true);
        if (AudioService.Service_Type != AudioService.Service_Type_Intensive) {
            AudioService.Service_Type = AudioService.Service_Type_Intensive;
        }
        // The seek is delayed 800 ms and bails out when the service has no message list yet. An
        // index past the end shows the last-sentence toast instead of seeking. Note the seek and
        // the entity use the raw intent extra, not position_selected.
        postDelayed(() -> {
            int position = getIntent().getIntExtra(Key_Position, 0);
            if (null == audioService.getMessageEntity() || audioService.getMessageEntity().getList_message() == null) {
                return;
            } else if (position_selected > audioService.getMessageEntity().getList_message().size() - 1) {
                showDefaultToast("已经是最后一句了~");
                return;
            } else if (position_selected < 0) {
                position_selected = 1;
            }
            setEntity(audioService.getMessageEntity().getList_message().get(position));
            initType();
            Intent intent = new Intent(ListeningIntensiveActivity.this, AudioService.class);
            intent.putExtra("COMMOND", AudioService.COMMOND_SEEK);
            intent.putExtra("SEEK_TIME", TimeUtil.getTimeMillis(audioService.getMessageEntity().getList_message()
                    .get(position).getTime_start()));
            intent.putExtra("SEEK_POSITION", position);
            // Whether playback starts after the seek follows the stored auto-play preference.
            intent.putExtra("PLAY", getAutoPlay());
            IntentUtilLanren.startAudioService(mContext, intent);
        }, 800);
    }

    /**
     * Replays the current sentence: decrementing then calling goToNext seeks back to the same
     * index, e.g. position_selected 3 becomes 2 and goToNext seeks to index 3. Nothing happens
     * while the index is still -1.
     */
    private void startCircle() {
        audioService.startSingleCircle(true);
        if (position_selected >= 0) {
            position_selected--;
            goToNext();
        }
    }

    private void initEvent() {
        // Word lookups started by showVocabulary come back through this LiveData, so the dialog
        // appears only after queryWordInfo delivers a result.
        mViewModel.getWordInfo().observe(this, this::showWordTranslateDialog);
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(IntensiveEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // IntensiveEvent types 0 and 1 both rebuild the mode fragment; other types are
                    // ignored here.
                    switch (event.getType()) {
                        case 0:
                            initType();
                            break;
                        case 1:
                            initType();
                            break;
                    }
                });
        RxSubscriptions.add(sb);

        RxSubscriptions.remove(sb_circle_index);
        sb_circle_index = RxBus.getInstance().toObservable(ListeningChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case 0:
                            startCircle();
                            break;
                    }
                });
        RxSubscriptions.add(sb_circle_index);

        RxSubscriptions.remove(mSbPlayer);
        mSbPlayer = RxBus.getInstance().toObservable(PlayerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case 0:
                            setPlayer(event);
                            break;
                    }
                });
        RxSubscriptions.add(mSbPlayer);
    }

    /**
     * A null result is ignored, so no dialog opens for an empty lookup.
     */
    private void showWordTranslateDialog(WordsTranslateData data) {
        if (data != null) {
            WordTranslateBottomFragmentDialog.Companion
                    .newInstance(data, false)
                    .show(getSupportFragmentManager(), "wordTranslateBottomFragmentDialog");
        }
    }

    /**
     * Pauses playback first so the sentence doesn't keep running under the dialog; a null word is
     * sent as an empty string rather than null.
     */
    public void showVocabulary(String str_word) {
        if (audioService.isPlaying()) {
            audioService.pauseNormalPlayer();
        }
        if (str_word == null) str_word = "";
        mViewModel.queryWordInfo(str_word);
    }

    /**
     * Last playback time reported by a PlayerEvent; playOrPausePlayer sends it as SEEK_TIME.
     */
    private long timestamp_now;
    /**
     * Index of the sentence being played, -1 until a PlayerEvent or the intent sets it. goToLast
     * and goToNext read it but never assign it.
     */
    private int position_selected = -1;

    private void setPlayer(PlayerEvent playerEvent) {
        timestamp_now = playerEvent.getTime_current();
        // Position -1 carries no sentence, so only a real, changed position updates the counter
        // and entity; the change event is posted only when the new entity has English text. The
        // play button icon updates on every event.
        if (playerEvent.getPosition() != -1 && position_selected != playerEvent.getPosition()) {
            position_selected = playerEvent.getPosition();
            setNum();
            entity = playerEvent.getEntity();
            if (entity != null && entity.getEnglish() != null) {
                RxBus.getInstance().postEvent(new IntensiveMessageChangeEvent(entity));
            }
        }
        mTvPlay.setBackgroundResource(playerEvent.isPlaying() ? R.drawable.play_bar1_btn_pause : R.drawable.play_bar1_btn_play);
    }

    private void initType() {
        // An unmatched mode value leaves the current fragment and title as they are, but auto-play
        // is still re-posted.
        int type = TypeConstant.getIntensiveType(this);
        switch (type) {
            case TypeConstant.Intensive_Type_Write:
                initMainFragment(new IntensiveTypeWriteFragment());
                mTvTitle.setText("纸笔模式");
                hideNoticeView();
                break;
            case TypeConstant.Intensive_Type_Select:
                mTvTitle.setText("选择模式");
                initMainFragment(new IntensiveTypeSelectFragment());
                showNoticeView();
                break;
            case TypeConstant.Intensive_Type_Normal:
                initMainFragment(new IntensiveTypeNormalFragment());
                mTvTitle.setText("点显模式");
                hideNoticeView();
                break;
            case TypeConstant.Intensive_Type_Input:
                initMainFragment(new IntensiveTypeInputFragment());
                mTvTitle.setText("输入模式");
                showNoticeView();
                break;
        }
        // Posts PlayerEvent 3 when auto-play is on and 4 when it is off, so the choice is
        // re-announced after every mode change.
        setAutoPlay();
    }

    private void setAutoPlay() {
        boolean isAuto = TypeConstant.getIntensiveAutoPlay(this);
        if (isAuto) {
            RxBus.getInstance().postEvent(new PlayerEvent(3));
        } else {
            RxBus.getInstance().postEvent(new PlayerEvent(4));
        }
    }

    private boolean getAutoPlay() {
        return TypeConstant.getIntensiveAutoPlay(this);
    }

    private void initMainFragment(Fragment fragment) {
        // replace swaps out whatever fragment is in rl_content, so each initType call installs a
        // fresh fragment instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.rl_content, fragment).commit();
    }

    @ViewInject(R.id.rl_notice)
    RelativeLayout mRlNotice;
    @ViewInject(R.id.rl_notice_total)
    RelativeLayout mRlNoticeTotal;

    private void initOnclick() {
        mRlBack.setOnClickListener(this);
        mRlTypeSelect.setOnClickListener(this);
        mRlPlay.setOnClickListener(this);
        mRlLeft.setOnClickListener(this);
        mRlRight.setOnClickListener(this);
        mTvTip.setOnClickListener(this);
        mRlMore.setOnClickListener(this);
        mRlNotice.setOnClickListener(this);
        mRlNoticeTotal.setOnClickListener(this);
    }

    /**
     * Intent extra naming the sentence index to start at.
     */
    public static final String Key_Position = "Key_Position";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.rl_title_type_select:
                // Both popups are anchored on the content root captured in onCreate.
                new IntensiveTypeSelectPop(this, parent).showPop();
                break;
            case R.id.rl_title_more:
                new IntensiveTypeSettingPop(this, parent).showPop();
                break;
            case R.id.rl_play:
                playOrPausePlayer();
                break;
            case R.id.rl_play_left:
                goToLast();
                // Prev and next taps also advance the notice counter in showNotice, whether or not
                // the seek happened.
                showNotice();
                break;
            case R.id.rl_play_right:
                goToNext();
                showNotice();
                break;
            case R.id.tv_intensive_tip:
                RxBus.getInstance().postEvent(new IntensiveEvent(3));
                break;
            case R.id.rl_notice:
                mRlNotice.setVisibility(View.GONE);
                break;
            case R.id.rl_notice_total:
                // The whole-text action needs a loaded entity; before the delayed startup step or
                // a PlayerEvent sets one, a wait toast is shown instead.
                if (entity != null) {
                    RxBus.getInstance().postEvent(new IntensiveEvent(4));
                } else
                    showDefaultToast("请耐心等待加载");
                break;
        }
    }

    public void playOrPausePlayer() {
        Intent intent = new Intent(ListeningIntensiveActivity.this, AudioService.class);
        intent.putExtra("COMMOND", AudioService.COMMOND_START_PAUSE);
        // timestamp_now is a long narrowed to int for the intent extra.
        intent.putExtra("SEEK_TIME", (int) (timestamp_now));
        IntentUtilLanren.startAudioService(mContext, intent);
    }

    /**
     * 上一个
     **/
    private void goToLast() {
        // The first-sentence check runs before the list check, so index 0 or -1 shows the toast
        // even when no list is loaded.
        if (position_selected <= 0) {
            showDefaultToast("已经是第一句了~");
            return;
        }
        if (null == audioService.getMessageEntity() || audioService.getMessageEntity().getList_message() == null)
            return;
        Intent intent = new Intent(ListeningIntensiveActivity.this, AudioService.class);
        intent.putExtra("COMMOND", AudioService.COMMOND_SEEK);
        // Seeks to the start time of the previous sentence; the index itself is only updated
        // later, when a PlayerEvent reports the new position.
        intent.putExtra("SEEK_TIME", TimeUtil.getTimeMillis(audioService.getMessageEntity()
                .getList_message().get(position_selected - 1).getTime_start()));
        intent.putExtra("SEEK_POSITION", position_selected - 1);
        intent.putExtra("PLAY", getAutoPlay());
        IntentUtilLanren.startAudioService(mContext, intent);
    }

    /**
     * 下一个
     **/
    private void goToNext() {
        // With a list of 5 sentences, an index of 4 or more shows the last-sentence toast; index 2
        // seeks to index 3's start time.
        if (null == audioService.getMessageEntity() || audioService.getMessageEntity().getList_message() == null)
            return;
        else if (position_selected >= audioService.getMessageEntity().getList_message().size() - 1) {
            showDefaultToast("已经是最后一句了~");
            return;
        }
        Intent intent = new Intent(ListeningIntensiveActivity.this, AudioService.class);
        intent.putExtra("COMMOND", AudioService.COMMOND_SEEK);
        intent.putExtra("SEEK_TIME", TimeUtil.getTimeMillis(audioService.getMessageEntity()
                .getList_message().get(position_selected + 1).getTime_start()));
        intent.putExtra("SEEK_POSITION", position_selected + 1);
        intent.putExtra("PLAY", getAutoPlay());
        IntentUtilLanren.startAudioService(mContext, intent);
    }

    private void setNum() {
        // Shows a one-based counter, e.g. index 4 of 10 sentences becomes "5/10"; -1 is shown as
        // "1". The label stays unchanged when the service has no message list.
        String num = position_selected == -1 ? "1" : (position_selected + 1) + "";
        if (null != audioService.getMessageEntity() && audioService.getMessageEntity().getList_message() != null) {
            num += "/" + audioService.getMessageEntity().getList_message().size();
            mTvNum.setText(num);
        }
    }

    @Override
    protected void onDestroy() {
        // Posting ListeningChangeEvent 0 happens before this screen's own subscriptions are
        // removed.
        AudioService.Service_Type = AudioService.Service_Type_Normal;
        if (audioService != null) {
            audioService.startSingleCircle(false);
        }
        RxBus.getInstance().postEvent(new ListeningChangeEvent(0));
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(sb_circle_index);
        RxSubscriptions.remove(mSbPlayer);
        super.onDestroy();
    }

    private void startPlay() {
        // Posts PlayerEvent types 2 then 3, in that order, at startup.
        RxBus.getInstance().postEvent(new PlayerEvent(2));
        RxBus.getInstance().postEvent(new PlayerEvent(3));
    }

    /**
     * Sentence currently shown, set by the delayed startup step and by setPlayer; fragments can
     * read it through getEntity.
     */
    LrcEntity.BaseMessageEntity entity;

    public LrcEntity.BaseMessageEntity getEntity() {
        return entity;
    }

    public void setEntity(LrcEntity.BaseMessageEntity entity) {
        this.entity = entity;
    }

    /**
     * INVISIBLE rather than GONE keeps the tip's space in the layout.
     */
    private void hideNoticeView() {
        mTvTip.setVisibility(View.INVISIBLE);
    }

    private void showNoticeView() {
        mTvTip.setVisibility(View.VISIBLE);
    }

    /**
     * Counts prev/next taps in preferences: empty becomes "1", "1" becomes "2", and "2" becomes
     * "3" and shows the notice. Once the value is "3" no branch matches, so the notice appears
     * only once, on the third tap.
     */
    private void showNotice() {
        String notice = PreferenceUtil.getString("intensive_notice", this);
        if (TextUtils.isEmpty(notice)) {
            PreferenceUtil.putString("intensive_notice", this, "1");
        } else if ("1".equals(notice)) {
            PreferenceUtil.putString("intensive_notice", this, "2");
        } else if ("2".equals(notice)) {
            PreferenceUtil.putString("intensive_notice", this, "3");
            mRlNotice.setVisibility(View.VISIBLE);
        }
    }
}
