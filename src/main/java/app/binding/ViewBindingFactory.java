/*
 * Inflates one of seventeen layouts from the host activity and returns a binding object that holds
 * the root view and its required child views. get() picks between two switch tables: kind 0 uses
 * variantGet, any other kind uses alternateVariantGet, and variant selects the case within that
 * table. Each case inflates a new, unattached hierarchy, finds each required child by ID in a
 * fixed order and throws as soon as one is missing. Some children are wrapped first, as nested
 * shimmer or row bindings or a ViewWrapper. The checked views then go to the binding constructor,
 * and nothing is cached between calls.
 */
package app.binding;

import rows.ContentRowBinding;

import app.ui.binding.AnimatedListBinding;
import app.ui.binding.CardItemBinding;

import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FormLayoutBinding;
import app.ui.binding.FrameLayoutBinding;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.PagerLayoutBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ShimmerBinding;
import app.ui.binding.TabLayoutBinding;
import app.ui.binding.WebLayoutBinding;
import holders.ActivityHolder;
import app.util.ViewWrapper;


import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import javax.inject.Provider;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Inflates one layout, chosen by {@code kind} and {@code variant}, and binds its required child views.
 */
public final class ViewBindingFactory implements Provider<Object> {
    /**
     * Chooses the switch table. 0 routes to variantGet, and every other value, including
     * negatives, routes to alternateVariantGet. It is final, so one factory always builds the same
     * layout.
     */
    public final int kind;
    /**
     * Its activity field provides the LayoutInflater that every case uses. It is read on each get
     * call, so it must still refer to a usable activity whenever get runs.
     */
    public final ActivityHolder host;
    /**
     * Selects the case within the table chosen by kind. It must be 0 to 10 when kind is 0 and 0 to
     * 5 otherwise. Any other value makes get throw an AssertionError rather than return null.
     */
    public final int variant;

    /**
     * The parameters are ordered host, variant, kind, unlike the field declarations. Swapping the
     * two int arguments still compiles and silently selects a different layout or hits the
     * AssertionError default.
     */
    public ViewBindingFactory(ActivityHolder host, int variant, int kind) {
        this.kind = kind;
        this.host = host;
        this.variant = variant;
    }

    /**
     * Each call inflates and binds a brand-new hierarchy, so two calls never share views. For
     * example, kind 0 with variant 3 yields a FormLayoutBinding, kind 5 with variant 3 yields an
     * EmptyStateBinding, and kind 0 with variant 11 throws AssertionError(11).
     */
    @Override
    public final Object get() {
        // Only kind 0 is matched explicitly. The default branch absorbs all other values, so
        // adding a third table would need a new case here before default.
        switch (this.kind) {
            case 0:
                return variantGet();
            default:
                return alternateVariantGet();
        }
    }

