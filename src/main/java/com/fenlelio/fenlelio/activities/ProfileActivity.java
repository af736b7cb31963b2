/*
 * Fills the name and mobile fields from Constants, then loads the address, city and pin code with
 * one user-info request. Save posts the typed name and address together with the stored city and
 * pin code. On a success status it writes the new name to Constants and to the "user_crad"
 * preferences. The upload icon checks storage permission and then opens the gallery. Both the pick
 * result and the permission result are matched by Utils.REQUEST_TAKE_PHOTO.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.enums.ProfileUpdateType;
import com.fenlelio.fenlelio.models.ModelUserInfo;
import com.fenlelio.fenlelio.repositories.AppController;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.fenlelio.fenlelio.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user's name, mobile number, address and picture. Save sends the name and address;
 * the picture can be replaced by one picked from the device, shown here only.
 */
public class ProfileActivity extends AppCompatActivity {

    CircleImageView image;
    CircleImageView imageUpload;
    EditText editName;
    EditText editMobileNo;
    EditText editAddress;
    Button btnSave;

    // Sent back unchanged with the address, so that saving it keeps them.
    private String city;
    private String pinCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        editName.setText(Constants.USER_NAME);
        // The mobile number is shown, but saveProfile never posts it.
        editMobileNo.setText(Constants.MOBILE_NO);
        // Glide clears the picture for a null URL, so the layout's placeholder stays without one.
        if (Constants.IMAGE_URL != null) {
            Glide.with(this).load(Constants.IMAGE_URL).into(image);
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read at tap time, so the address may still be empty if the
                // user-info answer has not arrived.
                saveProfile(editName.getText().toString(), editAddress.getText().toString());
            }
        });
        imageUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for storage access when it is missing; onRequestPermissionsResult tries again.
                if (Utils.checkPermissionsStorage(ProfileActivity.this)) {
                    pickImage();
                }
            }
        });
        getUserInfo();
    }

    private void getUserInfo() {
        // Of this answer only the address, city and pin code are used.
        RetrofitClient.getInstance().getApiService().getNotificationStatusAndUserBankInfo(Constants.USER_ID).enqueue(new Callback<ModelUserInfo>() {
            @Override
            public void onResponse(Call<ModelUserInfo> call, Response<ModelUserInfo> response) {
                try {
                    // A null body or result throws into the catch. city and pinCode then stay
                    // null, and saving leaves them out.
                    editAddress.setText(response.body().getResult().getAddress());
                    city = response.body().getResult().getCity();
                    pinCode = response.body().getResult().getPinCode();
                } catch (Exception e) {
                    Toast.makeText(ProfileActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ModelUserInfo> call, Throwable t) {
                Toast.makeText(ProfileActivity.this, "Failure  : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveProfile(final String fullName, final String address) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // Dismissed in both Volley callbacks.
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://fundapp.example/profile_api/profileUpdate", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The name is stored locally only on success; the address is not stored
                    // locally at all.
                    if (Utils.isSuccess(jsonObject.getString("status"))) {
                        Constants.USER_NAME = fullName;
                        // The same file MainActivity clears at logout.
                        getSharedPreferences("user_crad", MODE_PRIVATE).edit().putString("USER_NAME", fullName).apply();
                    }
                    Utils.showToast(ProfileActivity.this, jsonObject.getString("message"));
                } catch (JSONException e) {
                    Utils.showToast(ProfileActivity.this, e.getMessage());
                }
                // After the try/catch, so the dialog also closes on a parse error.
                pDialog.dismiss();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error is only logged; the user sees no message.
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);
                // The request type comes from ProfileUpdateType.ADDRESS.
                params.put("requestType", ProfileUpdateType.ADDRESS.getId());
                params.put("fullName", fullName);
                params.put("address", address);
                // Volley refuses null values; unknown ones are left out.
                if (city != null) {
                    params.put("city", city);
                }
                if (pinCode != null) {
                    params.put("pinCode", pinCode);
                }
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq, "profile_req");
    }

    private void pickImage() {
        // ACTION_PICK on the external images collection opens a gallery picker; the result comes
        // back in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Utils.REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns RESULT_CANCELED or no data, and the picture stays as it was.
        if (requestCode == Utils.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && data != null) {
            // Glide loads the picked content URI into the same view that holds the server picture.
            Glide.with(this).load(data.getData()).into(image);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes, and an empty result from an interrupted request, are ignored.
        if (requestCode != Utils.REQUEST_TAKE_PHOTO || grantResults.length == 0) {
            return;
        }
        // Every requested permission must be granted; if one is denied, the picker does not open.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        pickImage();
    }
}
