/* Stand-in for AMap's InputtipsQuery (com.amap.api:search): the typed text and the city to favour. */
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;
    boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /** true: tips only from the city; false: the city's tips first, then others. */
    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
