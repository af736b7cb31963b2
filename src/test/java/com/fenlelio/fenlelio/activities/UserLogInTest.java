package com.fenlelio.fenlelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlelio.fenlelio.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserLogInTest {

    @Test
    public void emptyMobileIsRefusedOnItsFieldAndNothingIsSent() {
        UserLogIn activity = Robolectric.setupActivity(UserLogIn.class);
        activity.findViewById(R.id.button_log_in).performClick();
        TextInputLayout mobile = activity.findViewById(R.id.text_input_layout_user_mobile);
        assertEquals("Please Enter Mobile No.", mobile.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
