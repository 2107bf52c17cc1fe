/*
 * Serves the intro pager from a plain list: createFragment returns the stored instance at a
 * position, and getItemCount is the list's size.
 */
package gallery;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The intro pager's pages, in the order they are added.
 */
public final class OnboardingAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> pages = new ArrayList<>();

    public OnboardingAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Adding a page does not notify the adapter, so pages belong in the list before the pager uses
     * it.
     */
    public final void addPage(Fragment page) {
        this.pages.add(page);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than a new fragment.
        return this.pages.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }
}
