/*
 * Runs a fill-in-the-blank exercise. The question text is split into words and braced answers:
 * words are drawn as plain chips and answers as empty blanks, and the answers plus extra options
 * are shuffled into a row of tappable chips. Tapping an option flies it into the first empty
 * blank, and tapping a filled blank flies that option back to its slot. When every blank is filled
 * and has landed, check grades the round, sends the options back on a wrong round, and fills the
 * blanks itself after the third wrong round. On success the explanation audio plays, the layout
 * slides out and a CourseTestEvent is posted once.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.flexbox.FlexboxLayout;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseSelectPositionEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.library_model.lanren_entity.SimplePositionEntity;
import com.zalravia.library_model.lanren_entity.TestBean;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 穿插题目
 */

@ContentView(R.layout.fragment_course_insert)
public class CourseTestInsertFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Values for transView's type: 0 sends a filled blank's option back down to its slot, and 1
     * sends a tapped option up into a blank.
     */
    public static final int Type_From_Top_To_Bottom = 0;
    public static final int Type_From_Bottom_To_Top = 1;

    public static final String tag = "CourseTestInsertFragment";
    /**
     * Argument key under which initData reads the CourseTypeEntity parcelable.
     */
    public static final String Key_Entity = "Key_Entity";
    /**
     * Set when the finish event is posted or the fragment detaches; it stops a delayed explanation
     * audio and a second event.
     */
    private boolean isEnd = false;

    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    /**
     * Holds the tappable option chips; child i shows list_option item i.
     */
    @ViewInject(R.id.flex)
    FlexboxLayout mFlex;
    /**
     * Holds copies in the same order as mFlex that never move, so their screen positions mark
     * where each chip in mFlex rests while that chip itself is translated.
     */
    @ViewInject(R.id.flex_bottom)
    FlexboxLayout mFlexBottom;
    /**
     * Holds the sentence, one child per list_data entry in the same order, so a list_data position
     * doubles as a child index.
     */
    @ViewInject(R.id.flex_main)
    FlexboxLayout mFlexMain;

    private TestBean entity;
    private String baseurl;

    private static final String img_suffix = ".png";
    private static final String audio_suffix = ".mp3";

    Context mContext;

    /**
     * One entry per word or blank, where getPosition equals the entry's index. A blank has isHide
     * set, str_right as its answer and str_now as what is placed there ("" when empty).
     */
    List<CourseSelectPositionEntity> list_data=new ArrayList<>();
    /**
     * Starts with the blank answers in sentence order. showOptions then appends the extra options
     * and replaces the list with a shuffled one, after which index i matches child i of mFlex and
     * mFlexBottom.
     */
    private List<String> list_option =new ArrayList<>();

    /**
     * Only wrong rounds raise this count, so it stays 0 when the first full answer is right.
     */
    private int times=0;//作答次数
    /**
     * True once every blank holds its right answer; from then on all tap handlers and transView do
     * nothing.
     */
    private boolean isSuccess=false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the @ContentView layout and fills the @ViewInject fields. The calls below must
        // run in this order: initData sets entity and baseurl, and initIntensiveData puts the
        // answers into list_option before showOptions adds and shuffles the other options.
        View view=x.view().inject(this,inflater,container);
        mContext=getActivity();
        initData();
        initIntensiveData();
        showOptions();
        startImgAnimAndPlay();
        return view;
    }


    @Override
    public void onClick(View v) {

    }


    private void initData() {
        CourseTypeEntity courseTypeEntity= (CourseTypeEntity) getArguments().getParcelable(Key_Entity);
        if(null==courseTypeEntity)return;
        entity=courseTypeEntity.getTest();
        baseurl=courseTypeEntity.getBaseUrl();

        // Image and audio paths are both built as baseurl plus a name plus a suffix and read as
        // local files; the placeholder and the error image use the same drawable.
        String path=baseurl+entity.getImage()+img_suffix;
        Glide.with(mContext)
                .load(new File(path))
                .placeholder(R.drawable.corner_course_type_1)
                .error(R.drawable.corner_course_type_1)
                .transform(new CenterCrop(),new GlideConerTransform(mContext,5))
                .into(mImg);
    }

    /**
     * 按 {...} 拆分题干，返回普通文本段和带括号的填空段
     */
    private List<String> get(String str){
        // Finds the first '{' and the first '}' after it, adds the trimmed text before the brace
        // and the braced piece, then recurses on the rest. For example, "I {am} a {boy}" gives
        // ["I","{am}","a","{boy}",""].
        List<String > list=new ArrayList<>();
        for(int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '{') {
                for (int j = i; j < str.length(); j++) {
                    char cj = str.charAt(j);
                    if (cj == '}') {
                        list.add(str.substring(0, i).trim());
                        // Moves j past the '}' so the substring keeps the closing brace.
                        j=j+1;
                        list.add(str.substring(i, j).trim());
                        List<String> temp=get(str.substring(j,str.length()).trim());
                        // An empty result means the rest held no complete {...} pair, so the rest
                        // is kept as one plain segment, which may be "".
                        if(temp.size()==0){
                            temp.add(str.substring(j,str.length()).trim());
                        }
                        list.addAll(temp);
                        return list;
                    }
                }
                // A '{' with no later '}' ends the scan. At the top level this leaves the list
                // empty, and then nothing is drawn.
                break;
            }
        }
        return list;
    }

    private void initIntensiveData(){
        list_data.clear();
        list_option.clear();
        // Each "||" becomes a space before splitting, so it acts as a word break.
        List<String> list=get(entity.getQuestion().replaceAll("\\|\\|"," "));
        for(String str:list){
            if(str.startsWith("{")&&str.endsWith("}")){
                CourseSelectPositionEntity positionEntity=new CourseSelectPositionEntity();
                // Strips the braces; the inner text is both the blank's right answer and an option
                // chip.
                String temp=str.substring(1,str.length()-1);

                list_option.add(temp);

                positionEntity.setStr_right(temp);
                positionEntity.setStr_now("");
                positionEntity.setHide(true);
                positionEntity.setPosition(list_data.size());
                list_data.add(positionEntity);
            }else{
                // Plain text becomes one chip per space-separated word; empty pieces, such as the
                // trailing "" from get, are skipped.
                String[] _temp=str.split(" ");
                List<String> temp=new ArrayList<>(Arrays.asList(_temp));
                for(String t:temp){
                    if(TextUtils.isEmpty(t.trim()))continue;
                    CourseSelectPositionEntity positionEntity=new CourseSelectPositionEntity();
                    positionEntity.setStr_now(t);
                    positionEntity.setStr_right(t);
                    positionEntity.setHide(false);
                    positionEntity.setPosition(list_data.size());
                    list_data.add(positionEntity);
                }
            }
        }
        //绘制
        mFlexMain.removeAllViews();
        for(int j=0;j<list_data.size();j++){
            CourseSelectPositionEntity positionEntity=list_data.get(j);
            View v=null;
            TextView tv=null;
            if(positionEntity.isHide()){
                v=View.inflate(mContext,R.layout.course_tv_select,null);
                tv= (TextView) v.findViewById(R.id.tv_content);
                // Stores the index into list_data, read back when this blank is cleared.
                tv.setTag(j);//设置位置
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isSuccess)
                            return;
                        // Sends the placed option back; transView returns at once when this blank
                        // is empty, because its view tag is set only when an option lands.
                        transView("",v,Type_From_Top_To_Bottom);
                    }
                });
            }else{
                v=View.inflate(mContext,R.layout.course_tv_normal,null);
                tv= (TextView) v.findViewById(R.id.tv_content);
                tv.setVisibility(View.VISIBLE);
            }
            tv.setText(positionEntity.getStr_now());
            mFlexMain.addView(v);
            // Each chip starts hidden and fades in j*10 ms later. For example, the chip at j=19
            // appears after 190 ms.
            v.setVisibility(View.INVISIBLE);
            final View _v=v;
            mImg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    _v.setVisibility(View.VISIBLE);
                    ViewAnimator.animate(_v).alpha(0.5f,1).duration(300).start();
                }
            },j*10);
        }
    }

    private void showOptions(){
        mFlex.removeAllViews();
        mFlexBottom.removeAllViews();

        // Appends the extra options after the blank answers, so each answer has its own chip,
        // including an answer used twice.
        for(String str:entity.getOption()){
            list_option.add(str);
        }

        list_option= CourseUtil.randomList(list_option);

        for(int i=0;i<list_option.size();i++){
            View v=View.inflate(mContext,R.layout.course_tv_option,null);
            SimplePositionEntity positionEntity=new SimplePositionEntity();
            positionEntity.setPosition_self(i);
            positionEntity.setStr(list_option.get(i));
            // The tag carries the chip's own index; transView stores it in the blank so the chip
            // can be found again.
            v.setTag(positionEntity);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isSuccess)
                        return;
                    SimplePositionEntity entity= (SimplePositionEntity) v.getTag();
                    transView(entity.getStr(),v,Type_From_Bottom_To_Top);
                }
            });
            TextView tv= (TextView) v.findViewById(R.id.tv_content);
            tv.setText(list_option.get(i));
            mFlex.addView(v);

            // The bottom copy at the same index stays still and marks where chip i rests.
            v=View.inflate(mContext,R.layout.course_tv_option_bottom,null);
            tv= (TextView) v.findViewById(R.id.tv);
            tv.setText(list_option.get(i));
            mFlexBottom.addView(v);

        }
    }

    private void transView(final String str, final View view, int type){
        // Checked again because transView is also called from animation callbacks and from
        // forceSuccess.
        if(isSuccess)return;
        switch (type){
            case Type_From_Top_To_Bottom:
               final SimplePositionEntity positionEntity= (SimplePositionEntity) view.getTag();
                if(null==positionEntity)return;
                final int[] location_des=new int[2];
                view.getLocationOnScreen(location_des);
                final int x=location_des[0];
                final int y=location_des[1];

                //复原扫描
                final int pos_top=positionEntity.getPosition_trans();
                // The chip's home spot is read from its unmoved twin, because the chip itself is
                // still translated onto the blank. For example, a blank at (300,500) and a twin at
                // (100,900) start the chip at translation (200,-400) and animate it to (0,0).
                mFlexBottom.getReorderedChildAt(pos_top).getLocationOnScreen(location_des);
                final int endX=location_des[0];
                final int endY=location_des[1];
                // Clearing the tag and str_now right away frees the blank for the next option
                // while the chip is still flying back.
                view.setTag(null);
                final TextView _tv= (TextView) view.findViewById(R.id.tv_content);
                int _pos= (int) _tv.getTag();
                list_data.get(_pos).setStr_now("");
                ViewAnimator.animate(mFlex.getReorderedChildAt(positionEntity.getPosition_trans()))
                        .translationX(x-endX,0).translationY(y-endY,0).duration(300)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                View vv=mFlex.getReorderedChildAt(pos_top);
                                // The chip can't be tapped during its flight; onStop makes it
                                // tappable again.
                                vv.setClickable(false);
                                vv.setVisibility(View.VISIBLE);
                                RelativeLayout rl_content=vv.findViewById(R.id.rl_content);
                                rl_content.setVisibility(View.VISIBLE);

                                RelativeLayout rl_back= (RelativeLayout) view.findViewById(R.id.rl_back);
                                // The blank is styled back to empty; its old text is recoloured
                                // with skin_trans but not cleared.
                                rl_back.setBackgroundResource(R.drawable.corner_course_type_1);
                                TextView tv= (TextView) view.findViewById(R.id.tv_content);
                                tv.setTextColor(ContextCompat.getColor(mContext,R.color.skin_trans));
                            }
                        })
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                mFlex.getReorderedChildAt(pos_top).setClickable(true);
                            }
                        })
                        .start();
                break;
            case Type_From_Bottom_To_Top:
                final SimplePositionEntity entity=(SimplePositionEntity) view.getTag();
                if(null==entity)return;
                final int[] location_src=new int[2];
                view.getLocationOnScreen(location_src);
                final int x_des=location_src[0];
                final int y_des=location_src[1];

                // Only the first hidden entry with an empty str_now receives the option; if no
                // blank is empty, the loop ends with no change.
                for(final CourseSelectPositionEntity positionEntitySelect:list_data){
                    if(positionEntitySelect.isHide()&& TextUtils.isEmpty(positionEntitySelect.getStr_now())){
                        final View v_to= mFlexMain.getReorderedChildAt(positionEntitySelect.getPosition());
                        // str_now is set at once, so a second tap before this flight ends picks
                        // the next empty blank.
                        positionEntitySelect.setStr_now(str);
                        //动画过程中不能检查
                        positionEntitySelect.setAnimFinish(false);
                        TextView tv= (TextView) v_to.findViewById(R.id.tv_content);
                        tv.setText(str);
                        tv.setVisibility(View.VISIBLE);
                        // Reads the blank's position 10 ms later, after the text just set on it
                        // has been laid out.
                        mFlex.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v_to.getLocationOnScreen(location_src);
                                final int xx=location_src[0];
                                final int yy=location_src[1];

                                // Computes the offset from the chip to the blank. For example, a
                                // chip at (100,900) and a blank at (300,500) give offX=200 and
                                // offY=-400.
                                final int offX=xx-x_des;
                                final int offY=yy-y_des;

                                final SimplePositionEntity entity_rec=new SimplePositionEntity();
                                entity_rec.setPosition_self(positionEntitySelect.getPosition());
                                entity_rec.setPosition_trans(entity.getPosition_self());

                                // Storing both indices in the blank's tag lets a later tap on the
                                // blank send chip position_trans back.
                                v_to.setTag(entity_rec);
                                ViewAnimator.animate(view).translationX(0,offX).translationY(0,offY)
                                        .duration(300).onStart(new AnimationListener.Start() {
                                    @Override
                                    public void onStart() {
                                        view.setClickable(false);
                                    }
                                }).onStop(new AnimationListener.Stop() {
                                    @Override
                                    public void onStop() {
                                        view.setClickable(true);
                                        RelativeLayout rl=view.findViewById(R.id.rl_content);
                                        // On landing, the chip's content is hidden, leaving its
                                        // slot empty, while the blank shows the text in the
                                        // selected style.
                                        rl.setVisibility(View.INVISIBLE);

                                        RelativeLayout rl_back= (RelativeLayout) v_to.findViewById(R.id.rl_back);
                                        rl_back.setBackgroundResource(R.drawable.corner_course_type_select);
                                        TextView tv= (TextView) v_to.findViewById(R.id.tv_content);
                                        tv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                                        tv.setText(str);
                                        tv.setVisibility(View.VISIBLE);

                                        // Only now may check count this blank.
                                        positionEntitySelect.setAnimFinish(true);
                                        //检验 执行回来动画
                                        check();
                                    }
                                }).start();
                            }
                        },10);
                        //找到提前跳出
                        break;
                    }
                }
                break;
        }
    }

    private void check(){

        // Returns without effect while any blank is empty or still moving, so of the calls made on
        // each landing, only the last one grades.
        boolean isRight=true;
        for(CourseSelectPositionEntity positionEntity:list_data){
            if(!positionEntity.isHide())
                continue;
            if(!positionEntity.isAnimFinish()||TextUtils.isEmpty(positionEntity.getStr_now())){
                return;
            }
            if(!positionEntity.getStr_now().equals(positionEntity.getStr_right()))
                isRight=false;
        }
        //执行效果
        for(int j=0;j<list_data.size();j++){
            CourseSelectPositionEntity positionEntity=list_data.get(j);
            if(!positionEntity.isHide())
                continue;
            if(positionEntity.getStr_now().equals(positionEntity.getStr_right())){
                View v=mFlexMain.getReorderedChildAt(j);
                // On a wrong round, correct blanks still play the success effect but then go back
                // too, because isBack is !isRight.
                startSuccess(v,!isRight);
            }else{
                View v=mFlexMain.getReorderedChildAt(j);
                startShake(v);
                isRight=false;
            }
        }

        if(!isRight){
            CourseUtil.getInstance().startAnswerWrong(mContext);
            times++;
            // times reaches 3 on the third wrong round. Each shake or success effect lasts 1000 ms
            // and then clears str_now, so after 1600 ms forceSuccess starts with every blank
            // empty.
            if(times>2){
                //自动纠正
                mFlex.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forceSuccess();
                    }
                },1600);
            }
            isSuccess=false;
            return;
        }
        // A right round plays the right sound, locks all taps, starts the explanation and records
        // the score.
        CourseUtil.getInstance().startAnswerRight(mContext);
        isSuccess=true;
        //进入下一步
        startExplainPlay();
        setTestScore();

    }

    private void setTestScore(){
        // Gives 100 only when the first attempt was right. Every other case writes 0.
        int score=(times==0)?100:0;
        entity.setScore(score);
    }


    /**
     * 确定正确
     */
    private void forceSuccess(){
        // For each blank in order, the first unused matching option is sent up. Bottom-to-top
        // fills the first empty blank, so with all blanks empty each answer lands in its own
        // blank.
        List<Integer> used=new ArrayList<>();
        for(int j=0;j<list_data.size();j++){
            CourseSelectPositionEntity positionEntity=list_data.get(j);
            if(!positionEntity.isHide())
                continue;
            String _str=positionEntity.getStr_right();
            for(int i=0;i<list_option.size();i++){
                String str=list_option.get(i);
                // The used list keeps two blanks with the same answer from taking the same chip.
                if(_str.equals(str)&&!used.contains(i)){
                    used.add(i);
                    View v=mFlex.getReorderedChildAt(i);
                    // Each placement lands and calls check like a tap; the last landing finds
                    // every blank right and finishes with a score of 0, since times is above 0.
                    transView(_str,v,Type_From_Bottom_To_Top);
                    break;
                }
            }
        }

    }

    private void startShake(final View v){
        final RelativeLayout rl_back= (RelativeLayout) v.findViewById(R.id.rl_back);
        // Marks the blank wrong, shakes it for 1000 ms with shrinking offsets, then restores the
        // selected background and sends its option back.
        rl_back.setBackgroundResource(R.drawable.corner_course_type_1_wrong);

                    ViewAnimator.animate(v).translationX(0,30,-30,30,-30,20,-20,10,-10,5,-5,1,0)
                            .duration(1000).onStart(new AnimationListener.Start() {
                                @Override
                                public void onStart() {
                                    v.setClickable(false);
                                }
                            })
                            .onStop(new AnimationListener.Stop() {
                                @Override
                                public void onStop() {
                                    v.setClickable(true);
                                    rl_back.setBackgroundResource(R.drawable.corner_course_type_select);
                                    transView("",v,Type_From_Top_To_Bottom);
                                }
                            }).start();

    }

    private void startSuccess(final View v, final boolean isBack){
        final RelativeLayout rl_back= (RelativeLayout) v.findViewById(R.id.rl_back);
        // Marks the blank correct and grows it from half size over 1000 ms; when isBack is set, it
        // then sends its option back.
        rl_back.setBackgroundResource(R.drawable.corner_course_type_1_correct);
                    ViewAnimator.animate(v)
                            .scale(0.5f,1,1)
                            .decelerate()
                            .duration(1000)
                            .onStart(new AnimationListener.Start() {
                                @Override
                                public void onStart() {
                                    v.setClickable(false);
                                }
                            })
                            .onStop(new AnimationListener.Stop() {
                                @Override
                                public void onStop() {
                                    v.setClickable(true);
                                    if(isBack){
                                        rl_back.setBackgroundResource(R.drawable.corner_course_type_select);
                                        transView("",v,Type_From_Top_To_Bottom);
                                    }
                                }
                            }).start();

    }



    /**
     * 背景图动画
     */
    private void startImgAnimAndPlay(){
        ViewAnimator.animate(mImg)
                .scale(0.8f,1)
                .alpha(0.5f,1)
                .decelerate()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // The question audio starts only after the 400 ms image entry animation
                        // stops.
                        startOriginPlay();
                    }
                })
                .duration(400)
                .start();
    }


    /**
     * 原俗语
     */
    private void startOriginPlay(){
        // No audio plays when the name is empty.
        if(!TextUtils.isEmpty(entity.getAudio())){
            String path=baseurl+entity.getAudio()+audio_suffix;
            MediaPlayerUtil.getInstance().makeSound(mContext, path, new MediaPlayerUtil.AudioCallback() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                     mp.start();
                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * 答案讲解
     */
    private void startExplainPlay(){
        // Waits 1000 ms after the right sound; isEnd skips this if the fragment detached in the
        // meantime.
        mRlTotal.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isEnd)return;
                String path=baseurl+entity.getExplain_audio()+audio_suffix;
                MediaPlayerUtil.getInstance().makeSound(mContext, path, new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }

                    @Override
                    public void onFinished() {
                        // The exit slide starts only after the explanation audio finishes.
                        exitAnim();
                    }
                });
            }
        },1000);

    }


    /**
     * 退出动画
     */
    private void exitAnim(){
        // Slides the whole layout 1200 px to the left over 400 ms.
        ViewAnimator.animate(mRlTotal)
                .translationX(0,0-1200)
                .decelerate()
                .duration(400)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // isEnd posts the event at most once, and not at all if the fragment has
                        // already detached.
                        if(!isEnd) {
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd = true;
                        }
                    }
                })
                .start();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the audio and marks the end, so the delayed explanation and the exit event do
        // nothing afterwards.
        isEnd=true;
        MediaPlayerUtil.getInstance().stopSound();
    }
}
