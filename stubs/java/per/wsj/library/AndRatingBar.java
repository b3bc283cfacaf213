// Stand-in for the AndRatingBar widget (per.wsj.library.AndRatingBar), not the real library: a plain
// android.widget.RatingBar, which already shows the stars and takes setRating.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
