/*
 * Butter Knife binding for MainActivity2: the base binding fills the inherited views first, then
 * this one sets the subclass's own bottomBar field to the same R.id.bottom_bar view.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.widget.MainBottomBar;

public class MainActivity2_ViewBinding extends MainFragmentActivity_ViewBinding {
    public MainActivity2 target2;

    public MainActivity2_ViewBinding(MainActivity2 target2, View source) {
        super(target2, source);
        this.target2 = target2;

        target2.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", MainBottomBar.class);
    }

    /**
     * This class's target and field are cleared before super.unbind, so a second call throws here
     * before the base binding is reached.
     */
    @Override
    public void unbind() {
        MainActivity2 target2 = this.target2;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target2 = null;
            target2.bottomBar = null;
            super.unbind();
        }
    }
}
