/*
 * Gives the same five-star rating display as CertifiedView, built from the horizontal layout and
 * the ic_start image set. The constructors inflate the layout and initStars fills stars. setStar
 * fills whole stars, empties those past the boundary, then chooses an empty or half image for the
 * boundary star.
 */
package com.cyrelio.rtec_standard.amap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrelio.rtec_standard.R;

/**
 * @ClassName: 水平方向视图
 */
public class CertifiedViewHorizontal extends LinearLayout {

    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;

    public ImageView[] stars = new ImageView[5];

    public CertifiedViewHorizontal(Context context) {
        this(context, null);
    }

    public CertifiedViewHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CertifiedViewHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because initStars looks its ids up among the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_poi_item_certified_horizontal, this);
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
     * Level 0 gives numStars 0: the filled loop does nothing, the empty loop covers stars 1 to 4,
     * and the level == 0 branch empties star 0. A level of 5.5 gives numStars 5, so all stars are
     * filled and the boundary star is left alone.
     */
    public void setStar(float level) {


        // The cast applies before the multiply, so this is the truncated level: 4.5 gives 4*2/2 =
        // 4.
        int numStars = (int) (level)*2 / 2;
        //填充星星
        for (int i = 0; i < numStars; i++) {
            stars[i].setImageResource(R.drawable.ic_start_hover);
        }
        //空心
        for (int i = numStars + 1; i < stars.length; i++) {
            // Begins one past the boundary star, whose image the branch below decides.
            stars[i].setImageResource(R.drawable.ic_start);
        }
        //半颗星
        if (level == 0) {
            //0颗星
            stars[numStars].setImageResource(R.drawable.ic_start);
        } else if (numStars == stars.length) {
            //5颗星
        } else {
            // The boundary star is empty when level is a whole number, as with 2.0, and half otherwise, as
            // with 1.5. A level of 6 or more would index past stars.
            if ((level == numStars)) {
                stars[numStars].setImageResource(R.drawable.ic_start);
            } else {
                stars[numStars].setImageResource(R.drawable.ic_start_half);
            }
        }

    }
}
