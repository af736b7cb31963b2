/*
 * Lists fund transactions in a RecyclerView, one row per FundTransaction, each showing its date
 * and a sentence describing the request. onBindViewHolder builds that sentence from the request
 * type, the amount and the status. The click listener can be stored, but no row wires it.
 */
package com.fenlelio.fenlelio.adapaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.enums.TransactionType;
import com.fenlelio.fenlelio.models.FundTransaction;

import java.util.List;

public class AdapterFundRequestHistory extends RecyclerView.Adapter<AdapterFundRequestHistory.ViewHolder>{
    private List<FundTransaction> mLists;
    private Context context;

    private OnItemClickListener mListener;
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }


    public AdapterFundRequestHistory(Context context, List<FundTransaction> mLists){
        this.context = context;
        this.mLists = mLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fund_request_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
       final FundTransaction model = mLists.get(position);

        holder.textViewDate.setText(model.getDate());

        // Unknown request types keep this bare prefix, which gives text like "Request to of Rs.
        // 500/-".
        String title = "Request to ";
        // Request types are compared as the string ids of TransactionType. For example, ADD with
        // amount "500" and status "0" gives "Request to add fund of Rs. 500/- is pending."
        if (model.getRequestType().equals(TransactionType.ADD.getId())) {
            title = "Request to add fund ";

        }else if(model.getRequestType().equals(TransactionType.WITHDRAW.getId())){
            title = "Request to  withdraw fund ";
        }

        title = title +"of Rs. "
                + model.getAmount() + "/-";

        //set Status
        if (model.getStatus().equals("0")) {
            title += " is pending.";
        }else if(model.getStatus().equals("1")){
            title += " is completed.";
        }

        holder.textViewDesc.setText(title);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textViewDesc)
     TextView textViewDesc;

    @BindView(R.id.textViewDate)
     TextView textViewDate;

     public ViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, itemView);

    }
  }
}
