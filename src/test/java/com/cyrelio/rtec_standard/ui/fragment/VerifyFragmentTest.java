/*
 * Hosts the fragment in a plain AppCompatActivity and checks its title bar and its three apply
 * cards, each with its text and a click listener.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrelio.rtec_standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J65: the orphan "apply" fragment (hosted as a screen would) shows its title bar and three wired apply cards. */
@RunWith(RobolectricTestRunner.class)
public class VerifyFragmentTest {

    @Test
    public void showsTheThreeApplyCards() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VerifyFragment fragment = new VerifyFragment();
        // commitNow attaches the fragment at once, so its view exists after this line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work posted to the main looper, so the views are set up before they are read.
        ShadowLooper.idleMainLooper();

        View root = fragment.getView();
        assertEquals(View.VISIBLE, fragment.mLayoutTitle.getVisibility());
        // Card ids and expected texts are read in step by index.
        int[] cards = {R.id.verify_job, R.id.verify_business, R.id.verify_road};
        String[] names = {"从业资格证申请", "经营许可证申请", "道路运输证申请"};
        for (int i = 0; i < cards.length; i++) {
            TextView card = root.findViewById(cards[i]);
            assertEquals(names[i], card.getText().toString());
            assertTrue(card.hasOnClickListeners());
        }
    }
}
