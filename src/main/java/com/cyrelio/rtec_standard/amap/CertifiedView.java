/*
 * Shows a rating as five star images, each filled, half or empty. The constructors inflate the
 * layout, and initStars gathers its five images into stars so setStar can index them. setStar
 * fills the whole stars, empties those past the boundary, and then picks the boundary star's image
 * from the fractional part.
 */
package com.cyrelio.rtec_standard.amap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrelio.rtec_standard.R;

/**
 * @ClassName: CertifiedView
 */
public class CertifiedView extends LinearLayout {

    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;

    public ImageView[] stars = new ImageView[5];

    public CertifiedView(Context context) {
        this(context, null);
    }

    public CertifiedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CertifiedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before initStars, whose lookups search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_poi_item_certified, this);
        initStars();
    }

    public final void initStars() {
        star1 = findViewById(R.id.id_view_poi_item_certified_01);
        star2 = findViewById(R.id.id_view_poi_item_certified_02);
        star3 = findViewById(R.id.id_view_poi_item_certified_03);
        star4 = findViewById(R.id.id_view_poi_item_certified_04);
        star5 = findViewById(R.id.id_view_poi_item_certified_05);

        stars[0] = star1;
        stars[1] = star2;
        stars[2] = star3;
        stars[3] = star4;
        stars[4] = star5;
    }

    /**
     * A level from 5 up to but not including 6 gives numStars 5, so all stars are filled and no
     * boundary star is touched. A level of -0.5 truncates to 0, and since it is at most 0, star 0
     * is set empty.
     */
    public void setStar(float level) {


        // The cast binds before the multiply, so this is just the truncated level: 3.7 gives 3*2/2
        // = 3.
        int numStars = (int) (level)*2 / 2;
        //填充星星
        for (int i = 0; i < numStars; i++) {
            stars[i].setImageResource(R.drawable.ic_start_hover_1);
        }
        //空心
        for (int i = numStars + 1; i < stars.length; i++) {
            // Starts after the boundary index numStars, which the branch below sets. For 2.5,
            // stars 0 and 1 are filled, 3 and 4 are empty, and star 2 becomes half.
            stars[i].setImageResource(R.drawable.ic_start_1);
        }
        //半颗星
        if (numStars < stars.length && level <= numStars) {
            //整数颗星, 边界星为空心
            stars[numStars].setImageResource(R.drawable.ic_start_1);
        } else if (numStars == stars.length) {
            //5颗星
        } else {
            // Here level has a fractional part, so the boundary star is half, as with 0.5 or 2.5.
            // Level must stay below 6, or stars[i] goes out of range.
            stars[numStars].setImageResource(R.drawable.ic_start_half_1);
        }

    }
}
