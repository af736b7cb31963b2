/*
 * Static Android helpers cover toasts, a status check for server replies, launching WhatsApp and
 * the share sheet, and a simple titled dialog. They also provide an EditText length limit, storage
 * permission checks and reading the device id. None keep state apart from the REQUEST_TAKE_PHOTO
 * request code that the permission request hands to the Activity.
 */
package com.fenlelio.fenlelio.utility;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.User;

public class Utils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static boolean isSuccess(String status) {
        // The check is case-insensitive, so "SUCCESS" also counts, and a null status throws
        // NullPointerException.
        return status.equalsIgnoreCase("success");
    }

    public static void openWhatsApp(Context context, String mobileNumber) {

        try {
            PackageManager packageManager = context.getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);

            // The +91 country code is always prefixed, so mobileNumber is expected to be the
            // national number without it.
            String url = "https://api.whatsapp.com/send?phone=" + "+91" + mobileNumber;
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            // The Intent starts only when an installed WhatsApp can handle it; otherwise the
            // method does nothing and shows no message.
            if (i.resolveActivity(packageManager) != null) {
                context.startActivity(i);
            }
        } catch (Exception e) {
            Log.e("ERROR WHATSAPP", e.toString());

        }
    }

    public static void selectBazaarTypeDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_select_bazar_type_dialog, null, false);

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvDesc = dialogView.findViewById(R.id.tvDesc);

        tvTitle.setText(title);
        tvDesc.setText(message);

        // A null listener on the positive button means OK only dismisses the dialog.
        builder.setView(dialogView)
                .setPositiveButton("OK", null);
        final AlertDialog dialog = builder.create();
        dialog.show();

    }

    public static void setMaxLength(final int maxLength, EditText et) {
        // setFilters replaces any filters already on the field. The first filter returns null,
        // which accepts input unchanged, so only the LengthFilter limits text; with maxLength 10,
        // typing stops after ten characters.
        et.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return null;
            }
        }, new InputFilter.LengthFilter(maxLength)});
    }


    public static final int REQUEST_TAKE_PHOTO = 1;


    public static void openShareApp(Context context, User userModel) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The referral code comes from userModel, which must not be null.
            String title = "Install and Earn points in wallet using my referral .\n" + "Use REFERRAL CODE : " + userModel.getRefCode();
            String shareBody = title + "\nClick on below link and install " + context.getResources().getString(R.string.app_name) + " app. ";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\nhttps://play.google.com/store/apps/details?id=com.fenlelio.fenlelio");
            context.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {
            Log.e("ShareApp-:", e.getMessage());
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    public static boolean checkPermissionsStorage(Context context) {

        int readResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        int writeResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        // Returns true only when both read and write are granted. Otherwise it starts a request
        // and returns false at once, so the outcome arrives later in the Activity's
        // onRequestPermissionsResult under REQUEST_TAKE_PHOTO.
        if (readResult == PackageManager.PERMISSION_GRANTED &&
                writeResult == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissionsStorage(context);
            return false;
        }
    }

    public static void requestPermissionsStorage(Context context) {
        // context is cast to Activity, so passing any other Context throws ClassCastException.
        // CAMERA is requested along with the two storage permissions.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_TAKE_PHOTO);
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, a per-device value read through the content resolver.
     */
    public static String getDeviceId(Context mContext){
        return Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


}