    // Builds the exception thrown when an inflated layout lacks a required child view.
    private static NullPointerException missingView(View root, int id) {
        // Converts the numeric ID into its full resource name for the message. If the ID is not
        // known to the root's Resources, getResources().getResourceName throws
        // Resources.NotFoundException, and that exception replaces the NullPointerException.
        String resourceName = root.getResources().getResourceName(id);
        // The exception is returned, not thrown, so callers write "throw missingView(...)". Javac
        // then sees each null check as terminating, and the following code can use the found view.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles the eleven layouts for kind 0, variants 0 to 10. Each case inflates its layout and
     * validates its children in ascending ID order. It returns a binding whose concrete type
     * depends on the variant, so callers must cast the Object result to the type they expect.
     */
    private Object variantGet() {
        // Copies the fields into locals once. Every case then reads them without further field
        // access.
        ActivityHolder host = this.host;
        int variant = this.variant;
        // Each case has its own block, so local names like view, text1 and recycler can be reused
        // across cases without clashing.
        switch (variant) {
            // Builds a MainScreenBinding, the largest layout in this table. Thirty-five children
            // are looked up, two of them only for presence. The remaining thirty-three, plus the
            // root, become the constructor's thirty-four arguments.
            case 0: {
                // A null parent with attachToRoot false makes inflate return the layout's own root
                // view, unattached to any parent. Layout params declared on that root are not
                // applied until a caller adds the view to a container.
                View view = host.activity.getLayoutInflater().inflate(2131492892, null, false);
                // ViewBindings.findChildViewById searches below the root and returns null when the
                // ID is absent. The cast throws ClassCastException if a view with that ID exists
                // but has another type. The lookups run in sequence, so the first missing view
                // stops the case and later ones are never checked.
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296350);
                if (layout1 == null) {
                    throw missingView(view, 2131296350);
                }
                AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296379);
                if (image1 == null) {
                    throw missingView(view, 2131296379);
                }
                // This child is kept as a plain View because it is handed to a nested binding
                // instead of being stored directly. The null check runs first, so bindHeader never
                // receives null.
                View headerView = ViewBindings.findChildViewById(view, 2131296382);
                if (headerView == null) {
                    throw missingView(view, 2131296382);
                }
                // ShimmerBinding.bindHeader wraps the header subtree in its own binding object.
                // The MainScreenBinding receives this nested binding in the place where a raw view
                // would otherwise go.
                ShimmerBinding header = ShimmerBinding.bindHeader(headerView);
                // Presence-only check. The layout must contain this LinearLayout, but the result
                // is neither stored nor passed to MainScreenBinding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296390) == null) {
                    throw missingView(view, 2131296390);
                }
                AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296394);
                if (image2 == null) {
                    throw missingView(view, 2131296394);
                }
                LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296395);
                if (layout2 == null) {
                    throw missingView(view, 2131296395);
                }
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296403);
                if (text1 == null) {
                    throw missingView(view, 2131296403);
                }
                RelativeLayout relative1 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296438);
                if (relative1 == null) {
                    throw missingView(view, 2131296438);
                }
                AppCompatImageView image3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296440);
                if (image3 == null) {
                    throw missingView(view, 2131296440);
                }
                RelativeLayout relative2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296441);
                if (relative2 == null) {
                    throw missingView(view, 2131296441);
                }
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131296451);
                if (text2 == null) {
                    throw missingView(view, 2131296451);
                }
                AppCompatImageView image4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296453);
                if (image4 == null) {
                    throw missingView(view, 2131296453);
                }
                AppCompatImageView image5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296454);
                if (image5 == null) {
                    throw missingView(view, 2131296454);
                }
                TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131296489);
                if (text3 == null) {
                    throw missingView(view, 2131296489);
                }
                TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131296523);
                if (text4 == null) {
                    throw missingView(view, 2131296523);
                }
                AppCompatImageView image6 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296524);
                if (image6 == null) {
                    throw missingView(view, 2131296524);
                }
                AppCompatImageView image7 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296525);
                if (image7 == null) {
                    throw missingView(view, 2131296525);
                }
                AppCompatImageView image8 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296555);
                if (image8 == null) {
                    throw missingView(view, 2131296555);
                }
                LottieAnimationView anim1 = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296593);
                if (anim1 == null) {
                    throw missingView(view, 2131296593);
                }
                LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296595);
                if (layout3 == null) {
                    throw missingView(view, 2131296595);
                }
                TextView text5 = (TextView) ViewBindings.findChildViewById(view, 2131296597);
                if (text5 == null) {
                    throw missingView(view, 2131296597);
                }
                ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296599);
                if (constraint == null) {
                    throw missingView(view, 2131296599);
                }
                RelativeLayout relative3 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296644);
                if (relative3 == null) {
                    throw missingView(view, 2131296644);
                }
                LottieAnimationView anim2 = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296783);
                if (anim2 == null) {
                    throw missingView(view, 2131296783);
                }
                TextView text6 = (TextView) ViewBindings.findChildViewById(view, 2131296787);
                if (text6 == null) {
                    throw missingView(view, 2131296787);
                }
                TextView text7 = (TextView) ViewBindings.findChildViewById(view, 2131296792);
                if (text7 == null) {
                    throw missingView(view, 2131296792);
                }
                // The same RecyclerView ID is also looked up in variant 1 of this table and in
                // variants 1, 2 and 4 of alternateVariantGet. The layouts share this ID, and each
                // must still declare it as a RecyclerView.
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296810);
                if (recycler == null) {
                    throw missingView(view, 2131296810);
                }
                LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296862);
                if (layout4 == null) {
                    throw missingView(view, 2131296862);
                }
                AppCompatImageView image9 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296896);
                if (image9 == null) {
                    throw missingView(view, 2131296896);
                }
                RelativeLayout relative4 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296904);
                if (relative4 == null) {
                    throw missingView(view, 2131296904);
                }
                // Presence-only check. The TextView must exist but is not handed to the binding,
                // which is why text8 below comes from a different ID.
                if ((TextView) ViewBindings.findChildViewById(view, 2131296919) == null) {
                    throw missingView(view, 2131296919);
                }
                TextView text8 = (TextView) ViewBindings.findChildViewById(view, 2131296927);
                if (text8 == null) {
                    throw missingView(view, 2131296927);
                }
                LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296948);
                if (layout5 == null) {
                    throw missingView(view, 2131296948);
                }
                LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296983);
                if (layout6 == null) {
                    throw missingView(view, 2131296983);
                }
                AppCompatImageView image10 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297002);
                if (image10 == null) {
                    throw missingView(view, 2131297002);
                }
                // The cast requires the inflated root itself to be a LinearLayout. The arguments
                // follow the lookup order with the two presence-only views left out. Adjacent
                // parameters share types, so a reordering here still compiles but binds the wrong
                // views.
                return new MainScreenBinding((LinearLayout) view, layout1, image1, header, image2, layout2, text1,
                        relative1, image3, relative2, text2, image4, image5, text3, text4, image6, image7, image8,
                        anim1, layout3, text5, constraint, relative3, anim2, text6, text7, recycler, layout4, image9,
                        relative4, text8, layout5, layout6, image10);
            }
            // Builds a ListLayoutBinding: three nested shimmer bindings, three images and a list.
            // The same start, middle and end IDs recur in variants 2, 4 and 5 here and in variants
            // 2 and 5 of the other table.
            case 1: {
                View view = host.activity.getLayoutInflater().inflate(2131492893, null, false);
                // Each shimmer ID uses its own bind method: start with bindStart, middle with
                // bindMiddle, end with bindEnd. Swapping the method for an ID would wrap the
                // subtree with the wrong binding.
                View startView = ViewBindings.findChildViewById(view, 2131296341);
                if (startView == null) {
                    throw missingView(view, 2131296341);
                }
                ShimmerBinding start = ShimmerBinding.bindStart(startView);
                View middleView = ViewBindings.findChildViewById(view, 2131296345);
                if (middleView == null) {
                    throw missingView(view, 2131296345);
                }
                ShimmerBinding middle = ShimmerBinding.bindMiddle(middleView);
                View endView = ViewBindings.findChildViewById(view, 2131296347);
                if (endView == null) {
                    throw missingView(view, 2131296347);
                }
                ShimmerBinding end = ShimmerBinding.bindEnd(endView);
                AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296378);
                if (image1 == null) {
                    throw missingView(view, 2131296378);
                }
                AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296720);
                if (image2 == null) {
                    throw missingView(view, 2131296720);
                }
                AppCompatImageView image3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296776);
                if (image3 == null) {
                    throw missingView(view, 2131296776);
                }
                // This uses the same RecyclerView ID as variant 0. Both layouts must keep it
                // declared as a RecyclerView for the cast to succeed.
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296810);
                if (recycler == null) {
                    throw missingView(view, 2131296810);
                }
                // The root must be a LinearLayout for ListLayoutBinding.
                return new ListLayoutBinding((LinearLayout) view, start, middle, end, image1, image2, image3,
                        recycler);
            }
            // Builds a PagerLayoutBinding. Unlike variants 0 and 1, the root here is cast to
            // RelativeLayout, so the layout's top element must be a RelativeLayout or the final
            // return throws ClassCastException.
            case 2: {
                View view = host.activity.getLayoutInflater().inflate(2131492894, null, false);
                View startView = ViewBindings.findChildViewById(view, 2131296341);
                if (startView == null) {
                    throw missingView(view, 2131296341);
                }
                ShimmerBinding start = ShimmerBinding.bindStart(startView);
                // Presence-only check. This LinearLayout must exist but is not passed to
                // PagerLayoutBinding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296344) == null) {
                    throw missingView(view, 2131296344);
                }
                View middleView = ViewBindings.findChildViewById(view, 2131296345);
                if (middleView == null) {
                    throw missingView(view, 2131296345);
                }
                ShimmerBinding middle = ShimmerBinding.bindMiddle(middleView);
                View endView = ViewBindings.findChildViewById(view, 2131296347);
                if (endView == null) {
                    throw missingView(view, 2131296347);
                }
                ShimmerBinding end = ShimmerBinding.bindEnd(endView);
                // No cast is applied to these four children, so any view type satisfies them. Only
                // their presence is enforced, and they are passed on as plain View.
                View child1 = ViewBindings.findChildViewById(view, 2131296548);
                if (child1 == null) {
                    throw missingView(view, 2131296548);
                }
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296721);
                if (text1 == null) {
                    throw missingView(view, 2131296721);
                }
                View child2 = ViewBindings.findChildViewById(view, 2131296736);
                if (child2 == null) {
                    throw missingView(view, 2131296736);
                }
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131296868);
                if (text2 == null) {
                    throw missingView(view, 2131296868);
                }
                View child3 = ViewBindings.findChildViewById(view, 2131296937);
                if (child3 == null) {
                    throw missingView(view, 2131296937);
                }
                View child4 = ViewBindings.findChildViewById(view, 2131296976);
                if (child4 == null) {
                    throw missingView(view, 2131296976);
                }
                // The ViewPager2 ID is shared with variant 5 of this table. A layout that declares
                // it with another view type fails at this cast.
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131296997);
                if (pager == null) {
                    throw missingView(view, 2131296997);
                }
                // The arguments run in lookup order without the presence-only LinearLayout. The
                // three shimmer bindings come right after the root.
                return new PagerLayoutBinding((RelativeLayout) view, start, middle, end, child1, text1, child2, text2,
                        child3, child4, pager);
            }
            // Builds a FormLayoutBinding from a text input, two text views and a nested row
            // binding, with a LinearLayout root.
            case 3: {
                View view = host.activity.getLayoutInflater().inflate(2131492895, null, false);
                EditText input = (EditText) ViewBindings.findChildViewById(view, 2131296506);
                if (input == null) {
                    throw missingView(view, 2131296506);
                }
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296901);
                if (text1 == null) {
                    throw missingView(view, 2131296901);
                }
                // This TextView ID is also required in variant 0. Both layouts depend on it.
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131296927);
                if (text2 == null) {
                    throw missingView(view, 2131296927);
                }
                // The row container is found as a plain View, checked, and only then wrapped.
                // ContentRowBinding.bind therefore always receives a non-null subtree.
                View rowView = ViewBindings.findChildViewById(view, 2131296944);
                if (rowView == null) {
                    throw missingView(view, 2131296944);
                }
                // ContentRowBinding.bind creates the nested binding for the row. The same row ID
                // and wrapping recur in variants 4, 5 and 8.
                ContentRowBinding row = ContentRowBinding.bind(rowView);
                return new FormLayoutBinding((LinearLayout) view, input, text1, text2, row);
            }
            // Builds a RecyclerLayoutBinding. It differs from the other shimmer layouts by
            // wrapping one child LinearLayout in a ViewWrapper before it reaches the binding.
            case 4: {
                View view = host.activity.getLayoutInflater().inflate(2131492896, null, false);
                View startView = ViewBindings.findChildViewById(view, 2131296341);
                if (startView == null) {
                    throw missingView(view, 2131296341);
                }
                ShimmerBinding start = ShimmerBinding.bindStart(startView);
                // This view is fetched without a cast so the null check comes first. The cast to
                // LinearLayout on the following lines then fails only on a wrong type, not on
                // absence.
                View wrapperView = ViewBindings.findChildViewById(view, 2131296343);
                if (wrapperView == null) {
                    throw missingView(view, 2131296343);
                }
                LinearLayout wrapperLayout = (LinearLayout) wrapperView;
                // The binding receives the ViewWrapper, built here from the constant 8 and the
                // checked layout, not the LinearLayout itself. Code reading this slot of
                // RecyclerLayoutBinding gets the wrapper type.
                ViewWrapper wrapper = new ViewWrapper(8, wrapperLayout);
                View middleView = ViewBindings.findChildViewById(view, 2131296345);
                if (middleView == null) {
                    throw missingView(view, 2131296345);
                }
                ShimmerBinding middle = ShimmerBinding.bindMiddle(middleView);
                View endView = ViewBindings.findChildViewById(view, 2131296347);
                if (endView == null) {
                    throw missingView(view, 2131296347);
                }
                ShimmerBinding end = ShimmerBinding.bindEnd(endView);
                AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296366);
                if (image1 == null) {
                    throw missingView(view, 2131296366);
                }
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296401);
                if (layout1 == null) {
                    throw missingView(view, 2131296401);
                }
                // The RecyclerView ID here differs from the one used in variants 0 and 1. This
                // layout does not need that shared ID.
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296811);
                if (recycler == null) {
                    throw missingView(view, 2131296811);
                }
                View rowView = ViewBindings.findChildViewById(view, 2131296944);
                if (rowView == null) {
                    throw missingView(view, 2131296944);
                }
                ContentRowBinding row = ContentRowBinding.bind(rowView);
                // The argument order must stay start, wrapper, middle, end to match
                // RecyclerLayoutBinding.
                return new RecyclerLayoutBinding((LinearLayout) view, start, wrapper, middle, end, image1, layout1,
                        recycler, row);
            }
            // Builds a TabLayoutBinding with two of each shimmer section. Start IDs use bindStart,
            // middle IDs bindMiddle and end IDs bindEnd, so each pair shares a bind method.
            case 5: {
                View view = host.activity.getLayoutInflater().inflate(2131492898, null, false);
                View start1View = ViewBindings.findChildViewById(view, 2131296341);
                if (start1View == null) {
                    throw missingView(view, 2131296341);
                }
                ShimmerBinding start1 = ShimmerBinding.bindStart(start1View);
                // The second start ID sits next to the first. It is wrapped with the same
                // bindStart, giving two independent ShimmerBinding instances.
                View start2View = ViewBindings.findChildViewById(view, 2131296342);
                if (start2View == null) {
                    throw missingView(view, 2131296342);
                }
                ShimmerBinding start2 = ShimmerBinding.bindStart(start2View);
                View middle1View = ViewBindings.findChildViewById(view, 2131296345);
                if (middle1View == null) {
                    throw missingView(view, 2131296345);
                }
                ShimmerBinding middle1 = ShimmerBinding.bindMiddle(middle1View);
                View middle2View = ViewBindings.findChildViewById(view, 2131296346);
                if (middle2View == null) {
                    throw missingView(view, 2131296346);
                }
                ShimmerBinding middle2 = ShimmerBinding.bindMiddle(middle2View);
                View end1View = ViewBindings.findChildViewById(view, 2131296347);
                if (end1View == null) {
                    throw missingView(view, 2131296347);
                }
                ShimmerBinding end1 = ShimmerBinding.bindEnd(end1View);
                View end2View = ViewBindings.findChildViewById(view, 2131296348);
                if (end2View == null) {
                    throw missingView(view, 2131296348);
                }
                ShimmerBinding end2 = ShimmerBinding.bindEnd(end2View);
                AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296352);
                if (image1 == null) {
                    throw missingView(view, 2131296352);
                }
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296353);
                if (layout1 == null) {
                    throw missingView(view, 2131296353);
                }
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296354);
                if (text1 == null) {
                    throw missingView(view, 2131296354);
                }
                // The header ID and bindHeader match variant 0, so both layouts embed the same
                // header subtree shape.
                View headerView = ViewBindings.findChildViewById(view, 2131296382);
                if (headerView == null) {
                    throw missingView(view, 2131296382);
                }
                ShimmerBinding header = ShimmerBinding.bindHeader(headerView);
                // Presence-only check. The LinearLayout must exist but is not passed on.
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296391) == null) {
                    throw missingView(view, 2131296391);
                }
                // Each image, layout and text lookup in this run of consecutive IDs becomes its
                // own constructor argument. The binding receives them in groups of image, layout,
                // text.
                AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296526);
                if (image2 == null) {
                    throw missingView(view, 2131296526);
                }
                LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296527);
                if (layout2 == null) {
                    throw missingView(view, 2131296527);
                }
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131296528);
                if (text2 == null) {
                    throw missingView(view, 2131296528);
                }
                AppCompatImageView image3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296552);
                if (image3 == null) {
                    throw missingView(view, 2131296552);
                }
                LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296553);
                if (layout3 == null) {
                    throw missingView(view, 2131296553);
                }
                TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131296554);
                if (text3 == null) {
                    throw missingView(view, 2131296554);
                }
                AppCompatImageView image4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296579);
                if (image4 == null) {
                    throw missingView(view, 2131296579);
                }
                LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296580);
                if (layout4 == null) {
                    throw missingView(view, 2131296580);
                }
                TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131296581);
                if (text4 == null) {
                    throw missingView(view, 2131296581);
                }
                // The view is passed without a cast, so any view type is accepted for this ID.
                View child1 = ViewBindings.findChildViewById(view, 2131296638);
                if (child1 == null) {
                    throw missingView(view, 2131296638);
                }
                View rowView = ViewBindings.findChildViewById(view, 2131296944);
                if (rowView == null) {
                    throw missingView(view, 2131296944);
                }
                ContentRowBinding row = ContentRowBinding.bind(rowView);
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131296997);
                if (pager == null) {
                    throw missingView(view, 2131296997);
                }
                // With twenty-three arguments, many of them same-typed ShimmerBindings, the order
                // here must match TabLayoutBinding's parameters exactly. The compiler cannot catch
                // a swap between, for example, start2 and middle1.
                return new TabLayoutBinding((LinearLayout) view, start1, start2, middle1, middle2, end1, end2, image1,
                        layout1, text1, header, image2, layout2, text2, image3, layout3, text3, image4, layout4, text4,
                        child1, row, pager);
            }
            // Builds a CardItemBinding with a RelativeLayout root. Of the seven children looked
            // up, three are only checked for presence, and four reach the constructor.
            case 6: {
                View view = host.activity.getLayoutInflater().inflate(2131492899, null, false);
                // Presence-only check. The image must exist but is dropped after the null test.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296362) == null) {
                    throw missingView(view, 2131296362);
                }
                if ((TextView) ViewBindings.findChildViewById(view, 2131296442) == null) {
                    throw missingView(view, 2131296442);
                }
                // The CardView is kept and passed to CardItemBinding as its first child argument.
                CardView card = (CardView) ViewBindings.findChildViewById(view, 2131296444);
                if (card == null) {
                    throw missingView(view, 2131296444);
                }
                AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296452);
                if (image1 == null) {
                    throw missingView(view, 2131296452);
                }
                // Presence-only check, like the one above. This image is also not passed on.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296592) == null) {
                    throw missingView(view, 2131296592);
                }
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296777);
                if (text1 == null) {
                    throw missingView(view, 2131296777);
                }
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131296779);
                if (text2 == null) {
                    throw missingView(view, 2131296779);
                }
                // The root is cast to RelativeLayout only here, after all lookups have passed. A
                // wrong root type therefore surfaces only once every child check has succeeded.
                return new CardItemBinding((RelativeLayout) view, card, image1, text1, text2);
            }
            // Builds a WebLayoutBinding holding a WebView and a ProgressBar under a RelativeLayout
            // root. Inflating this layout instantiates the WebView on each get call.
            case 7: {
                View view = host.activity.getLayoutInflater().inflate(2131492900, null, false);
                WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131296708);
                if (webView == null) {
                    throw missingView(view, 2131296708);
                }
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296791);
                if (progressBar == null) {
                    throw missingView(view, 2131296791);
                }
                return new WebLayoutBinding((RelativeLayout) view, webView, progressBar);
            }
            // Builds a FrameLayoutBinding: one FrameLayout container plus the shared row binding
            // under a LinearLayout root.
            case 8: {
                View view = host.activity.getLayoutInflater().inflate(2131492901, null, false);
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296549);
                if (frameLayout == null) {
                    throw missingView(view, 2131296549);
                }
                View rowView = ViewBindings.findChildViewById(view, 2131296944);
                if (rowView == null) {
                    throw missingView(view, 2131296944);
                }
                ContentRowBinding row = ContentRowBinding.bind(rowView);
                return new FrameLayoutBinding((LinearLayout) view, frameLayout, row);
            }
            // Builds a ProgressItemBinding with two progress bars, one image and one text under a
            // RelativeLayout root.
            case 9: {
                View view = host.activity.getLayoutInflater().inflate(2131492902, null, false);
                AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296387);
                if (image1 == null) {
                    throw missingView(view, 2131296387);
                }
                // Presence-only check. The same image ID is kept in variant 3 of
                // alternateVariantGet, but here it is only tested.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296598) == null) {
                    throw missingView(view, 2131296598);
                }
                // Here the root is cast before the remaining lookups. If the root is not a
                // RelativeLayout, a ClassCastException is thrown before the progress bar checks
                // below run.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                // This ProgressBar ID is also required by variant 4 of alternateVariantGet, where
                // it is the only progress bar.
                ProgressBar progress1 = (ProgressBar) ViewBindings.findChildViewById(view, 2131296784);
                if (progress1 == null) {
                    throw missingView(view, 2131296784);
                }
                ProgressBar progress2 = (ProgressBar) ViewBindings.findChildViewById(view, 2131296785);
                if (progress2 == null) {
                    throw missingView(view, 2131296785);
                }
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296965);
                if (text1 == null) {
                    throw missingView(view, 2131296965);
                }
                return new ProgressItemBinding(relativeLayout, image1, progress1, progress2, text1);
            }
            // Builds a ListItemBinding, and many of its IDs recur in variant 0. A layout change to
            // those shared IDs affects both cases.
            case 10: {
                View view = host.activity.getLayoutInflater().inflate(2131492903, null, false);
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296403);
                if (text1 == null) {
                    throw missingView(view, 2131296403);
                }
                RelativeLayout relative1 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296420);
                if (relative1 == null) {
                    throw missingView(view, 2131296420);
                }
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131296421);
                if (text2 == null) {
                    throw missingView(view, 2131296421);
                }
                AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296422);
                if (image1 == null) {
                    throw missingView(view, 2131296422);
                }
                AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296430);
                if (image2 == null) {
                    throw missingView(view, 2131296430);
                }
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296488);
                if (layout1 == null) {
                    throw missingView(view, 2131296488);
                }
                TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131296489);
                if (text3 == null) {
                    throw missingView(view, 2131296489);
                }
                // The checks on this line and the next two lines are presence-only. Both views
                // must exist but are not passed to ListItemBinding.
                if ((TextView) ViewBindings.findChildViewById(view, 2131296523) == null) {
                    throw missingView(view, 2131296523);
                }
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296524) == null) {
                    throw missingView(view, 2131296524);
                }
                // The animation view ID here is also required in variant 0 and in variants 1, 2
                // and 4 of the other table.
                LottieAnimationView anim1 = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296593);
                if (anim1 == null) {
                    throw missingView(view, 2131296593);
                }
                LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296595);
                if (layout2 == null) {
                    throw missingView(view, 2131296595);
                }
                TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131296597);
                if (text4 == null) {
                    throw missingView(view, 2131296597);
                }
                RelativeLayout relative2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296644);
                if (relative2 == null) {
                    throw missingView(view, 2131296644);
                }
                LottieAnimationView anim2 = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296783);
                if (anim2 == null) {
                    throw missingView(view, 2131296783);
                }
                RelativeLayout relative3 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296815);
                if (relative3 == null) {
                    throw missingView(view, 2131296815);
                }
                AppCompatImageView image3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296816);
                if (image3 == null) {
                    throw missingView(view, 2131296816);
                }
                LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296830);
                if (layout3 == null) {
                    throw missingView(view, 2131296830);
                }
                RelativeLayout relative4 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296851);
                if (relative4 == null) {
                    throw missingView(view, 2131296851);
                }
                AppCompatImageView image4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296852);
                if (image4 == null) {
                    throw missingView(view, 2131296852);
                }
                LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296862);
                if (layout4 == null) {
                    throw missingView(view, 2131296862);
                }
                AppCompatImageView image5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296896);
                if (image5 == null) {
                    throw missingView(view, 2131296896);
                }
                RelativeLayout relative5 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296904);
                if (relative5 == null) {
                    throw missingView(view, 2131296904);
                }
                TextView text5 = (TextView) ViewBindings.findChildViewById(view, 2131296982);
                if (text5 == null) {
                    throw missingView(view, 2131296982);
                }
                TextView text6 = (TextView) ViewBindings.findChildViewById(view, 2131296984);
                if (text6 == null) {
                    throw missingView(view, 2131296984);
                }
                TextView text7 = (TextView) ViewBindings.findChildViewById(view, 2131297000);
                if (text7 == null) {
                    throw missingView(view, 2131297000);
                }
                // The root is cast to RelativeLayout, while variant 0, which shares many child
                // IDs, expects a LinearLayout root. The arguments follow lookup order with the two
                // presence-only views left out.
                return new ListItemBinding((RelativeLayout) view, text1, relative1, text2, image1, image2, layout1,
                        text3, anim1, layout2, text4, relative2, anim2, relative3, image3, layout3, relative4, image4,
                        layout4, image5, relative5, text5, text6, text7);
            }
            // Reached for any variant outside 0 to 10. The AssertionError carries the variant
            // number as its message, so a bad value shows directly in the stack trace.
            default:
                throw new AssertionError(variant);
        }
    }

    /**
     * Handles the six layouts for every kind other than 0, variants 0 to 5, with the same
     * lookup-then-construct pattern as variantGet. Its return type is also Object, so callers must
     * cast the result.
     */
    private Object alternateVariantGet() {
        ActivityHolder host = this.host;
        int variant = this.variant;
        switch (variant) {
            // Builds a ProfileBinding with twenty lookups, one of them presence-only. It starts
            // with the same LinearLayout ID as variant 0 of variantGet.
            case 0: {
                View view = host.activity.getLayoutInflater().inflate(2131492942, null, false);
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296350);
                if (layout1 == null) {
                    throw missingView(view, 2131296350);
                }
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296351);
                if (text1 == null) {
                    throw missingView(view, 2131296351);
                }
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296355);
                if (recycler == null) {
                    throw missingView(view, 2131296355);
                }
                AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296366);
                if (image1 == null) {
                    throw missingView(view, 2131296366);
                }
                LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296367);
                if (layout2 == null) {
                    throw missingView(view, 2131296367);
                }
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131296368);
                if (text2 == null) {
                    throw missingView(view, 2131296368);
                }
                LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296401);
                if (layout3 == null) {
                    throw missingView(view, 2131296401);
                }
                // Presence-only and uncast, so a view of any type with this ID satisfies the
                // layout. It is not passed to ProfileBinding.
                if (ViewBindings.findChildViewById(view, 2131296407) == null) {
                    throw missingView(view, 2131296407);
                }
                AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296425);
                if (image2 == null) {
                    throw missingView(view, 2131296425);
                }
                TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131296451);
                if (text3 == null) {
                    throw missingView(view, 2131296451);
                }
                AppCompatImageView image3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296454);
                if (image3 == null) {
                    throw missingView(view, 2131296454);
                }
                // The EditText ID differs from the one in variant 3 of variantGet. Each form
                // layout declares its own input ID.
                EditText input = (EditText) ViewBindings.findChildViewById(view, 2131296502);
                if (input == null) {
                    throw missingView(view, 2131296502);
                }
                RelativeLayout relative1 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296503);
                if (relative1 == null) {
                    throw missingView(view, 2131296503);
                }
                AppCompatImageView image4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296578);
                if (image4 == null) {
                    throw missingView(view, 2131296578);
                }
                TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131296605);
                if (text4 == null) {
                    throw missingView(view, 2131296605);
                }
                TextView text5 = (TextView) ViewBindings.findChildViewById(view, 2131296634);
                if (text5 == null) {
                    throw missingView(view, 2131296634);
                }
                TextView text6 = (TextView) ViewBindings.findChildViewById(view, 2131296647);
                if (text6 == null) {
                    throw missingView(view, 2131296647);
                }
                AppCompatImageView image5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296674);
                if (image5 == null) {
                    throw missingView(view, 2131296674);
                }
                LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296983);
                if (layout4 == null) {
                    throw missingView(view, 2131296983);
                }
                TextView text7 = (TextView) ViewBindings.findChildViewById(view, 2131296985);
                if (text7 == null) {
                    throw missingView(view, 2131296985);
                }
                // The root must be a LinearLayout. The argument order follows lookup order and
                // must match ProfileBinding.
                return new ProfileBinding((LinearLayout) view, layout1, text1, recycler, image1, layout2, text2,
                        layout3, image2, text3, image3, input, relative1, image4, text4, text5, text6, image5, layout4,
                        text7);
            }
            // Builds a LoadingListBinding from an animation view, a LinearLayout and a
            // RecyclerView under a LinearLayout root.
            case 1: {
                View view = host.activity.getLayoutInflater().inflate(2131492943, null, false);
                LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296593);
                if (anim == null) {
                    throw missingView(view, 2131296593);
                }
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296722);
                if (layout == null) {
                    throw missingView(view, 2131296722);
                }
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296810);
                if (recycler == null) {
                    throw missingView(view, 2131296810);
                }
                return new LoadingListBinding((LinearLayout) view, anim, layout, recycler);
            }
            // Builds a RecyclerScreenBinding. Its three shimmer IDs must exist in the layout, and
            // their subtrees are wrapped before the animation view is looked up.
            case 2: {
                View view = host.activity.getLayoutInflater().inflate(2131492944, null, false);
                View startView = ViewBindings.findChildViewById(view, 2131296341);
                if (startView == null) {
                    throw missingView(view, 2131296341);
                }
                ShimmerBinding.bindStart(startView);
                View middleView = ViewBindings.findChildViewById(view, 2131296345);
                if (middleView == null) {
                    throw missingView(view, 2131296345);
                }
                ShimmerBinding.bindMiddle(middleView);
                View endView = ViewBindings.findChildViewById(view, 2131296347);
                if (endView == null) {
                    throw missingView(view, 2131296347);
                }
                ShimmerBinding.bindEnd(endView);
                // From here on, this case needs the same three IDs and types as variant 1.
                // RecyclerScreenBinding takes the same argument shape as LoadingListBinding.
                LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296593);
                if (anim == null) {
                    throw missingView(view, 2131296593);
                }
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296722);
                if (layout == null) {
                    throw missingView(view, 2131296722);
                }
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296810);
                if (recycler == null) {
                    throw missingView(view, 2131296810);
                }
                return new RecyclerScreenBinding((LinearLayout) view, anim, layout, recycler);
            }
            // Builds an EmptyStateBinding with two texts and an image under a RelativeLayout root.
            case 3: {
                View view = host.activity.getLayoutInflater().inflate(2131492945, null, false);
                // Presence-only and uncast. This ID is also required in variant 0 of this table,
                // so both layouts must keep it.
                if (ViewBindings.findChildViewById(view, 2131296407) == null) {
                    throw missingView(view, 2131296407);
                }
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296463);
                if (text1 == null) {
                    throw missingView(view, 2131296463);
                }
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131296575);
                if (text2 == null) {
                    throw missingView(view, 2131296575);
                }
                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296598);
                if (image == null) {
                    throw missingView(view, 2131296598);
                }
                return new EmptyStateBinding((RelativeLayout) view, text1, text2, image);
            }
            // Builds an AnimatedListBinding. It is variant 1's set of views plus a ProgressBar
            // between the LinearLayout and the RecyclerView in both lookup and argument order.
            case 4: {
                View view = host.activity.getLayoutInflater().inflate(2131492946, null, false);
                LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296593);
                if (anim == null) {
                    throw missingView(view, 2131296593);
                }
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296722);
                if (layout == null) {
                    throw missingView(view, 2131296722);
                }
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296784);
                if (progressBar == null) {
                    throw missingView(view, 2131296784);
                }
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296810);
                if (recycler == null) {
                    throw missingView(view, 2131296810);
                }
                return new AnimatedListBinding((LinearLayout) view, anim, layout, progressBar, recycler);
            }
            // Builds a SettingsBinding, the largest layout in this table. It has three shimmer
            // bindings and fifty lookups in total, four of them presence-only.
            case 5: {
                View view = host.activity.getLayoutInflater().inflate(2131492947, null, false);
                View startView = ViewBindings.findChildViewById(view, 2131296341);
                if (startView == null) {
                    throw missingView(view, 2131296341);
                }
                // Unlike variant 2, this case keeps all three shimmer bindings and passes them to
                // the constructor right after the root.
                ShimmerBinding start = ShimmerBinding.bindStart(startView);
                View middleView = ViewBindings.findChildViewById(view, 2131296345);
                if (middleView == null) {
                    throw missingView(view, 2131296345);
                }
                ShimmerBinding middle = ShimmerBinding.bindMiddle(middleView);
                View endView = ViewBindings.findChildViewById(view, 2131296347);
                if (endView == null) {
                    throw missingView(view, 2131296347);
                }
                ShimmerBinding end = ShimmerBinding.bindEnd(endView);
                AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296364);
                if (image1 == null) {
                    throw missingView(view, 2131296364);
                }
                AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296365);
                if (image2 == null) {
                    throw missingView(view, 2131296365);
                }
                AppCompatImageView image3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296529);
                if (image3 == null) {
                    throw missingView(view, 2131296529);
                }
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296530);
                if (layout1 == null) {
                    throw missingView(view, 2131296530);
                }
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131296531);
                if (text1 == null) {
                    throw missingView(view, 2131296531);
                }
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131296532);
                if (text2 == null) {
                    throw missingView(view, 2131296532);
                }
                // Presence-only check. The image must exist but does not become an argument.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296543) == null) {
                    throw missingView(view, 2131296543);
                }
                // Presence-only check. The TextView must exist but is not passed on, so text3
                // below comes from a later ID.
                if ((TextView) ViewBindings.findChildViewById(view, 2131296556) == null) {
                    throw missingView(view, 2131296556);
                }
                LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296565);
                if (layout2 == null) {
                    throw missingView(view, 2131296565);
                }
                TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131296566);
                if (text3 == null) {
                    throw missingView(view, 2131296566);
                }
                LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296608);
                if (layout3 == null) {
                    throw missingView(view, 2131296608);
                }
                TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131296609);
                if (text4 == null) {
                    throw missingView(view, 2131296609);
                }
                LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296610);
                if (layout4 == null) {
                    throw missingView(view, 2131296610);
                }
                TextView text5 = (TextView) ViewBindings.findChildViewById(view, 2131296611);
                if (text5 == null) {
                    throw missingView(view, 2131296611);
                }
                TextView text6 = (TextView) ViewBindings.findChildViewById(view, 2131296625);
                if (text6 == null) {
                    throw missingView(view, 2131296625);
                }
                AppCompatImageView image4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296626);
                if (image4 == null) {
                    throw missingView(view, 2131296626);
                }
                LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296627);
                if (layout5 == null) {
                    throw missingView(view, 2131296627);
                }
                TextView text7 = (TextView) ViewBindings.findChildViewById(view, 2131296628);
                if (text7 == null) {
                    throw missingView(view, 2131296628);
                }
                TextView text8 = (TextView) ViewBindings.findChildViewById(view, 2131296752);
                if (text8 == null) {
                    throw missingView(view, 2131296752);
                }
                TextView text9 = (TextView) ViewBindings.findChildViewById(view, 2131296770);
                if (text9 == null) {
                    throw missingView(view, 2131296770);
                }
                // Presence-only check. This image sits between two kept text views and is easy to
                // mistake for image5 below.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296771) == null) {
                    throw missingView(view, 2131296771);
                }
                LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296772);
                if (layout6 == null) {
                    throw missingView(view, 2131296772);
                }
                TextView text10 = (TextView) ViewBindings.findChildViewById(view, 2131296773);
                if (text10 == null) {
                    throw missingView(view, 2131296773);
                }
                TextView text11 = (TextView) ViewBindings.findChildViewById(view, 2131296774);
                if (text11 == null) {
                    throw missingView(view, 2131296774);
                }
                TextView text12 = (TextView) ViewBindings.findChildViewById(view, 2131296778);
                if (text12 == null) {
                    throw missingView(view, 2131296778);
                }
                AppCompatImageView image5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296780);
                if (image5 == null) {
                    throw missingView(view, 2131296780);
                }
                LinearLayout layout7 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296781);
                if (layout7 == null) {
                    throw missingView(view, 2131296781);
                }
                TextView text13 = (TextView) ViewBindings.findChildViewById(view, 2131296782);
                if (text13 == null) {
                    throw missingView(view, 2131296782);
                }
                LinearLayout layout8 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296793);
                if (layout8 == null) {
                    throw missingView(view, 2131296793);
                }
                TextView text14 = (TextView) ViewBindings.findChildViewById(view, 2131296794);
                if (text14 == null) {
                    throw missingView(view, 2131296794);
                }
                TextView text15 = (TextView) ViewBindings.findChildViewById(view, 2131296800);
                if (text15 == null) {
                    throw missingView(view, 2131296800);
                }
                AppCompatImageView image6 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296801);
                if (image6 == null) {
                    throw missingView(view, 2131296801);
                }
                LinearLayout layout9 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296802);
                if (layout9 == null) {
                    throw missingView(view, 2131296802);
                }
                TextView text16 = (TextView) ViewBindings.findChildViewById(view, 2131296803);
                if (text16 == null) {
                    throw missingView(view, 2131296803);
                }
                LinearLayout layout10 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296832);
                if (layout10 == null) {
                    throw missingView(view, 2131296832);
                }
                TextView text17 = (TextView) ViewBindings.findChildViewById(view, 2131296833);
                if (text17 == null) {
                    throw missingView(view, 2131296833);
                }
                TextView text18 = (TextView) ViewBindings.findChildViewById(view, 2131296855);
                if (text18 == null) {
                    throw missingView(view, 2131296855);
                }
                TextView text19 = (TextView) ViewBindings.findChildViewById(view, 2131296856);
                if (text19 == null) {
                    throw missingView(view, 2131296856);
                }
                AppCompatImageView image7 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296857);
                if (image7 == null) {
                    throw missingView(view, 2131296857);
                }
                LinearLayout layout11 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296858);
                if (layout11 == null) {
                    throw missingView(view, 2131296858);
                }
                LinearLayout layout12 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296962);
                if (layout12 == null) {
                    throw missingView(view, 2131296962);
                }
                TextView text20 = (TextView) ViewBindings.findChildViewById(view, 2131296963);
                if (text20 == null) {
                    throw missingView(view, 2131296963);
                }
                // This RecyclerView ID appears only in this case, not the shared list ID used by
                // variants 1, 2 and 4.
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296977);
                if (recycler == null) {
                    throw missingView(view, 2131296977);
                }
                TextView text21 = (TextView) ViewBindings.findChildViewById(view, 2131296987);
                if (text21 == null) {
                    throw missingView(view, 2131296987);
                }
                AppCompatImageView image8 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296988);
                if (image8 == null) {
                    throw missingView(view, 2131296988);
                }
                // Presence-only check. It is the last one in this case, after which only text22
                // remains to be found.
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296989) == null) {
                    throw missingView(view, 2131296989);
                }
                TextView text22 = (TextView) ViewBindings.findChildViewById(view, 2131296990);
                if (text22 == null) {
                    throw missingView(view, 2131296990);
                }
                // The root must be a LinearLayout. There are 47 arguments, many of them adjacent
                // TextViews, so a reordering here compiles but binds the wrong views. Keep it
                // aligned with the SettingsBinding constructor.
                return new SettingsBinding((LinearLayout) view, start, middle, end, image1, image2, image3, layout1,
                        text1, text2, layout2, text3, layout3, text4, layout4, text5, text6, image4, layout5, text7,
                        text8, text9, layout6, text10, text11, text12, image5, layout7, text13, layout8, text14,
                        text15, image6, layout9, text16, layout10, text17, text18, text19, image7, layout11, layout12,
                        text20, recycler, text21, image8, text22);
            }
            // Reached for any variant outside 0 to 5. For example, a factory built with kind 1 and
            // variant 6 throws AssertionError(6) here.
            default:
                throw new AssertionError(variant);
        }
    }
}
