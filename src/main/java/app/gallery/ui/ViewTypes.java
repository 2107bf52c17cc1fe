/*
 * Ten shared ViewType instances built with the integers 0 to 9. ListAdapter constructors take them
 * as item comparison callbacks, for example TYPE_2 in GalleryAdapter and TYPE_1 and TYPE_5 in
 * ThumbnailAdapter.
 */
package app.gallery.ui;

/**
 * Each constant is created once when the class loads and is shared by every adapter that uses it.
 */
public abstract class ViewTypes {

    public static final ViewType TYPE_0 = new ViewType(0);
    public static final ViewType TYPE_1 = new ViewType(1);
    public static final ViewType TYPE_2 = new ViewType(2);
    public static final ViewType TYPE_3 = new ViewType(3);
    public static final ViewType TYPE_4 = new ViewType(4);
    public static final ViewType TYPE_5 = new ViewType(5);
    public static final ViewType TYPE_6 = new ViewType(6);
    public static final ViewType TYPE_7 = new ViewType(7);
    public static final ViewType TYPE_8 = new ViewType(8);
    public static final ViewType TYPE_9 = new ViewType(9);

}
