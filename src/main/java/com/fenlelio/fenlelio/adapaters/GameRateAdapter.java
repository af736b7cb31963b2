/*
 * Lists game rates as rows of layout_game_rate_row, each showing a game's name and its bid and
 * prize values joined by a dash. updateList swaps in a new list and has every row redrawn.
 */
package com.fenlelio.fenlelio.adapaters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.GameRate;

import java.util.List;

public class GameRateAdapter extends RecyclerView.Adapter<GameRateAdapter.GameRateVH> {
    private List<GameRate> gameRates;

    public GameRateAdapter(List<GameRate> gameRates) {
        this.gameRates = gameRates;
    }

    @NonNull
    @Override
    public GameRateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_game_rate_row,parent,false);
        return new GameRateVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GameRateVH holder, int position) {
        GameRate gameRate = gameRates.get(position);

        holder.tvGameName.setText(gameRate.getGameName());
        // Every "Rs" is stripped from both values before joining, e.g. "Rs10" and "Rs950" give "10
        // - 950"; a space after "Rs" stays, and a null value throws here.
        holder.tvGameRate.setText(gameRate.getGameBid().replace("Rs","") + " - " + gameRate.getPrizeRupess().replace("Rs",""));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return gameRates == null ? 0 :gameRates.size();
    }

    /**
     * The given list is kept as is, not copied, and notifyDataSetChanged rebinds all rows since no
     * finer change is reported.
     */
    public void updateList(List<GameRate> list) {
        gameRates = list;
        notifyDataSetChanged();
    }

    class GameRateVH extends RecyclerView.ViewHolder{
        public TextView tvGameName, tvGameRate;
        public GameRateVH(View itemView) {
            super(itemView);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvGameRate = itemView.findViewById(R.id.tvGameRate);
        }
    }

}
