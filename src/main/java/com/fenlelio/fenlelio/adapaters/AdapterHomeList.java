/*
 * Builds the home list rows, one per BazaarList entry, showing name, result, open and close times
 * and whether betting is running. The constructor loads one slide-in animation that every row
 * reuses. onBindViewHolder also reads Constants.USER_STATUS to hide the betting status and play
 * button for status 0. A play click on an open entry is passed to the listener set through
 * setOnItemClickListener, so that listener must be set before such a click.
 */
package com.fenlelio.fenlelio.adapaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.BazaarList;
import com.fenlelio.fenlelio.utility.Constants;
import com.fenlelio.fenlelio.utility.Utils;

import java.util.List;

public class AdapterHomeList extends RecyclerView.Adapter<AdapterHomeList.ViewHolder>{
    private List<BazaarList> mLists;
    private Context context;
    /**
     * This single animation instance is started on each bound row's result view, rather than
     * loading a new one per row.
     */
    Animation animation;


    private OnItemClickListener mListener;
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public AdapterHomeList(Context context, List<BazaarList> mLists){
        this.context = context;
        this.mLists = mLists;

        animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
       final BazaarList model = mLists.get(position);
        holder.textViewGameName.setText(model.getBazaarName());

        if(model.getBazaarStatus() == 1){
            holder.textViewBettingStatus.setText("Betting is running for today");
            holder.textViewBettingStatus.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }
        else{
            holder.textViewBettingStatus.setText("Betting is closed for today");
            holder.textViewBettingStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
        //Check user Status
        if(Integer.valueOf(Constants.USER_STATUS.trim())==0){
            holder.textViewBettingStatus.setVisibility(View.GONE);
            holder.buttonPlay.setVisibility(View.GONE);
        }
        holder.textViewOpenTime.setText("Open : "+model.getOpenTime());
        holder.textViewCloseTime.setText("Close : "+model.getCloseTime());
        // Starting the shared animation again restarts it, so the latest bound row slides in.
        holder.textViewDigit.startAnimation(animation);
        holder.textViewDigit.setText(model.getBazzarResult());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        //Start game
        holder.buttonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The open check is repeated at click time on the captured model. Status 1
                // forwards the bound position to the listener; any other status shows the closed
                // dialog.
                if(model.getBazaarStatus() == 1){
                    mListener.onItemClick(position);
                }else{
                    Utils.selectBazaarTypeDialog(context, "Bazaar is closed", "Bazaar is closed right now.");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textViewGameName)
     TextView textViewGameName;

    @BindView(R.id.textViewDigit)
     TextView textViewDigit;

    @BindView(R.id.textViewBettingStatus)
     TextView textViewBettingStatus;

    @BindView(R.id.buttonPlay)
    LinearLayout buttonPlay;

    @BindView(R.id.textViewOpenTime)
     TextView textViewOpenTime;


    @BindView(R.id.textViewCloseTime)
     TextView textViewCloseTime;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, itemView);

        }
    }
}
