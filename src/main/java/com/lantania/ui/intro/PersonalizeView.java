/*
 * Personalize screen operations: open the photo picker, set the continue button's state, show a
 * redeem result by code and payload, and show a profile image URL.
 */
package com.lantania.ui.intro;

import android.os.Parcelable;

import com.lantania.common.TapasView;

public interface PersonalizeView extends TapasView
{
    void showPhotoPicker();
    void updateButtonState(int buttonState);

    void showRedeemResult(int responseCode, Parcelable data);
    void updateProfileImage(String imageUrl);
}
