/*
 * Runs the profile setup screen: the user may pick a profile photo, type a display name and
 * optionally a redeem code, then press continue. The activity gathers input and drives the
 * continue button's progress state. Its presenter does the photo upload, the code redemption and
 * the profile update, and calls back into showRedeemResult, updateProfileImage, updateButtonState
 * and hideLoading. When a code is given it is redeemed first, and the profile update waits until
 * the earned-gift dialog is dismissed. A successful update leaves the screen through
 * onBackPressed.
 */
package com.lantania.ui.intro;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lantania.R;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.Gift;
import com.lantania.injection.activity.DaggerPersonalizeActivityComponent;
import com.lantania.injection.activity.PersonalizeActivityComponent;
import com.lantania.injection.activity.PersonalizeActivityModule;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.common.view.ProgressButton;
import com.lantania.ui.dialog.GiftEarnedDialog;

public class PersonalizeActivity extends
        BasePresenterActivity<PersonalizeActivityComponent, PersonalizePresenter>
        implements PersonalizeView, GiftEarnedDialog.DialogDismissListener
{
    @BindView(R.id.img_profile) ImageView profile;
    @BindView(R.id.layout_userName) TextInputLayout layoutUserName;
    @BindView(R.id.layout_redeemCode) TextInputLayout layoutRedeemCode;
    @BindView(R.id.btn_continue) ProgressButton btnContinue;

    /**
     * Both stay null until updateInputData reads the text fields on a continue press;
     * onHandleDismiss depends on that, since the gift dialog only follows a continue press.
     */
    private String displayName, redeemCode;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_personalize;
    }

    /** This screen sends no screen-view hit. */
    @Override
    protected String getScreenName()
    {
        return null;
    }

    @Override
    protected void onInject(@NonNull PersonalizeActivityComponent component)
    {
        component.inject(this);
    }

    @Override
    protected PersonalizeActivityComponent getInitializeComponent()
    {
        return DaggerPersonalizeActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .personalizeActivityModule(new PersonalizeActivityModule(this))
                .build();
    }

    @Override
    protected Toolbar getToolbar()
    {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(getIntent() != null)
        {
            getIntent().getParcelableExtra("user");
        }
    }

    @Override
    protected void setupLayout()
    {
        if(layoutRedeemCode.getEditText() != null)
        {
            // AllCaps upper-cases letters as they are entered, so a code typed as abc12 is sent as
            // ABC12.
            layoutRedeemCode.getEditText().setFilters(new InputFilter[]{ new InputFilter.AllCaps() });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only successful results reach the presenter, so a cancelled camera or gallery pick does
        // nothing. The request code is 70 or 71 from showPhotoPicker, and the presenter uses it to
        // choose how to read the image.
        if(resultCode == RESULT_OK)
        {
            getPresenter().sendImageDataToServer(requestCode, data);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The caller receives result code 103 rather than a cancel result. The same exit follows a
        // successful profile update, because the presenter leaves the screen through this method.
        setResult(103);
        super.onBackPressed();
        finish();    // close personalize activity
    }

    /**
     * Runs when the gift dialog from a successful redeem closes. The deferred profile update
     * happens only if a display name was typed; otherwise the screen closes without an update.
     */
    @Override
    public void onHandleDismiss(String tag)
    {
        if(!displayName.isEmpty())
        {
            // call pressed continue button action
            getPresenter().updateUserProfile(displayName);
        }
        else
        {
            onBackPressed();
        }
    }

    @OnClick(R.id.img_profile)
    public void showPhotoPicker()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] photoPickerList =
                getResources().getStringArray(R.array.dialog_photopicker_items);

        builder.setTitle(getString(R.string.dialog_photopicker));
        builder.setItems(photoPickerList, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int index)
            {
                // The builder reports only an index, so the chosen entry is matched against the
                // string resources by text. The array's order does not matter, but its entries
                // must equal those strings.
                if(photoPickerList[index].equals(getString(R.string.item_title_take_photo)))
                {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // If no app can take a photo, the tap does nothing.
                    if (intent.resolveActivity(getPackageManager()) != null)
                    {
                        // Request code 70 is the camera case in the presenter's
                        // sendImageDataToServer; 71 below is the gallery case.
                        startActivityForResult(intent, 70);
                    }
                }
                else if(photoPickerList[index].equals(getString(R.string.item_title_choose_library)))
                {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Select File"), 71);
                }
                else if(photoPickerList[index].equals(getString(R.string.cancel)))
                {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @OnClick(R.id.btn_continue)
    public void buttonContinueClicked()
    {
        // showLoading also clears any earlier redeem error before the new attempt.
        showLoading();
        updateInputData();
        // A redeem code takes priority; the name is saved later from onHandleDismiss, after the
        // gift dialog closes.
        if(!redeemCode.isEmpty())
        {
            getPresenter().redeemCode(redeemCode);
        }
        else
        {
            getPresenter().updateUserProfile(displayName);
        }
    }

    /**
     * If a layout has no EditText, the matching field keeps its previous value.
     */
    private void updateInputData()
    {
        if(layoutUserName.getEditText() != null)
        {
            displayName = layoutUserName.getEditText().getText().toString();
        }

        if(layoutRedeemCode.getEditText() != null)
        {
            redeemCode = layoutRedeemCode.getEditText().getText().toString();
        }
    }

    @Override
    public void showRedeemResult(int responseCode, Parcelable data)
    {
        // The presenter passes 200 with a Gift on success, and otherwise the error's own code with
        // the TapasError itself, which is why the else branch can cast data to TapasError.
        if(responseCode == 200)
        {
            GiftEarnedDialog.newInstance((Gift) data).show(getSupportFragmentManager(), "");
        }
        else
        {
            // STATE_NORMAL puts the button back to idle; showLoading sets STATE_PROGRESS.
            updateButtonState(ProgressButton.STATE_NORMAL);
            if(layoutRedeemCode.getEditText() != null)
            {
                // On failure the code field is emptied and the server's message appears under it,
                // with the button back to idle so continue can be pressed again.
                layoutRedeemCode.getEditText().setText("");
            }
            layoutRedeemCode.setErrorEnabled(true);
            layoutRedeemCode.setError(((TapasError) data).getMessage());
        }
    }

    @Override
    public void updateButtonState(int state)
    {
        btnContinue.setButtonState(state);
    }

    @Override
    public void updateProfileImage(String imageUrl)
    {
        // Loads the uploaded image's URL, showing the default thumbnail while loading and on
        // failure.
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.default_thumbnail)
            .error(R.drawable.default_thumbnail)
            .into(new SimpleTarget<Drawable>()
            {
                // Both outcomes reset the button to STATE_NORMAL so continue can be pressed again.
                @Override
                public void onLoadFailed(Drawable errorDrawable)
                {
                    super.onLoadFailed(errorDrawable);
                    Toast.makeText(PersonalizeActivity.this, "Image upload failed!", Toast.LENGTH_SHORT).show();
                    updateButtonState(ProgressButton.STATE_NORMAL);
                }

                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> glideAnimation)
                {
                    profile.setImageDrawable(drawable);
                    // The background is cleared so only the loaded image shows.
                    profile.setBackground(null);
                    Toast.makeText(PersonalizeActivity.this, "Image upload completed!", Toast.LENGTH_SHORT).show();
                    updateButtonState(ProgressButton.STATE_NORMAL);
                }
            });
    }

    @Override
    public void showLoading()
    {
        if(layoutRedeemCode.isErrorEnabled())
        {
            layoutRedeemCode.setErrorEnabled(false);
        }
        updateButtonState(ProgressButton.STATE_PROGRESS);
    }

    @Override
    public void hideLoading()
    {
        updateButtonState(ProgressButton.STATE_NORMAL);
    }

    @Override
    public void onError(String errorMessage)
    {
    }
}
