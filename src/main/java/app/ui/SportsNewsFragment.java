/*
 * Inflates the sports_fragment layout, finds ten CardView widgets by id, and gives each a
 * SportsLinkClickListener holding this fragment and a distinct index from 0 to 9. A tap on a card
 * then opens that index's address in MyWebView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.quamevel.aunews.australianews.R;

public class SportsNewsFragment extends Fragment {

    public View rootView;

    public CardView sportingNewsCard,
            foxNewsSportCard,
            aflCard,
            cricketAusCard,
            roarCard,
            cyclingTipsCard,
            nrlCard,
            racenetCard,
            golfAusCard,
            worldGameCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so inflate returns the new view rather than container, and the
        // fragment manager attaches it.
        rootView = inflater.inflate(R.layout.sports_fragment, container, false);

        // Any id missing from the layout leaves its field null, and the matching
        // setOnClickListener line below throws.
        sportingNewsCard = rootView.findViewById(R.id.sportingNewsId);
        foxNewsSportCard = rootView.findViewById(R.id.foxNewsSportId);
        aflCard = rootView.findViewById(R.id.aflId);
        cricketAusCard = rootView.findViewById(R.id.cricketAusId);
        roarCard = rootView.findViewById(R.id.roarId);
        cyclingTipsCard = rootView.findViewById(R.id.cyclingTipsId);
        nrlCard = rootView.findViewById(R.id.nrlId);
        racenetCard = rootView.findViewById(R.id.racenetId);
        golfAusCard = rootView.findViewById(R.id.golfAusId);
        worldGameCard = rootView.findViewById(R.id.worldGameId);

        // Indices 1 to 9 go to the first nine cards and 0 goes to the last. The listener's switch,
        // not this order, decides each address, and 9 lands in its default branch.
        sportingNewsCard.setOnClickListener(new SportsLinkClickListener(this, 1));
        foxNewsSportCard.setOnClickListener(new SportsLinkClickListener(this, 2));
        aflCard.setOnClickListener(new SportsLinkClickListener(this, 3));
        cricketAusCard.setOnClickListener(new SportsLinkClickListener(this, 4));
        roarCard.setOnClickListener(new SportsLinkClickListener(this, 5));
        cyclingTipsCard.setOnClickListener(new SportsLinkClickListener(this, 6));
        nrlCard.setOnClickListener(new SportsLinkClickListener(this, 7));
        racenetCard.setOnClickListener(new SportsLinkClickListener(this, 8));
        golfAusCard.setOnClickListener(new SportsLinkClickListener(this, 9));
        worldGameCard.setOnClickListener(new SportsLinkClickListener(this, 0));

        return rootView;
    }
}
