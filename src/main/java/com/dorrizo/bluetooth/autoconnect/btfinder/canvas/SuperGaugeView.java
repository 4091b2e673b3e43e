package com.dorrizo.bluetooth.autoconnect.btfinder.canvas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.widget.TextViewCompat;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.GaugeviewBinding;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The speed gauge of the speed test: the dial of R.layout.gaugeview with a needle, an arc and the
 * current value in Mbps. The scale runs from 0 (bottom left) over the top to MAX_VALUE (bottom
 * right), 270 degrees in all; larger values pin the needle at the end while the number shows them.
 */
public final class SuperGaugeView extends FrameLayout {

    public interface GaugeListener {
        void onStartPreparing();

        void onGaugePrepared(boolean prepared);

        void onProgress(float progress);
    }

    public static final float MAX_VALUE = 120f;
    private static final float SWEEP = 270f;
    /** Progress bar units per Mbps; the bar's max covers a full circle, the scale 270 degrees of it. */
    private static final int STEPS = 10;

    private final GaugeviewBinding binding;
    private final ArrayList<GaugeListener> listeners = new ArrayList<>();
    private final int duration;

    public SuperGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = GaugeviewBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperGaugeView);
        duration = a.getInt(R.styleable.SuperGaugeView_duration, 1500);
        String text = a.getString(R.styleable.SuperGaugeView_gaugeText);
        if (text != null) {
            binding.textViewDecibelCPB.setText(text);
        }
        if (a.hasValue(R.styleable.SuperGaugeView_gaugeTextColor)) {
            binding.textViewCurrentDbCPB.setTextColor(a.getColor(R.styleable.SuperGaugeView_gaugeTextColor, 0));
        }
        // The bottom icon sits above the unit text, at the foot of the dial.
        Drawable icon = a.getDrawable(R.styleable.SuperGaugeView_gaugebottomicon);
        if (icon != null) {
            binding.textViewDecibelCPB.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            if (a.hasValue(R.styleable.SuperGaugeView_gaugebottomiconcolor)) {
                TextViewCompat.setCompoundDrawableTintList(binding.textViewDecibelCPB,
                        ColorStateList.valueOf(a.getColor(R.styleable.SuperGaugeView_gaugebottomiconcolor, 0)));
            }
        }
        if (a.hasValue(R.styleable.SuperGaugeView_progressBackground)) {
            binding.progressbar.setColorFilter(a.getColor(R.styleable.SuperGaugeView_progressBackground, 0), PorterDuff.Mode.SRC_IN);
        }
        a.recycle();

        // Both bars start at the scale's start; the shadow shows the whole scale as the track.
        int max = Math.round(MAX_VALUE * STEPS * 360f / SWEEP);
        binding.myCpb.setMax(max);
        binding.myCpbShadowHide.setMax(max);
        binding.myCpbShadowHide.setProgress(Math.round(MAX_VALUE * STEPS));
        binding.myCpb.setRotation(180f + (360f - SWEEP) / 2f);
        binding.myCpbShadowHide.setRotation(180f + (360f - SWEEP) / 2f);
        showValue(0f);
    }

    public void addGaugeListener(GaugeListener listener) {
        listeners.add(listener);
    }

    /**
     * The intro sweep: the needle runs up to the end of the scale and back to 0, then the
     * listeners hear onGaugePrepared(true).
     */
    public void prepareGauge(Context context) {
        for (GaugeListener listener : new ArrayList<>(listeners)) {
            listener.onStartPreparing();
        }
        ValueAnimator up = ValueAnimator.ofFloat(0f, MAX_VALUE);
        up.setDuration(duration / 2);
        up.addUpdateListener(new SwitchingAnimatorListener(0, this, context));
        ValueAnimator down = ValueAnimator.ofFloat(MAX_VALUE, 0f);
        down.setDuration(duration / 2);
        down.addUpdateListener(new SwitchingAnimatorListener(1, this, context));
        up.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                down.start();
            }
        });
        down.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showValue(0f);
                for (GaugeListener listener : new ArrayList<>(listeners)) {
                    listener.onGaugePrepared(true);
                }
            }
        });
        up.start();
    }

    /**
     * Moves the needle and the arc to the value (Mbps) and shows it as the number.
     */
    public void setProgress(Float progress) {
        float value = progress != null ? progress : 0f;
        showValue(value);
        binding.textViewCurrentDbCPB.setText(String.format(Locale.US, "%.2f", value));
        for (GaugeListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(value);
        }
    }

    /** Rising half of the intro sweep. */
    public static void onPrimaryAnimationUpdate(SuperGaugeView gauge, Context context, ValueAnimator animation) {
        gauge.showValue((Float) animation.getAnimatedValue());
    }

    /** Falling half of the intro sweep. */
    public static void onSecondaryAnimationUpdate(SuperGaugeView gauge, Context context, ValueAnimator animation) {
        gauge.showValue((Float) animation.getAnimatedValue());
    }

    private void showValue(float value) {
        float clamped = Math.max(0f, Math.min(value, MAX_VALUE));
        binding.imageViewNeedle.setRotation(-SWEEP / 2f + SWEEP * clamped / MAX_VALUE);
        binding.myCpb.setProgress(Math.round(clamped * STEPS));
    }
}
