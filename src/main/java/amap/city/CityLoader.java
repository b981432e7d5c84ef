package amap.city;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Loads the city list from the asset city.json, an array of {"name", "pinyin"}, ordered by
 * pinyin so that the cities of one index letter are next to each other, as the indexed list
 * needs. The list returned is mutable: the list view inserts its group header rows into it.
 */
public class CityLoader {

    public static final String ASSET = "city.json";

    public static List<City> load(Context context) {
        List<City> cities = new ArrayList<>();
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                cities.add(new City(o.getString("name"), o.getString("pinyin")));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("城市列表读取失败: " + ASSET, e);
        }
        Collections.sort(cities, new PinyinOrder());
        return cities;
    }

    static class PinyinOrder implements Comparator<City> {
        @Override
        public int compare(City a, City b) {
            return a.getPinyin().compareTo(b.getPinyin());
        }
    }
}
