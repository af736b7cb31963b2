/*
 * Shows ModelResultWinHistoryWinStar records as rows of layout_bid_history_row11, one per record.
 * BidHistoryVH gets its seven text views from ButterKnife when it is built, and onBindViewHolder
 * fills them: the date is parsed and reformatted, and the other fields are set as text. The
 * context comes from the first parent passed to onCreateViewHolder and is kept.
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
import com.fenlelio.fenlelio.models.ModelResultWinHistoryWinStar;
import com.fenlelio.fenlelio.utility.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BidHistoryAdapter11 extends RecyclerView.Adapter<BidHistoryAdapter11.BidHistoryVH> {
    /**
     * Taken from the first parent in onCreateViewHolder and reused for later rows.
     */
    Context context;
    List<ModelResultWinHistoryWinStar> bidHistoryList;


    public BidHistoryAdapter11(List<ModelResultWinHistoryWinStar> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    @NonNull
    @Override
    public BidHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null){
            context = parent.getContext();
        }
        View v = LayoutInflater.from(context).inflate(R.layout.layout_bid_history_row11,parent,false);
        return new BidHistoryVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryVH holder, int position) {
        ModelResultWinHistoryWinStar bid = bidHistoryList.get(position);
        // Locale.UK keeps parsing independent of the device's default locale; input like
        // "2021-03-05" parses, and text after the date part is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        Date date = null;
        // A null date is caught with the NullPointerException, leaving date null so the raw value
        // is shown.
        try {
            date = sdf.parse(bid.getDate());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // A date that is missing or in another form is shown as received.
        String datenew = date == null ? bid.getDate() : Constants.dateFormat.format(date);

        holder.textViewDate.setText(datenew);
        holder.textViewBazarName.setText(bid.getBazaarName());
        // This row puts getBazaarTime into the view bound as textViewbBazarType; no open or close
        // mapping is done here.
        holder.textViewbBazarType.setText(bid.getBazaarTime());
        holder.textViewGame.setText(bid.getGameName());
        holder.textViewNumber.setText(bid.getNumber());
        holder.textViewBid.setText(bid.getBidAmount());
        holder.textViewFinalWallet.setText(bid.getAfterBidWallet());

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so the list read in onBindViewHolder is never reached.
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
