/*
 * Shows a password-strength scale of seven labels and seven bars inflated from a layout.
 * Construction with attributes inflates the layout and dims every label and bar; setGradeByScore
 * then resets everything to the dimmed colors and highlights at most one label and one bar, chosen
 * by score band. The widget holds no score state: each call fully repaints from the dimmed
 * defaults, so calls can come in any order.
 */
package com.cyrelio.basemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.util.DrawableUtils;

public class PasswordStrengthView extends LinearLayout {

    /**
     * Label and bar references are filled by initViews; they stay null until it runs.
     */
    public TextView weakText;
    public TextView weakerText;
    public TextView normalText;
    public TextView strongText;
    public TextView strongerText;
    public TextView safeText;
    public TextView saferText;

    public View weakerBar;
    public View weakBar;
    public View normalBar;
    public View strongBar;
    public View strongerBar;
    public View safeBar;
    public View saferBar;

    /**
     * Kept for LayoutInflater.from in initViews.
     */
    public Context context;


    /**
     * Does not call initViews, so no layout is inflated and every view field stays null; only the
     * constructors taking attributes build the scale.
     */
    public PasswordStrengthView(Context context) {
        super(context);
        this.context = context;
    }

    public PasswordStrengthView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initViews();
    }


    public PasswordStrengthView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews(){
        // With this as root the layout is attached as children and the root itself is returned, so
        // each findViewById below searches this view's new children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_password_strength, this);
        weakText = view.findViewById(R.id.tv_pass_strength_weak);
        weakerText = view.findViewById(R.id.tv_pass_strength_weaker);
        normalText = view.findViewById(R.id.tv_pass_strength_normal);
        strongText = view.findViewById(R.id.tv_pass_strength_strong);
        strongerText = view.findViewById(R.id.tv_pass_strength_stronger);
        safeText = view.findViewById(R.id.tv_pass_strength_safe);
        saferText = view.findViewById(R.id.tv_pass_strength_safer);
        weakBar = view.findViewById(R.id.view_pass_strength_weak);
        weakerBar = view.findViewById(R.id.view_pass_strength_weaker);
        normalBar = view.findViewById(R.id.view_pass_strength_normal);
        strongBar = view.findViewById(R.id.view_pass_strength_strong);
        strongerBar = view.findViewById(R.id.view_pass_strength_stronger);
        safeBar = view.findViewById(R.id.view_pass_strength_safe);
        saferBar = view.findViewById(R.id.view_pass_strength_safer);
        // Starts with every label and bar dimmed, before any score is shown.
        applyDefaultColors();
    }

    /**
     * All seven labels share one dimmed text color, while each bar gets the dimmed variant of its
     * own color through DrawableUtils.setShapeColor; setGradeByScore relies on this to clear the
     * previous highlight.
     */
    public final void applyDefaultColors(){
        weakText.setTextColor(getResources().getColor(R.color.text_pass_strength_alpha20));
        weakerText.setTextColor(getResources().getColor(R.color.text_pass_strength_alpha20));
        normalText.setTextColor(getResources().getColor(R.color.text_pass_strength_alpha20));
        strongText.setTextColor(getResources().getColor(R.color.text_pass_strength_alpha20));
        strongerText.setTextColor(getResources().getColor(R.color.text_pass_strength_alpha20));
        safeText.setTextColor(getResources().getColor(R.color.text_pass_strength_alpha20));
        saferText.setTextColor(getResources().getColor(R.color.text_pass_strength_alpha20));
        DrawableUtils.setShapeColor(weakerBar, getResources().getColor(R.color.password_strength_weaker_alpha20));
        DrawableUtils.setShapeColor(weakBar, getResources().getColor(R.color.password_strength_weak_alpha20));
        DrawableUtils.setShapeColor(normalBar, getResources().getColor(R.color.password_strength_normal_alpha20));
        DrawableUtils.setShapeColor(strongBar, getResources().getColor(R.color.password_strength_strong_alpha20));
        DrawableUtils.setShapeColor(strongerBar, getResources().getColor(R.color.password_strength_stronger_alpha20));
        DrawableUtils.setShapeColor(safeBar, getResources().getColor(R.color.password_strength_safe_alpha20));
        DrawableUtils.setShapeColor(saferBar, getResources().getColor(R.color.password_strength_safer_alpha20));
    }

    public void setGradeByScore(int score){
        // Resetting first keeps only the current band highlighted; without it, moving from 85 to
        // 40 would leave the safe band lit as well.
        applyDefaultColors();
        // Bands are half-open: 0 or below matches nothing and leaves the scale fully dimmed; 1 to
        // 24 lands here, and boundary values like 25 or 50 belong to the higher band.
        if(score > 0 && score < 25){
            weakText.setTextColor(getResources().getColor(R.color.text_pass_strength_normal));
            DrawableUtils.setShapeColor(weakerBar, getResources().getColor(R.color.password_strength_weaker));
        }else if(score >= 25 && score < 50){
            weakerText.setTextColor(getResources().getColor(R.color.text_pass_strength_normal));
            DrawableUtils.setShapeColor(weakBar, getResources().getColor(R.color.password_strength_weak));
        }else if(score >= 50 && score < 60){
            normalText.setTextColor(getResources().getColor(R.color.text_pass_strength_normal));
            DrawableUtils.setShapeColor(normalBar, getResources().getColor(R.color.password_strength_normal));
        }else if(score >= 60 && score < 70){
            strongText.setTextColor(getResources().getColor(R.color.text_pass_strength_normal));
            DrawableUtils.setShapeColor(strongBar, getResources().getColor(R.color.password_strength_strong));
        }else if(score >= 70 && score < 80){
            strongerText.setTextColor(getResources().getColor(R.color.text_pass_strength_normal));
            DrawableUtils.setShapeColor(strongerBar, getResources().getColor(R.color.password_strength_stronger));
        }else if(score >= 80 && score < 90){
            safeText.setTextColor(getResources().getColor(R.color.text_pass_strength_normal));
            DrawableUtils.setShapeColor(safeBar, getResources().getColor(R.color.password_strength_safe));
        }else if(score >= 90){
            saferText.setTextColor(getResources().getColor(R.color.text_pass_strength_normal));
            DrawableUtils.setShapeColor(saferBar, getResources().getColor(R.color.password_strength_safer));
        }
    }

}
