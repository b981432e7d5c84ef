/*
 * A bottom dialog with a grid of 25 text options plus cancel and confirm; confirm reports the text
 * of the chosen option to WeatherListener. Calling setWeather before the view is built preselects
 * the option whose text equals the given string. Every tap runs through onClick, which restyles
 * all options so only the tapped one is blue, then handles cancel and confirm by id. A dialog
 * rebuilt without a listener closes in onCreate and ignores taps.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    public interface WeatherListener {
        void onSelected(String weather);
    }

    public WeatherListener listener;
    /**
     * Index into textViews of the highlighted option. It stays 0 when nothing is preselected or
     * tapped, so confirming then reports the first option's text.
     */
    public int selectedIndex = 0;
    public String weather;

    public final int[] ids = new int[] {R.id.tv_1, R.id.tv_2, R.id.tv_3,
            R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8,
            R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13,
            R.id.tv_14, R.id.tv_15, R.id.tv_16, R.id.tv_17, R.id.tv_18, R.id.tv_19,
            R.id.tv_20, R.id.tv_21, R.id.tv_22, R.id.tv_23, R.id.tv_24,
            R.id.tv_25};
    /**
     * Filled in id order by onCreateView, so index i in this list matches ids[i].
     */
    public List<TextView> textViews = new ArrayList<>();

    public WeatherDialog() {
    }

    public WeatherDialog(WeatherListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Rebuilt by the system: the caller's callback is gone, so the dialog closes.
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        // On a tap on cancel or confirm no option matches, so all options turn grey while
        // selectedIndex keeps the last choice. For example, tapping tv_5 and then confirm reports
        // the text at index 4.
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            if (textView.getId() == v.getId()) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_4));
                selectedIndex = i;
            } else {
                textView.setTextColor(getResources().getColor(R.color.black_text_one));
                textView.setBackground(getResources().getDrawable(R.drawable.bg_gray_corner_4));
            }
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
                // Reads the option's current text, so the reported string is whatever the layout
                // shows rather than a stored value.
                listener.onSelected(textViews.get(selectedIndex).getText().toString());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View view = inflater.inflate(R.layout.dialog_danger_weather_select, null);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        for (int i = 0; i < ids.length; i++) {
            TextView textView = view.findViewById(ids[i]);
            textViews.add(textView);
            textView.setOnClickListener(this);
            // Preselection needs an exact text match. A null or empty weather, or one matching no
            // option, leaves every option grey and selectedIndex unchanged.
            if (!TextUtils.isEmpty(weather) && textView.getText().toString().equals(weather)) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_4));
                selectedIndex = i;
            } else {
                textView.setTextColor(getResources().getColor(R.color.black_text_one));
                textView.setBackground(getResources().getDrawable(R.drawable.bg_gray_corner_4));
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
