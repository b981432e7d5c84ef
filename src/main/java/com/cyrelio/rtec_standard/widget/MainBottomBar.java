/*
 * A five-tab bottom navigation bar that tracks which tab is selected and whether the message tab
 * shows a badge. The attribute constructors inflate the bar's layout and call initViews. initViews
 * tags each tab's icon and text with the same index from 0 to 4 and routes all ten clicks to
 * onClick. onClick resets the text colors, highlights the chosen tab, logs a tracking event, and
 * then redraws the mail icon from selectedIndex and badgeOn before notifying the listener.
 * setBadgeState shares that same mail-icon logic, so the two flags always combine in
 * updateMailIcon.
 */
package com.cyrelio.rtec_standard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.tracker.CyrelioDataAPI;

import java.util.ArrayList;
import java.util.List;

public class MainBottomBar extends LinearLayout implements View.OnClickListener {

    public ImageView             homeIcon;
    public ImageView             serviceIcon;
    public ImageView             showIcon;
    public ImageView             messageIcon;
    public ImageView             myIcon;
    public TextView              homeText;
    public TextView              serviceText;
    public TextView              showText;
    public TextView              messageText;
    public TextView              myText;
    /**
     * The order matches the tag indices 0 to 4, and resetTextColors relies on exactly five
     * entries.
     */
    public List<TextView>        tabTexts;
    /**
     * Starts at 0 and changes only in onClick, so before any click the mail icon is drawn as not
     * selected.
     */
    public int                   selectedIndex;
    public boolean               badgeOn;
    /**
     * May be null. onClick then skips the notification.
     */
    public OnTabSelectListener   listener;
    /**
     * Used for ContextCompat.getDrawable in every icon swap.
     */
    public final Context context;

    /**
     * This constructor inflates nothing and does not call initViews, so all view fields and
     * tabTexts stay null.
     */
    public MainBottomBar(Context context) {
        super(context);
        this.context = context;
    }

    public MainBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this bar as the root attaches the layout's children to the bar and
        // returns the bar itself, so initViews searches the bar.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_bar_new, this);
        initViews(view);
    }

    public MainBottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_bar_new, this);
        initViews(view);
    }

    public final void resetTextColors() {
        // Turns every tab's text to the off color, so onClick only has to turn one text on.
        for (int index = 0; index < 5; index++) {
            tabTexts.get(index).setTextColor(getResources().getColor(R.color.bottom_bar_text_off));
        }
    }

    /**
     * 初始化控件
     */
    public final void initViews(View view) {
        homeIcon = view.findViewById(R.id.iv_bottom_bar_home);
        serviceIcon = view.findViewById(R.id.iv_bottom_bar_service);
        showIcon = view.findViewById(R.id.iv_bottom_bar_show);
        messageIcon = view.findViewById(R.id.iv_bottom_bar_message);
        myIcon = view.findViewById(R.id.iv_bottom_bar_my);
        homeText = view.findViewById(R.id.tv_bottom_bar_home);
        serviceText = view.findViewById(R.id.tv_bottom_bar_service);
        showText = view.findViewById(R.id.tv_bottom_bar_show);
        messageText = view.findViewById(R.id.tv_bottom_bar_message);
        myText = view.findViewById(R.id.tv_bottom_bar_my);
        tabTexts = new ArrayList<>();
        tabTexts.add(homeText);
        tabTexts.add(serviceText);
        tabTexts.add(showText);
        tabTexts.add(messageText);
        tabTexts.add(myText);
        // An icon and its text share one boxed Integer index, so clicking either selects the same
        // tab. onClick casts the tag back to int.
        homeIcon.setTag(0);
        serviceIcon.setTag(1);
        showIcon.setTag(2);
        messageIcon.setTag(3);
        myIcon.setTag(4);
        homeText.setTag(0);
        serviceText.setTag(1);
        showText.setTag(2);
        messageText.setTag(3);
        myText.setTag(4);
        homeIcon.setOnClickListener(this);
        serviceIcon.setOnClickListener(this);
        showIcon.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        myIcon.setOnClickListener(this);
        homeText.setOnClickListener(this);
        serviceText.setOnClickListener(this);
        showText.setOnClickListener(this);
        messageText.setOnClickListener(this);
        myText.setOnClickListener(this);
    }

    /**
     * 更新消息图标
     */
    public final void updateMailIcon() {
        // Four drawables come from two flags. For example, selectedIndex 3 with badgeOn true shows
        // the badge-on image, and selectedIndex 0 with badgeOn true shows the badge-off image.
        if (selectedIndex == 3) {
            if (badgeOn)
                messageIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_mail_badge_on));
            else
                messageIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_mail_on));
        } else {
            if (badgeOn)
                messageIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_mail_badge_off));
            else
                messageIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_mail_off));
        }
    }

    @Override
    public void onClick(View v) {
        // 重置状态
        resetTextColors();
        // The tag must be an Integer, which initViews guarantees for every view that uses this
        // listener.
        selectedIndex = ((int) v.getTag());
        // Each case sets only the home, service and user icons and one text color. The show icon's
        // image is never changed here, and the message icon is left to updateMailIcon. An index
        // outside 0 to 4 matches no case and leaves every text in the off color.
        switch (selectedIndex) {
            case 0: // 首页
                CyrelioDataAPI.sharedInstance().track("", "click_homepage");
                homeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_home_on));
                serviceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_service_off));
                myIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_user_off));
                homeText.setTextColor(getResources().getColor(R.color.bottom_bar_text_on));
                break;
            case 1: // 服务
                CyrelioDataAPI.sharedInstance().track("", "click_gov_service");
                homeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_home_off));
                serviceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_service_on));
                myIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_user_off));
                serviceText.setTextColor(getResources().getColor(R.color.bottom_bar_text_on));
                break;
            case 2: // 展码
                CyrelioDataAPI.sharedInstance().track("", "click_service");
                homeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_home_off));
                serviceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_service_off));
                myIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_user_off));
                showText.setTextColor(getResources().getColor(R.color.bottom_bar_text_on));
                break;
            case 3: // 消息
                CyrelioDataAPI.sharedInstance().track("", "click_mine");
                homeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_home_off));
                serviceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_service_off));
                myIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_user_off));
                messageText.setTextColor(getResources().getColor(R.color.bottom_bar_text_on));
                break;
            case 4: //我的
                CyrelioDataAPI.sharedInstance().track("", "click_show_cert");
                homeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_home_off));
                serviceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_service_off));
                myIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_bar_user_on));
                myText.setTextColor(getResources().getColor(R.color.bottom_bar_text_on));
                break;
        }
        // Runs after selectedIndex is updated, so the mail icon reflects whether tab 3 is now the
        // selected one.
        updateMailIcon();
        // The listener is called only after all visuals are updated, and it receives the same
        // index as the tags.
        if (this.listener != null) {
            listener.onTabSelected(selectedIndex);
        }
    }

    /**
     * 设置红点
     */
    public void setBadgeState(boolean badgeOn) {
        // Redraws immediately using the current selectedIndex, so the badge appears without a
        // click.
        this.badgeOn = badgeOn;
        updateMailIcon();
    }

    /**
     * 设置监听事件
     */
    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 底部按钮点击事件监听
     */
    public interface OnTabSelectListener {
        /**
         * Receives the tapped tab's index, 0 to 4, in the order home, service, show, message, my.
         */
        public void onTabSelected(int index);
    }

}
