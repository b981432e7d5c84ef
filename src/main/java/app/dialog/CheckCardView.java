/*
 * Inflates a card with title, content and status texts plus a three-way radio group, and keeps the
 * group's current choice as an int in result for other code to read. The public view fields are
 * looked up once, in the constructor.
 */
package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

public class CheckCardView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    public TextView titleView;
    public TextView contentView;
    public TextView statusView;

    public RadioGroup radioGroup;
    public RadioButton rightButton;
    public RadioButton wrongButton;
    public RadioButton repairButton;
    /**
     * Holds 0 for rb_right, 1 for rb_wrong and 2 for rb_repair. It starts at 0 whatever button the
     * layout checks, since it only changes when the group reports a change.
     */
    public int result = 0;
    public Context context;

    public CheckCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_danger_log_card, this);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        statusView = view.findViewById(R.id.tv_status);
        radioGroup = view.findViewById(R.id.rg_change);
        rightButton = view.findViewById(R.id.rb_right);
        wrongButton = view.findViewById(R.id.rb_wrong);
        repairButton = view.findViewById(R.id.rb_repair);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids outside the three buttons match no case and leave result at its previous value. This
        // includes the -1 the group reports when it is cleared.
        switch (checkedId) {
            case R.id.rb_right:
                result = 0;
                break;
            case R.id.rb_wrong:
                result = 1;
                break;
            case R.id.rb_repair:
                result = 2;
                break;
        }
    }
}
