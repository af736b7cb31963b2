/*
 * Shows a list of ModelWinHistoryResult records as RecyclerView rows, one row per record.
 * onCreateViewHolder inflates layout_bid_history_row1, and BidHistoryVH has its seven text views
 * bound by ButterKnife as it is built. onBindViewHolder then reformats the record's date, maps the
 * bazaar type code to a label and copies the remaining fields as text. The context is taken from
 * the first parent and kept for every later inflation.
 */
package com.fenlelio.fenlelio.adapaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.ModelWinHistoryResult;
import com.fenlelio.fenlelio.utility.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BidHistoryAdapter extends RecyclerView.Adapter<BidHistoryAdapter.BidHistoryVH> {
    /**
     * Set on the first onCreateViewHolder call and reused after that.
     */
    Context context;
    List<ModelWinHistoryResult> bidHistoryList;


    public BidHistoryAdapter(List<ModelWinHistoryResult> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    @NonNull
    @Override
    public BidHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null){
            context = parent.getContext();
        }
        View v = LayoutInflater.from(context).inflate(R.layout.layout_bid_history_row1,parent,false);
        return new BidHistoryVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryVH holder, int position) {
        ModelWinHistoryResult bid = bidHistoryList.get(position);
        // The raw date is read as year-month-day, e.g. "2021-03-05"; parse starts at the beginning
        // of the string, so trailing text such as a time does not make it fail.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // NullPointerException is caught as well, so a null date leaves date null instead of
        // ending the bind.
        try {
            date = sdf.parse(bid.getDate());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // A date that is missing or in another form is shown as received.
        String datenew = date == null ? bid.getDate() : Constants.dateFormat.format(date);

        holder.textViewDate.setText(datenew);
        holder.textViewBazarName.setText(bid.getBazaarName());
        // Code "1" shows Open, and any other non-null value, e.g. "2" or an empty string, shows
        // Close; a null type shows a dash.
        if (bid.getBazaarType() != null){
            if (bid.getBazaarType().equals("1")){
                holder.textViewbBazarType.setText("Open");
            }else {
                holder.textViewbBazarType.setText("Close");
            }
        }else {
            holder.textViewbBazarType.setText("-");
        }
        holder.textViewGame.setText(bid.getGameName());
        holder.textViewNumber.setText(bid.getNumber());
        holder.textViewBid.setText(bid.getBidAmount());
        holder.textViewFinalWallet.setText(bid.getAfterBidWallet());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads the list with no null
        // check, is not reached.
        return bidHistoryList == null ? 0 : bidHistoryList.size();
    }

    public class BidHistoryVH extends RecyclerView.ViewHolder{
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.textViewBazarName)
        TextView textViewBazarName;

        @BindView(R.id.textViewbBazarType)
        TextView textViewbBazarType;
        @BindView(R.id.textViewGame)
        TextView textViewGame;
        @BindView(R.id.textViewNumber)
        TextView textViewNumber;
        @BindView(R.id.textViewBid)
        TextView textViewBid;
        @BindView(R.id.textViewFinalWallet)
        TextView textViewFinalWallet;

        public BidHistoryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
