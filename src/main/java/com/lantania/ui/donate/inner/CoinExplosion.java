/*
 * Builds the animations for throwing a tip coin at the profile view and for the celebration after
 * it, using views of the TippingActivity layout found once in the constructor. Each public method
 * returns an AnimatorSet without starting it, so the caller controls timing and order. throwCoin
 * hides the coin button and reloadCoin shows it again. Temporary views such as the flying coin and
 * the message texts are added to root when their animator starts and removed when it ends. explode
 * also tints the profile foreground, and its end listener clears that tint.
 */
package com.lantania.ui.donate.inner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.b.a.d;
import com.lantania.R;
import com.lantania.ui.donate.TippingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

public class CoinExplosion {
    private Context context;
    private ConstraintLayout root;
    private CircleImageView profile;
    private CircleImageView profileForeground;
    private Button btnCoin;
    /**
     * One entry is picked at random each time the message animation starts.
     */
    private String[] messageTextArray = { "amazeballs", "amazing", "aw yiss", "bling bling", "boom", "cha-ching", "coinsplosion",
            "danke", "ども", "excellent", "feels good", "감사", "goooal", "gracias", "grazie",
            "great", "hat tip", "high five", "hot", "huzzah", "mahalo", "make it rain", "mathematical",
            "merci", "neat", "nice", "obrigado", "oh my glob", "oh snap", "party time", "so fetch",
            "streets ahead", "super", "swag", "takk", "thanks", "too kind", "wonderful", "woo hoo", "wow", "yas",
            "you da best", "yiii", "yowza"
    };

    /**
     * Length in ms of every animator made through ofFloat and of the profile tint.
     */
    private static final int DEFAULT_ANIMATION_TIME = 250;

    /**
     * Views are looked up by id, so the activity's content view must already hold root, profile,
     * foreground and btn_coin when this is constructed.
     */
    public CoinExplosion(TippingActivity context) {
        this.context = context;
        this.root = ButterKnife.findById(context, R.id.root);
        this.profile = ButterKnife.findById(context, R.id.profile);
        this.profileForeground = ButterKnife.findById(context, R.id.foreground);
        this.btnCoin = ButterKnife.findById(context, R.id.btn_coin);
    }

