/*
 * Builds the five faces in code rather than from layout XML. Each option call adds one equal-width
 * button holding an image and a label, and appends a RateOption with its status to options.
 * Because of this, the index passed to RateButtonListener matches that face's place in the list.
 * selectOption restyles every option, and currentRateStatus starts EMPTY until
 * setCurrentRateStatus changes it.
 */
package com.developer.aiartgenerator.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rating.RateButtonListener;
import app.rating.RateOption;
import app.rating.RateStatus;
import app.rating.ViewEnableAnimatorListener;

import com.developer.aiartgenerator.R;

import java.util.ArrayList;

/**
 * Five faces from awful to great; tapping one selects it and makes it the current rating.
 */
public final class EmojiRatingBar extends LinearLayout {
    public ImageView ivAwful;
    public ImageView ivBad;
    public ImageView ivOkay;
    public ImageView ivGood;
    public ImageView ivGreat;
    public LinearLayout btnAwful;
    public LinearLayout btnBad;
    public LinearLayout btnOkay;
    public LinearLayout btnGood;
    public LinearLayout btnGreat;
    /**
     * Kept in the same order as the buttons, so index n maps to options.get(n).
     */
    private final ArrayList<RateOption> options = new ArrayList<>();
    private RateStatus currentRateStatus = RateStatus.EMPTY;

    public EmojiRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each options.get(n) reads the entry that the option call just before it appended, so
        // these calls must stay in index order.
        btnAwful = option(0, R.id.faceAwful, "Awful", RateStatus.AWFUL);
        ivAwful = options.get(0).image;
        btnBad = option(1, R.id.faceBad, "Bad", RateStatus.BAD);
        ivBad = options.get(1).image;
        btnOkay = option(2, R.id.faceOkay, "Okay", RateStatus.OKAY);
        ivOkay = options.get(2).image;
        btnGood = option(3, R.id.faceGood, "Good", RateStatus.GOOD);
        ivGood = options.get(3).image;
        btnGreat = option(4, R.id.faceGreat, "Great", RateStatus.GREAT);
        ivGreat = options.get(4).image;
    }

    private LinearLayout option(int index, int id, String label, RateStatus status) {
        LinearLayout button = new LinearLayout(getContext());
        button.setId(id);
        button.setOrientation(VERTICAL);
        button.setGravity(Gravity.CENTER);
        // Half alpha marks an unselected face; selectOption sets the chosen button back to 1.
        button.setAlpha(0.5f);
        ImageView image = new ImageView(getContext());
        image.setImageResource(R.drawable.icon);
        TextView text = new TextView(getContext());
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        button.addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        button.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(new RateButtonListener(this, index));
        // Width 0 with weight 1 gives the five buttons equal shares of the bar's width.
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        options.add(new RateOption(image, text, status));
        return button;
    }

    /** Dims every face but the chosen one, which grows a little; it takes taps again once grown. */
    public final void selectOption(ImageView image, LinearLayout button) {
        for (RateOption option : options) {
            ((LinearLayout) option.image.getParent()).setAlpha(0.5f);
            // Resets the scale so that a face chosen earlier shrinks back before the new one
            // grows.
            option.image.setScaleX(1f);
            option.image.setScaleY(1f);
        }
        button.setAlpha(1f);
        // Grows to 1.2 times its size over 150 ms; ViewEnableAnimatorListener receives the button
        // when the animation ends.
        image.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150L).setListener(new ViewEnableAnimatorListener(button)).start();
    }

    public final RateStatus getCurrentRateStatus() {
        return currentRateStatus;
    }

    public final void setCurrentRateStatus(RateStatus status) {
        this.currentRateStatus = status;
    }
}
