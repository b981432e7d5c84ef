/*
 * Builds the whole form in code: a title, a two-button radio group and a mail section whose
 * visibility follows the checked button. The city picker is created with the view but configured
 * only on the first getCityPicker call. CityPickerClickListener and CityPickedListener are both
 * given this view and can reach its state through the static accessors. An address can be restored
 * from three region codes with setAddressCodes, which finds the names in the city JSON.
 * getAddressSelectData prefers a completed pick in the picker and otherwise falls back to those
 * stored codes and names.
 */
package com.cyrelio.rtec_standard.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import app.certificate.CityJsonCache;
import app.dialog.CityDataTypeToken;
import app.dialog.CityPickResult;
import app.dialog.CityPickedListener;
import app.dialog.CityPickerClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

/**
 * How the applicant gets the license: "窗口领取" (pick up at the office, the default) or "邮寄"
 * (mail). Mail shows the recipient's name, phone, province/city/district (chosen with the city
 * picker, whose data is the city JSON of CityJsonCache) and street address.
 */
public class GovGetLicenseWay extends LinearLayout {

    /**
     * Created in the constructor and never replaced, so the getters and setters below can use them
     * without null checks.
     */
    public RadioGroup wayGroup;
    public RadioButton ownButton;
    public RadioButton mailButton;
    public LinearLayout mailLayout;
    public EditText contactNameEdit;
    public EditText contactPhoneEdit;
    public TextView cityTextView;
    public EditText addressDetailEdit;

    public CustomCityPicker cityPicker;
    /**
     * Stays false until initCityPicker has finished, which makes the JSON parse and picker setup
     * happen at most once after a success.
     */
    public boolean cityPickerReady;
    /**
     * getAddressSelectData uses this only when its province, city and district are all non-null;
     * otherwise it falls back to the code and name fields.
     */
    public final CityPickResult pickResult = new CityPickResult();

    /**
     * Start empty rather than null, so the fallback in getAddressSelectData gives empty names when
     * no address was ever set.
     */
    public String province = "";
    public String city = "";
    public String district = "";
    /**
     * Codes given by setAddressCodes for an application loaded from the server; a pick in the city
     * picker takes precedence over them.
     */
    public String provinceCode;
    public String cityCode;
    public String districtCode;

    public GovGetLicenseWay(Context context) {
        this(context, null);
    }

    public GovGetLicenseWay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A pixel value: 12 dp at density 2.0 becomes 24 px. It is reused for the title, the radio
        // group and the mail section.
        int padding = dp(12);

        TextView title = new TextView(context);
        title.setText("领证方式");
        title.setTextColor(0xFF011427);
        title.setPadding(padding, padding, padding, 0);
        addView(title);

        wayGroup = new RadioGroup(context);
        wayGroup.setOrientation(HORIZONTAL);
        wayGroup.setPadding(padding, 0, padding, 0);
        ownButton = new RadioButton(context);
        // Ids are set before the buttons are added, so the checked-change listener can compare
        // checkedId with mailButton.getId().
        ownButton.setId(View.generateViewId());
        ownButton.setText("窗口领取");
        mailButton = new RadioButton(context);
        mailButton.setId(View.generateViewId());
        mailButton.setText("邮寄");
        wayGroup.addView(ownButton);
        wayGroup.addView(mailButton);
        addView(wayGroup);

