/*
 * Names the quote URL array id that VijayQuotesListActivity reads.
 */
package res;

import com.braletro.varisuvijaywallpaper.R;

/** The app's R.array ids that aapt makes, under the name the activities use. */
public final class Arrays {
    public static final int quote_urls = R.array.quote_urls;
}
