/*
 * Lists Starline win records in a RecyclerView, one item_win_history_star_line row per record.
 * onCreateViewHolder inflates the row and builds a BidHistoryVH, whose constructor asks
 * ButterKnife to fill its TextViews. onBindViewHolder copies the record at the position into those
 * views and converts the date through Constants.dateFormat. Unlike the main-game list, the bazaar
 * type view here shows the record's bazaar time as given.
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

public class AdapterWinHistoryStarline extends RecyclerView.Adapter<AdapterWinHistoryStarline.BidHistoryVH> {

    /**
     * Stored by reference, so the caller must notify the adapter after changing it.
     */
    List<ModelResultWinHistoryWinStar> bidHistoryList;
    Context context;

    public AdapterWinHistoryStarline(List<ModelResultWinHistoryWinStar> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    @NonNull
    @Override
    public AdapterWinHistoryStarline.BidHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first parent's context is cached and used for every later inflation.
        if (context==null){
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_win_history_star_line, parent, false);
        return new BidHistoryVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryVH holder, int position) {
        ModelResultWinHistoryWinStar model = bidHistoryList.get(position);

        Date date = null;
        // Only year-month-day digit text parses, and a fresh formatter is built on each bind.
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

        try {
            // A null date (NullPointerException) or unparsable text (ParseException) is caught, so
            // date stays null and the raw text is shown instead.
            date = targetFormat.parse(model.getDate());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();

        }

        // A date that is missing or in another form is shown as received.
        String formattedDate = date == null ? model.getDate() : Constants.dateFormat.format(date);
        holder.textViewDate.setText(formattedDate);
        holder.textViewBazarName.setText(model.getBazaarName());
        // This row has no Open or Close mapping; the bazaar time string goes straight into the
        // view.
        holder.textViewbBazarType.setText(model.getBazaarTime());
        holder.textViewGame.setText(model.getGameName());
        holder.textViewNumber.setText(model.getNumber());
        holder.textViewBid.setText(model.getBidAmount());
        holder.textViewFinalWallet.setText(model.getAfterWinWallet());
        holder.textViewAfterWinAmount.setText(model.getWinAmount());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return bidHistoryList == null ? 0 : bidHistoryList.size();
    }

    /**
     * Inner holder whose fields the matching Starline binding fills during construction.
     */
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
        @BindView(R.id.textViewAfterWinAmount)
        TextView textViewAfterWinAmount;

        public BidHistoryVH(View itemView) {
            super(itemView);
            // Must follow super so itemView exists, and it throws if any bound id is absent from
            // the row layout.
            ButterKnife.bind(BidHistoryVH.this,itemView);
        }
    }
}
