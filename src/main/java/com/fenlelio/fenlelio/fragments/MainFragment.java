/*
 * Shows the home screen. On view creation it binds views, starts two asynchronous Retrofit
 * requests (dashboard data and wallet balance) and wires the refresh and starline tap handlers.
 * The dashboard response fills the contact number, the bazaar list and the image slider, and
 * writes the contact into Constants. The wallet response writes the balance into Constants and
 * into a static text view on MainActivity. Pulling to refresh repeats both requests, and the bound
 * view fields are usable only between onCreateView and onDestroyView.
 */
package com.fenlelio.fenlelio.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.activities.Dashboard2Activity;
import com.fenlelio.fenlelio.activities.GameDashboardActivity;
import com.fenlelio.fenlelio.adapaters.AdapterHomeList;
import com.fenlelio.fenlelio.adapaters.AdapterSlider;
import com.fenlelio.fenlelio.models.Image;
import com.fenlelio.fenlelio.models.ModelDashBoard;
import com.fenlelio.fenlelio.models.ModelWalletBalance;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends Fragment {

    @BindView(R.id.imageSlider)
    SliderView imageSlider;


    @BindView(R.id.textView3)
    TextView textView3;
    
    @BindView(R.id.whatsAppChat)
    LinearLayout whatsAppChat;

    @BindView(R.id.textViewCall)
    TextView textViewCall;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.starline_layout)
    LinearLayout starline_layout;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    
    /**
     * Holds the binding from onCreateView. Unbinding clears every bound field, and a second unbind
     * on the same binding throws IllegalStateException.
     */
    @Nullable
    private Unbinder unbinder;
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Binding must come before init, because init and listeners read the bound fields at once.
        unbinder = ButterKnife.bind(this, view);
        init();

        return view;
    }

    private void init() {
       
        // Both requests are asynchronous, so their responses can arrive in either order. Each one
        // updates its own views, so the order does not matter.
        getDashBoardData();
        getWallet();
        listeners();

    }

    private void listeners() {

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWallet();
                getDashBoardData();
               // Inside onRefresh the layout is already refreshing, so this toggle turns the
               // indicator off at once, without waiting for either request to return.
               refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });

        starline_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Dashboard2Activity.class));
            }
        });
    }

    /**
     * Runs only from a dashboard response, so the call and chat rows do nothing when tapped until
     * one arrives. Each later refresh replaces both listeners with ones that capture the new
     * number.
     */
    private void clickListeners(String mobileNo) {

        textViewCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNo)));

            }
        });

        whatsAppChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickWhatsApp(mobileNo);
            }
        });

    }

    /**
     * A fresh adapter is installed on every dashboard response, and once startAutoCycle runs the
     * slides advance every 4 seconds.
     */
    private void getSlider(List<Image> images) {
        AdapterSlider adapter = new AdapterSlider(getContext(),images);
        imageSlider.setSliderAdapter(adapter);
        imageSlider.setIndicatorAnimation(IndicatorAnimations.WORM);
        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        imageSlider.setAutoCycleDirection(2);
        imageSlider.setIndicatorSelectedColor(Color.WHITE);
        imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds
        imageSlider.startAutoCycle();
    }

    private void onClickWhatsApp(String mobileNo) {

        getActivity().getPackageManager();
        // The number goes into the query string as is. If no app handles the view intent,
        // startActivity throws ActivityNotFoundException, which the catch logs instead of letting
        // the fragment crash.
        try {
            String url = "https://api.whatsapp.com/send?phone=" + mobileNo ;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (Exception e) {
            Log.e("ERROR WHATSAPP", e.toString());
        }
    }

    /**
     * Retrofit calls onResponse for any HTTP status, including error codes that carry no parsed
     * body, so setData must cope with a null body. Network failures reach onFailure, which leaves
     * the screen unchanged.
     */
    private void getDashBoardData() {
        Call<ModelDashBoard> call = RetrofitClient.getInstance().getApiService().getDashBoardData();
        call.enqueue(new Callback<ModelDashBoard>() {
            @Override
            public void onResponse(@NonNull Call<ModelDashBoard> call, @NonNull final Response<ModelDashBoard> response) {
                setData(response);
            }

            @Override
            public void onFailure(@NonNull Call<ModelDashBoard> call, @NonNull Throwable t) {

            }
        });
    }


    /**
     * Steps run in order: contact, list, then slider. If the list or slider step throws, the
     * contact has already been stored and shown while the later views keep their old content.
     */
    private void setData(final Response<ModelDashBoard> response) {

        // requireNonNull turns a null body into a NullPointerException, which this catch absorbs
        // before any view changes.
        try {
            Constants.WHATSAPP_MOBILE_NO = Objects.requireNonNull(response.body()).getResult().getContact();
            clickListeners(Objects.requireNonNull(response.body()).getResult().getContact());
            textViewCall.setText(Constants.WHATSAPP_MOBILE_NO);

            // A new layout manager and adapter are set on each response, so a refresh rebuilds the
            // list from the new data.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            AdapterHomeList adapterHomeList=new AdapterHomeList(getContext(),response.body().getResult().getBazaarList());
            recyclerView.setAdapter(adapterHomeList);
            clickListener(response,adapterHomeList);
            getSlider(response.body().getResult().getImages());  }
      catch (Exception e)
        {

        }
    }

    /**
     * Each tap looks up the bazaar at the tapped position in the same list the adapter shows, so
     * position 2 opens the third row's bazaar. The Serializable cast succeeds only if that element
     * type implements Serializable; otherwise the tap throws ClassCastException.
     */
    private void clickListener(final Response<ModelDashBoard> response, AdapterHomeList adapterHomeList) {
            adapterHomeList.setOnItemClickListener(position -> startActivity(new Intent(getContext(), GameDashboardActivity.class)
                    .putExtra("bazar", (Serializable) Objects.requireNonNull(response.body()).getResult().getBazaarList().get(position))
                    .putExtra("bazarName", response.body().getResult().getBazaarList().get(position).getBazaarName())
            ));
    }

    /**
     * Sends whatever Constants.USER_ID holds when the call is built. As with the dashboard
     * request, an HTTP error status still goes to onResponse.
     */
    private void getWallet() {
        Call<ModelWalletBalance> call = RetrofitClient.getInstance().getApiService().getWallet(Constants.USER_ID);
        call.enqueue(new Callback<ModelWalletBalance>() {
            @Override
            public void onResponse(@NonNull Call<ModelWalletBalance> call, @NonNull Response<ModelWalletBalance> response) {
                setWalletBalance(response);
            }

            @Override
            public void onFailure(@NonNull Call<ModelWalletBalance> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Stores the balance in the shared constant first, then shows it in MainActivity's static
     * label. A null body or result throws before either changes, and the exception is only
     * printed.
     */
    private void setWalletBalance(Response<ModelWalletBalance> response) {

        try {
            Constants.WALLET_BALANCE = response.body().getResult().getWallet();
            MainActivity.textViewWalletBalance.setText(Constants.WALLET_BALANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so the network callbacks above must not expect views after this
        // point.
        unbinder.unbind();
    }

}