        // Must exist before the addEdit calls below, because addEdit appends to mailLayout. The
        // fields appear in call order: name, phone, region, detail.
        mailLayout = new LinearLayout(context);
        mailLayout.setOrientation(VERTICAL);
        mailLayout.setPadding(padding, 0, padding, padding);
        contactNameEdit = addEdit("收件人", InputType.TYPE_CLASS_TEXT);
        contactPhoneEdit = addEdit("收件人联系电话", InputType.TYPE_CLASS_PHONE);
        cityTextView = new TextView(context);
        cityTextView.setHint("请选择收货区县");
        cityTextView.setPadding(0, padding, 0, padding);
        cityTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cityTextView.setOnClickListener(new CityPickerClickListener(this));
        mailLayout.addView(cityTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addressDetailEdit = addEdit("详细地址", InputType.TYPE_CLASS_TEXT);
        addView(mailLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Keeps the mail fields in step with taps on the radio buttons. It is installed before
        // setMail(false) runs, so that first check also goes through it.
        wayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mailLayout.setVisibility(checkedId == mailButton.getId() ? VISIBLE : GONE);
            }
        });
        // Selects pick-up by default and hides the mail section.
        setMail(false);

        // The picker is created here but has no data until initCityPicker sets its config.
        cityPicker = new CustomCityPicker(context);
        cityPicker.setOnCustomCityPickerItemClickListener(new CityPickedListener(this));
    }

    /**
     * Converts dp to pixels for this screen's density. The cast truncates, e.g. 12 dp at density
     * 1.5 is 18 px and 7 dp at 1.5 is 10 px.
     */
    public final int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public final EditText addEdit(String hint, int inputType) {
        EditText edit = new EditText(getContext());
        edit.setHint(hint);
        edit.setInputType(inputType);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mailLayout.addView(edit, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return edit;
    }

    // Accessors for the city picker helpers in app.dialog
    public static CityPickResult getPickResult(GovGetLicenseWay view) {
        return view.pickResult;
    }

    public static String getProvince(GovGetLicenseWay view) {
        return view.province;
    }

    public static String getCity(GovGetLicenseWay view) {
        return view.city;
    }

    public static String getDistrict(GovGetLicenseWay view) {
        return view.district;
    }

    public static void setProvince(GovGetLicenseWay view, String province) {
        view.province = province;
    }

    public static void setCity(GovGetLicenseWay view, String city) {
        view.city = city;
    }

    public static void setDistrict(GovGetLicenseWay view, String district) {
        view.district = district;
    }

    public static TextView getCityTextView(GovGetLicenseWay view) {
        return view.cityTextView;
    }

    /**
     * The picker is configured on first use, so the city JSON is read only when someone opens it.
     */
    public static CustomCityPicker getCityPicker(GovGetLicenseWay view) {
        if (!view.cityPickerReady) {
            view.initCityPicker();
        }
        return view.cityPicker;
    }

    public final void initCityPicker() {
        // CityDataTypeToken supplies the generic list type, so Gson can build an ArrayList of
        // CustomCityData from the cached JSON.
        Type type = new CityDataTypeToken(this).getType();
        ArrayList<CustomCityData> cityData = new Gson().fromJson(CityJsonCache.getCityJson(getContext()), type);
        CustomConfig config = new CustomConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#011427")
                .confirTextColor("#057AFF")
                .confirmTextSize(16)
                .cancelTextColor("#9A9FA9")
                .cancelTextSize(16)
                .setLineColor("#EBEDF0")
                .visibleItemsCount(7)
                .setCityData(cityData)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(true)
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)
                .build();
        cityPicker.setCustomConfig(config);
        // Set only after the config has been applied. If parsing throws, the flag stays false and
        // the next getCityPicker call tries again.
        cityPickerReady = true;
    }

    /**
     * true selects mail and shows the recipient fields; false selects pick-up.
     */
    public void setMail(boolean mail) {
        // setChecked on a button that is already checked does not fire the group listener, so
        // visibility is also set directly below to keep it right in every case.
        if (mail) {
            mailButton.setChecked(true);
        } else {
            ownButton.setChecked(true);
        }
        mailLayout.setVisibility(mail ? VISIBLE : GONE);
    }

    public boolean isSelfPickup() {
        // Depends only on the mail button, so any state where mail is not checked counts as
        // pick-up.
        return !mailButton.isChecked();
    }

    public void setContactName(String name) {
        contactNameEdit.setText(name);
    }

    public String getContactName() {
        // Trimmed, so a field holding only spaces reads as "". The phone and detail getters below
        // behave the same way.
        return contactNameEdit.getText().toString().trim();
    }

    public void setContactPhone(String phone) {
        contactPhoneEdit.setText(phone);
    }

    public String getContactPhone() {
        return contactPhoneEdit.getText().toString().trim();
    }

    public void setAddressDetail(String detail) {
        addressDetailEdit.setText(detail);
    }

    public String getAddressDetail() {
        return addressDetailEdit.getText().toString().trim();
    }

    /**
     * The chosen province, city and district as shown, e.g. "河北省石家庄市长安区"; empty until one is
     * chosen.
     */
    public String getAddress() {
        // Not trimmed. It returns whatever setAddressCodes or a picker selection last wrote into
        // the text view.
        return cityTextView.getText().toString();
    }

    /**
     * Shows a stored address by its three region codes. The names are looked up in the city JSON;
     * a code that is not found leaves the address empty, so the user is asked to pick it again.
     */
    public void setAddressCodes(String provinceCode, String cityCode, String districtCode) {
        // The codes are kept even when the lookup below fails. In that case getAddressSelectData
        // returns these codes with empty names.
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        String json = CityJsonCache.getCityJson(getContext());
        // A null or empty cached JSON gives a null root. findName then returns null for all three
        // codes, which leads to the cleared branch.
        JsonElement root = TextUtils.isEmpty(json) ? null : JsonParser.parseString(json);
        String provinceName = findName(root, provinceCode);
        String cityName = findName(root, cityCode);
        String districtName = findName(root, districtCode);
        // All three names must be found. If only the district is missing, province, city and
        // district are all cleared and nothing is shown.
        if (provinceName != null && cityName != null && districtName != null) {
            province = provinceName;
            city = cityName;
            district = districtName;
            cityTextView.setText(provinceName + cityName + districtName);
        } else {
            province = "";
            city = "";
            district = "";
            cityTextView.setText("");
        }
    }

    /**
     * "name" of the first JSON object, at any depth, that has a field whose value equals code.
     */
    public static String findName(JsonElement element, String code) {
        // A null element or an empty code ends this branch of the search with no match.
        if (element == null || TextUtils.isEmpty(code)) {
            return null;
        }
        // Array elements are searched in order, and the first element that yields a name wins.
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (JsonElement child : array) {
                String name = findName(child, code);
                if (name != null) {
                    return name;
                }
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            JsonElement name = object.get("name");
            // Any primitive field counts, not a specific key. An object whose own "name" equals
            // the code also matches and returns that name.
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if (name != null && name.isJsonPrimitive() && value.isJsonPrimitive()
                        && code.equals(value.getAsString())) {
                    return name.getAsString();
                }
            }
            // Runs only after none of this object's own fields matched, so a parent wins over its
            // children. Searching {"id":"A","name":"P","sub":[{"id":"A","name":"C"}]} for "A"
            // returns "P".
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                String found = findName(entry.getValue(), code);
                if (found != null) {
                    return found;
                }
            }
        }
        // Primitives and JSON null are neither array nor object, so they end here with no match.
        return null;
    }

    /**
     * The region codes of the chosen address: the latest city-picker pick, otherwise the codes of
     * setAddressCodes.
     */
    public AddressSelectData getAddressSelectData() {
        // A pick is used only when all three levels are present. A partial pick falls through to
        // the codes and names from setAddressCodes.
        if (pickResult.getProvince() != null && pickResult.getCity() != null && pickResult.getDistrict() != null) {
            return new AddressSelectData(
                    new Region(pickResult.getProvince().getCode(), pickResult.getProvince().getName()),
                    new Region(pickResult.getCity().getCode(), pickResult.getCity().getName()),
                    new Region(pickResult.getDistrict().getCode(), pickResult.getDistrict().getName()));
        }
        // If setAddressCodes was never called, the codes here are null and the names are empty
        // strings.
        return new AddressSelectData(new Region(provinceCode, province), new Region(cityCode, city),
                new Region(districtCode, district));
    }

    /**
     * An immutable code and name pair for one level of the address.
     */
    public static class Region {
        public final String code;
        public final String name;

        public Region(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public static class AddressSelectData {
        public final Region province;
        public final Region city;
        /**
         * Holds the third level, called district elsewhere in this class.
         */
        public final Region county;

        public AddressSelectData(Region province, Region city, Region county) {
            this.province = province;
            this.city = city;
            this.county = county;
        }

        public Region getProvince() {
            return province;
        }

        public Region getCity() {
            return city;
        }

        public Region getCounty() {
            return county;
        }
    }
}
