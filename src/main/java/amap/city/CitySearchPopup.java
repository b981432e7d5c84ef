/*
 * Builds the search UI once in the constructor: a vertical layout holding a single-line input
 * above a list, wrapped in a full-screen focusable PopupWindow. The list's adapter is backed by
 * the matches list, and that list is the state the pieces share. Each edit of the input runs
 * search, which refills matches from the screen's cities and tells the adapter to redraw. A tap
 * reads the city from matches at the tapped position, closes the window, then passes the name to
 * the callback.
 */
package amap.city;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyrelio.rtec_standard.amap.CitySelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen city search over the screen's city list: the cities whose name contains the input,
 * or whose pinyin starts with it, are listed as the user types; tapping one hands it to the
 * callback and closes the popup.
 */
public class CitySearchPopup {

    public final CitySelectActivity activity;
    public final CitySearchCallback callback;
    public final EditText input;
    /**
     * The adapter draws from this same list object, so search must clear and refill it in place
     * rather than replace it.
     */
    public final List<City> matches = new ArrayList<>();
    public final ArrayAdapter<City> adapter;
    public final PopupWindow window;

    public CitySearchPopup(CitySelectActivity activity, CitySearchCallback callback) {
        this.activity = activity;
        this.callback = callback;

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        input = new EditText(activity);
        input.setSingleLine(true);
        input.setHint("输入城市名或拼音");
        content.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, matches);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new MatchClickListener());
        // Height 0 with weight 1 lets the list take all space left below the input.
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        input.addTextChangedListener(new InputWatcher());

        // The last argument makes the window focusable, which the input needs to take keyboard
        // focus.
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        window.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }

    /**
     * Lists the cities matching text; an empty text lists none.
     */
    public void search(String text) {
        // Trimmed and lowercased first: for example " Bei " becomes "bei", which then matches any
        // pinyin starting with "bei" or any name containing it.
        String key = text.trim().toLowerCase();
        matches.clear();
        if (key.length() > 0) {
            for (City city : activity.cities) {
                // Group header rows in the screen's list carry only an index letter, so they are
                // skipped.
                if (!city.isIndexHeader() && (city.getName().contains(key) || city.getPinyin().startsWith(key))) {
                    matches.add(city);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, so the matches follow each keystroke; the two callbacks above
            // do nothing.
            search(s.toString());
        }
    }

    class MatchClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes matches, the list the adapter shows, so it names the tapped row.
            String city = matches.get(position).getName();
            dismiss();
            callback.onCitySelected(city);
        }
    }
}
