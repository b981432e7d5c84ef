package app.certificate;

import com.cyrelio.rtec_standard.R;

/**
 * Display rules for an application's progress code (NewProgressItem.acceptProgress). The codes are
 * the ones the progress tabs filter by: SUBMITTED (submitted, waiting for acceptance), ACCEPTING
 * (accepted, being processed) and FINISHED (done, the license is issued), plus REJECTED for an
 * application sent back with a review opinion. Codes are matched exactly; an unknown code shows as
 * it is and hides every optional area.
 */
public final class ProgressUtils {

    public static final String SUBMITTED = "SUBMITTED";
    public static final String ACCEPTING = "ACCEPTING";
    public static final String FINISHED = "FINISHED";
    public static final String REJECTED = "REJECTED";

    private ProgressUtils() {
    }

    public static String getStatusText(String progress) {
        if (progress == null) {
            return "";
        }
        switch (progress) {
            case SUBMITTED:
                return "已提交";
            case ACCEPTING:
                return "受理中";
            case FINISHED:
                return "已办结";
            case REJECTED:
                return "未通过";
            default:
                return progress;
        }
    }

    /**
     * Done shows the tick, sent back the cross, anything still open the pending mark.
     */
    public static int getProgressImage(String progress) {
        if (FINISHED.equals(progress)) {
            return R.drawable.icon_step_yes;
        }
        if (REJECTED.equals(progress)) {
            return R.drawable.icon_step_fail;
        }
        return R.drawable.icon_step_no;
    }

    /**
     * The review opinion exists once the application has been decided.
     */
    public static boolean isAdviseVisible(String progress) {
        return FINISHED.equals(progress) || REJECTED.equals(progress);
    }

    /**
     * The photo-review notice matters while the application is still open at the issuing office.
     */
    public static boolean isHintVisible(String progress) {
        return SUBMITTED.equals(progress) || ACCEPTING.equals(progress);
    }

    /**
     * Only an issued license can be opened from its row.
     */
    public static boolean isCheckVisible(String progress) {
        return FINISHED.equals(progress);
    }
}
