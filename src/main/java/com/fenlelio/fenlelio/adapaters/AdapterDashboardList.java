/*
 * Feeds a RecyclerView one row per BazaarList entry, showing its close time, its result and
 * whether betting is open. onCreateViewHolder inflates item_dashboard_list, and the ViewHolder
 * binds its views with ButterKnife. onBindViewHolder fills those views and wires the play area.
 * Clicks on an open entry go to the listener set through setOnItemClickListener, which must be set
 * before such a click; closed entries show a dialog instead.
 */
package com.fenlelio.fenlelio.adapaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.BazaarList;
import com.fenlelio.fenlelio.utility.Utils;

import java.util.List;

public class AdapterDashboardList extends RecyclerView.Adapter<AdapterDashboardList.ViewHolder>{
    /**
     * The list is kept by reference, not copied, so changes to it appear only after the adapter is
     * notified.
     */
    private List<BazaarList> mLists;
    private Context context;

    private OnItemClickListener mListener;
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }


    public AdapterDashboardList(Context context, List<BazaarList> mLists){
        this.context = context;
        this.mLists = mLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dashboard_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BazaarList model = mLists.get(position);

        // Status 1 means open and is shown in green. Any other value, including 0, is shown as
        // closed in red.
        if(model.getBazaarStatus() == 1){
            holder.textViewMsg.setText("Betting is running for today");
            holder.textViewMsg.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }
        else{
            holder.textViewMsg.setText("Betting is closed for today");
            holder.textViewMsg.setTextColor(context.getResources().getColor(R.color.colorRed));
        }


        holder.textViewTime.setText(model.getCloseTime());
        // A new slide-in animation is loaded and started on every bind, so the result slides in
        // each time a row is bound.
        holder.textViewDigit.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
        holder.textViewDigit.setText(model.getBazzarResult());
        holder.buttonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(model.getBazaarStatus() == 1){
                    // This position is the one captured when the row was bound, not looked up at
                    // click time.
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
    @BindView(R.id.textViewTime)
    TextView textViewTime;
    @BindView(R.id.textViewDigit)
    TextView textViewDigit;
    @BindView(R.id.textViewMsg)
    TextView textViewMsg;

    @BindView(R.id.buttonPlay)
    LinearLayout buttonPlay;

     public ViewHolder(View v) {
        super(v);
        // ButterKnife fills the annotated fields from the row view here, so they are set before
        // onBindViewHolder uses them.
        ButterKnife.bind(this, itemView);

    }
  }
}
