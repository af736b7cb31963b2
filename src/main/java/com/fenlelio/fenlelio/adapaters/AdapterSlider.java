/*
 * Feeds an image slider with one page per Image, loading each banner through Glide into the page's
 * ImageView. onCreateViewHolder inflates item_image_slider and keeps its image view in
 * SliderAdapterVH. onBindViewHolder then loads or clears that view, and getCount reports the size
 * of the list passed in.
 */
package com.fenlelio.fenlelio.adapaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.Image;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class AdapterSlider extends SliderViewAdapter<AdapterSlider.SliderAdapterVH> {

    private Context context;
    private List<Image> mList;

    public AdapterSlider(Context context, List<Image> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        // The page layout is inflated with no parent, so it is not attached here; the slider adds
        // it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_slider, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        Image image = mList.get(position);
        // Only a non-null, non-empty banner string is loaded. Otherwise Glide clears the view,
        // cancelling any pending load so a reused page does not keep its previous image.
        if(image.getBannerImage()!=null && !image.getBannerImage().equals("")) {
            Glide.with(viewHolder.itemView)
                    .load(image.getBannerImage())
                    .into(viewHolder.imageViewBackground);
        } else {
            Glide.with(viewHolder.itemView).clear(viewHolder.imageViewBackground);
        }
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {


        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused on every bind.
            imageViewBackground = itemView.findViewById(R.id.image);
            this.itemView = itemView;
        }
    }

}
