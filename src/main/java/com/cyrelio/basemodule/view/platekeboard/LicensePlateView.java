/*
 * Custom plate-entry widget that shows eight character cells and drives two on-screen keyboards:
 * one for the leading province character and one for the remaining letters and digits. Touching a
 * cell makes it the write position and shows the matching keyboard. Key clicks reach onClick,
 * which deletes, swaps keyboards, or writes the key's text at charCount and advances. Reaching
 * maxLength joins the typed characters and reports the plate to the KeyboardInputListener.
 * setKeyboardContainerLayout and setInputListener must both run before any cell is touched or key
 * pressed.
 */
package com.cyrelio.basemodule.view.platekeboard;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

public class LicensePlateView extends RelativeLayout implements View.OnClickListener {
    
    /**
     * Cell ids in display order; the array index is the cell index used everywhere else, with 0 as
     * the province cell and 7 as the extra eighth cell.
     */
    public static final int[] itemCodeIds = new int[]{
            R.id.item_code_iv1, R.id.item_code_iv2, R.id.item_code_iv3, R.id.item_code_iv4,
            R.id.item_code_iv5, R.id.item_code_iv6, R.id.item_code_iv7, R.id.item_code_iv8,
    };
    
    /**
     * Static, so enableExtraDigit raising it to 8 changes the limit for every instance in the
     * process, not just the one it is called on.
     */
    public static int maxLength = 7;
    
    public TextView [] textViews;
    /**
     * One slot per cell; null marks an empty cell, and joinCharacters skips nulls when building
     * the plate string.
     */
    public Character [] characters = new Character[8];
    
    public ImageView lastImageView;
    
    public KeyboardInputListener inputListener;
    /**
     * Index of the next cell to write. It equals the number of typed characters only while input
     * is sequential, because a cell touch sets it directly.
     */
    public int charCount = 0;
    public View provinceKeyboard;
    public View numberKeyboard;
    
    public LicensePlateView(Context context) {
        this(context,null);
    }
    
