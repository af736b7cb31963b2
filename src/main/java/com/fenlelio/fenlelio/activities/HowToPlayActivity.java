/*
 * Shows a how-to-play screen. onCreate inflates and binds the layout, then getNoticeBoard posts a
 * form request. Once the JSON reply reports success, setData puts the detail text in textView and
 * the list of link strings into rvLinks through LinkAdapter. The request is asynchronous, so both
 * views stay empty until the reply arrives. A progress dialog covers that wait and is dismissed on
 * every reply and error path.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.HowToPlay;
import com.fenlelio.fenlelio.repositories.AppController;
import com.fenlelio.fenlelio.utility.JsonUtil;
import com.fenlelio.fenlelio.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HowToPlayActivity extends AppCompatActivity {

    TextView textView;

    RecyclerView rvLinks;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
        // Binding must follow setContentView, because textView and rvLinks are looked up in the
        // inflated layout; setData later relies on both being non-null.
        ButterKnife.bind(this);

        // Throws NullPointerException if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        Slidr.attach(this);

        getNoticeBoard(this);
    }


    /**
     * Only builds and queues the request; the listeners below run later on the main thread, after
     * onCreate has returned.
     */
    private void getNoticeBoard(Context context) {
        String tag_string_req = "login_req";

        String url = "http://gameapp.example/app_api/appData";

        // Final so that both the reply listener and the error listener can dismiss it.
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Please wait...");
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    // The reply must carry "status", and "message" when the status is judged
                    // unsuccessful; a missing key raises JSONException, which lands in the catch
                    // below and is shown as a toast.
                    if (Utils.isSuccess(jObj.getString("status")))
                    {
                        // A null conversion result leaves the screen empty and shows no message.
                        HowToPlay howToPlay = (HowToPlay) JsonUtil.jsonToObject(jObj.getString("result"),HowToPlay.class);
                        if (howToPlay != null) {
                            setData(howToPlay);
                        }
                    } else {
                        Utils.showToast(context, jObj.getString("message"));
                    }
                } catch (JSONException e) {
                    Utils.showToast(context, e.getMessage());
                    e.printStackTrace();
                }
                // Placed after the try/catch so the dialog closes on both the parsed path and the
                // JSON-error path.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(context, "Failure : " + error.getMessage());
                pDialog.dismiss();
            }
        }) {

            // Supplies the POST form body; requestType is always "1" for this request.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("requestType", "1");
                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, tag_string_req);
    }

    /**
     * Must run after binding. The layout manager is set before the adapter so the list can lay out
     * as soon as it has items.
     */
    private void setData(HowToPlay howToPlay) {
        this.textView.setText(howToPlay.getPlayDetail());
        this.rvLinks.setLayoutManager(new LinearLayoutManager(this));
        LinkAdapter adapter = new LinkAdapter();
        adapter.updateList(howToPlay.getLinks());
        this.rvLinks.setAdapter(adapter);
    }

    /**
     * An inner, non-static class, so onCreateViewHolder can reach the activity's
     * getLayoutInflater.
     */
    class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkVH> {

        List<String> links;

        public void updateList(List<String> links) {

            // Keeps the caller's list reference and redraws every row. A null list yields zero
            // rows through getItemCount.
            this.links = links;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public LinkVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed with attachToRoot false, so the row gets the parent's layout
            // params while RecyclerView itself attaches it.
            View v = getLayoutInflater().inflate(R.layout.item_how_to_play, parent, false);
            return new LinkVH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final LinkVH holder, final int position) {

            holder.tvLink.setText(links.get(position));
        }

        @Override
        public int getItemCount() {
            return links == null ? 0 : links.size();
        }

        class LinkVH extends RecyclerView.ViewHolder {

            TextView tvLink;

            LinkVH(View itemView) {
                super(itemView);

                // Looks up the row's text view once per holder, so binding only has to set the
                // text.
                this.tvLink = itemView.findViewById(R.id.textViewTitle);
            }
        }
    }
}
