package amap.city;

import app.common.base.view.strip.list.IndexItem;

/**
 * A city of the city list: its name and its pinyin, whose first letter is the city's index in the
 * list. Group header rows are made with the no-argument constructor and carry only the index.
 */
public class City extends IndexItem {

    public String name;
    public String pinyin;

    public City() {
    }

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
        setIndex(pinyin.substring(0, 1).toUpperCase());
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * The list adapter shows a row by its text, which is the city name.
     */
    @Override
    public String toString() {
        return name;
    }
}
