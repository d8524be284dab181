/*
 * Gives the list item animation id a name outside the generated R class.
 */
package res;

import com.braletro.varisuvijaywallpaper.R;

/** The app's R.anim ids that aapt makes, under the name the activities use. */
public final class Anims {
    public static final int list_item_anim = R.anim.list_item_anim;
}
