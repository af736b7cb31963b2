/*
 * Shows each ResultAryanStar as one card that nests its games and their bids. BidHistoryVH finds
 * the bazaar title and the game container by id in layout_bid_history_row. onBindViewHolder builds
 * child views by hand: one layout_game_data_row for each game that has bids, holding one
 * layout_bid_data_row per bid. Since holders are reused, both containers are emptied before
 * refilling, and the context kept from the first parent must be an Activity.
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

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.BidAryanStar;
import com.fenlelio.fenlelio.models.GameDatumAryanStar;
import com.fenlelio.fenlelio.models.ResultAryanStar;

import java.util.List;

public class BidHistoryAryanStarAdapter extends RecyclerView.Adapter<BidHistoryAryanStarAdapter.BidHistoryVH> {
    Context context;
    List<ResultAryanStar> bidHistoryList;

    public BidHistoryAryanStarAdapter(List<ResultAryanStar> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    @NonNull
    @Override
    public BidHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View v = LayoutInflater.from(context).inflate(R.layout.layout_bid_history_row, parent, false);
        return new BidHistoryVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryVH holder, int position) {
        ResultAryanStar data = bidHistoryList.get(position);

        // Bazaar name and close time are joined by a space, e.g. "Star" and "10:30" give "Star
        // 10:30".
        holder.tvBazarName.setText(data.getBazaarName() + " " + data.getCloseTime());

        // Cleared first so sections from a record this holder showed before do not stay next to
        // the new ones.
        holder.layoutGameData.removeAllViews();
        for (GameDatumAryanStar gameData : data.getGameData()) {
            // Games without bids get no section at all; getBids must not return null here.
            if (!gameData.getBids().isEmpty()) {
                // The cast throws if the context is not an Activity; the section is inflated
                // without a parent and is added to holder.layoutGameData after its bids are
                // filled.
                LinearLayout layoutGameDataRow = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_game_data_row, null, false);

                TextView tvGameName = layoutGameDataRow.findViewById(R.id.tvGameName);
                LinearLayout layoutBidData = layoutGameDataRow.findViewById(R.id.layoutBidData);

                tvGameName.setText(gameData.getGameName());

                layoutBidData.removeAllViews();
                // 1-based position of the current bid, used only to decide the divider.
                int count = 1;
                for (BidAryanStar bid : gameData.getBids()) {
                    LinearLayout layoutBidRow = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_bid_data_row, null, false);

                    TextView tvNumber = layoutBidRow.findViewById(R.id.tvNumber);
                    TextView tvDate = layoutBidRow.findViewById(R.id.tvDate);
                    TextView tvBazaarType = layoutBidRow.findViewById(R.id.tvBazarType);
                    TextView tvBidAmount = layoutBidRow.findViewById(R.id.tvBidAmount);
                    TextView tvAfterBid = layoutBidRow.findViewById(R.id.tvAfterBidWallet);
                    View devider = layoutBidRow.findViewById(R.id.devider);

                    tvNumber.setText(bid.getNumber());
                    tvDate.setText(bid.getDate());
                    // With a type, the LinearLayout around tvBazaarType is shown and "1" reads
                    // Open, anything else Close; with no type that whole layout is hidden.
                    if (bid.getBazaarType() != null){
                        ((LinearLayout) tvBazaarType.getParent()).setVisibility(View.VISIBLE);
                        if (bid.getBazaarType().equals("1")){
                            tvBazaarType.setText("Open");
                        }else {
                            tvBazaarType.setText("Close");
                        }
                    }else {
                        ((LinearLayout) tvBazaarType.getParent()).setVisibility(View.GONE);
                    }
                    tvBidAmount.setText(bid.getBidAmount());
                    tvAfterBid.setText(bid.getAfterBidWallet());

                    // Dividers go between bids: with 3 bids, counts 1 and 2 show one and count 3
                    // hides it, so the last bid has none.
                    if (count < gameData.getBids().size()){
                        devider.setVisibility(View.VISIBLE);
                    }else {
                        devider.setVisibility(View.GONE);
                    }
                    layoutBidData.addView(layoutBidRow);
                    count++;
                }
                holder.layoutGameData.addView(layoutGameDataRow);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no card is bound.
        return bidHistoryList == null ? 0 : bidHistoryList.size();
    }

    public class BidHistoryVH extends RecyclerView.ViewHolder {
        public TextView tvBazarName;
        public LinearLayout layoutGameData;

        public BidHistoryVH(View itemView) {
            super(itemView);
            tvBazarName = itemView.findViewById(R.id.tvBazarName);
            layoutGameData = itemView.findViewById(R.id.layoutGameData);
        }
    }
}
