/*
 * Shows main-game win records in a RecyclerView, with one item_win_history_main_game row per
 * record. onCreateViewHolder inflates a row and wraps it in a BidHistoryVH, whose constructor has
 * ButterKnife fill its TextView fields. onBindViewHolder then writes the record at the given
 * position into those fields. On the way it converts the date text through Constants.dateFormat
 * and turns the bazaar type code into a label. The adapter keeps the context of the first parent
 * it sees and reuses it for all later inflations.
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
import com.fenlelio.fenlelio.models.ModelWinHistoryResultMainGame;
import com.fenlelio.fenlelio.utility.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterWinHistoryMainGame extends RecyclerView.Adapter<AdapterWinHistoryMainGame.BidHistoryVH> {

    /**
     * The caller's list is stored by reference. Later changes to it appear only after the adapter
     * is notified.
     */
    List<ModelWinHistoryResultMainGame> bidHistoryList;
    /**
     * Filled lazily by onCreateViewHolder rather than passed to the constructor.
     */
    Context context;

    public AdapterWinHistoryMainGame(List<ModelWinHistoryResultMainGame> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    @NonNull
    @Override
    public AdapterWinHistoryMainGame.BidHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent's context is captured; every later row is inflated with that same
        // context.
        if (context==null){
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_win_history_main_game, parent, false);
        return new AdapterWinHistoryMainGame.BidHistoryVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryVH holder, int position) {
        // The position comes from the RecyclerView and is always below getItemCount, so get stays
        // in range.
        ModelWinHistoryResultMainGame model = bidHistoryList.get(position);

        Date date = null;
        // Expects year-month-day digits, such as four-digit year, two-digit month and two-digit
        // day. A new formatter is built on every bind.
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

        try {
            // A null date makes parse throw NullPointerException, and text in another form throws
            // ParseException. Both are caught and leave date null, so the row is still filled.
            date = targetFormat.parse(model.getDate());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();

        }

        // A date that is missing or in another form is shown as received.
        String formattedDate = date == null ? model.getDate() : Constants.dateFormat.format(date);
        holder.textViewDate.setText(formattedDate);
        holder.textViewBazarName.setText(model.getBazaarName());
        // The code "1" shows Open, any other non-null code (for example "2") shows Close, and a
        // null code shows a dash.
        if(model.getBazaarType()!=null)
            if (model.getBazaarType().equals("1")){
                holder.textViewbBazarType.setText("Open");
            }else {
                holder.textViewbBazarType.setText("Close");
            }
        else
            holder.textViewbBazarType.setText("-");
        holder.textViewGame.setText(model.getGameName());
        holder.textViewNumber.setText(model.getNumber());
        holder.textViewBid.setText(model.getBidAmount());
        holder.textViewFinalWallet.setText(model.getAfterWinWallet());
        holder.textViewAfterWinAmount.setText(model.getWinAmount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        return bidHistoryList == null ? 0 : bidHistoryList.size();
    }

    /**
     * Inner holder whose eight TextViews are filled by the matching binding class when the
     * constructor calls ButterKnife.bind.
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
            // Runs after super so the item view is set. It fills every @BindView field, or throws
            // if the layout lacks one of the ids.
            ButterKnife.bind(BidHistoryVH.this,itemView);
        }
    }
}
