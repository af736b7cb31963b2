/*
 * Renders Aryan Star winning history. There is one RecyclerView row per result, with its games and
 * bids built as nested views inside it. The header joins the bazaar name and close time. Each game
 * with bids gets a layout_game_data_row, holding one layout_bid_data_row1 per bid that shows the
 * number, date, bid amount, win amount and wallet after the win. All nested views are rebuilt on
 * every bind. The context passed in must be an Activity, because its inflater creates them.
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
import com.fenlelio.fenlelio.models.BidAryanStarWinHistory;
import com.fenlelio.fenlelio.models.GameDatumWinHistoryAryanStar;
import com.fenlelio.fenlelio.models.ResultWinHistoryAryanStar;

import java.util.List;

public class AdapterWinningHistoryAryanStar extends RecyclerView.Adapter<AdapterWinningHistoryAryanStar.ViewHolder> {

    /**
     * Must be non-null; getItemCount reads its size without a check.
     */
    private List<ResultWinHistoryAryanStar> mLists;
    /**
     * Cast to Activity on every nested inflation, so another Context type throws
     * ClassCastException.
     */
    private Context context;

    /**
     * Only stores the listener; nothing shown here calls it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AdapterWinningHistoryAryanStar(Context context, List<ResultWinHistoryAryanStar> list) {
        this.context = context;
        this.mLists = list;
    }

    @NonNull
    @Override
    public AdapterWinningHistoryAryanStar.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The outer row is inflated from the parent's context and attached by the RecyclerView,
        // which is why attachToRoot is false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bid_history_row, parent, false);
        return new AdapterWinningHistoryAryanStar.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        ResultWinHistoryAryanStar resultBidHistory = mLists.get(position);

        // The bazaar name and close time are joined with a single space; a null part appears as
        // the text "null".
        viewHolder.textView.setText(resultBidHistory.getBazaarName()+" "+resultBidHistory.getCloseTime());

        // Removes game sections left from this holder's previous record before new ones are added.
        viewHolder.layoutGameData.removeAllViews();
        // Both getGameData and each getBids must return lists, because a null list makes these
        // loops throw.
        for (GameDatumWinHistoryAryanStar gameDatum : resultBidHistory.getGameData()) {
            // Games without bids add no section.
            if (!gameDatum.getBids().isEmpty()) {

                LinearLayout linearLayoutGameData = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_game_data_row, null, false);
                TextView tvGameName = linearLayoutGameData.findViewById(R.id.tvGameName);
                LinearLayout linearLayoutBidData = linearLayoutGameData.findViewById(R.id.layoutBidData);

                tvGameName.setText(gameDatum.getGameName());

                // Makes the bid container start empty, whatever the layout puts in it.
                linearLayoutBidData.removeAllViews();
                // Counts bids from 1, so the last bid has count equal to the list size.
                int count = 1;
                for (BidAryanStarWinHistory bid : gameDatum.getBids()) {
                    LinearLayout linearLayoutBidData_ = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_bid_data_row1, null, false);
                    TextView textViewNumber = linearLayoutBidData_.findViewById(R.id.tvNumber);
                    TextView textViewDate = linearLayoutBidData_.findViewById(R.id.tvDate);
                    TextView textViewBazarType = linearLayoutBidData_.findViewById(R.id.tvBazarType);
                    TextView textViewBidAmount = linearLayoutBidData_.findViewById(R.id.tvBidAmount);
                    TextView textViewAfterBidWallet = linearLayoutBidData_.findViewById(R.id.tvAfterBidWallet);
                    // Row layout layout_bid_data_row1 adds a separate view for the win amount
                    // alongside the bid amount.
                    TextView textViewWinAmount = linearLayoutBidData_.findViewById(R.id.textViewAmount);
                    View viewDevider = linearLayoutBidData_.findViewById(R.id.devider);

                    textViewNumber.setText(bid.getNumber());
                    textViewWinAmount.setText(bid.getWinAmount());
                    textViewDate.setText(bid.getDate());
                    textViewBidAmount.setText(bid.getBidAmount());
                    textViewAfterBidWallet.setText(bid.getAfterWinWallet());
                    // With 2 bids, count 1 is below 2 and shows the divider, while count 2 hides
                    // it. A single bid never shows one.
                    if(count < gameDatum.getBids().size()){
                        viewDevider.setVisibility(View.VISIBLE);
                    }else {
                        viewDevider.setVisibility(View.GONE);
                    }

                    linearLayoutBidData.addView(linearLayoutBidData_);
                    count = count + 1;
                }

                viewHolder.layoutGameData.addView(linearLayoutGameData);
            }

        }

    }

    @Override
    public int getItemCount() {
        // One outer row per result, regardless of how many nested games it holds.
        return mLists.size();
    }

    /**
     * Holder for the outer row. Its header field is looked up by the tvBazarName id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBazarName)
        TextView textView;

        @BindView(R.id.layoutGameData)
        LinearLayout layoutGameData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
