/*
 * Static helpers that start or finish activities while passing animation hints through the intent
 * extras. The slide variants tag the extras with an animation type, then funnel into
 * startActivityWithAnim or startActivityForResultAnim, which add the back-animation ids and launch
 * the intent.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.R;
import app.base.BaseActivity;

public class ActivityNavigator {

  public static final void startSlideActivity(Activity currentActivity, Class<?> push, Bundle extra, boolean finish) {
    // A null bundle is replaced so the keys below can always be written.
    if(extra == null){
      extra = new Bundle();
    }
    extra.putString("KEY_ACTIVITYANIMTYPE", "slide");
    startActivityWithAnim(currentActivity, push, extra, finish, R.anim.push_left_in,
          R.anim.push_left_out, 0, 0);

  }

  public static final void startSlideBackActivity(Activity currentActivity, Class<?> push, Bundle extra, boolean finish) {
    if (extra == null) {
      extra = new Bundle();
    }
    extra.putString("KEY_ACTIVITYANIMTYPE", "slide");
    // Same as startSlideActivity but with the enter and exit animation ids in swapped positions.
    startActivityWithAnim(currentActivity, push, extra, finish, R.anim.push_left_out,
          R.anim.push_left_in, 0, 0);

  }
  public static final void startSlideActivityForResult(Activity currentActivity, Class<?> push, Bundle extra, int requestCode) {
    if (extra == null) {
      extra = new Bundle();
    }
    extra.putString("KEY_ACTIVITYANIMTYPE", "slide");
    // The back-animation ids are 0 here, as in the other slide helpers.
    startActivityForResultAnim(currentActivity, push, extra, requestCode, R.anim.push_left_in,
          R.anim.push_left_out, 0, 0);
  }

  public static final void finishWithResult(Activity activity, int resultCode, Intent data,
        String trasactionType) {
    // The result is set before finish so it is delivered to the caller; a null intent sends only
    // the code.
    if (data == null) {
      activity.setResult(resultCode);
    } else {
      activity.setResult(resultCode, data);
    }
    activity.finish();
    // Only BaseActivity subclasses apply the named transition; other activities finish with no
    // extra step.
    if(activity instanceof BaseActivity)
    {
      ((BaseActivity)activity).applyTransition(trasactionType);
    }
  }

  public static final void startActivityWithAnim(Activity currentActivity, Class<?> push, Bundle extras, boolean finish, int enterAnim, int exitAnim, int enterAnimBack, int exitAnimBack) {
    Intent intent = new Intent(currentActivity, push);
    if (extras == null) {
      extras = new Bundle();
    }
    extras.putInt("KEY_BACKENTERANIM", enterAnimBack);
    extras.putInt("KEY_BACKEXITANIM", exitAnimBack);
    intent.putExtras(extras);
    currentActivity.startActivity(intent);
    // The current activity is finished only after the new one is started, so it leaves the back
    // stack.
    if (finish) {
      currentActivity.finish();
    }
  }

  public static final void startActivityForResultAnim(Activity currentActivity, Class<?> push, Bundle extras, int requestCode, int enterAnim, int exitAnim, int enterAnimBack, int exitAnimBack) {
    Intent intent = new Intent(currentActivity, push);
    if (extras == null) {
      extras = new Bundle();
    }
    extras.putInt("KEY_BACKENTERANIM", enterAnimBack);
    extras.putInt("KEY_BACKEXITANIM", exitAnimBack);
    intent.putExtras(extras);
    currentActivity.startActivityForResult(intent, requestCode);
  }
}
