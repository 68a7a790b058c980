package com.example.premium.orangebenifits.Question.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.app.AppConstants;
import com.example.premium.orangebenifits.server.QuestionResp;
import com.example.premium.orangebenifits.task.TaskActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists question items; tapping a row opens TaskActivity for a result, and the result goes to the
 * hosting Activity under AppConstants.REQUEST_CODE.
 */
public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<QuestionResp> beans = new ArrayList<>();
    private Activity context;
    String levelName = "";
    boolean isImpComp = false;

    public QuestionAdapter(Activity context, boolean isImpComp) {
        this.context = context;

        this.levelName = levelName;
        this.isImpComp = isImpComp;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.raw_que, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Final so the click listener keeps this row's item; rebinding a recycled holder replaces
        // the listener, so a row never opens a stale item.
        final QuestionResp bean = beans.get(position);

        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).txtTitle.setText(bean.getANS());
            ((ItemViewHolder) holder).txtDesc.setText(bean.getQUE());
            ((ItemViewHolder) holder).mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TaskActivity.class);
                    intent.putExtra(AppConstants.OBJECT, bean);
                    intent.putExtra(AppConstants.LEVEL, levelName);
                    intent.putExtra(AppConstants.IS_IMP_COMP, isImpComp);
                    // Started on the Activity, not a fragment, so the Activity's onActivityResult
                    // receives the result.
                    context.startActivityForResult(intent, AppConstants.REQUEST_CODE);
                    context.overridePendingTransition(R.anim.enter, R.anim.leave);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Appends without clearing: passing the same list twice shows every item twice.
     */
    public void addItems(List<QuestionResp> data) {
        beans.addAll(data);
        notifyDataSetChanged();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDesc;
        View mView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            txtTitle = (TextView) itemView.findViewById(R.id.txt_title);
            txtDesc = (TextView) itemView.findViewById(R.id.txt_desc);
        }
    }
}
