package helpers;

import androidx.cardview.widget.CardView;

import app.ui.InternationalClickListener;
import app.ui.InternationalFragment;

/**
 * Joins a World tab card to the InternationalClickListener case that opens its site.
 */
public final class CardClickBinder {
    public static void bind(InternationalFragment fragment, int index, CardView card) {
        card.setOnClickListener(new InternationalClickListener(fragment, index));
    }
}
