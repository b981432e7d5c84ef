/*
 * Gives the same five-star rating display as CertifiedViewHorizontal, built from the
 * selected-state layout and its own view ids. The constructors inflate the layout, and initStars
 * gathers the five images into stars. setStar then fills whole stars, empties those beyond the
 * boundary, and sets the boundary star to empty or half.
 */
package com.cyrelio.rtec_standard.amap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrelio.rtec_standard.R;

/**
 * @ClassName: CertifiedViewSelected
 */
public class CertifiedViewSelected extends LinearLayout {

    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;

    public ImageView[] stars = new ImageView[5];

    public CertifiedViewSelected(Context context) {
        this(context, null);
    }

    public CertifiedViewSelected(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CertifiedViewSelected(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to precede initStars, since the selected ids exist only in this layout.
        LayoutInflater.from(context).inflate(R.layout.view_poi_item_certified_selected, this);
        initStars();
    }

    public final void initStars() {
        star1 = findViewById(R.id.id_view_poi_item_certified_selected_01);
        star2 = findViewById(R.id.id_view_poi_item_certified_selected_02);
        star3 = findViewById(R.id.id_view_poi_item_certified_selected_03);
        star4 = findViewById(R.id.id_view_poi_item_certified_selected_04);
        star5 = findViewById(R.id.id_view_poi_item_certified_selected_05);

        stars[0] = star1;
        stars[1] = star2;
        stars[2] = star3;
        stars[3] = star4;
        stars[4] = star5;
    }

    /**
     * For 3.5, stars 0 to 2 are filled, star 4 is emptied by the second loop, and star 3 gets the
     * half image. For 0, every star ends empty through the level == 0 branch. Levels from 5 up to
     * but not including 6 fill all five stars.
     */
    public void setStar(float level) {


        // The cast happens before the multiply, so the result is the truncated level: 2.9 gives
        // 2*2/2 = 2.
        int numStars = (int) (level)*2 / 2;
        //填充星星
        for (int i = 0; i < numStars; i++) {
            stars[i].setImageResource(R.drawable.ic_start_hover);
        }
        //空心
        for (int i = numStars + 1; i < stars.length; i++) {
            // Starts past index numStars, leaving the boundary star to the branch below.
            stars[i].setImageResource(R.drawable.ic_start);
        }
        //半颗星
        if (level == 0) {
            //0颗星
            stars[numStars].setImageResource(R.drawable.ic_start);
        } else if (numStars == stars.length) {
            //5颗星
        } else {
            // The boundary star shows empty when level is a whole number, as with 4.0, and half otherwise,
            // as with 3.5. Levels of 6 or more overrun the five-slot array.
            if (level == numStars) {
                stars[numStars].setImageResource(R.drawable.ic_start);
            } else {
                stars[numStars].setImageResource(R.drawable.ic_start_half);
            }
        }

    }
}
