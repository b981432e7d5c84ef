/*
 * Stand-in for Configuration of Megvii's ID-card demo module (not served on Maven Central): the
 * capture settings (card side, orientation) and this install's UUID, kept in SharedPreferences.
 */
package com.megvii.demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Configuration {

    private static final String PREFS = "megvii_idcard_config";
    private static final String KEY_CARD_TYPE = "card_type";
    private static final String KEY_IS_VERTICAL = "is_vertical";
    private static final String KEY_UUID = "uuid";

    /** 1 = front (portrait side), 2 = back (emblem side). */
    public static void setCardType(Context context, int cardType) {
        prefs(context).edit().putInt(KEY_CARD_TYPE, cardType).apply();
    }

    public static int getCardType(Context context) {
        return prefs(context).getInt(KEY_CARD_TYPE, 1);
    }

    public static void setIsVertical(Context context, boolean isVertical) {
        prefs(context).edit().putBoolean(KEY_IS_VERTICAL, isVertical).apply();
    }

    /** Made once per install and kept. */
    public static String getUUID(Context context) {
        String uuid = prefs(context).getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs(context).edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