    public LicensePlateView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }
    
    public LicensePlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast requires an Activity context, otherwise construction throws ClassCastException;
        // the activity is later used to inflate the keyboards.
        activity = (Activity) context;
        textViews = new TextView[8];
        inflate(context, R.layout.layout_license_plate_frame,this);
        for (int i=0; i<itemCodeIds.length; i++) {
            textViews[i] = findViewById(itemCodeIds[i]);
            textViews[i].setOnTouchListener(touchListener);
        }
        lastImageView = findViewById(R.id.iv_last);
    }
    
    
    public interface KeyboardInputListener {
        
        void onPlateComplete(String plateNo);
        
        void onDelete();
        
        void onKeyboardSwitch();
        
        void onClear();
        
    }
    
    /**
     * Hides both keyboards and unhighlights every cell but leaves characters and charCount
     * untouched; onClear is called without a null check, so the listener must be set.
     */
    public void reset() {
        provinceKeyboard.setVisibility(GONE);
        numberKeyboard.setVisibility(GONE);
        setTextViewsBackground(-1);
        inputListener.onClear();
    }
    
    public Activity activity;
    
    public boolean isKeyboardVisible(){
        return provinceKeyboard.getVisibility() == VISIBLE || numberKeyboard.getVisibility() == VISIBLE;
    }
    
    /**
     * Highlights the cell at checkedIndex and gives the rest the plain background, except cell 0,
     * which always keeps the province background. Cell 7 is highlighted only when checkedIndex is
     * 7, which also hides lastImageView; passing -1 matches no cell and so highlights none.
     */
    private void setTextViewsBackground(int checkedIndex){
        for(int i=0;i<8;i++){
            TextView textView;
            if(i == 0 || (i==7 && checkedIndex==7)){
                if(i == 0) {
                    textView = textViews[0];
                    textView.setBackgroundResource(R.drawable.license_plate_province_bg);
                } else {
                    lastImageView.setVisibility(GONE);
                    textView = textViews[7];
                    textView.setBackgroundResource(R.drawable.license_plate_select_on);
                }
            }else if(i != checkedIndex){
                textView = textViews[i];
                textView.setBackgroundResource(R.drawable.license_plate_bg);
            }else{
                textView = textViews[checkedIndex];
                textView.setBackgroundResource(R.drawable.license_plate_select_on);
            }
            
        }
    }
    private void setTextViewsEnable(boolean enable){
        for(int i=0;i<textViews.length;i++){
            textViews[i].setEnabled(enable);
        }
    }
    
    private class PlateTouchListener implements OnTouchListener {
        
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v instanceof TextView) {
                TextView view = (TextView) v;
                int textViewId = view.getId();
                for (int i = 0; i < 8; i++) {
                    if (getTextViews(LicensePlateView.this)[i].getId() == textViewId) {
                        applyBackgroundAt(LicensePlateView.this, i);
                        setCharCount(LicensePlateView.this, i);
                        break;
                    }
                }
                if (textViewId == getItemCodeIds()[0]) {
                    getProvinceKeyboard(LicensePlateView.this).setVisibility(VISIBLE);
                    getNumberKeyboard(LicensePlateView.this).setVisibility(GONE);
                } else {
                    getProvinceKeyboard(LicensePlateView.this).setVisibility(GONE);
                    getNumberKeyboard(LicensePlateView.this).setVisibility(VISIBLE);
                }
                getInputListener(LicensePlateView.this).onKeyboardSwitch();
                return !TextUtils.isEmpty((String) view.getText());
            }
            
            return true;
        }
    }
    
    /**
     * Field initializers run right after the super call, so this is already set when the
     * constructor body attaches it to the cells.
     */
    public PlateTouchListener touchListener = new PlateTouchListener();
    
    public static void applyBackgroundAt(LicensePlateView self, int index) {
        self.setTextViewsBackground(index);
    }
    
    public static int[] getItemCodeIds() {
        return itemCodeIds;
    }
    
    public static TextView[] getTextViews(LicensePlateView self) {
        return self.textViews;
    }
    
    public static int setCharCount(LicensePlateView self, int count) {
        return self.charCount = count;
    }
    
    public static View getProvinceKeyboard(LicensePlateView self) {
        return self.provinceKeyboard;
    }
    
    public static View getNumberKeyboard(LicensePlateView self) {
        return self.numberKeyboard;
    }
    
    public static KeyboardInputListener getInputListener(LicensePlateView self) {
        return self.inputListener;
    }
    
    @Override
    public void onClick(View v) {
        // Delete and switch keys are recognised by id before their text is used; every other key
        // passes its label to setContentText. Views that are not TextViews are ignored.
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            textView.setSelected(true);
            String str = textView.getText().toString();
            if (v.getId() == R.id.select_province_delete_tv ||
                    v.getId() == R.id.select_num_delete_tv) {
                deleteLast();
            }else if(v.getId() == R.id.province_switch_tv){
                provinceKeyboard.setVisibility(GONE);
                numberKeyboard.setVisibility(VISIBLE);
            }else if(v.getId() == R.id.num_switch_tv){
                provinceKeyboard.setVisibility(VISIBLE);
                numberKeyboard.setVisibility(GONE);
            }else if(
                    v.getId() == R.id.select_num_207_tv
                    || v.getId() == R.id.select_num_208_tv
                    ){
                // 这两个按键不响应输入
            }else {
                setContentText(str);
            }
        }
    }
    
    /**
     * Concatenates the non-null slots in order, so gaps collapse: the slots A, null, B give "AB".
     */
    public final String joinCharacters(Character[] chars) {
        StringBuffer content = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] != null) {
                content.append(chars[i]);
            }
        }
        return content.toString();
    }
    
    public String getEditContent() {
        return joinCharacters(characters);
    }
    
    /**
     * Accepts only a single-character string. It writes that character to cell 0 and slot 0 but
     * leaves charCount as it is, so the write position does not move.
     */
    public void setDefaultProvince(String province){
        if(!TextUtils.isEmpty(province)){
            if(province.length() == 1){
                if(textViews[0] != null){
                    textViews[0].setText(province);
                    characters[0] = province.charAt(0);
                }
            }
        }
    }
    
    /**
     * Replaces all slots with the given text, one character per cell, so content must be at most 8
     * characters; charCount is not changed. For "ABC1234", cells 0–6 are filled, the clearing loop
     * has nothing to do, and only cell 7 is emptied.
     */
    public void setEditContentByClearAll(String content) {
        characters = new Character[8];
        char[] charArray = content.toCharArray();
        int length = charArray.length;
        for (int i = 0; i < charArray.length; i++) {
            characters[i] = charArray[i];
            textViews[i].setText(characters[i] + "");
            if (i == 7) {
                lastImageView.setVisibility(GONE);
            }
        }
        //    如果长度不足八位，且最后一位新能源有字符，则设为空
        if (length < 8) {
            for (int i = length; i < 7; i++) {
                textViews[i].setText("");
            }
            if (!TextUtils.isEmpty(textViews[7].getText())) {
                textViews[7].setText("");
            }
        }
    }
    
    
    /**
     * Builds both keyboards, bottom-aligned and full width inside keyboardLayout, wires every key
     * in provinceIds and numberIds to onClick, and starts both hidden. Until this runs, both
     * keyboard fields are null.
     */
    public void setKeyboardContainerLayout(RelativeLayout keyboardLayout) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        provinceKeyboard = inflater.inflate(R.layout.layout_keyboard_province, null);
        RelativeLayout.LayoutParams provinceKeyboardLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        provinceKeyboardLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        provinceKeyboard.setLayoutParams(provinceKeyboardLayoutParams);
        numberKeyboard = inflater.inflate(R.layout.layout_keyboard_num, null);
        // Both keyboards share one LayoutParams object, so they occupy the same spot and only
        // their visibility tells them apart.
        numberKeyboard.setLayoutParams(provinceKeyboardLayoutParams);
        for (int i = 0; i < provinceIds.length; i++) {
            provinceKeyboard.findViewById(provinceIds[i]).setOnClickListener(this);
        }
        for (int i = 0; i < numberIds.length; i++) {
            numberKeyboard.findViewById(numberIds[i]).setOnClickListener(this);
        }
        keyboardLayout.addView(provinceKeyboard);
        keyboardLayout.addView(numberKeyboard);
        provinceKeyboard.setVisibility(GONE);
        numberKeyboard.setVisibility(GONE);
    }
    
    /**
     * Province key ids, ending with the switch and delete keys; setKeyboardContainerLayout wires
     * each id to onClick.
     */
    public static final int [] provinceIds = new int[]{
            R.id.select_province_11_tv,R.id.select_province_12_tv,R.id.select_province_13_tv,R.id.select_province_14_tv,R.id.select_province_15_tv,
            R.id.select_province_16_tv,R.id.select_province_17_tv,R.id.select_province_18_tv,R.id.select_province_19_tv,R.id.select_province_10_tv,
            R.id.select_province_21_tv,R.id.select_province_22_tv,R.id.select_province_23_tv,R.id.select_province_24_tv,R.id.select_province_25_tv,
            R.id.select_province_26_tv,R.id.select_province_27_tv,R.id.select_province_28_tv,R.id.select_province_29_tv,R.id.select_province_20_tv,
            R.id.select_province_31_tv,R.id.select_province_32_tv,R.id.select_province_33_tv,R.id.select_province_34_tv,R.id.select_province_35_tv,
            R.id.select_province_36_tv,R.id.select_province_37_tv,R.id.select_province_38_tv,R.id.select_province_39_tv,R.id.select_province_30_tv,
            R.id.select_province_41_tv,R.id.select_province_42_tv,R.id.select_province_43_tv,R.id.select_province_44_tv,R.id.select_province_45_tv,
            R.id.select_province_46_tv,R.id.select_province_47_tv,R.id.province_switch_tv,R.id.select_province_delete_tv
    };
    
    /**
     * Number-keyboard key ids, also ending with switch and delete; the ids 207 and 208 are wired
     * but ignored in onClick.
     */
    public static final int [] numberIds = new int[]{
          
            R.id.select_num_100_tv,R.id.select_num_101_tv,R.id.select_num_102_tv,R.id.select_num_103_tv,R.id.select_num_104_tv,
           R.id.select_num_105_tv,R.id.select_num_106_tv,R.id.select_num_107_tv,R.id.select_num_108_tv,R.id.select_num_109_tv,
            R.id.select_num_200_tv,R.id.select_num_201_tv,R.id.select_num_202_tv,R.id.select_num_203_tv,R.id.select_num_204_tv,
            R.id.select_num_205_tv,R.id.select_num_206_tv,R.id.select_num_207_tv,R.id.select_num_208_tv,R.id.select_num_209_tv,
            R.id.select_num_300_tv,R.id.select_num_301_tv,R.id.select_num_302_tv,R.id.select_num_303_tv,R.id.select_num_304_tv,
            R.id.select_num_305_tv,R.id.select_num_306_tv,R.id.select_num_307_tv,R.id.select_num_308_tv,
            R.id.select_num_400_tv,R.id.select_num_401_tv,R.id.select_num_402_tv,R.id.select_num_403_tv,R.id.select_num_404_tv,
            R.id.select_num_405_tv,R.id.select_num_406_tv,R.id.num_switch_tv,R.id.select_num_delete_tv
    };
    
    
    /**
     * Writes the first character of content at charCount and advances, doing nothing when the
     * plate is full or content is empty. After the first character, the number keyboard replaces
     * the province one. With maxLength 7, the seventh key makes charCount 7 and the joined plate
     * goes to onPlateComplete.
     */
    private void setContentText(String content) {
        if (charCount >= maxLength) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            characters[charCount] = content.charAt(0);
            textViews[charCount].setText(content);
            charCount++;
            setTextViewsBackground(charCount);
            if (charCount == 1) {
                provinceKeyboard.setVisibility(GONE);
                numberKeyboard.setVisibility(VISIBLE);
            }
            if (charCount >= maxLength) {
                if (inputListener != null) {
                    String plateNo = joinCharacters(characters);
                    inputListener.onPlateComplete(plateNo);
                    // The keyboard is hidden only when a listener exists, while lastImageView is
                    // hidden in either case.
                    numberKeyboard.setVisibility(GONE);
                }
                lastImageView.setVisibility(GONE);
            }
        }
    }
    
    public final boolean deleteLast() {
        // Acts only when charCount is 1..8; at 0 nothing changes. inputListener must be set
        // here, because unlike setContentText this path has no null check. Always returns false.
        if (charCount > 0 && charCount <= 8) {
            charCount--;
            // charCount was decremented first, so this clears the last written cell: from 3, cell
            // 2 is emptied and becomes the next write position.
            characters[charCount] = null;
            textViews[charCount].setText("");
            if (charCount == 0) {
                // With everything deleted, input restarts at the province cell, so the province
                // keyboard comes back.
                provinceKeyboard.setVisibility(VISIBLE);
                numberKeyboard.setVisibility(GONE);
            }
            setTextViewsBackground(charCount);
            inputListener.onDelete();
        }
        return false;
    }
    
    /**
     * Shows cell 7 and raises the shared maxLength to 8; always returns true.
     */
    public boolean enableExtraDigit(){
        textViews[7].setVisibility(VISIBLE);
        maxLength = 8;
        return true;
    }
    
    public void setInputListener(KeyboardInputListener listener) {
        this.inputListener = listener;
    }
}
