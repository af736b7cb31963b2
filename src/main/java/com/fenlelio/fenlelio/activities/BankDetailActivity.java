/*
 * Shows and edits the user's payout details in five collapsible sections: a postal address, a bank
 * account and three phone-number payment entries. On create it binds the views, wires the header
 * toggles and save buttons, then pre-fills every field from an asynchronous Retrofit call keyed by
 * Constants.USER_ID. Each save button validates only its own section. It then calls submitForm
 * with a ProfileUpdateType, which posts that section's fields plus userId and a requestType to one
 * profile-update endpoint through the shared Volley queue. The sections are independent, so they
 * can be saved one at a time in any order.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankDetailActivity extends AppCompatActivity {

    @BindView(R.id.editTextAddress)
    EditText editTextAddress;

    @BindView(R.id.editTextCity)
    EditText editTextCity;

    @BindView(R.id.editTextPincode)
    EditText editTextPincode;

    @BindView(R.id.editTextAccountNumber)
    EditText editTextAccountNumber;

    @BindView(R.id.editTextBankName)
    EditText editTextBankName;

    @BindView(R.id.editTextIfscCode)
    EditText editTextIfscCode;

    @BindView(R.id.editTextAcHolderName)
    EditText editTextAcHolderName;

    @BindView(R.id.editTextPaytmNumber)
    EditText editTextPaytmNumber;

    @BindView(R.id.editTextGooglePayNumber)
    EditText editTextGooglePayNumber;

    @BindView(R.id.editTextPhonePayNumber)
    EditText editTextPhonePayNumber;

    @BindView(R.id.buttonSaveBankAddress)
    Button buttonSaveBankAddress;

    @BindView(R.id.buttonSaveBankDetail)
    Button buttonSaveBankDetail;

    @BindView(R.id.buttonPaytm)
    Button buttonPaytm;

    @BindView(R.id.buttonGooglePayNumber)
    Button buttonGooglePayNumber;

    @BindView(R.id.buttonPonePayNumber)
    Button buttonPonePayNumber;

    @BindView(R.id.linearLayoutAddBankDetail)
    LinearLayout linearLayoutAddBankDetail;

    @BindView(R.id.linearLayoutBankAddressDetail)
    LinearLayout linearLayoutBankAddressDetail;

    @BindView(R.id.linearLayoutAddPaytmNumber)
    LinearLayout linearLayoutAddPaytmNumber;

    @BindView(R.id.linearLayoutAddGooglePay)
    LinearLayout linearLayoutAddGooglePay;

    @BindView(R.id.linearLayoutAddPhonePay)
    LinearLayout linearLayoutAddPhonePay;

    @BindView(R.id.linearLayoutHeaderBankAddressDetail)
    LinearLayout linearLayoutHeaderBankAddressDetail;

    @BindView(R.id.linearLayoutHeaderAddBankDetail)
    LinearLayout linearLayoutHeaderAddBankDetail;

    @BindView(R.id.linearLayoutHeaderAddPaytmNumber)
    LinearLayout linearLayoutHeaderAddPaytmNumber;

    @BindView(R.id.linearLayoutHeaderAddGooglePay)
    LinearLayout linearLayoutHeaderAddGooglePay;

    @BindView(R.id.linearLayoutHeaderAddPhonePayNumber)
    LinearLayout linearLayoutHeaderAddPhonePayNumber;


    // Header click counts; an even count opens the section, an odd one closes it
    private int bankAddressToggleCount = 0;
    /**
     * This uses the same parity rule as the address counter but is kept separately, so each
     * section opens and closes on its own.
     */
    private int addBankDetailToggleCount = 0;
    private int paytmToggleCount = 0;
    private int googlePayToggleCount = 0;
    private int phonePayToggleCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_detail);
        // This must come before listeners(), which dereferences the bound views; before binding
        // they are all null.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);
        listeners();

        // The fetch starts after the listeners are wired, so sections can already be opened while
        // it is pending; the fields fill in when the reply arrives.
        getNotificationStatusAndUserBankInfo();
    }

    private void listeners() {
        linearLayoutHeaderBankAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first click always shows the section, whatever its starting visibility in
                // the layout. For example, count 0 shows the section and becomes 1, count 1 hides
                // it and becomes 2, and count 2 shows it again.
                if(bankAddressToggleCount%2 == 0){
                    linearLayoutBankAddressDetail.setVisibility(View.VISIBLE);
                }else{
                    linearLayoutBankAddressDetail.setVisibility(View.GONE);
                }
                bankAddressToggleCount++;
            }
        });
        // The remaining four headers repeat this toggle, each with its own counter and content
        // layout.
        linearLayoutHeaderAddBankDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(addBankDetailToggleCount %2 == 0){
                    linearLayoutAddBankDetail.setVisibility(View.VISIBLE);
                }else{
                    linearLayoutAddBankDetail.setVisibility(View.GONE);
                }
                addBankDetailToggleCount ++;
            }
        });
        linearLayoutHeaderAddPaytmNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(paytmToggleCount %2 == 0){
                    linearLayoutAddPaytmNumber.setVisibility(View.VISIBLE);
                }else{
                    linearLayoutAddPaytmNumber.setVisibility(View.GONE);
                }
                paytmToggleCount ++;
            }
        });
        linearLayoutHeaderAddGooglePay .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(googlePayToggleCount %2 == 0){
                    linearLayoutAddGooglePay.setVisibility(View.VISIBLE);
                }else{
                    linearLayoutAddGooglePay.setVisibility(View.GONE);
                }
                googlePayToggleCount ++;
            }
        });
        linearLayoutHeaderAddPhonePayNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(phonePayToggleCount %2 == 0){
                    linearLayoutAddPhonePay.setVisibility(View.VISIBLE);
                }else{
                    linearLayoutAddPhonePay.setVisibility(View.GONE);
                }
                phonePayToggleCount ++;
            }
        });


        buttonSaveBankAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking stops at the first empty field, so one press shows only one error. A
                // value made only of spaces is not empty and passes.
                if(editTextAddress.getText().toString().isEmpty()){
                    editTextAddress.setError("Please Enter Address");
                }else if(editTextCity.getText().toString().isEmpty()){
                    editTextCity.setError("Please Enter City Name");
                }else if(editTextPincode.getText().toString().isEmpty()){
                    editTextPincode.setError("Please Enter Pincode");
                }else{
                    // Reached only when all three address fields are non-empty.
                    submitForm(ProfileUpdateType.ADDRESS);
                }
            }
        });

        buttonSaveBankDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same first-empty-wins order applies here: account number, then bank name,
                // then code, then holder name.
                if(editTextAccountNumber.getText().toString().isEmpty()) {
                    editTextAccountNumber.setError("Please Enter Account Number");
                } else if(editTextBankName.getText().toString().isEmpty()){
                    editTextBankName.setError("Please Enter Bank Name");
                }else if(editTextIfscCode.getText().toString().isEmpty()){
                    editTextIfscCode.setError("Please Enter IFSC Code");
                }else if(editTextAcHolderName.getText().toString().isEmpty()){
                    editTextAcHolderName.setError("Please Enter Account Holder Name");
                }else{
                    // BANK tells submitForm to send the account number, bank name, code and holder
                    // name.
                    submitForm(ProfileUpdateType.BANK);
                }
            }
        });

        buttonPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three phone-number sections checks one field and differs from the
                // others only in the ProfileUpdateType it sends.
                if(editTextPaytmNumber.getText().toString().isEmpty()){
                    editTextPaytmNumber.setError("Please Enter Number");
                }else{
                    submitForm(ProfileUpdateType.PAYTM);
                }
            }
        });
        buttonGooglePayNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(editTextGooglePayNumber.getText().toString().isEmpty()){
                    editTextGooglePayNumber.setError("Please Enter Number");
                }else{
                    submitForm(ProfileUpdateType.GOOGLEPAY);
                }
            }
        });
        buttonPonePayNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(editTextPhonePayNumber.getText().toString().isEmpty()){
                    editTextPhonePayNumber.setError("Please Enter Number");
                }else{
                    submitForm(ProfileUpdateType.PHONEPE);
                }
            }
        });

    }

    /**
     * Asks the server for the stored profile of Constants.USER_ID. Retrofit runs the call off the
     * main thread and delivers both callbacks back on it, so the views can be touched directly.
     */
    private void getNotificationStatusAndUserBankInfo(){
        RetrofitClient.getInstance()
                .getApiService()
                .getNotificationStatusAndUserBankInfo(Constants.USER_ID)
                .enqueue(new Callback<ModelUserInfo>() {
                    @Override
                    public void onResponse(Call<ModelUserInfo> call, Response<ModelUserInfo> response) {
                        // Retrofit calls this for any HTTP reply, including error statuses whose
                        // body is null; setBankDetails absorbs that case.
                        setBankDetails(response);
                    }

                    @Override
                    public void onFailure(Call<ModelUserInfo> call, Throwable t) {
                        // Network and conversion failures end here, and the fields keep whatever
                        // the layout or the user has put in them.
                        Toast.makeText(BankDetailActivity.this, "Failure  : "+t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Copies each stored value into its field, overwriting anything typed before the reply
     * arrived.
     */
    private void setBankDetails(Response<ModelUserInfo> response) {
        try {
            editTextAddress.setText(response.body().getResult().getAddress());
            editTextCity.setText(response.body().getResult().getCity());
            editTextPincode.setText(response.body().getResult().getPinCode());
            editTextAccountNumber.setText(response.body().getResult().getAccNo());
            editTextBankName.setText(response.body().getResult().getBankName());
            editTextIfscCode.setText(response.body().getResult().getIfsc());
            editTextAcHolderName.setText(response.body().getResult().getHolderName());
            editTextPaytmNumber.setText(response.body().getResult().getPaytmNo());
            editTextGooglePayNumber.setText(response.body().getResult().getGoogleNo());
            editTextPhonePayNumber.setText(response.body().getResult().getPhonePayNo());
        }catch(Exception exp){
            // A null body or result lands here. The error text is toasted, and any fields set
            // before the failure stay filled.
            Toast.makeText(this, "Exception : "+exp.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends one section's values to the profile-update endpoint. The type is final because the
     * anonymous request reads it later, in getParams.
     */
    private void submitForm(final ProfileUpdateType profileUpdateType) {
        final ProgressDialog pDialog = new ProgressDialog(BankDetailActivity.this);
        pDialog.setMessage("Please wait...");
        // The dialog is dismissed in both the response and error listeners, including after a
        // reply that is not valid JSON.
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://fundapp.example/profile_api/profileUpdate", new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // This screen stays open after either outcome, so the user can go on to save
                    // other sections.
                    if (Utils.isSuccess(jsonObject.getString("status"))) {
                        Utils.showToast(BankDetailActivity.this, jsonObject.getString(
                                "message"));

                    } else {

                        Utils.showToast(BankDetailActivity.this, jsonObject.getString(
                                "message"));
                    }


                } catch (JSONException e) {
                    // A reply that is not JSON, or that lacks status or message, lands here and
                    // shows the parser's message.
                    Utils.showToast(BankDetailActivity.this, e.getMessage());
                    // JSON error
                    e.printStackTrace();
                }

                pDialog.dismiss();
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are only logged through VolleyLog; the user sees the
                // dialog close but gets no message.
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // userId goes into every request. The checks below are independent, but the enum
                // matches only one of them, so exactly one section's fields and its requestType
                // are added.
                params.put("userId", Constants.USER_ID);
                // For ADDRESS the body holds userId, address, city, pinCode and requestType set to
                // ProfileUpdateType.ADDRESS.getId(); the other sections' fields are left out.
                if(profileUpdateType.equals(ProfileUpdateType.ADDRESS)){
                    params.put("address", editTextAddress.getText().toString());
                    params.put("city", editTextCity.getText().toString());
                    params.put("pinCode", editTextPincode.getText().toString());
                    params.put("requestType", ProfileUpdateType.ADDRESS.getId());
                }
                // The bank block sends four fields, accNo, bankName, ifsc and holderName, matching
                // the four checks in its save listener.
                if(profileUpdateType.equals(ProfileUpdateType.BANK)){
                    params.put("accNo", editTextAccountNumber.getText().toString());
                    params.put("bankName", editTextBankName.getText().toString());
                    params.put("ifsc", editTextIfscCode.getText().toString());
                    params.put("holderName", editTextAcHolderName.getText().toString());
                    params.put("requestType", ProfileUpdateType.BANK.getId());
                }
                // Each phone-number block sends a single number under its own key, together with
                // its own requestType.
                if(profileUpdateType.equals(ProfileUpdateType.PAYTM)){
                    params.put("paytmNo", editTextPaytmNumber.getText().toString());
                    params.put("requestType", ProfileUpdateType.PAYTM.getId());
                }
                if(profileUpdateType.equals(ProfileUpdateType.GOOGLEPAY)){
                    params.put("googleNo", editTextGooglePayNumber.getText().toString());
                    params.put("requestType", ProfileUpdateType.GOOGLEPAY.getId());
                }
                if(profileUpdateType.equals(ProfileUpdateType.PHONEPE)){
                    params.put("phonePayNo", editTextPhonePayNumber.getText().toString());
                    params.put("requestType", ProfileUpdateType.PHONEPE.getId());
                }

                return params;
            }

        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "login_req");

    }

}
