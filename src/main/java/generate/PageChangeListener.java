/*
 * Changes the intro's controls as pages are selected: on the last page the button text becomes get
 * started and the page counter is hidden; on any other page the defaults return.
 */
package generate;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerLayoutBinding;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.IntroScreenActivity;

/**
 * Follows the intro's pages: on the last one the next button starts the app and skip goes.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PagerLayoutBinding binding;
    public final IntroScreenActivity activity;

    public PageChangeListener(PagerLayoutBinding binding, IntroScreenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // With three pages, count minus one is 2, so only position 2 counts as last.
        boolean last = position == this.binding.pager.getAdapter().getItemCount() - 1;
        this.binding.titleText.setText(last ? R.string.get_started : R.string.next);
        // INVISIBLE hides the counter but keeps its space, so the layout does not shift on the
        // last page.
        this.binding.pageCounter.setVisibility(last ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    }
}
