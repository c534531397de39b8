/*
 * Builds the national news page: it inflates the national_fragment layout, finds 30 CardView
 * widgets by id, and attaches to each a NationalLinkClickListener that carries this fragment and
 * one integer index. The index is the only link between a card and the address it opens; the
 * switch in NationalLinkClickListener maps it to a web address and starts MyWebView through this
 * fragment. All work happens in onCreateView, and the fields are set there, so they hold nothing
 * before the view is created.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.quamevel.aunews.australianews.R;

public class NationalNewsFragment extends Fragment {

    /**
     * One field per card, filled from rootView in onCreateView. They stay null until then and
     * afterwards point at views of the most recently inflated layout.
     */
    public CardView newsComAuCard,
            sydneyMorningHeraldCard,
            ageCard,
            news9Card,
            abcNewsCard,
            heraldSunCard,
            dailyTelegraphCard,
            theAustralianCard,
            theConversationCard,
            courierMailCard,
            brisbaneTimesCard,
            theAdvertiserCard,
            perthNowCard,
            watodayCard,
            canberraTimesCard,
            skynewsNationalCard,
            westAustralianCard,
            goldCoastBulletinCard,
            sydneyTodayCard,
            crikeyCard,
            sunshineCoastCard,
            mumbrellaCard,
            theMercuryCard,
            ntNewsCard,
            geelongAdvertiserCard,
            cairnsPostCard,
            theCourierCard,
            illawarraMercuryCard,
            examinerCard,
            theChronicleCard;

    /**
     * Holds the view returned from onCreateView. Each call replaces it with a newly inflated
     * layout, so all card fields are found again in the new tree every time.
     */
    public View rootView;

    /**
     * Steps run in a fixed order: inflate, then find, then wire. The cards exist only after
     * inflation, and setOnClickListener needs non-null cards. If the layout lacked one of these
     * ids, findViewById would return null and the listener line for that card would throw a
     * NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so that inflate returns the new view and not container; the
        // fragment manager adds the returned view to container itself.
        rootView = inflater.inflate(R.layout.national_fragment, container, false);

        newsComAuCard = rootView.findViewById(R.id.newsComAusId);
        sydneyMorningHeraldCard = rootView.findViewById(R.id.sidneyMorningHeraldId);
        ageCard = rootView.findViewById(R.id.ageId);
        news9Card = rootView.findViewById(R.id.news9Id);
        abcNewsCard = rootView.findViewById(R.id.abcNewsId);
        heraldSunCard = rootView.findViewById(R.id.heraldSunId);
        dailyTelegraphCard = rootView.findViewById(R.id.dailyTelegraphId);
        theAustralianCard = rootView.findViewById(R.id.theAustralianId);
        theConversationCard = rootView.findViewById(R.id.theConversationId);
        courierMailCard = rootView.findViewById(R.id.courierMailId);
        brisbaneTimesCard = rootView.findViewById(R.id.brisbaneTimesId);
        theAdvertiserCard = rootView.findViewById(R.id.theAdvertiserId);
        perthNowCard = rootView.findViewById(R.id.perthnowId);
        watodayCard = rootView.findViewById(R.id.watodayId);
        canberraTimesCard = rootView.findViewById(R.id.canberraTimesId);
        skynewsNationalCard = rootView.findViewById(R.id.skynewsNationalId);
        westAustralianCard = rootView.findViewById(R.id.westAustralianId);
        goldCoastBulletinCard = rootView.findViewById(R.id.goldcoastBulletinId);
        sydneyTodayCard = rootView.findViewById(R.id.sydneyTodayId);
        crikeyCard = rootView.findViewById(R.id.crikeyId);
        sunshineCoastCard = rootView.findViewById(R.id.sunshineCoastId);
        mumbrellaCard = rootView.findViewById(R.id.mumbrellaId);
        theMercuryCard = rootView.findViewById(R.id.theMercuryId);
        ntNewsCard = rootView.findViewById(R.id.ntNewsId);
        geelongAdvertiserCard = rootView.findViewById(R.id.geelongAdvertiserId);
        cairnsPostCard = rootView.findViewById(R.id.cairnsPostId);
        theCourierCard = rootView.findViewById(R.id.theCourierId);
        illawarraMercuryCard = rootView.findViewById(R.id.illawaraMercuryId);
        examinerCard = rootView.findViewById(R.id.examinerId);
        theChronicleCard = rootView.findViewById(R.id.theChronicleId);

        // Each card gets its own listener instance with a distinct index. Together the 30 lines
        // use every value from 0 to 29 exactly once. They are not in index order: this card gets
        // 10, and the later lines restart at 0.
        newsComAuCard.setOnClickListener(new NationalLinkClickListener(this, 10));
        sydneyMorningHeraldCard.setOnClickListener(new NationalLinkClickListener(this, 21));
        ageCard.setOnClickListener(new NationalLinkClickListener(this, 23));
        news9Card.setOnClickListener(new NationalLinkClickListener(this, 24));
        abcNewsCard.setOnClickListener(new NationalLinkClickListener(this, 25));
        heraldSunCard.setOnClickListener(new NationalLinkClickListener(this, 26));
        dailyTelegraphCard.setOnClickListener(new NationalLinkClickListener(this, 27));
        theAustralianCard.setOnClickListener(new NationalLinkClickListener(this, 28));
        // 29 is above the highest case label (28) in NationalLinkClickListener, so this card's
        // click goes to that switch's default branch.
        theConversationCard.setOnClickListener(new NationalLinkClickListener(this, 29));
        courierMailCard.setOnClickListener(new NationalLinkClickListener(this, 0));
        brisbaneTimesCard.setOnClickListener(new NationalLinkClickListener(this, 1));
        theAdvertiserCard.setOnClickListener(new NationalLinkClickListener(this, 2));
        perthNowCard.setOnClickListener(new NationalLinkClickListener(this, 3));
        watodayCard.setOnClickListener(new NationalLinkClickListener(this, 4));
        canberraTimesCard.setOnClickListener(new NationalLinkClickListener(this, 5));
        skynewsNationalCard.setOnClickListener(new NationalLinkClickListener(this, 6));
        westAustralianCard.setOnClickListener(new NationalLinkClickListener(this, 7));
        goldCoastBulletinCard.setOnClickListener(new NationalLinkClickListener(this, 8));
        sydneyTodayCard.setOnClickListener(new NationalLinkClickListener(this, 9));
        crikeyCard.setOnClickListener(new NationalLinkClickListener(this, 11));
        sunshineCoastCard.setOnClickListener(new NationalLinkClickListener(this, 12));
        mumbrellaCard.setOnClickListener(new NationalLinkClickListener(this, 13));
        theMercuryCard.setOnClickListener(new NationalLinkClickListener(this, 14));
        ntNewsCard.setOnClickListener(new NationalLinkClickListener(this, 15));
        geelongAdvertiserCard.setOnClickListener(new NationalLinkClickListener(this, 16));
        cairnsPostCard.setOnClickListener(new NationalLinkClickListener(this, 17));
        theCourierCard.setOnClickListener(new NationalLinkClickListener(this, 18));
        illawarraMercuryCard.setOnClickListener(new NationalLinkClickListener(this, 19));
        examinerCard.setOnClickListener(new NationalLinkClickListener(this, 20));
        theChronicleCard.setOnClickListener(new NationalLinkClickListener(this, 22));

        // The returned view becomes the fragment's view. The listeners hold this fragment, so
        // clicks launch through it as long as it stays attached.
        return rootView;
    }
}
