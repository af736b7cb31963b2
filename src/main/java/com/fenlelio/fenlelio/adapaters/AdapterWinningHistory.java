/*
 * Renders winning history grouped by bazaar. There is one RecyclerView row per BidHistory, and
 * inside it the adapter builds nested views by hand. Each row shows the bazaar name, then one
 * layout_game_data_row for every game that has bids, and each of those holds one
 * layout_bid_data_row per bid. onBindViewHolder rebuilds all the nested views on every bind. The
 * stored context must be an Activity, because its layout inflater creates the nested rows.
 */
package com.fenlelio.fenlelio.adapaters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.Bid;
import com.fenlelio.fenlelio.models.BidHistory;
import com.fenlelio.fenlelio.models.GameDatum;

import java.util.List;

public class AdapterWinningHistory extends RecyclerView.Adapter<AdapterWinningHistory.ViewHolder> {

    /**
     * Must not be null; getItemCount calls size on it directly.
     */
    private List<BidHistory> mLists;
    /**
     * Cast to Activity during binding, so passing any other Context throws ClassCastException.
     */
    private Context context;

    /**
     * Stores the listener; no code shown here reads it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AdapterWinningHistory(Context context, List<BidHistory> list) {
        this.context = context;
        this.mLists = list;
    }

    @NonNull
    @Override
    public AdapterWinningHistory.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The outer row uses the parent's context, while the nested rows use the stored Activity.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_history, parent, false);
        return new AdapterWinningHistory.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        BidHistory pData = mLists.get(position);

        holder.textView.setText(pData.getBazaarName());

        // Recycled holders still carry the game rows of the record they last showed. Clearing them
        // first stops rows from piling up on each rebind.
        holder.layoutGameData.removeAllViews();
        // getGameData, and each game's getBids, must return non-null lists, or the loops throw.
        for (GameDatum gameDatum : pData.getGameData()) {
            // A game with no bids gets no section at all, so its name is never shown.
            if (!gameDatum.getBids().isEmpty()) {

                // Inflated without a parent and attached later by addView.
                LinearLayout linearLayoutGameData = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_game_data_row, null, false);
                TextView tvGameName = linearLayoutGameData.findViewById(R.id.tvGameName);
                LinearLayout linearLayoutBidData = linearLayoutGameData.findViewById(R.id.layoutBidData);

                tvGameName.setText(gameDatum.getGameName());

                // Empties any children the game row layout declares inside layoutBidData, so it
                // holds only the bid rows added below.
                linearLayoutBidData.removeAllViews();
                // One-based counter of bids placed so far, used to find the last bid.
                int count = 1;
                for (Bid bid : gameDatum.getBids()) {
                    LinearLayout linearLayoutBidData_ = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_bid_data_row, null, false);
                    TextView textViewNumber = linearLayoutBidData_.findViewById(R.id.tvNumber);
                    TextView textViewDate = linearLayoutBidData_.findViewById(R.id.tvDate);
                    TextView textViewBazarType = linearLayoutBidData_.findViewById(R.id.tvBazarType);
                    TextView textViewBidAmount = linearLayoutBidData_.findViewById(R.id.tvBidAmount);
                    TextView textViewAfterBidWallet = linearLayoutBidData_.findViewById(R.id.tvAfterBidWallet);
                    View viewDevider = linearLayoutBidData_.findViewById(R.id.devider);

                    textViewNumber.setText(bid.getNumber());
                    textViewDate.setText(bid.getDate());
                    // A null bazaar type hides the whole line that contains the label. Any
                    // non-null code shows Open for "1" and Close otherwise. The label's parent
                    // must be a LinearLayout for the cast to succeed.
                    if (bid.getBazaarType() != null) {
                        ((LinearLayout) textViewBazarType.getParent()).setVisibility(View.VISIBLE);
                        if (bid.getBazaarType().equals("1")) {
                            textViewBazarType.setText("Open");
                        } else {
                            textViewBazarType.setText("Close");
                        }

                    } else {
                        ((LinearLayout) textViewBazarType.getParent()).setVisibility(View.GONE);
                    }

                    // The view with the bid-amount id receives the win amount, and the wallet view
                    // receives the after-win wallet.
                    textViewBidAmount.setText(bid.getWinAmount());
                    textViewAfterBidWallet.setText(bid.getAfterWinWallet());
                    // A divider shows under every bid except the last. With 3 bids, counts 1 and 2
                    // are below 3 and show it; count 3 hides it.
                    if(count < gameDatum.getBids().size()){
                        viewDevider.setVisibility(View.VISIBLE);
                    }else {
                        viewDevider.setVisibility(View.GONE);
                    }

                    linearLayoutBidData.addView(linearLayoutBidData_);
                    count = count + 1;
                }

                holder.layoutGameData.addView(linearLayoutGameData);
            }

        }


    }

    @Override
    public int getItemCount() {
        // Each BidHistory yields exactly one outer row, however many games and bids it holds.
        return mLists.size();
    }

    /**
     * Holder for the outer row. ButterKnife fills its two fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        @BindView(R.id.layoutGameData)
        LinearLayout layoutGameData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
