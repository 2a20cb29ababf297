/*
 * Shows sentence lines as list rows, each with English and Chinese text, and turns touches on a
 * row into either a media seek or a magnified word pick. getView applies the language mode, font
 * size and highlight for the current line, and offers an add-note button for a highlighted
 * sentence that is not yet saved. onTouch records the touch coordinates and posts mLongPressed 300
 * ms after a press. If the finger has barely moved by then, long-press mode starts: scrolling
 * stops, the ShaderView magnifier appears, and showWordMagnifier picks the letter run under the
 * finger on each move. On release, a normal touch posts a seek to the line's start time. A long
 * press instead posts the picked word as a NoteEvent and attaches a SelectableTextHelper over it.
 * longPressTag, the location arrays, tv_english_selected and wordSelected are shared between these
 * steps.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.MediaEvent;
import com.zalravia.common.util.rx.event.NoteEvent;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.library_model.lanren_entity.SimpleWordEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.db.note.IElrivioNoteDao;
import com.zalravia.universal.db.note.IElrivioNoteDaoImpl;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.DensityUtil;
import com.zalravia.universal.utils.NoteAddDialog;
import com.zalravia.universal.utils.TimeUtil;
import com.zalravia.universal.utils.text.OnSelectListener;
import com.zalravia.universal.utils.text.SelectableTextHelper;
import com.zalravia.universal.view.ListeningListView;
import com.zalravia.universal.view.ShaderView;

import java.util.List;

/**
 * 块听力界面的ListView适配器
 *
 */

public class ListeningMediaAdapter extends ElrivioBaseAdapter implements View.OnTouchListener {

    private List<LrcEntity.BaseMessageEntity> list;
    private Context context;
    private ListeningListView lv;
    private GestureDetector mSingleTapDetector;

    private ShaderView shaderView;
    private IElrivioNoteDao dao_note;

    private SelectableTextHelper mSelectableTextHelper;

    private TextView tv_english_selected;

    /**
     * Touch point relative to the touched row view, refreshed on every event and read by
     * showWordMagnifier.
     */
    private int[] locationNowRelative;
    /**
     * Latest touch point in raw screen coordinates, compared with locationPressed to decide
     * whether the press stayed in place.
     */
    private int[] locationNowRaw;
    /**
     * Raw coordinates captured at ACTION_DOWN.
     */
    private int[] locationPressed;
    /**
     * 1 while long-press mode is active, 0 otherwise; both ACTION_UP and ACTION_CANCEL reset it to
     * 0.
     */
    private int longPressTag = 0;
    private String wordSelected;
    /**
     * Holds the touch point in TextView coordinates first, then is overwritten with the start and
     * end character offsets of the picked word, which ACTION_UP passes to setSpan.
     */
    private int[] locationInTextView = new int[2];

