/*
 * RecyclerView adapter over an append-only list of wallet history entries, each shown as
 * description, amount and date in a raw_wallet row. addItems appends and rebinds every row. The
 * rows have no click handling; they only display.
 */
package com.example.premium.orangebenifits.wallet.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.server.WalletResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists wallet history entries: description, amount and date.
 */
public class WalletHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never reassigned and never cleared, so repeated addItems calls accumulate entries.
     */
    private ArrayList<WalletResponse.DataBean> beans = new ArrayList<>();
    private Activity context;

    public WalletHistoryAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.raw_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The position comes from RecyclerView and is always within beans, because getItemCount
        // reports its size.
        WalletResponse.DataBean bean = beans.get(position);

        // Only ItemViewHolder is created, so this branch always runs. The amount goes through
        // String.valueOf, so 5 shows as "5.0", and the date string is shown exactly as the server
        // sent it.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).txtDesc.setText(bean.getDESCRIPTION());
            ((ItemViewHolder) holder).txtAmount.setText(String.valueOf(bean.getAMOUNT()));
            ((ItemViewHolder) holder).txtDate.setText(bean.getDATE());
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * data must be non-null, because addAll throws on null.
     */
    public void addItems(List<WalletResponse.DataBean> data) {
        beans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The three views are looked up once per holder and reused when the row is rebound.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtDesc, txtAmount, txtDate;

        public ItemViewHolder(View itemView) {
            super(itemView);
            txtDesc = (TextView) itemView.findViewById(R.id.txt_desc);
            txtAmount = (TextView) itemView.findViewById(R.id.txt_amount);
            txtDate = (TextView) itemView.findViewById(R.id.txt_date);
        }
    }
}
