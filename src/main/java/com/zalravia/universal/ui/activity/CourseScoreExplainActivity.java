/*
 * Shows a fixed legend of the star rating: four rows of score ranges, each showing as many
 * highlighted stars as its rating. The back button closes the page.
 */
package com.zalravia.universal.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseUI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_course_score_explain)
public class CourseScoreExplainActivity extends BaseUI implements View.OnClickListener {
    private Context mContext;
    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;
    @ViewInject(R.id.recy)
    RecyclerView mRecy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initEvent();
        initView();
    }

    private void initEvent() {
        mRlBack.setOnClickListener(this);
    }

    /**
     * The ranges match the bands used in CourseScoreActivity.getTotalScore: up to 85 is 1 star, up
     * to 90 is 2, up to 95 is 3, and above that is 4.
     */
    private void initView(){
        List<String> list = new ArrayList<>();
        list.add("0~85分");
        list.add("86~90分");
        list.add("91~95分");
        list.add("96~100分");

        mRecy.setLayoutManager(new LinearLayoutManager(mContext));
        CommonAdapter adapter = new CommonAdapter<String>(mContext,R.layout.item_course_score_explain,list) {
            @Override
            protected void convert(ViewHolder holder, String data, final int position) {
                holder.setText(R.id.tv_title,data);
                // The star views start from the item layout's own backgrounds. Each position turns
                // the stars above its rating to the plain drawable: row 0 keeps only the first
                // star, and row 3 changes none.
                switch (position){
                    case 0:
                        holder.setBackgroundRes(R.id.tv_star_2, R.drawable.course_list_pic_medium_star_n);
                        holder.setBackgroundRes(R.id.tv_star_3, R.drawable.course_list_pic_medium_star_n);
                        holder.setBackgroundRes(R.id.tv_star_4, R.drawable.course_list_pic_medium_star_n);
                        break;
                    case 1:
                        holder.setBackgroundRes(R.id.tv_star_3, R.drawable.course_list_pic_medium_star_n);
                        holder.setBackgroundRes(R.id.tv_star_4, R.drawable.course_list_pic_medium_star_n);
                        break;
                    case 2:
                        holder.setBackgroundRes(R.id.tv_star_4, R.drawable.course_list_pic_medium_star_n);
                        break;
                    case 3:
                        break;
                }

            }
        };
        mRecy.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