    public AnimatorSet throwCoin() {
        AnimatorSet throwing = new AnimatorSet();

        ImageView throwingCoin = buildThrowingCoinView();
        // center align
        float x = (profile.getWidth() - btnCoin.getWidth()) / 2;
        float y = (profile.getHeight() - btnCoin.getHeight()) / 2;

        Rect profileRect = new Rect();
        profile.getGlobalVisibleRect(profileRect);
        // The target is the profile's top-left in global coordinates plus that offset. Each
        // animator gets one value, so it starts from the copy's current x, y and alpha and runs
        // for 250 ms.
        throwing.playTogether(ofFloat(throwingCoin, "x", profileRect.left + x),
                              ofFloat(throwingCoin, "y", profileRect.top + y),
                              ofFloat(throwingCoin, "alpha", 0)
        );
        throwing.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The copy is added and the real button hidden only when the set starts, so
                // building the set ahead of time changes nothing on screen.
                root.addView(throwingCoin);
                btnCoin.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(throwingCoin);
            }
        });
        return throwing;
    }

    private ImageView buildThrowingCoinView() {
        ImageView throwCoin = new ImageView(context);
        throwCoin.setLayoutParams(new FrameLayout.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.size_btn_tipping_coin),
                context.getResources().getDimensionPixelSize(R.dimen.size_btn_tipping_coin))
        );
        throwCoin.setImageResource(R.drawable.ico_bigcoin);
        throwCoin.setX(btnCoin.getX());
        throwCoin.setY(btnCoin.getY());
        return throwCoin;
    }

    public AnimatorSet reloadCoin() {
        AnimatorSet loading = new AnimatorSet();
        // Grows the button from half size to full size over 250 ms, and makes it visible at the
        // start because throwCoin left it GONE.
        loading.playTogether(ofFloat(btnCoin, "scaleX", .5f, 1.f),
                             ofFloat(btnCoin, "scaleY", .5f, 1.f));
        loading.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                btnCoin.setVisibility(View.VISIBLE);
            }
        });
        return loading;
    }

    public AnimatorSet explode(int amount) {
        List<Animator> animatorList = new ArrayList<>();
        // Truncated base-2 log of the amount, times three: 50 gives about 5.64, truncated to 5, so
        // 15; an amount of 1 gives 0.
        int particleNum = (int) (Math.log(amount) / Math.log(2)) * 3;
        AnimatorSet set = new AnimatorSet();

        animatorList.addAll(buildProfileThumbAnim());
        animatorList.addAll(buildMessageAnim());
        animatorList.addAll(buildAmountMessageAnim(amount));

        // Children play together, so the set ends with its longest child: 800 ms for the messages,
        // compared with 250 ms for the tint.
        set.playTogether(animatorList);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The bursts are launched from the start listener with the count computed above.
                coinBoooom(particleNum);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the tint that buildProfileThumbAnim leaves on the foreground at its final
                // color.
                profileForeground.setImageDrawable(null);
            }
        });
        return set;
    }

    private List<Animator> buildMessageAnim() {
        List<Animator> list = new ArrayList<>();
        TextView message = buildMessageView();
        ObjectAnimator animX = ObjectAnimator.ofFloat(message, "scaleX", 1f, 1.5f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(message, "scaleY", 1f, 1.5f);
        // Only animX has the listener; animY has the same 800 ms duration, so adding and removing
        // the view from animX covers both.
        animX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Random random = new Random();
                // A fresh pick happens on each start, so each run can show a different entry.
                int index = random.nextInt(messageTextArray.length);
                message.setText(messageTextArray[index]);
                root.addView(message);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(message);
            }
        });
        animX.setDuration(800);
        animY.setDuration(800);

        list.add(animX);
        list.add(animY);
        return list;
    }

    private TextView buildMessageView() {
        TextView message = new TextView(context);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        // Constraints on all four sides of root center the text, and the bottom margin moves it up
        // from the center.
        lp.topToTop = root.getId();
        lp.bottomToBottom = root.getId();
        lp.startToStart = root.getId();
        lp.endToEnd = root.getId();
        lp.setMargins(0,
                0,
                0,
                context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_message_splash));

        message.setLayoutParams(lp);
        message.setTextColor(Color.WHITE);
        // The size is in sp, so it follows the user's font scale.
        message.setTextSize(COMPLEX_UNIT_SP, 28);
        message.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_bold));
        return message;
    }

    private List<Animator> buildAmountMessageAnim(int amount) {
        List<Animator> list = new ArrayList<>();
        final TextView amountMessage = buildAmountMessageView();
        // Shows the plain number with no grouping, so 1000 appears as 1000, unlike the close
        // button of CoinAmountButtonGroup.
        amountMessage.setText(String.valueOf(amount));
        // Rises from 100 px below its laid-out position to 100 px above it, 200 px in all; the
        // setDuration below replaces the 250 ms set by ofFloat with 800 ms.
        ObjectAnimator objAnim = ofFloat(amountMessage, "translationY", 100f, -100f);
        objAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                root.addView(amountMessage);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(amountMessage);
            }
        });
        objAnim.setDuration(800);
        list.add(objAnim);
        return list;
    }

    private TextView buildAmountMessageView() {
        TextView message = new TextView(context);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        lp.topToTop = root.getId();
        lp.bottomToBottom = root.getId();
        lp.startToStart = root.getId();
        lp.endToEnd = root.getId();
        lp.setMargins(0,
                0,
                0,
                context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_message_amount));

        message.setLayoutParams(lp);
        message.setTextSize(COMPLEX_UNIT_SP, 22);
        message.setTextColor(ContextCompat.getColor(context, R.color.tapas_coin_color));
        message.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_bold));
        return message;
    }

    private List<Animator> buildProfileThumbAnim() {
        List<Animator> list = new ArrayList<>();

        int alpha = ContextCompat.getColor(context, android.R.color.transparent);
        int finalColor = ContextCompat.getColor(context, R.color.tapas_coin_color_translucent);
        // Starts fully transparent; ArgbEvaluator blends each channel toward finalColor over 250
        // ms.
        ValueAnimator foregroundColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), alpha, finalColor);
        foregroundColorAnim.setDuration(DEFAULT_ANIMATION_TIME);

        // Each frame sets a new ColorDrawable of the blended color, and the last one stays until
        // explode's end listener clears it.
        foregroundColorAnim.addUpdateListener(animation ->
                profileForeground.setImageDrawable(new ColorDrawable((int)animation.getAnimatedValue()))
        );

        list.add(foregroundColorAnim);
        return list;
    }

    private void coinBoooom(int particleNum) {
        // Two calls with the same count but different drawables and float pairs, each given the
        // profile view and the count.
        new d((TippingActivity) context, particleNum, R.drawable.fx_tipsparkle, 100000L)
                .a(0.8f, 1.2f)
                .b(0.2f, 1.8f)
                .a(profile, particleNum);

        new d((TippingActivity) context, particleNum, R.drawable.ico_splashcoin, 100000L)
                .a(0.5f, 0.8f)
                .b(0.5f, 2f)
                .a(profile, particleNum);
    }

    /**
     * Applies the shared 250 ms default; callers that need longer set their own duration
     * afterwards.
     */
    private ObjectAnimator ofFloat(Object target, String property, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, property, values);
        anim.setDuration(DEFAULT_ANIMATION_TIME);
        return anim;
    }
}
