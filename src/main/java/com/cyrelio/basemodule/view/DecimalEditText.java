/*
 * Edit text whose decimal-place count comes from the decimalNumber XML attribute, defaulting to 2,
 * and whose input passes through a DecimalInputFilter built on this view when it is constructed.
 */
package com.cyrelio.basemodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.R;
import app.keyboard.DecimalInputFilter;

public class DecimalEditText extends AppCompatEditText
{

    // 小数点的位数
    public int decimalNumber=2;

    public DecimalEditText(Context context) {
        this(context, null, R.attr.editTextStyle);
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the styled attribute, keeping 2 when it is absent; the TypedArray must be recycled
        // once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText);
        decimalNumber = a.getInt(R.styleable.DecimalEditText_decimalNumber,2);
        a.recycle();
        applyFilter();
    }

    public static int decimalNumberOf(DecimalEditText text) {
        return text.decimalNumber;
    }

    public final void applyFilter() {
        // setFilters replaces the whole filter array, so any filter set earlier, such as one from
        // maxLength, is dropped.
        InputFilter[] inputFilters = new InputFilter[]{new DecimalInputFilter(this)};
        this.setFilters(inputFilters);
    }

    public int getDecimalNumber() {
        return decimalNumber;
    }

    /**
     * @param decimalNumber 数值要大于0
     */
    public void setDecimalNumber(int decimalNumber) {
        this.decimalNumber = decimalNumber;
    }
}
