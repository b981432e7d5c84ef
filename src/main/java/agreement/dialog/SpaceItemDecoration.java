/*
 * Gives every RecyclerView item the same fixed margins, in pixels, on all four sides.
 */
package agreement.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int left;
    public int right;
    public int bottom;
    public int top;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        super();
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This overwrites the base offsets. The gaps add up between neighbours, so top 4 and
        // bottom 4 leave 8 px between stacked items.
        outRect.set(left, top, right, bottom);
    }
}