    private final Handler handler = new Handler();
    /**
     * Runs 300 ms after a press and enters long-press mode only if the latest point is within 15
     * dp of the press point on both axes, so a drag or scroll started in that time does not
     * trigger it.
     */
    private Runnable mLongPressed = new Runnable() {
        public void run() {
            if (locationPressed != null && locationNowRaw != null) {
                if (Math.abs(locationPressed[0] - locationNowRaw[0]) < DensityUtil.dip2px(context, 15)
                        && Math.abs(locationPressed[1] - locationNowRaw[1]) < DensityUtil.dip2px(context, 15)) {
                    longPressTag = 1;
                    wordSelected = null;
                    //禁止ListView的滚动
                    lv.setScrollingEnabled(false);
                    shaderView.setVisibility(View.VISIBLE);
                    // Any exception from the word lookup is printed and swallowed, leaving the
                    // magnifier shown.
                    try {
                        showWordMagnifier();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Keeps the ListView's parents from intercepting the gesture, so the following
                    // MOVE events keep arriving at this row.
                    lv.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
    };

    /**
     * Creates the magnifier over lv and adds it to rl_shader so it fills that layout, and opens
     * the note DAO used to check and save sentences.
     */
    public ListeningMediaAdapter(Context context, List<LrcEntity.BaseMessageEntity> list, ListeningListView lv, RelativeLayout rl_shader) {
        super();
        this.context = context;
        this.list = list;
        this.lv = lv;
        this.mSingleTapDetector = new GestureDetector(context, new MyOnGestureListener());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shaderView = new ShaderView(context);
        shaderView.setMagnifyTextView(lv);
        rl_shader.addView(shaderView, lp);
        dao_note = new IElrivioNoteDaoImpl(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listening_listview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Selects which languages show: 0 shows both, 1 English only, 2 Chinese only, and any
        // other value shows both.
        int key = TypeConstant.getNowPassageCEKey();
        switch (key) {
            case 0:
                viewHolder.tvEnglish.setVisibility(View.VISIBLE);
                viewHolder.tvChinese.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewHolder.tvEnglish.setVisibility(View.VISIBLE);
                viewHolder.tvChinese.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.tvEnglish.setVisibility(View.GONE);
                viewHolder.tvChinese.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.tvEnglish.setVisibility(View.VISIBLE);
                viewHolder.tvChinese.setVisibility(View.VISIBLE);
        }

        // An empty text hides its view whatever the mode set above, so a row never shows a blank
        // line.
        if (TextUtils.isEmpty(list.get(position).getChinese())) {
            viewHolder.tvChinese.setVisibility(View.GONE);
        } else {
            viewHolder.tvChinese.setText(list.get(position).getChinese());
        }

        if (TextUtils.isEmpty(list.get(position).getEnglish())) {
            viewHolder.tvEnglish.setVisibility(View.GONE);
        } else {
            viewHolder.tvEnglish.setText(list.get(position).getEnglish());
        }


        viewHolder.tvEnglish.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypeConstant.getNowPassageSizeKey(context));

        // Chinese is drawn 2 sp smaller than English, e.g. a size key of 18 gives 16 sp.
        viewHolder.tvChinese.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypeConstant.getNowPassageSizeKey(context) - 2);

        // onTouch reads this tag to find the row's start and end times.
        viewHolder.rl_content.setTag(position);
        viewHolder.rl_content.setOnTouchListener(this);

        // A selected row is drawn in the highlight colour and gets the add-note button only if its
        // English text is not already stored as a note.
        if (list.get(position).isSelected()) {
            viewHolder.tvEnglish.setTextColor(ContextCompat.getColor(context, R.color.yellow_ae9));
            viewHolder.tvChinese.setTextColor(ContextCompat.getColor(context, R.color.yellow_ae9));

            if (dao_note.findNoteExist(list.get(position).getEnglish())) {
                viewHolder.tv_add_note.setVisibility(View.GONE);
            } else {
                viewHolder.tv_add_note.setVisibility(View.VISIBLE);
            }

        } else {
            viewHolder.tvEnglish.setTextColor(ContextCompat.getColor(context, R.color.black_33));
            viewHolder.tvChinese.setTextColor(ContextCompat.getColor(context, R.color.gray_66));
            viewHolder.tv_add_note.setVisibility(View.GONE);
        }

        viewHolder.tv_add_note.setTag(position);
        viewHolder.tv_add_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int tag = (int) v.getTag();

                // Saves the sentence with isWord false and the current time, then rebinds so
                // findNoteExist hides the button on this row; the analytics event is sent even
                // when the English text is empty.
                if (!TextUtils.isEmpty(list.get(tag).getEnglish())) {
                    SimpleWordEntity entity = new SimpleWordEntity();
                    entity.setIsWord(false);
                    entity.setEn(list.get(tag).getEnglish());
                    entity.setCn(list.get(tag).getChinese());
                    entity.setUpdata_time(System.currentTimeMillis());
                    dao_note.addNote(entity);
                    NoteAddDialog.showNoteAddDialogNotice(context);
                    notifyDataSetChanged();
                }

                AnalyzeUtil.bindEvent(context, context.getString(R.string.count_note_sentence));
            }
        });

        // tv_1 is shown on the first row only.
        viewHolder.tv_1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * onDoubleTap and onSingleTapConfirmed return true and the other callbacks return false or do
     * nothing, so most events pass through to onTouch's own tracking.
     */
    private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the row content view is tracked; any other view's events are consumed without
        // effect.
        if (v.getId() != R.id.rl_content) {
            return true;
        }

        shaderView.setMagnifyTextView(lv);

        // Outside long-press mode, an event the detector reports as handled, such as the second
        // tap of a double tap, is consumed here before any position tracking.
        if (longPressTag == 0 && mSingleTapDetector.onTouchEvent(event)) {//处理单击
            return true;
        }
        // Remembers the touched row's English TextView for showWordMagnifier and for building the
        // selection helper on release.
        tv_english_selected = (TextView) v.findViewById(R.id.tv_english);

        int position = (int) v.getTag();

        // All three arrays are allocated together on the first touch, so later code can rely on
        // every one being non-null.
        if (locationNowRaw == null) {
            locationNowRaw = new int[2];
            locationPressed = new int[2];
            locationNowRelative = new int[2];
        }

        locationNowRelative[0] = (int) event.getX();
        locationNowRelative[1] = (int) event.getY();
        locationNowRaw[0] = (int) event.getRawX();
        locationNowRaw[1] = (int) event.getRawY();


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                locationPressed[0] = (int) event.getRawX();
                locationPressed[1] = (int) event.getRawY();
                //长按检测,300毫秒后执行
                handler.postDelayed(mLongPressed, 300);
                // A new press removes any selection left from the previous long press.
                if (mSelectableTextHelper != null)
                    mSelectableTextHelper.destroy();
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    // showWordMagnifier returns at once unless long-press mode is active, so an
                    // ordinary move only updates coordinates.
                    showWordMagnifier();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (longPressTag != 1) {
                    // For a normal touch, seeks only if the line lasts more than 1000 ms, e.g.
                    // start 5000 and end 5800 gives 800 and no seek, while 5000 and 7200 seeks to
                    // 5000.
                    String time_start = list.get(position).getTime_start();
                    String time_end = list.get(position).getTime_end();
                    int start = TimeUtil.getTimeMillis(time_start);
                    int end = TimeUtil.getTimeMillis(time_end);
                    if (start != end && (end - start) > 1000) {
                        RxBus.getInstance().postEvent(new MediaEvent(MediaEvent.Type_Time_Seek, start));
                    }
                    //离开清除text选择
                    if (mSelectableTextHelper != null)
                        mSelectableTextHelper.destroy();
                    lv.setScrollingEnabled(true);
                    lv.requestDisallowInterceptTouchEvent(false);
                } else {
                    // Rebinding replaces the spanned highlight with the row's plain English text,
                    // and the previous selection helper is removed before a new one is built.
                    notifyDataSetChanged();
                    notifyAndRemove();
                    lv.setScrollingEnabled(true);
                    lv.requestDisallowInterceptTouchEvent(false);
                    //在点弹起时进行文本选择处理放大镜内的单词
                    if (wordSelected != null && !TextUtils.isEmpty(wordSelected)) {
                        RxBus.getInstance().postEvent(new NoteEvent(1, wordSelected));
                        if (locationInTextView.length == 2) {
                            mSelectableTextHelper = new SelectableTextHelper.Builder(tv_english_selected)
                                    .setSelectedColor(ContextCompat.getColor(context, R.color.blue_light))
                                    .setCursorHandleSizeInDp(20)
                                    .setCursorHandleColor(ContextCompat.getColor(context, R.color.skin_course_line_s))
                                    .setSpan(locationInTextView[0], locationInTextView[1])
                                    .build();
                            // Dragging the selection handles posts the newly selected text as
                            // another type 1 NoteEvent.
                            mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                                @Override
                                public void onTextSelected(CharSequence content) {
                                    RxBus.getInstance().postEvent(new NoteEvent(1, content.toString()));
                                    int[] location = new int[2];
                                    lv.getLocationInWindow(location);
                                }
                            });
                        }
                        AnalyzeUtil.bindEvent(context, context.getString(R.string.count_note_seek));
                    }
                }
                // Both release paths leave long-press mode, hide the magnifier and drop a pending
                // long-press check that has not yet run.
                longPressTag = 0;
                shaderView.setVisibility(View.INVISIBLE);
                handler.removeCallbacks(mLongPressed);
                break;
            case MotionEvent.ACTION_CANCEL:
                // The picked word is cleared only when long-press mode was not active.
                if (longPressTag != 1)
                    wordSelected = null;
                longPressTag = 0;
                handler.removeCallbacks(mLongPressed);
                //恢复ListView的滚动
                lv.setScrollingEnabled(true);
                shaderView.setVisibility(View.INVISIBLE);
                lv.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Converts the row-relative point to TextView coordinates and finds the character under it
     * through the Layout. It widens that position to the surrounding run of ASCII letters within a
     * 60-character window, stores the word and its absolute offsets, draws it white on light blue,
     * and centres the magnifier on the touch point relative to the ListView.
     */
    private void showWordMagnifier() {
        if (longPressTag == 1) {
            TextView textView = tv_english_selected;

            // Both branches subtract the TextView's left and top edges from the row-relative
            // point.
            if (locationNowRelative[1] < textView.getHeight()) {//选择第一行
                locationInTextView[0] = locationNowRelative[0] - textView.getLeft();
                locationInTextView[1] = locationNowRelative[1] - textView.getTop();

            } else {
                locationInTextView[0] = locationNowRelative[0] - textView.getLeft();
                locationInTextView[1] = locationNowRelative[1] - textView.getTop();
            }
            Layout layout = textView.getLayout();
            if (layout != null) {
                int endOffset;
                int startOffset;
                int end;
                int start;
                int line = layout.getLineForVertical(locationInTextView[1]);
                // One character before the offset Layout reports for the point, clamped to 0 for a
                // touch at the very start.
                int offset = layout.getOffsetForHorizontal(line, locationInTextView[0]) - 1;
                offset = offset < 0 ? 0 : offset;
                String content = textView.getText().toString();
                // The window runs from offset−30 to offset+30, clamped to the text. startOffset
                // and endOffset are defaults used when a scan hits no non-letter. For a clamped
                // start, window indexes equal text indexes; otherwise offset sits at window index
                // 30, e.g. offset 50 gives window [20, 80).
                if ((offset - 30) < 0) {
                    start = 0;
                    end = offset + 30;
                    endOffset = offset;
                    startOffset = 0;
                } else {
                    start = offset - 30;
                    end = offset + 30;
                    endOffset = 31;
                    startOffset = 31 - 1;
                }
                // When the window end is clamped, endOffset becomes the full text length.
                if (end >= content.length()) {
                    end = content.length();
                    endOffset = content.length();
                }
                content = content.substring(start, end);

                // p is the touched index inside the window, equal to offset when start is 0 and 30
                // otherwise.
                int p = offset - start;
                // Scans forward to the first character that is not an ASCII letter, giving the
                // exclusive end; digits, apostrophes and hyphens also end the word.
                for (int i = p + 1; i < content.length(); i++) {
                    if ((content.charAt(i) >= 'a' && content.charAt(i) <= 'z') ||
                            (content.charAt(i) >= 'A' && content.charAt(i) <= 'Z')) {
                        continue;
                    }
                    endOffset = i;
                    break;
                }

                for (int i = p; i >= 0; i--) {
                    if ((content.charAt(i) >= 'a' && content.charAt(i) <= 'z') ||
                            (content.charAt(i) >= 'A' && content.charAt(i) <= 'Z')) {
                        continue;
                    }
                    startOffset = i + 1;
                    break;
                }
                // With a zero-based window the offsets are already text offsets; otherwise
                // offset−30 is added back and the end is capped at the text length.
                if (start == 0) {
                    wordSelected = textView.getText().toString().substring(startOffset, endOffset);

                    locationInTextView[0] = startOffset;
                    locationInTextView[1] = endOffset;
                } else {
                    int end1 = offset - 30 + endOffset >= tv_english_selected.getText().length() ?
                            tv_english_selected.getText().length() : offset - 30 + endOffset;
                    wordSelected = textView.getText().toString().substring(offset - 30 + startOffset, end1);
                    locationInTextView[0] = offset - 30 + startOffset;
                    locationInTextView[1] = end1;
                }

                // Highlights only a non-empty word, on a fresh Spannable built from the plain
                // string so any earlier highlight is dropped.
                if (startOffset < endOffset) {
                    //高亮选中的单词
                    Spannable spanText = Spannable.Factory.getInstance().newSpannable(textView.getText().toString());
                    if (start == 0) {
                        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), startOffset,
                                endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.blue_light)), startOffset,
                                endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordSelected = textView.getText().toString().substring(startOffset, endOffset);
                        locationInTextView[0] = startOffset;
                        locationInTextView[1] = endOffset;

                        tv_english_selected.setText(spanText);
                    } else {
                        int end1 = offset - 30 + endOffset >= tv_english_selected.getText().length() ?
                                tv_english_selected.getText().length() : offset - 30 + endOffset;
                        wordSelected = textView.getText().toString().substring(offset - 30 + startOffset, end1);
                        locationInTextView[0] = offset - 30 + startOffset;
                        locationInTextView[1] = end1;
                        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), offset - 30 + startOffset,
                                end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.blue_light)), offset - 30 + startOffset,
                                end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_english_selected.setText(spanText);
                    }

                }
            }

            // The magnifier point is the raw touch position minus the ListView's position in the
            // window.
            int[] location = new int[2];
            lv.getLocationInWindow(location);

            //定位到发生点击事件的位置
            shaderView.magnifyPoint(locationNowRaw[0] - location[0], locationNowRaw[1] - location[1]);


        }
    }


    /**
     * Rebinds every row and removes any active text selection.
     */
    public void notifyAndRemove() {

        notifyDataSetChanged();
        if (mSelectableTextHelper != null)
            mSelectableTextHelper.destroy();
    }

    /**
     * Caches one row's child views, stored in the row's tag so recycled rows skip the view
     * lookups.
     */
    protected class ViewHolder {
        private TextView tvEnglish;
        private TextView tvChinese;
        private RelativeLayout rl_content;
        private TextView tv_add_note;
        private TextView tv_1;

        public ViewHolder(View view) {
            tvEnglish = (TextView) view.findViewById(R.id.tv_english);
            tvChinese = (TextView) view.findViewById(R.id.tv_chinese);
            rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
            tv_add_note = (TextView) view.findViewById(R.id.tv_add_note);
            tv_1 = (TextView) view.findViewById(R.id.tv_1);
        }
    }
}
