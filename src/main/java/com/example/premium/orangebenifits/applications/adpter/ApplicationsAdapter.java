/*
 * RecyclerView adapter over an append-only list of TaskModel rows. addItems appends and redraws
 * every row. onBindViewHolder sets the level name and image and wires a click that calls back the
 * owning ApplicationsFragment with the row's position and model. The fragment and activity
 * references are held for the adapter's lifetime.
 */
package com.example.premium.orangebenifits.applications.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.applications.ApplicationsFragment;
import com.example.premium.orangebenifits.server.TaskModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the daily tasks; tapping a row hands it to ApplicationsFragment.startTaskActivity.
 */
public class ApplicationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty and is never reassigned. addItems only appends and nothing here clears it, so
     * the rows accumulate across calls.
     */
    private ArrayList<TaskModel> beans = new ArrayList<>();
    private Activity context;
    private ApplicationsFragment fragment;

    public ApplicationsAdapter(Activity context, ApplicationsFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.raw_task, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Final so that the click listener below captures the model of this row.
        final TaskModel bean = beans.get(position);

        // onCreateViewHolder only ever returns ItemViewHolder, so this check always passes.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).txtLvlName.setText(bean.getLvlName());
            ((ItemViewHolder) holder).imgLvl.setImageResource(bean.getLvlImg());
            ((ItemViewHolder) holder).mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time. notifyDataSetChanged rebinds every
                    // row after each append, so the captured value matches the row's index in
                    // beans.
                    fragment.startTaskActivity(position, bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * data must be non-null, because addAll throws on null.
     */
    public void addItems(List<TaskModel> data) {
        beans.addAll(data);
        // Rebinds every row, including rows that did not change.
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtLvlName;
        ImageView imgLvl;
        View mView;

        /**
         * mView keeps the whole row so that the full row, not only its text or image, takes the
         * click.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            txtLvlName = (TextView) itemView.findViewById(R.id.txt_lvl_name);
            imgLvl = (ImageView) itemView.findViewById(R.id.img_lvl);
        }
    }
}
